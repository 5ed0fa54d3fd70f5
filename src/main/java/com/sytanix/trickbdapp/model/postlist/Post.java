package com.sytanix.trickbdapp.model.postlist;

import android.text.format.DateUtils;

import com.google.gson.annotations.SerializedName;
import com.sytanix.trickbdapp.model.singlepost.Author;
import com.sytanix.trickbdapp.model.singlepost.CustomFields;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import entity.CachedPost;

/**
 * One row of a post list. viewtime, bookmark, position and withadposition are local: the list
 * screens set them. Serializable, since the list travels to ViewPost as an extra.
 */
public class Post implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("date")
    private String date;
    @SerializedName("custom_fields")
    private CustomFields customFields;
    @SerializedName("author")
    private Author author;
    private Date viewtime;
    private boolean bookmark;
    private int position;
    private int withadposition;

    /**
     * A stored post as the bookmark list shows it; its view time is the time it was stored.
     */
    public Post(CachedPost cachedPost) {
        id = cachedPost.postId;
        title = cachedPost.postTitle;
        thumbnail = cachedPost.postThumbnail;
        author = new Author(cachedPost.authorId, null, null, null, null, null);
        viewtime = cachedPost.savingTime;
        bookmark = cachedPost.isFavourite;
    }

    public String getId() {
        return id;
    }

    /**
     * The id as an Integer, so that a list of ids can remove it by value.
     */
    public Integer getIdint() {
        return Integer.valueOf(id);
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * The "yyyy-MM-dd HH:mm:ss" date as a span relative to now; a date in another form is
     * returned as it is.
     */
    public String getDateText() {
        try {
            return relative(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * The time the post was stored locally (its view time), relative to now.
     */
    public String getDbDate() {
        return relative(viewtime);
    }

    private static String relative(Date time) {
        return DateUtils.getRelativeTimeSpanString(time.getTime()).toString();
    }

    public CustomFields getCustomFields() {
        return customFields;
    }

    public Integer getAuthorId() {
        return author.getId();
    }

    public Date getViewtime() {
        return viewtime;
    }

    public void setViewtime(Date viewtime) {
        this.viewtime = viewtime;
    }

    public boolean isBookmark() {
        return bookmark;
    }

    public void setBookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }

    public int getPosition() {
        return position;
    }

    public void setposition(int position) {
        this.position = position;
    }

    public int getWithAdPosition() {
        return withadposition;
    }

    public void setWithadposition(int withadposition) {
        this.withadposition = withadposition;
    }

    /**
     * Posts are equal when their server content is: id, title, thumbnail, date and views. The
     * local fields are left out.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Post)) return false;
        Post post = (Post) o;
        return Objects.equals(id, post.id) && Objects.equals(title, post.title)
                && Objects.equals(thumbnail, post.thumbnail) && Objects.equals(date, post.date)
                && Objects.equals(customFields == null ? null : customFields.getViews(),
                post.customFields == null ? null : post.customFields.getViews());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

}
