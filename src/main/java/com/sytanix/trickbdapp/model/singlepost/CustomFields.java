/*
 * Holds a post's like and view counts, which the JSON gives as lists. Each getter guarantees a
 * non-empty list by inserting a zero entry into an empty one, so callers can read index 0 without
 * a size check.
 */
package com.sytanix.trickbdapp.model.singlepost;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable, since a post list row carries it in the ViewPost extra.
 */
public class CustomFields implements Serializable {

    @SerializedName("sytanix_total_like")
    private List<String> sytanixTotalLike = new ArrayList<>();
    @SerializedName("views")
    private List<Integer> views = new ArrayList<>();

    public List<String> getSytanixTotalLike() {
        // The default is added to the stored list itself, so an empty list becomes ["0"] after the
        // first call and stays that way; the list passed to the setter is the one changed.
        if (sytanixTotalLike.size() == 0) sytanixTotalLike.add("0");
        return sytanixTotalLike;
    }

    public void setSytanixTotalLike(List<String> sytanixTotalLike) {
        this.sytanixTotalLike = sytanixTotalLike;
    }

    public List<Integer> getViews() {
        // Same rule as the like count: an empty list becomes [0] in place, so get(0) yields 0.
        if (views.size() == 0) views.add(0);
        return views;
    }

    public void setViews(List<Integer> views) {
        this.views = views;
    }

}
