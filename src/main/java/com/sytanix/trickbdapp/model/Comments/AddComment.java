/*
 * Gson model for the reply to addcomment and addreply: a status string and the created Comment,
 * with plain getters and setters.
 */
package com.sytanix.trickbdapp.model.Comments;

import com.sytanix.trickbdapp.model.singlepost.Comment;

import com.google.gson.annotations.SerializedName;

public class AddComment {
    @SerializedName("status")
    private String status;
    @SerializedName("comment")
    private Comment comment;

    public String getStatus() {
        return status;
    }

    public Comment getComment() {
        return comment;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }
}
