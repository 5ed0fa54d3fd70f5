/*
 * Gson model for an author picture response that maps status, user_id, url and html onto fields
 * with plain getters and setters. userId is a boxed Integer, so it stays null when the key is
 * missing from the JSON.
 */
package com.sytanix.trickbdapp.model.singlepost;

import com.google.gson.annotations.SerializedName;

public class AuthorPicture {

    @SerializedName("status")
    private String status;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("url")
    private String url;
    @SerializedName("html")
    private String html;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

}
