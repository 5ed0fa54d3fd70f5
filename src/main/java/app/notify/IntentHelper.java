package app.notify;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class IntentHelper {
    public Context context;

    public IntentHelper(Context context) {
        this.context = context;
    }

    public void openExternalLink(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // A URL containing the host string in this check is pinned to one app package, and every
        // other URL to a second package.
        if (url.contains("youtube.com")) {
            intent.setPackage("com.google.android.youtube");
        } else {
            intent.setPackage("com.android.chrome");
        }

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When the pinned package is not installed, clearing it lets the system pick any
            // handler. If no handler exists at all, this second call throws out to the caller.
            intent.setPackage(null);
            context.startActivity(intent);
        }
    }

    public void openMarketLink(String id) {
        Intent intent;
        // Only ids starting with the http or https store prefix are handled; any other id starts
        // no activity.
        if ((id.startsWith("http://play.google")) | (id.startsWith("https://play.google"))) {
            StringBuilder idBuilder = new StringBuilder();
            if (id.startsWith("http://")) {
                String[] splitId1 = id.split("http://play.google.com/store/apps/details");
                for (String s : splitId1) {
                    idBuilder.append(s);
                }
            } else {
                String[] splitId2 = id.split("https://play.google.com/store/apps/details");
                for (String s : splitId2) {
                    idBuilder.append(s);
                }
            }
            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details" + idBuilder));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(id));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
    public Intent buildMarketIntent(String id) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (id.startsWith("http://play.google") | id.startsWith("https://play.google")) {
            StringBuilder idBuilder = new StringBuilder();
            String[] splitId1;
            if (id.startsWith("http://")) {
                splitId1 = id.split("http://play.google.com/store/apps/details");
            } else {
                splitId1 = id.split("https://play.google.com/store/apps/details");
            }
            for (String s : splitId1) {
                idBuilder.append(s);
            }

            try {
                // getPackageInfo throws NameNotFoundException when the checked package is absent,
                // which selects the plain web URL below. The intent carries no flags, so a caller
                // starting it outside an activity must add FLAG_ACTIVITY_NEW_TASK itself.
                context.getPackageManager().getPackageInfo("com.google.market", 0);
                intent.setData(Uri.parse("market://details" + idBuilder));
                return intent;
            } catch (PackageManager.NameNotFoundException e) {
                intent.setData(Uri.parse(id));
                return intent;
            }
        } else {
            intent.setData(Uri.parse(id));
            return intent;
        }
    }
}
