/*
 * Gson model that holds the reply's notifications array. The getter returns the parsed list
 * itself, which is null when the key is absent.
 */
package com.sytanix.trickbdapp.model.notification;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The user's notifications, newest first.
 */
public class Notifications {

    @SerializedName("notifications")
    private ArrayList<Notification> notifications;

    public ArrayList<Notification> getNotifications() {
        return notifications;
    }

}
