package com.sytanix.trickbdapp.model.User;

import com.google.gson.annotations.SerializedName;

/**
 * Result of update_user_meta without a value.
 */
public class GetUserMeta {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

}
