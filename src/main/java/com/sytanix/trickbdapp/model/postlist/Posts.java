/*
 * Serves as both the Gson model of a paged post-list reply and the Room row that caches one
 * category's list. Gson fills status, the counts, pages, category and posts from the reply.
 * categoryid and savingtime carry no serialized name, so the caller must set categoryid before the
 * row can be stored. Getters and setters give Room and the screens access to the private fields.
 */
package com.sytanix.trickbdapp.model.postlist;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.sytanix.trickbdapp.model.categoies.Category;

import java.util.ArrayList;
import java.util.Date;

/**
 * One page of a post list, and the cached list of one category (table posts, one row per
 * categoryid). categoryid and savingtime are local; category and posts are stored as JSON.
 */
@Entity(tableName = "posts", indices = {@Index(value = "categoryid", unique = true)})
public class Posts {

    // This column is both the primary key and a unique index, so a category has at most one cached
    // row. Room needs a non-null primary key, so set it before inserting.
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "categoryid")
    private String categoryid;
    @SerializedName("status")
    @ColumnInfo(name = "status")
    private String status;
    @SerializedName("count")
    @ColumnInfo(name = "count")
    private Integer count;
    @SerializedName("count_total")
    @ColumnInfo(name = "count_total")
    private Integer countTotal;
    @SerializedName("pages")
    @ColumnInfo(name = "pages")
    private Integer pages;
    // It is public and has only a getter, so Room reads and writes this column straight through
    // the field.
    @ColumnInfo(name = "saving_time")
    public Date savingtime;
    @SerializedName("category")
    @ColumnInfo(name = "category")
    private Category category;
    @SerializedName("posts")
    @ColumnInfo(name = "posts")
    private ArrayList<Post> posts;

    @NonNull
    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(@NonNull String categoryid) {
        this.categoryid = categoryid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getCountTotal() {
        return countTotal;
    }

    public void setCountTotal(Integer countTotal) {
        this.countTotal = countTotal;
    }

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public Date getSavingtime() {
        return savingtime;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public ArrayList<Post> getPosts() {
        return posts;
    }

    public void setPosts(ArrayList<Post> posts) {
        this.posts = posts;
    }

}
