/*
 * Receives Firebase Cloud Messaging messages and turns them into app notifications or stored
 * flags. onCreate injects the preference store, intent factory and notification helper, and
 * onMessageReceived relies on these fields. A notification payload is passed to
 * notificationHelper.handleNotification. A data payload is parsed into JSON, and its data.action
 * picks one of three show methods or sets an update flag. Each show method builds the target
 * Intent and calls showNotification or showBigImageNotification; which one depends on whether an
 * image URL is present. onNewToken stores the new token and announces it with a local broadcast.
 */
package com.sytanix.trickbdapp.service;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.ViewPost;

import app.notify.IntentHelper;
import app.notify.NotificationHelper;

import app.prefs.SharedPrefStore;

import dagger.android.AndroidInjection;

import org.json.JSONException;
import org.json.JSONObject;
import java.util.ArrayList;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingService";
    /**
     * Used directly by onMessageReceived and showNoticeNotification, but null-checked in
     * onNewToken, which may run with it unset.
     */
    public SharedPrefStore preferences;
    public IntentHelper intentFactory;
    public NotificationHelper notificationHelper;
    /**
     * Indexed 0 to 2 by the switch in onMessageReceived. The same index, as a string, is passed as the channel id.
     */
    public String[] actionTitles = {"Install App", "Post", "Notice"};


    @Override
    public void onCreate() {
        // The application must implement HasAndroidInjector; its injector sets the fields.
        AndroidInjection.inject(this);
        super.onCreate();
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // Checks whether the app is in the foreground; the result is not used.
            ActivityManager activityManager = (ActivityManager) notificationHelper.context.getSystemService(Context.ACTIVITY_SERVICE);
            // On API 21 and above it scans running processes for foreground ones; below that it
            // reads the package of the top task.
            if (Build.VERSION.SDK_INT > 20) {
                for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (String activeProcess : processInfo.pkgList) {
                            activeProcess.equals(notificationHelper.context.getPackageName());
                        }
                    }
                }
            } else {
                activityManager.getRunningTasks(1).get(0).topActivity.getPackageName()
                        .equals(notificationHelper.context.getPackageName());
            }
            notificationHelper.handleNotification();
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            try {
                // The data map's string form is parsed as JSON; any parse failure falls through to
                // the catch below and the message is dropped.
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                Log.e(TAG, "push json: " + json.toString());
                // optJSONObject returns null when "data" is missing, so the next line throws
                // NullPointerException, which is caught below with no notification shown.
                JSONObject dataObj = json.optJSONObject("data");
                String action = dataObj.optString("action");

                // An unknown or missing action (optString gives "") matches no case, so the
                // message is ignored.
                switch (action) {
                    case "installapp":
                        showPostNotification(json, "0", actionTitles[0]);
                        break;
                    case "post":
                        showViewPostNotification(json, "1", actionTitles[1]);
                        break;
                    case "notice":
                        showNoticeNotification(json, "2", actionTitles[2]);
                        break;
                    case "updateui":
                        // The update cases only set a preference flag; no notification is shown.
                        preferences.setUpdateUi(true);
                        break;
                    case "forceupdateui":
                        preferences.setForceUpdateUi(true);
                        break;
                }


            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void onNewToken(String token) {

        // The token is saved only when injection has set preferences, but the broadcast below is
        // sent either way.
        if (preferences != null) {
            preferences.mainEditor.putString("fcmtoken", token);
            preferences.mainEditor.commit();
        }

        //broadcast token
        Intent registrationComplete = new Intent("registrationComplete");
        // Receivers must register for the action "registrationComplete" and read the "token"
        // extra; LocalBroadcastManager only delivers within this process.
        registrationComplete.putExtra("token", token);

        // send the token as a local broadcast
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(registrationComplete);
    }

    /**
     * Uses getString and getJSONObject, so if any of title, message, image, postid, timestamp or
     * payload is missing, a JSONException is thrown and no notification is shown. The tap intent
     * comes from intentFactory.buildMarketIntent with the postid.
     */
    public final void showPostNotification(JSONObject json, String channelId, String ringtone) {
        JSONObject data = null;
        try {
            data = json.getJSONObject("data");
            String title = data.getString("title");
            String message = data.getString("message");
            String imageUrl = data.getString("image");
            String postid = data.getString("postid");
            String timestamp = data.getString("timestamp");

            JSONObject payload = data.getJSONObject("payload");

            Intent intent = intentFactory.buildMarketIntent(postid);

            if (TextUtils.isEmpty(imageUrl)) {
                // If image not available
                showNotification(title, message, timestamp, intent, channelId, ringtone);
            } else {
                // Image available, show notification with image
                showBigImageNotification(title, message, timestamp, intent, imageUrl, channelId, ringtone);
            }
        } catch (JSONException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Unlike the other two show methods, this uses opt getters, so missing fields become ""
     * instead of aborting; only a missing data object throws, and that is caught in
     * onMessageReceived.
     */
    public final void showViewPostNotification(JSONObject json, String channelId, String ringtone) {
        JSONObject data = json.optJSONObject("data");
        String title = data.optString("title");
        String message = data.optString("message");
        String postid = data.optString("postid");
        String imageUrl = data.optString("image");
        String timestamp = data.optString("timestamp");

        JSONObject payload = data.optJSONObject("payload");

        // The post is opened by ViewPost with extras title, postID, thumbUrl and
        // notification=true.
        Intent intent = new Intent(getApplicationContext(), ViewPost.class);
        intent.putExtra("title", title);
        intent.putExtra("postID", postid);
        intent.putExtra("thumbUrl", imageUrl);
        intent.putExtra("notification", true);

        if (TextUtils.isEmpty(imageUrl)) {
            // If image not available
            showNotification(title, message, timestamp, intent, channelId, ringtone);
        } else {
            // Image available, show notification with image
            showBigImageNotification(title, message, timestamp, intent, imageUrl, channelId, ringtone);
        }

    }


    /**
     * Needs every key, including noticebutton and payload, or a JSONException ends it before
     * anything is saved or shown. The notice text is stored in preferences, and the HomeActivity
     * intent carries no extras.
     */
    public final void showNoticeNotification(JSONObject json, String channelId, String ringtone) {
        JSONObject data = null;
        try {
            data = json.getJSONObject("data");
            String title = data.getString("title");
            String message = data.getString("message");
            String imageUrl = data.getString("image");
            String postid = data.getString("postid");
            String noticebutton = data.getString("noticebutton");
            String timestamp = data.getString("timestamp");

            JSONObject payload = data.getJSONObject("payload");


            //// save notice data SharedPreference
            preferences.mainEditor.putBoolean("notice", true);
            preferences.mainEditor.commit();
            preferences.mainEditor.putString("noticetitle", title);
            preferences.mainEditor.commit();
            preferences.mainEditor.putString("noticecontent", message);
            preferences.mainEditor.commit();
            preferences.mainEditor.putString("noticeaction", postid);
            preferences.mainEditor.commit();
            preferences.mainEditor.putString("noticeactiontitle", noticebutton);
            preferences.mainEditor.commit();

            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);

            if (TextUtils.isEmpty(imageUrl)) {
                // If image not available
                showNotification(title, message, timestamp, intent, channelId, ringtone);
            } else {
                // Image available, show notification with image
                showBigImageNotification(title, message, timestamp, intent, imageUrl, channelId, ringtone);
            }
        } catch (JSONException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
    }


    public final void showNotification(String title, String message, String timeStamp, Intent intent, String channelId, String ringtoneid) {

        // addFlags keeps any flags already on the intent, while the image path uses setFlags,
        // which replaces them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // A null image URL tells the helper to build a notification without a picture.
        notificationHelper.showNotification(title, message, timeStamp, intent, null, channelId, ringtoneid);
    }


    public final void showBigImageNotification(String title, String message, String timeStamp,
                                          Intent intent, String imageUrl, String channelId, String ringtoneid) {
        Log.d(TAG, "showNotificationMessageWithBigImage: ");
        // setFlags overwrites existing flags; NEW_TASK with CLEAR_TASK starts the target in a
        // fresh task, clearing any existing one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationHelper.showNotification(title, message, timeStamp, intent, imageUrl, channelId, ringtoneid);
    }

}
