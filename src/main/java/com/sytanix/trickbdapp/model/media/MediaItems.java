/*
 * Gson model of the media list reply; getMedia returns the list as parsed, null when the media key
 * is absent.
 */
package com.sytanix.trickbdapp.model.media;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The user's uploaded media.
 */
public class MediaItems {

    @SerializedName("media")
    private ArrayList<Media> media;

    public ArrayList<Media> getMedia() {
        return media;
    }

}
