// The host's start command (README "Start"): what a phone does when the app's icon is tapped. It
// starts the replacement server (stubs/host/server) in-process with its trust store, points the
// app's base-URL setting at it, starts the launcher activity named in src/main/AndroidManifest.xml
// through Robolectric with the app's own Application class, and follows the activities the app
// itself starts. Each screen it reaches is printed (visible texts and ids) and saved as a PNG under
// target/start/. -Dstart.clicks=id1,id2 taps those views, one per screen that starts nothing
// more, as a user would (e.g. btn_skip on the first launch's intro); an id that no view on screen
// has is tapped as an item of the screen's options menu (e.g. action_settings). The phone carries a
// current Google Play services, as the phones the app targets do.
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.Main;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {
    static Main server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Main.start(Integer.getInteger("server.port", 0), Paths.get("target/start-server"),
                Paths.get("stubs/host/server/seed.json"));
        Main.trust(server.trustStore);
        System.setProperty("app.baseurl", server.baseUrl());
        System.setProperty("remoteconfig.source", server.site() + "/remote-config.json");
        System.out.println("server: " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // a current Google Play services (25.x), installed before the app starts (its Application is
        // made on first use), as on a phone
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(250_000_000L);
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        gms.applicationInfo.dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("gms").toString();
        shadowOf(((Context) ActivityThread.currentActivityThread().getSystemContext()).getPackageManager()).installPackage(gms);
        Deque<String> clicks = new ArrayDeque<>();
        for (String id : System.getProperty("start.clicks", "").split(",")) {
            if (!id.isEmpty()) clicks.add(id);
        }
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.sytanix.trickbdapp", launcher(manifest));
        int screen = 0;
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            intent = settle(activity);
            show(activity, ++screen);
            if (intent == null && !clicks.isEmpty()) {
                String id = clicks.poll();
                System.out.println("tap: " + id);
                int view = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
                if (activity.findViewById(view) != null) activity.findViewById(view).performClick();
                else shadowOf(activity).clickMenuItem(view);
                intent = settle(activity);
                if (intent == null) show(activity, ++screen);
            }
        }
    }

    /** The activity whose intent filter has MAIN and LAUNCHER, as the phone's launcher finds it. */
    static String launcher(String manifest) {
        Matcher activity = Pattern.compile("<activity\\b[^>]*?android:name=\"([^\"]+)\"[^>]*?(?:/>|>(.*?)</activity>)", Pattern.DOTALL).matcher(manifest);
        while (activity.find()) {
            String body = activity.group(2);
            if (body != null && body.contains("android.intent.action.MAIN") && body.contains("android.intent.category.LAUNCHER")) {
                String name = activity.group(1);
                return name.startsWith(".") ? "com.sytanix.trickbdapp" + name : name;
            }
        }
        throw new IllegalStateException("no launcher activity in the manifest");
    }

    /** Lets the app run (its delays, its network replies) until it starts another activity or goes quiet. */
    static Intent settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + screen + ": " + activity.getClass().getName());
        print(root, "  ");
        File png = new File("target/start/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + png + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    static void print(View view, String indent) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId()) + " ";
            } catch (RuntimeException generated) {
                // an id made at run time has no name
            }
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (!id.isEmpty() || (text != null && text.length() > 0)) {
            System.out.println(indent + id + view.getClass().getSimpleName() + (text != null && text.length() > 0 ? " \"" + text + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
