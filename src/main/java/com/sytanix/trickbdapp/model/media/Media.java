package com.sytanix.trickbdapp.model.media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An uploaded image: its id, title, thumbnail and full URLs and the shortcode that embeds it.
 */
public class Media implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("full")
    private String full;
    @SerializedName("shortcode")
    private String shortcode;

    public Media() {
    }

    /**
     * The media an upload created.
     */
    public Media(UploadImage uploadImage) {
        this.id = uploadImage.id;
        this.title = uploadImage.title;
        this.thumbnail = uploadImage.thumbnail;
        this.full = uploadImage.full;
        this.shortcode = uploadImage.shortcode;
    }

    /**
     * The id as text, the form a thumbnail_id takes.
     */
    public String getId() {
        return String.valueOf(id);
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getFull() {
        return full;
    }

    public String getShortcode() {
        return shortcode;
    }

}
