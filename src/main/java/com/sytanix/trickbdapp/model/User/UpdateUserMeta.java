package com.sytanix.trickbdapp.model.User;

import com.google.gson.annotations.SerializedName;

/**
 * Result of update_user_meta with a value.
 */
public class UpdateUserMeta {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

}
