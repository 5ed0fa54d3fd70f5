/*
 * Gson model for one full post, with nested categories, tags, author, comments and custom fields.
 * Several getters replace a missing value on read. getCommentCount and getCustomFields return a
 * default without storing it, while the NonNull getters write an empty string back into the field.
 * getMedia builds a Media from thumbnail_id and thumbnail the first time both are present and
 * caches it. The class is Serializable, so every nested type it holds must also be Serializable,
 * or Java serialization fails at runtime.
 */
package com.sytanix.trickbdapp.model.singlepost;

import com.sytanix.trickbdapp.model.categoies.Category;
import com.sytanix.trickbdapp.model.media.Media;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DetailsPost implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("type")
    private String type;
    @SerializedName("slug")
    private String slug;
    @SerializedName("url")
    private String url;
    @SerializedName("status")
    private String status;
    @SerializedName("title")
    private String title;
    @SerializedName("title_plain")
    private String titlePlain;
    @SerializedName("content")
    private String content;
    @SerializedName("excerpt")
    private String excerpt;
    @SerializedName("date")
    private String date;
    @SerializedName("modified")
    private String modified;
    @SerializedName("categories")
    private List<Category> categories = null;
    @SerializedName("tags")
    private List<Tag> tags = null;
    @SerializedName("author")
    private Author author;
    @SerializedName("comment_status")
    private String commentStatus;
    @SerializedName("custom_fields")
    private CustomFields customFields;
    @SerializedName("comment_count")
    private Integer commentCount;
    /**
     * Kept as a string, but getMedia parses it with Integer.parseInt, so a non-numeric value makes
     * getMedia throw NumberFormatException.
     */
    @SerializedName("thumbnail_id")
    private String thumbnail_id;
    @SerializedName("thumbnail")
    private String thumbnail;
    // Strings
    private String stringTags;
    private String stringCategories;
    // Media
    private Media media;
    @SerializedName("comments")
    private ArrayList<Comment> comments = null;

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    /**
     * Returns 0 when the JSON had no comment_count, so callers always get a non-null Integer.
     */
    public Integer getCommentCount() {
        return commentCount == null ? 0 : commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Unlike getContent, this writes "" into the field when it is null, so a later getContent also
     * returns "" rather than null.
     */
    public String getContentNonNull() {
        if (content == null) content = "";
        return content;
    }

    /**
     * When absent, a new CustomFields is returned each time and not stored, so changes made to it
     * are lost; its getters then report a like count of "0" and 0 views.
     */
    public CustomFields getCustomFields() {
        return customFields == null ? new CustomFields() : customFields;
    }

    public void setCustomFields(CustomFields customFields) {
        this.customFields = customFields;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    /**
     * id is an Integer, so String.valueOf takes the Object overload: a missing id gives the string
     * "null", not an exception.
     */
    public String getId() {
        return String.valueOf(id);
    }

    /**
     * Auto-unboxing means a null id throws NullPointerException here.
     */
    public int getIdInt() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Built only if both thumbnail fields are set; for example thumbnail_id "42" and thumbnail
     * "a.jpg" give a Media with id 42 and thumbnail "a.jpg". If either is null and nothing was
     * set, this returns null.
     */
    public Media getMedia() {
        if (media == null && thumbnail_id != null && thumbnail != null) {
            media = new Media();
            media.setId(Integer.parseInt(thumbnail_id));
            media.setThumbnail(thumbnail);
        }
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStringCategories() {
        return stringCategories;
    }

    /**
     * Stores "" back into the field when null, the same as getContentNonNull.
     */
    public String getStringCategoriesNonNull() {
        if (stringCategories == null) stringCategories = "";
        return stringCategories;
    }

    public void setStringCategories(String stringCategories) {
        this.stringCategories = stringCategories;
    }

    public String getStringTags() {
        return stringTags;
    }

    /**
     * Stores "" back into the field when null, so getStringTags afterward returns "".
     */
    public String getStringTagsNonNull() {
        if (stringTags == null) stringTags = "";
        return stringTags;
    }

    public void setStringTags(String stringTags) {
        this.stringTags = stringTags;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnailId() {
        return thumbnail_id;
    }

    /**
     * Does not clear a Media already cached by getMedia, so the cached id stays as it was.
     */
    public void setThumbnailId(String thumbnail_id) {
        this.thumbnail_id = thumbnail_id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Replaces a null title with "" and keeps it, so getTitle no longer returns null after this
     * call.
     */
    public String getTitleNonNull() {
        if (title == null) title = "";
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitlePlain() {
        return titlePlain;
    }

    public void setTitlePlain(String titlePlain) {
        this.titlePlain = titlePlain;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
