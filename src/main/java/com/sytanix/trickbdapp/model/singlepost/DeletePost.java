/*
 * Gson model of the delete-post reply; it keeps only the status string.
 */
package com.sytanix.trickbdapp.model.singlepost;

import com.google.gson.annotations.SerializedName;

/**
 * Result of posts/delete_post.
 */
public class DeletePost {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

}
