package com.sytanix.trickbdapp.model.categoies;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The category list held by the remote-config value categories.
 */
public class Categories {

    @SerializedName("categories")
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }

}
