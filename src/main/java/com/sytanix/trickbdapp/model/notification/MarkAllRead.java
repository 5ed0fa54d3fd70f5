/*
 * Gson model of the mark-all-read reply, carrying only the status string for the caller to check.
 */
package com.sytanix.trickbdapp.model.notification;

import com.google.gson.annotations.SerializedName;

/**
 * Result of mark_all_notification_as_read.
 */
public class MarkAllRead {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

}
