/*
 * Gson model of one entry in the user's notification list: its text, time, reason and the post it
 * concerns.
 */
package com.sytanix.trickbdapp.model.notification;

import com.google.gson.annotations.SerializedName;

/**
 * One notification of the user; reason "reply" leads to the post's comments.
 */
public class Notification {

    @SerializedName("notification")
    private String notification;
    /**
     * time and post_id stay as the strings the server sent; nothing here parses them.
     */
    @SerializedName("time")
    private String time;
    @SerializedName("reason")
    private String reason;
    @SerializedName("post_id")
    private String postId;

    public String getNotification() {
        return notification;
    }

    public String getTime() {
        return time;
    }

    public String getReason() {
        return reason;
    }

    public String getPostId() {
        return postId;
    }

}
