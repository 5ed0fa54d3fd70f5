/*
 * Gson model of the like-status reply: the server's status text and whether the user likes the
 * post.
 */
package com.sytanix.trickbdapp.model.User;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the user likes the post.
 */
public class IsLiked {

    @SerializedName("status")
    private String status;
    /**
     * A missing liked key leaves the primitive false.
     */
    @SerializedName("liked")
    private boolean liked;

    public String getStatus() {
        return status;
    }

    public boolean getLiked() {
        return liked;
    }

}
