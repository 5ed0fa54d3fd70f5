package com.sytanix.trickbdapp.model.singlepost;

import android.text.format.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * A comment of a post with its author and its replies (newest first). repliesCount is local: it
 * follows the replies list until a holder sets it.
 */
public class Comment implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("content")
    private String content;
    @SerializedName("date")
    private String date;
    @SerializedName("author")
    private Author author;
    @SerializedName("replies")
    private ArrayList<Comment> replies = new ArrayList<>();
    private Integer repliesCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    /**
     * The "yyyy-MM-dd HH:mm:ss" date as a span relative to now, e.g. "2 hours ago". A date in
     * another form is returned as it is.
     */
    public String getDateText() {
        try {
            long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date).getTime();
            return DateUtils.getRelativeTimeSpanString(time).toString();
        } catch (ParseException e) {
            return date;
        }
    }

    public Author getAuthor() {
        return author;
    }

    public ArrayList<Comment> getReplies() {
        return replies;
    }

    public int getRepliesCount() {
        return repliesCount == null ? replies.size() : repliesCount;
    }

    public void setRepliesCount(int repliesCount) {
        this.repliesCount = repliesCount;
    }

}
