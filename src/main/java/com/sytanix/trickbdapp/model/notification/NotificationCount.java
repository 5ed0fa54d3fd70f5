/*
 * Gson model of the unread-notification reply: both the status and the unread count arrive as
 * strings and stay strings.
 */
package com.sytanix.trickbdapp.model.notification;

import com.google.gson.annotations.SerializedName;

/**
 * The number of unread notifications, as text.
 */
public class NotificationCount {

    @SerializedName("status")
    private String status;
    @SerializedName("unread")
    private String unread;

    public String getStatus() {
        return status;
    }

    public String getUnread() {
        return unread;
    }

}
