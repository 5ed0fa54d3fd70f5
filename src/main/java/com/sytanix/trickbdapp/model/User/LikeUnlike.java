/*
 * Gson model of the like and unlike replies: a status text and the post's new like total.
 */
package com.sytanix.trickbdapp.model.User;

import com.google.gson.annotations.SerializedName;

/**
 * Result of likepost and removelike.
 */
public class LikeUnlike {

    @SerializedName("status")
    private String status;

    /**
     * A missing total_like leaves 0, as the field is a primitive int.
     */
    @SerializedName("total_like")
    private int totalLike;

    public String getStatus() {
        return status;
    }

    public int getTotalLike() {
        return totalLike;
    }

}
