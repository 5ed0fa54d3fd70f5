package com.sytanix.trickbdapp.model.singlepost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A tag of a post; the editor shows its slug as a chip.
 */
public class Tag implements Serializable {

    @SerializedName("slug")
    private String slug;

    public String getSlug() {
        return slug;
    }

}
