/*
 * Gson model of the author of a post or comment. It is read-only once built: every field is set
 * either by Gson from the reply keys or once through the full constructor.
 */
package com.sytanix.trickbdapp.model.singlepost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The author of a post or comment. Serializable, since it travels in the AuthorDialog bundle.
 */
public class Author implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("slug")
    private String slug;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("role")
    private String role;
    @SerializedName("avatar_url")
    private String avatarUrl;

    /**
     * Gson can build an instance through this no-argument constructor before it fills the fields.
     */
    public Author() {
    }

    /**
     * Post(CachedPost) calls this with only the id, so slug, name, description, role and avatar
     * are null for a stored bookmark.
     */
    public Author(Integer id, String slug, String name, String description, String role, String avatarUrl) {
        this.id = id;
        this.slug = slug;
        this.name = name;
        this.description = description;
        this.role = role;
        this.avatarUrl = avatarUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getRole() {
        return role;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

}
