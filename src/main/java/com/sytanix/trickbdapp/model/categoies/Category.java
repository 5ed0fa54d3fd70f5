/*
 * Gson model of one post category (id, slug, title and post count); Serializable, so it can travel
 * in bundles and intents.
 */
package com.sytanix.trickbdapp.model.categoies;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A post category. Id 0 stands for the site itself, not a real category.
 */
public class Category implements Serializable {

    /**
     * Integer wrappers for id and post_count leave them null when the key is missing, so unboxing
     * them can throw.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("slug")
    private String slug;
    @SerializedName("title")
    private String title;
    @SerializedName("post_count")
    private Integer postCount;

    public Integer getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public Integer getPostCount() {
        return postCount;
    }

}
