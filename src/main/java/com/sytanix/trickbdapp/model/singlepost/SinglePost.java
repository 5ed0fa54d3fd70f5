/*
 * Top-level Gson wrapper for a single-post response, made of a status string, a previous_url and
 * the nested DetailsPost under "post". Being Serializable, it depends on DetailsPost also being
 * Serializable, which it is.
 */
package com.sytanix.trickbdapp.model.singlepost;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SinglePost implements Serializable {

    @SerializedName("status")
    private String status;
    @SerializedName("previous_url")
    private String previousUrl;
    @SerializedName("post")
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
