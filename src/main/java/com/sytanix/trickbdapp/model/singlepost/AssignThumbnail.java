package com.sytanix.trickbdapp.model.singlepost;

import r6.b_2;

/**
 * Holds a post id, status and thumbnail string. All three stay null until set, and no getter
 * supplies a default.
 */
public class AssignThumbnail {

    @b_2("post_id")
    private String postId;
    @b_2("status")
    private String status;
    @b_2("thumbnail")
    private String thumbnail;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

}
