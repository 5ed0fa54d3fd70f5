/*
 * Gson model for a thumbnail-assignment response, mapping the JSON keys post_id, status and
 * thumbnail onto three string fields. The getters and setters only read and write those fields;
 * there is no validation or defaulting.
 */
package com.sytanix.trickbdapp.model.singlepost;

import com.google.gson.annotations.SerializedName;

public class AssignThumbnail {

    @SerializedName("post_id")
    private String postId;
    @SerializedName("status")
    private String status;
    @SerializedName("thumbnail")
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
