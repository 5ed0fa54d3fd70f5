/*
 * Holds the login reply (status, auth cookie and its name, and the user's profile) and doubles as
 * the Room entity of the user table. Gson fills it from the reply; Room keeps the cookie fields as
 * columns and flattens the profile into the same row.
 */
package com.sytanix.trickbdapp.model.User;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Result of generate_auth_cookie, kept as the one row of the user table. id is the local row id.
 */
@Entity(tableName = "user")
public class UserLogin {

    /**
     * autoGenerate gives a new row id on insert when this is 0; it is local and unrelated to the
     * user's own id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public int id;
    @SerializedName("status")
    @ColumnInfo(name = "status")
    private String status;
    @SerializedName("cookie")
    @ColumnInfo(name = "cookie")
    private String cookie;
    @SerializedName("cookie_name")
    @ColumnInfo(name = "cookie_name")
    private String cookieName;
    /**
     * Embedded flattens User's columns into this table, so their names must not clash with id,
     * status, cookie or cookie_name; User stores its id as user_id, apart from this id.
     */
    @SerializedName("user")
    @Embedded
    private User user;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getCookieName() {
        return cookieName;
    }

    public void setCookieName(String cookieName) {
        this.cookieName = cookieName;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

}
