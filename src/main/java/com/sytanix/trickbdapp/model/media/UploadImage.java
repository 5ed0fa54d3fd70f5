package com.sytanix.trickbdapp.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * Result of uploadMedia: the new media's fields, read by new Media(UploadImage).
 */
public class UploadImage {

    @SerializedName("id")
    Integer id;
    @SerializedName("title")
    String title;
    @SerializedName("thumbnail")
    String thumbnail;
    @SerializedName("full")
    String full;
    @SerializedName("shortcode")
    String shortcode;

}
