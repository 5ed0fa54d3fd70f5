/*
 * Gson model of the report reply, carrying only the server's status string for the caller to
 * check.
 */
package com.sytanix.trickbdapp.model.User;

import com.google.gson.annotations.SerializedName;

/**
 * Result of reportpost.
 */
public class ReportPost {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

}
