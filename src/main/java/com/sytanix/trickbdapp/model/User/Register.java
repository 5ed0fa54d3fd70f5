package com.sytanix.trickbdapp.model.User;

import com.google.gson.annotations.SerializedName;

/**
 * Result of the register call; error explains a failure.
 */
public class Register {

    @SerializedName("status")
    private String status;
    @SerializedName("error")
    private String error;

    public String getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

}
