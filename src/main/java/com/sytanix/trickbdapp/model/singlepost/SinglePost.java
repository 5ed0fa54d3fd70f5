package com.sytanix.trickbdapp.model.singlepost;

import java.io.Serializable;

import r6.b_2;

/**
 * Wraps one post with a status and a previous URL. The getters return the fields as stored, null
 * included.
 */
public class SinglePost implements Serializable {

    @b_2("status")
    private String status;
    @b_2("previous_url")
    private String previousUrl;
    @b_2("post")
    private DetailsPost post;

    public DetailsPost getPost() {
        return post;
    }

    public void setPost(DetailsPost post) {
        this.post = post;
    }

    public String getPreviousUrl() {
        return previousUrl;
    }

    public void setPreviousUrl(String previousUrl) {
        this.previousUrl = previousUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
