/*
 * Declares the app's network calls as one interface. Each method turns plain Java values into
 * keyed request parameters and returns a wrapped, typed model for posts, comments, users, media,
 * notifications or reports. Most calls that act for a user carry the login value under the cookie
 * key. Create, update, delete, register and report calls also carry a nonce, and the interface
 * declares getnonce, getRegisterNonce and getreportnonce, whose return models are named for
 * nonces. Lists come in matching pairs: a get call sends a page number and a refresh call sends a
 * count under the same filter key. Two calls differ from the rest: updateviewcount takes a whole
 * URL and returns a different wrapper type with no model, and uploadimage sends a file part and an
 * attachment body next to the cookie.
 */
package com.sytanix.trickbdapp.data.network;

import com.sytanix.trickbdapp.model.Comments.AddComment;
import com.sytanix.trickbdapp.model.Comments.CommentCount;
import com.sytanix.trickbdapp.model.User.GetUserMeta;
import com.sytanix.trickbdapp.model.User.IsLiked;
import com.sytanix.trickbdapp.model.User.IsReported;
import com.sytanix.trickbdapp.model.User.LikeUnlike;
import com.sytanix.trickbdapp.model.User.Nonce;
import com.sytanix.trickbdapp.model.User.PasswordReset;
import com.sytanix.trickbdapp.model.User.Register;
import com.sytanix.trickbdapp.model.User.ReportNonce;
import com.sytanix.trickbdapp.model.User.ReportPost;
import com.sytanix.trickbdapp.model.User.UpdateUserMeta;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.model.media.MediaItems;
import com.sytanix.trickbdapp.model.media.UploadImage;
import com.sytanix.trickbdapp.model.notification.MarkAllRead;
import com.sytanix.trickbdapp.model.notification.NotificationCount;
import com.sytanix.trickbdapp.model.notification.Notifications;
import com.sytanix.trickbdapp.model.postlist.Posts;
import com.sytanix.trickbdapp.model.singlepost.AssignThumbnail;
import com.sytanix.trickbdapp.model.singlepost.AuthorPicture;
import com.sytanix.trickbdapp.model.singlepost.DeletePost;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import f.a.b_2;
import f.a.f_2;

import i.e0;
import i.x;

import l.u.n;
import l.u.q;
import l.u.u;

/**
 * Many names here are overloaded, so Java picks a call by how many arguments it gets and their
 * types, and that choice decides which keys go out. For example, getposts(3) sends only page=3,
 * while getposts(7, 3) sends category_id=7 and page=3. A caller who passes a number where a string
 * key is meant gets a different request, not a compile error.
 */
public interface ApiHelper {

    // get home posts
    f_2<Posts> getposts(@q("page") int currentPage);

    // get home refresh posts
    f_2<Posts> refreshposts(@q("count") int count);

    // get posts by author
    f_2<Posts> getauthorposts(@q("slug") String slug, @q("post_status") String status, @q("page") int currentPage);

    // refresh posts by author
    f_2<Posts> refreshauthorposts(@q("slug") String slug, @q("post_status") String status, @q("count") int count);

    // get author picture url
    f_2<AuthorPicture> getauthorpictureurl(@q("id") int authorID);

    // get posts by search key
    f_2<Posts> getposts(@q("search") String searchKey, @q("page") int currentPage);

    /**
     * This is the search partner of getposts(String, int). It sends the same search key but swaps
     * page for count, so a refresh of search results should pass the same search text the list was
     * paged with.
     */
    f_2<Posts> refreshposts(@q("search") String searchKey, @q("count") int count);

    // get posts by category
    f_2<Posts> getposts(@q("category_id") int categoryId, @q("page") int currentPage);

    /**
     * Java chooses between this and the search refresh by the type of the first argument.
     * refreshposts(5, 20) sends category_id=5 and count=20. refreshposts("5", 20) sends search=5
     * and count=20.
     */
    f_2<Posts> refreshposts(@q("category_id") int categoryId, @q("count") int count);

    // get post by a id
    f_2<SinglePost> getpost(@q("id") String postid);

    /**
     * This sends the same id key as the one-argument getpost and adds the login value under
     * cookie. The overload is chosen only by argument count, so leaving out the cookie quietly
     * falls back to the request without it.
     */
    f_2<SinglePost> getpost(@q("id") String postid, @q("cookie") String authKey);

    /**
     * This returns the same SinglePost model as getpost and sends the same single id key. The two
     * one-argument calls differ only in which method is called, not in their parameters.
     */
    f_2<SinglePost> getcomments(@q("id") String postid);

    // get media list
    f_2<MediaItems> getmedialist(@q("cookie") String auth);

