package com.sytanix.trickbdapp.model.User;

import com.google.gson.annotations.SerializedName;

/**
 * Result of get_nonce: the nonce for one controller method.
 */
public class Nonce {

    @SerializedName("method")
    private String method;
    @SerializedName("nonce")
    private String nonce;

    public String getMethod() {
        return method;
    }

    public String getNonce() {
        return nonce;
    }

}
