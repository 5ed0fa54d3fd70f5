/*
 * Holds the profile of the logged-in account, filled from JSON by Gson and stored by Room as
 * columns embedded in the user row. Each field maps both a JSON key and a column name, so renaming
 * either side changes what is read or stored. Beyond plain getters and setters, it derives a name
 * to show from the name parts and builds an Author so this user can appear where post authors do.
 */
package com.sytanix.trickbdapp.model.User;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.SerializedName;
import com.sytanix.trickbdapp.model.singlepost.Author;

/**
 * The logged-in user as generate_auth_cookie returns it. Stored embedded in the user table, with
 * id and username in the columns user_id and user_name. password is local only.
 */
public class User {

    /**
     * Integer, not int, so a reply without an id leaves it null instead of 0.
     */
    @SerializedName("id")
    @ColumnInfo(name = "user_id")
    private Integer id;
    @SerializedName("username")
    @ColumnInfo(name = "user_name")
    private String username;
    /**
     * Without SerializedName Gson still binds a JSON key named password if the reply has one; it
     * is stored in its own column like the rest.
     */
    @ColumnInfo(name = "password")
    private String password;
    @SerializedName("nicename")
    @ColumnInfo(name = "nicename")
    private String nicename;
    @SerializedName("email")
    @ColumnInfo(name = "email")
    private String email;
    @SerializedName("url")
    @ColumnInfo(name = "url")
    private String url;
    @SerializedName("registered")
    @ColumnInfo(name = "registered")
    private String registered;
    @SerializedName("displayname")
    @ColumnInfo(name = "displayname")
    private String displayname;
    @SerializedName("firstname")
    @ColumnInfo(name = "firstname")
    private String firstname;
    @SerializedName("lastname")
    @ColumnInfo(name = "lastname")
    private String lastname;
    @SerializedName("nickname")
    @ColumnInfo(name = "nickname")
    private String nickname;
    @SerializedName("description")
    @ColumnInfo(name = "description")
    private String description;
    @SerializedName("capabilities")
    @ColumnInfo(name = "capabilities")
    private String capabilities;
    @SerializedName("avatar")
    @ColumnInfo(name = "avatar")
    private String avatar;
    @SerializedName("role")
    @ColumnInfo(name = "role")
    private String role;

    /**
     * First and last name; the display name when both are empty.
     */
    public String getfullname() {
        // Null parts become empty before joining, and trim drops the lone space: first name Sam
        // and last name null give "Sam " then "Sam"; both null give " " then "".
        String fullname = ((firstname == null ? "" : firstname) + " " + (lastname == null ? "" : lastname)).trim();
        // Parts made only of spaces also trim to empty, so they fall back to displayname too,
        // which may itself be null.
        return fullname.isEmpty() ? displayname : fullname;
    }

    /**
     * This user as a post author, e.g. for the preview of a post being written.
     */
    public Author getauthor() {
        // A new Author is built on each call from the current field values, so setter changes made
        // later do not reach an Author built earlier.
        return new Author(id, nicename, displayname, description, role, avatar);
    }

    /**
     * Room reads and writes these private columns through the getter and setter pairs, so each
     * mapped field needs both.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNicename() {
        return nicename;
    }

    public void setNicename(String nicename) {
        this.nicename = nicename;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRegistered() {
        return registered;
    }

    public void setRegistered(String registered) {
        this.registered = registered;
    }

    public String getDisplayname() {
        return displayname;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

}