    /**
     * This differs from getmedialist only by the extra r key carrying refreshindex. The cookie is
     * still required here, just as it is for the plain media list.
     */
    f_2<MediaItems> refreshmedialist(@q("cookie") String auth, @q("r") int refreshindex);

    // Login user
    f_2<UserLogin> login(
            @q("username") String username,
            @q("password") String password
    );

    // auth nonce
    f_2<Nonce> getnonce(
            @q("method") String method,
            @q("cookie") String auth
    );

    // Create Post
    f_2<SinglePost> createpost(
            @q("nonce") String nonce,
            @q("cookie") String auth,
            @q("title") String title,
            @q("content") String content,
            @q("categories") String categories,
            @q("tags") String tags
    );

    // update post
    f_2<SinglePost> updatepost(
            @q("id") String id,
            @q("nonce") String nonce,
            @q("cookie") String auth,
            @q("title") String title,
            @q("content") String content,
            @q("categories") String categories,
            @q("tags") String tags
    );

    // update post
    f_2<SinglePost> updatepost(
            @q("id") String id,
            @q("nonce") String nonce,
            @q("cookie") String auth,
            @q("title") String title,
            @q("content") String content,
            @q("categories") String categories,
            @q("tags") String tags,
            @q("date") String date
    );

    // update post
    f_2<SinglePost> updatepost(
            @q("id") String id,
            @q("nonce") String nonce,
            @q("cookie") String auth
    );

    // Draft Post
    f_2<SinglePost> draftpost(
            @q("nonce") String nonce,
            @q("cookie") String auth,
            @q("title") String title,
            @q("content") String content,
            @q("categories") String categories,
            @q("tags") String tags
    );

    // Like Post
    f_2<LikeUnlike> likepost(
            @q("postid") String postID,
            @q("cookie") String auth
    );

    /**
     * This takes the same postid and cookie pair as likepost and removelike. It returns an IsLiked
     * model rather than LikeUnlike, so it checks state instead of changing it, and its result has
     * a different shape from the like toggles.
     */
    f_2<IsLiked> isliked(
            @q("postid") String postID,
            @q("cookie") String auth
    );

    // Unlike Post
    f_2<LikeUnlike> removelike(
            @q("postid") String postID,
            @q("cookie") String auth
    );

    // Add Comments
    f_2<AddComment> addcomment(
            @q("cookie") String auth,
            @q("post_id") String postid,
            @q("content") String content
    );

    // Add reply to a comment
    f_2<AddComment> addreply(
            @q("cookie") String auth,
            @q("post_id") String postid,
            @q("parent") String commentid,
            @q("content") String content
    );

    // delete post
    f_2<DeletePost> deletePost(
            @q("id") String postid,
            @q("cookie") String auth,
            @q("nonce") String nonce
    );

    // get_user_meta
    f_2<GetUserMeta> get_user_meta(
            @q("cookie") String cookie,
            @q("meta_key") String key
    );

    // update_user_meta
    f_2<UpdateUserMeta> update_user_meta(
            @q("cookie") String cookie,
            @q("meta_key") String key,
            @q("meta_value") String value
    );

    // get register nonce
    f_2<Nonce> getRegisterNonce();

    // register
    f_2<Register> register(
            @q("username") String username,
            @q("email") String email,
            @q("nonce") String nonce,
            @q("display_name") String displayName
    );

    // reset password
    f_2<PasswordReset> resetpassword(
            @q("user_login") String username_or_email
    );

    // related posts
    f_2<Posts> getrelated(@q("id") int postID);

    // assign thumbnail
    f_2<AssignThumbnail> assignThumb(
            @q("cookie") String cookie,
            @q("post_id") String postID,
            @q("thumbnail_id") String thumbID
    );

    // update view count
    b_2 updateviewcount(@u String postUrl);

    // upload image
    f_2<UploadImage> uploadimage(
            @n x.b_2 file,
            @n("attachment") e0 description,
            @q("cookie") String cookie
    );

    // get report nonce
    f_2<ReportNonce> getreportnonce(
            @q("cookie") String cookie
    );

    // report post
    f_2<ReportPost> reportpost(
            @q("postid") String postID,
            @q("report") String description,
            @q("nonce") String nonce,
            @q("cookie") String cookie
    );

    // get notifications
    f_2<Notifications> getnotifications(@q("cookie") String cookie);

    // mark all notifications as read
    f_2<MarkAllRead> markallnotificationasread(@q("cookie") String cookie);

    // get notification count
    f_2<NotificationCount> getnotificationcount(@q("cookie") String cookie);

    // check if post is reported
    f_2<IsReported> isReported(
            @q("postid") String postID,
            @q("cookie") String auth
    );

    // get comment count
    f_2<CommentCount> getCommentCount(@q("post_id") String postID);

}
