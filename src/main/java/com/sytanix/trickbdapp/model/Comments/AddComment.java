package com.sytanix.trickbdapp.model.Comments;

import com.sytanix.trickbdapp.model.singlepost.Comment;

import r6.b_2;

/**
 * Result of addcomment and addreply: a status string and the returned comment.
 */
public class AddComment {
    @b_2("status")
    private String status;
    @b_2("comment")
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
