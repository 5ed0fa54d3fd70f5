/*
 * Builds and posts system notifications from a push payload. showNotification prepares a
 * PendingIntent and one builder. It then either downloads an image with the shared OkHttpClient
 * and posts a big-picture notification from the network callback, or passes the builder to
 * showSimpleNotification for a text notification. A failed download or an undecodable image falls
 * back to the text path. Both paths turn the payload date into the notification timestamp, create
 * the channel on Android 8 and later, and take a fresh id from NotificationIds.
 */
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

import androidx.core.app.NotificationCompat;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationHelper {
    public OkHttpClient client;
    public Context context;
    /**
     * Image downloads use the client passed in here rather than building their own.
     */
    public NotificationHelper(Context context, OkHttpClient OkHttpClient) {
        super();
        this.client = OkHttpClient;
        this.context = context;
    }

    /**
     * A null or empty message posts nothing. With an image URL, the notification is posted later
     * from the callback passed to call.enqueue rather than before this method returns.
     */
    public void showNotification(String title, String message, String date, Intent intent, String imageurl, String channelid, String channelname) {
        Log.d("c", "next page: ");
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // From Android 12 on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // used. Older versions use FLAG_UPDATE_CURRENT so the extras under the shared request code
        // are refreshed.
        // Android 12 and later add FLAG_UPDATE_CURRENT as well, for the same reason.
        int pendingIntentFlag = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentFlag |= PendingIntent.FLAG_IMMUTABLE;
            pendingIntentFlag |= PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            pendingIntentFlag |= PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // setFlags overwrites any flags already on the caller's Intent object. CLEAR_TOP with
        // SINGLE_TOP makes an existing instance of the target activity receive the intent in
        // onNewIntent instead of a new copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 is the same on every call. When the intents match apart from extras,
        // FLAG_UPDATE_CURRENT makes the newest extras replace those seen by earlier notifications
        // that are still showing.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                pendingIntentFlag);

        // One builder serves the big-picture path and every text fallback, and it may be filled on
        // the network callback thread after this method has returned.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelid);
        // Points at the raw resource named notification in this app's package and serves as the
        // sound for both paths.
        final Uri soundUri = Uri.parse(new StringBuilder("android.resource://").append(context.getPackageName()).append("/raw/notification").toString());
        // A null or empty imageurl skips the download and goes straight to the text notification,
        // plus the extra sound played below.
        if (!TextUtils.isEmpty(imageurl)) {

            // A non-empty imageurl of 4 characters or fewer, or one that does not match
            // Patterns.WEB_URL, posts a text-only notification instead.
            if (imageurl.length() > 4 && Patterns.WEB_URL.matcher(imageurl).matches()) {

                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(imageurl);
                Request request = requestBuilder.build();
                OkHttpClient client = this.client;

                // enqueue returns at once and runs the request on OkHttp's own threads, so both
                // callbacks below run there, not on the main thread.
                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // OkHttp calls onResponse for any HTTP status, so an error page also
                        // arrives here. A body that is not an image decodes to null and takes the
                        // text fallback. The response is closed only after decoding has read the
                        // stream.
                        Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                        response.close();
                        if (bitmap != null) {

                            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                            bigPictureStyle.setBigContentTitle(title);
                            // Html.fromHtml parses the message's markup and toString drops the
                            // styling, so tags do not appear in the summary.
                            bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
                            bigPictureStyle.bigPicture(bitmap);
                            builder.setSmallIcon(R.drawable.sytanix);
                            builder.setTicker(title);
                            // This 0 is overwritten a few lines down by the parsed payload date,
                            // which is itself 0 when the date does not parse.
                            builder.setWhen(0);
                            builder.setAutoCancel(true);
                            builder.setContentTitle(title);
                            builder.setContentIntent(resultPendingIntent);
                            builder.setSound(soundUri);
                            builder.setStyle(bigPictureStyle);
                            long dateInMilis = parseDateToMillis(date);
                            builder.setWhen(dateInMilis);
                            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                    R.mipmap.logo));

                            Notification notification;
                            notification = builder.build();

                            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            // Channels exist only from Android 8. When a channel id already
                            // exists, createNotificationChannel updates its name but keeps the
                            // light color and vibration pattern it was first created with.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                NotificationChannel mChannel;
                                mChannel = new NotificationChannel(channelid, channelname, NotificationManager.IMPORTANCE_HIGH);
                                // Configure the notification channel.
                                mChannel.enableLights(true);
                                builder.setColorized(true);
                                // Channel ids "0", "1" and "2" get a light and accent color; any
                                // other id sets no color.
                                switch (channelid) {
                                    case "0":
                                        mChannel.setLightColor(Color.parseColor("#32CD32"));
                                        builder.setColor(Color.parseColor("#32CD32"));
                                        break;
                                    case "1":
                                        mChannel.setLightColor(Color.parseColor("#FFA500"));
                                        builder.setColor(Color.parseColor("#FFA500"));
                                        break;
                                    case "2":
                                        mChannel.setLightColor(Color.parseColor("#32C432"));
                                        builder.setColor(Color.parseColor("#32CD32"));
                                        break;
                                    default:
                                        break;
                                }
                                mChannel.enableVibration(true);
                                // The pattern alternates off and on times in milliseconds,
                                // starting with a delay: wait 100, vibrate 200, pause 300, vibrate
                                // 400, and so on through all nine values.
                                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                                notificationManager.createNotificationChannel(mChannel);

                            }
                            // incrementAndGet hands out 1, 2, 3 and so on across every helper
                            // instance, so each notification gets its own id and does not replace
                            // an earlier one.
                            notificationManager.notify(NotificationIds.notificationId.incrementAndGet(), notification);
                            Log.d("firebase", "big noti");
                        } else {
                            // A null bitmap still posts the notification, only without the
                            // picture.
                            showSimpleNotification(builder, R.mipmap.logo, R.drawable.sytanix,
                                    title, message, date, resultPendingIntent, soundUri, channelid, channelname);
                            Log.d("firebase", "small noti bitmap null");
                        }
                    }

                    // Network errors, timeouts and cancellation land here and post the text
                    // version, so a download problem does not drop the notification.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        //when request Fails
                        showSimpleNotification(builder, R.mipmap.logo, R.drawable.sytanix,
                                title, message, date, resultPendingIntent, soundUri, channelid, channelname);
                        Log.d("firebase", "small noti req failed");
                    }
                });
            } else {
                showSimpleNotification(builder, R.mipmap.logo, R.drawable.sytanix, title,
                        message, date, resultPendingIntent, soundUri, channelid, channelname);
            }
        } else {
            //Sending only text notification when no image in payload
            showSimpleNotification(builder, R.mipmap.logo, R.drawable.sytanix, title,
                    message, date, resultPendingIntent, soundUri, channelid, channelname);
            // Only the no-image path plays the bundled sound explicitly, in addition to the sound
            // set on the builder.
            playDefaultSound();
            Log.d("firebase", "small noti");

        }
    }

    /**
     * Fills the shared builder for a text notification and posts it at once on the calling thread.
     * drawable is decoded as the large icon and iconres becomes the small icon. The message is
     * shown in full through BigTextStyle without HTML being stripped.
     */
    public final void showSimpleNotification(NotificationCompat.Builder builder, int drawable, int iconres, String title, String message, String date, PendingIntent resultPendingIntent, Uri soundUri, String channelid, String channelname) {
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        if (message != null) {
            inboxStyle.addLine(message);
        }
        //Setting up notification
        builder.setSmallIcon(iconres);
        builder.setTicker(title);
        builder.setWhen(0);
        builder.setAutoCancel(true);
        builder.setContentTitle(title);
        builder.setContentIntent(resultPendingIntent);
        builder.setSound(soundUri);
        builder.setStyle(inboxStyle);
        long dateInMilis = parseDateToMillis(date);
        builder.setWhen(dateInMilis);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                drawable));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        builder.setStyle(bigTextStyle);

        Notification notification;
        notification = builder.build();


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel;
            mChannel = new NotificationChannel(channelid, channelname, NotificationManager.IMPORTANCE_HIGH);
            // Configure the notification channel.
            mChannel.enableLights(true);

            // Unlike the big-picture path, setColorized is turned on only for the three known
            // channel ids.
            switch (channelid) {
                case "0":
                    mChannel.setLightColor(Color.parseColor("#32CD32"));
                    builder.setColorized(true);
                    builder.setColor(Color.parseColor("#32CD32"));
                    break;
                case "1":
                    mChannel.setLightColor(Color.parseColor("#FFA500"));
                    builder.setColorized(true);
                    builder.setColor(Color.parseColor("#FFA500"));
                    break;
                case "2":
                    mChannel.setLightColor(Color.parseColor("#32C332"));
                    builder.setColorized(true);
                    builder.setColor(Color.parseColor("#32CD32"));
                    break;
                default:
                    break;
            }
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(mChannel);

        }
        // Posting comes after createNotificationChannel because on Android 8 and later a
        // notification for a channel that does not exist is not shown.
        notificationManager.notify(NotificationIds.notificationId.incrementAndGet(), notification);

    }

    /**
     * Parses text in the pattern below using the device's default time zone and returns epoch
     * milliseconds. Text that does not parse is logged and gives 0, and text after a valid prefix
     * is ignored. A new formatter is made on each call because SimpleDateFormat is not
     * thread-safe, and this runs on both the caller's thread and the network callback thread.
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
     * A push carrying a notification payload: the system shows it when the app is in the
     * background; here the app only sounds it.
     */
    public void handleNotification() {
        playDefaultSound();
    }

    /**
     * Plays the bundled raw sound directly through a Ringtone, outside any notification. Any
     * exception, including one from a null Ringtone, is printed and swallowed so the caller
     * carries on.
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
