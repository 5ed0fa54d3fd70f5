package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import com.sytanix.trickbdapp.R;

import e0.j_2;

import fa.a0_2;
import fa.e0_2;
import fa.e_2;
import fa.f_2;
import fa.p_2;
import fa.x_2;
import fa.z_2;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Builds and posts notifications through the system NotificationManager. When an image URL is
 * given, the image is first fetched with the supplied client.
 */
public class NotificationHelper {
    public x_2 client;
    public Context context;
    public NotificationHelper(Context context, x_2 OkHttpClient) {
        super();
        this.client = OkHttpClient;
        this.context = context;
    }

    /**
     * A null or empty message posts nothing. With an image URL, the notification is posted later
     * from the callback passed to call.a rather than before this method returns.
     */
    public void showNotification(String title, String message, String date, Intent intent, String imageurl, String channelid, String channelname) {
        Log.d("c", "next page: ");
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // From Android 12 on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // used. Older versions use FLAG_UPDATE_CURRENT so the extras under the shared request code
        // are refreshed.
        int pendingIntentFlag = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentFlag |= PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingIntentFlag |= PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // CLEAR_TOP with SINGLE_TOP brings an existing instance of the target activity to the top
        // instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Every notification uses request code 0. Intents that differ only in their extras
        // therefore map to the same PendingIntent.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                pendingIntentFlag);

        final j_2.d_2 builder = new j_2.d_2(context, channelid);
        // Points at the raw resource named notification inside this app's package.
        final Uri soundUri = Uri.parse(android.support.v4.media.a_2.a("android.resource://").append(context.getPackageName()).append("/raw/notification").toString());
        if (!TextUtils.isEmpty(imageurl)) {

            // A non-empty imageurl of 4 characters or fewer, or one that does not match
            // Patterns.WEB_URL, posts no notification at all, because this branch has no else.
            if (imageurl.length() > 4 && Patterns.WEB_URL.matcher(imageurl).matches()) {

                a0_2.a_2 requestBuilder = new a0_2.a_2();
                requestBuilder.f(imageurl);
                a0_2 request = requestBuilder.a();
                x_2 client = this.client;

                z_2 call = new z_2(client, request, false);
                call.d = ((p_2) client.h).a;
                call.a(new f_2() {
                    @Override
                    public void a(e_2 call, e0_2 response) {
                        // If decoding yields no bitmap, the text-only layout is used instead.
                        Bitmap bitmap = BitmapFactory.decodeStream(response.h.C().g0());
                        if (bitmap != null) {

                            j_2.b_2 bigPictureStyle = new j_2.b_2();
                            bigPictureStyle.b = j_2.d_2.b(title);
                            bigPictureStyle.c = j_2.d_2.b(Html.fromHtml(message).toString());
                            bigPictureStyle.d = true;
                            bigPictureStyle.e = bitmap;
                            builder.s.icon = R.drawable.sytanix;
                            builder.s.tickerText = j_2.d_2.b(title);
                            builder.s.when = 0;
                            builder.c(true);
                            builder.e(title);
                            builder.g = resultPendingIntent;
                            builder.g(soundUri);
                            builder.h(bigPictureStyle);
                            // An unparseable date returns 0, so the notification's timestamp
                            // becomes 0.
                            long dateInMilis = parseDateToMillis(date);
                            builder.s.when = dateInMilis;
                            builder.f(BitmapFactory.decodeResource(context.getResources(),
                                    R.mipmap.logo));

                            Notification notification;
                            notification = builder.a();

                            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            // Channels exist only from Android 8 on. Once a channel id exists,
                            // creating it again does not change its lights, colour or vibration,
                            // so these settings apply only the first time an id is used.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                NotificationChannel mChannel;
                                mChannel = new NotificationChannel(channelid, channelname, NotificationManager.IMPORTANCE_HIGH);
                                // Configure the notification channel.
                                mChannel.enableLights(true);
                                builder.d(true);
                                // Only channel ids "0", "1" and "2" get a light colour. Other ids
                                // keep the default.
                                switch (channelid) {
                                    case "0":
                                        mChannel.setLightColor(Color.parseColor("#32CD32"));
                                        builder.p = Color.parseColor("#32CD32");
                                        break;
                                    case "1":
                                        mChannel.setLightColor(Color.parseColor("#FFA500"));
                                        builder.p = Color.parseColor("#FFA500");
                                        break;
                                    case "2":
                                        mChannel.setLightColor(Color.parseColor("#32C432"));
                                        builder.p = Color.parseColor("#32CD32");
                                        break;
                                    default:
                                        break;
                                }
                                mChannel.enableVibration(true);
                                // Durations in milliseconds alternate between waiting and
                                // vibrating, starting with a 100 ms wait. The whole pattern lasts
                                // 2800 ms.
                                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                                notificationManager.createNotificationChannel(mChannel);

                            }
                            // Each post takes a fresh id from the shared counter, so notifications
                            // accumulate.
                            notificationManager.notify(NotificationIds.notificationId.incrementAndGet(), notification);
                            Log.d("firebase", "big noti");
                        } else {
                            showSimpleNotification(builder, R.mipmap.logo, R.drawable.sytanix,
                                    title, message, date, resultPendingIntent, soundUri, channelid, channelname);
                            Log.d("firebase", "small noti bitmap null");
                        }
                    }

                    // A failed image request still posts the same content as a text-only
                    // notification.
                    @Override
                    public void b(e_2 call, IOException e) {
                        //when request Fails
                        showSimpleNotification(builder, R.mipmap.logo, R.drawable.sytanix,
                                title, message, date, resultPendingIntent, soundUri, channelid, channelname);
                        Log.d("firebase", "small noti req failed");
                    }
                });
            }
        } else {
            //Sending only text notification when no image in payload
            showSimpleNotification(builder, R.mipmap.logo, R.drawable.sytanix, title,
                    message, date, resultPendingIntent, soundUri, channelid, channelname);
            // The text-only path also plays the raw sound directly, in addition to any sound the
            // channel plays.
            playDefaultSound();
            Log.d("firebase", "small noti");

        }
    }

    /**
     * Text-only layout built on the builder passed in. The image path sets the same fields, so a
     * change to one usually belongs in the other.
     */
    public final void showSimpleNotification(j_2.d_2 builder, int drawable, int iconres, String title, String message, String date, PendingIntent resultPendingIntent, Uri soundUri, String channelid, String channelname) {
        j_2.e_2 inboxStyle = new j_2.e_2();
        // A null message adds no inbox line.
        if (message != null) {
            inboxStyle.e.add(j_2.d_2.b(message));
        }
        //Setting up notification
        builder.s.icon = iconres;
        builder.s.tickerText = j_2.d_2.b(title);
        builder.s.when = 0;
        builder.c(true);
        builder.e(title);
        builder.g = resultPendingIntent;
        builder.g(soundUri);
        builder.h(inboxStyle);
        // An unparseable date makes the timestamp 0.
        long dateInMilis = parseDateToMillis(date);
        builder.s.when = dateInMilis;
        builder.f(BitmapFactory.decodeResource(context.getResources(),
                drawable));
        j_2.c_2 bigTextStyle = new j_2.c_2();
        bigTextStyle.d(message);
        builder.h(bigTextStyle);

        Notification notification;
        notification = builder.a();


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel;
            mChannel = new NotificationChannel(channelid, channelname, NotificationManager.IMPORTANCE_HIGH);
            // Configure the notification channel.
            mChannel.enableLights(true);

            switch (channelid) {
                case "0":
                    mChannel.setLightColor(Color.parseColor("#32CD32"));
                    builder.d(true);
                    builder.p = Color.parseColor("#32CD32");
                    break;
                case "1":
                    mChannel.setLightColor(Color.parseColor("#FFA500"));
                    builder.d(true);
                    builder.p = Color.parseColor("#FFA500");
                    break;
                case "2":
                    mChannel.setLightColor(Color.parseColor("#32C332"));
                    builder.d(true);
                    builder.p = Color.parseColor("#32CD32");
                    break;
                default:
                    break;
            }
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(mChannel);

        }
        notificationManager.notify(NotificationIds.notificationId.incrementAndGet(), notification);

    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss" in the default time zone. A new formatter is made per call
     * because SimpleDateFormat is not thread-safe. A ParseException returns 0, but a null str_date
     * is not caught here.
     */
    public static long parseDateToMillis(String str_date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(str_date);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Any failure, including a null Ringtone when the URI cannot be resolved, is caught and only
     * logged.
     */
    public void playDefaultSound() {
        try {
            Uri notification = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(context, notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
