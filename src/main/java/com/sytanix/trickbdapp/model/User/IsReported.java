package com.sytanix.trickbdapp.model.User;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the user has already reported the post.
 */
public class IsReported {

    @SerializedName("status")
    private String status;
    @SerializedName("reported")
    private boolean reported;

    public String getStatus() {
        return status;
    }

    public boolean getReported() {
        return reported;
    }

}
