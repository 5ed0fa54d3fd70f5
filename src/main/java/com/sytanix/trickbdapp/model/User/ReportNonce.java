package com.sytanix.trickbdapp.model.User;

import com.google.gson.annotations.SerializedName;

/**
 * Result of getreportnonce: the nonce for reporting posts.
 */
public class ReportNonce {

    @SerializedName("status")
    private String status;
    @SerializedName("nonce")
    private String nonce;

    public String getStatus() {
        return status;
    }

    public String getNonce() {
        return nonce;
    }

}
