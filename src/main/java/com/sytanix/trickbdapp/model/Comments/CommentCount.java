/*
 * Gson model for the getCommentCount reply: status, previous_url and a nested post object, of
 * which only id and comment_count are mapped. The fields are boxed Integers, so a missing key
 * leaves null rather than zero.
 */
package com.sytanix.trickbdapp.model.Comments;

import com.google.gson.annotations.SerializedName;

public class CommentCount {

    @SerializedName("previous_url")
    private String previousUrl;
    @SerializedName("status")
    private String status;
    @SerializedName("post")
    private Post post;

    public String getPreviousUrl() {
        return previousUrl;
    }

    public String getStatus() {
        return status;
    }

    public Post getPost() {
        return post;
    }

    public void setPreviousUrl(String previousUrl) {
        this.previousUrl = previousUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    /**
     * Holder for the nested post object; callers that unbox getCommentCount must handle null when
     * the key is absent.
     */
    public class Post {

        @SerializedName("id")
        private Integer id;
        @SerializedName("comment_count")
        private Integer commentCount;

        public Integer getId() {
            return id;
        }

        public Integer getCommentCount() {
            return commentCount;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setCommentCount(Integer commentCount) {
            this.commentCount = commentCount;
        }

    }
}
