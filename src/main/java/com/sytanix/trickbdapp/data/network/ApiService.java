/*
 * Declares the Retrofit HTTP endpoints the app calls for posts, comments, users, media and
 * notifications, each returning an RxJava Observable, or a Completable where no body is read, with
 * replies parsed into the model classes. Paths are relative to the Retrofit base URL, and fixed
 * query parts written in a path are sent along with the @Query values. Signed-in calls carry the
 * login cookie as a query or form value. The post create, draft, update and delete calls also take
 * a nonce string, which getnonce requests for the posts controller and a named method. Overloads
 * share a Java name and differ only in their parameter lists.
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

import io.reactivex.Completable;
import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

  /**
   * Paged list of recent posts; the include list limits each post to title, thumbnail, custom
   * fields and date.
   */
  @GET("get_recent_posts/?include=title,thumbnail,custom_fields,date")
  Observable<Posts> getposts(
      @Query("page") int page);

  /**
   * Same paged listing, limited to one category.
   */
  @GET("get_category_posts/?include=title,thumbnail,custom_fields,date")
  Observable<Posts> getposts(
      @Query("category_id") int category_id, @Query("page") int page);

  /**
   * Search results for a text query, paged the same way.
   */
  @GET("get_search_results/?include=title,thumbnail,custom_fields,date")
  Observable<Posts> getposts(
      @Query("search") String search, @Query("page") int page);

  /**
   * Refresh variants send a count of posts instead of a page number.
   */
  @GET("get_recent_posts/?include=title,thumbnail,custom_fields,date")
  Observable<Posts> refreshposts(
      @Query("count") int count);

  @GET("get_category_posts/?include=title,thumbnail,custom_fields,date")
  Observable<Posts> refreshposts(
      @Query("category_id") int category_id, @Query("count") int count);

  @GET("get_search_results/?include=title,thumbnail,custom_fields,date")
  Observable<Posts> refreshposts(
      @Query("search") String search, @Query("count") int count);

  // Posts to an absolute URL supplied by the caller
  @POST
  Completable updateviewcount (@Url String url);

  /**
   * Nonce for the posts controller; method names the action, and the cookie is sent with it.
   */
  @GET("get_nonce/?controller=posts")
  Observable<Nonce> getnonce(@Query("method") String method, @Query("cookie") String cookie);

  /**
   * Form-encoded body, with categories and tags each sent as one string; it differs from draftpost
   * only in the fixed status query.
   */
  @FormUrlEncoded
  @POST("posts/create_post/?status=publish")
  Observable<SinglePost> createpost(
          @Field("nonce") String nonce,
          @Field("cookie") String cookie,
          @Field("title") String title,
          @Field("content") String content,
          @Field("categories") String category,
          @Field("tags") String tags
  );

  @FormUrlEncoded
  @POST("posts/create_post/?status=draft")
  Observable<SinglePost> draftpost(
          @Field("nonce") String nonce,
          @Field("cookie") String cookie,
          @Field("title") String title,
          @Field("content") String content,
          @Field("categories") String category,
          @Field("tags") String tags
  );

  /**
   * Deletion is a GET, with id, cookie and nonce all in the query string.
   */
  @GET("posts/delete_post/")
  Observable<DeletePost> deletePost(
          @Query("id") String id,
          @Query("cookie") String cookie,
          @Query("nonce") String dnonce
  );

  /**
   * Loads one post without comments or attachments; the next overload also sends the cookie.
   */
  @GET("get_post/?exclude=comments,attachments")
  Observable<SinglePost> getpost(@Query("id") String id);

  @GET("get_post/?exclude=comments,attachments")
  Observable<SinglePost> getpost(@Query("id") String id, @Query("cookie") String cookie);

  /**
   * Credentials go in a form body rather than the URL.
   */
  @FormUrlEncoded
  @POST("user/generate_auth_cookie/")
  Observable<UserLogin> login(
          @Field("username") String username,
          @Field("password") String password);

  @GET("user/retrieve_password/")
  Observable<PasswordReset>resetpassword(@Query("user_login") String username);

  /**
   * Controller and method are fixed in the path, so this takes no arguments; register sends the
   * result as its nonce field.
   */
  @GET("get_nonce/?controller=user&method=register")
  Observable<Nonce> getRegisterNonce();

  @FormUrlEncoded
  @POST("sytanix/register/?notify=both")
  Observable<Register> register(
          @Field("username") String email,
          @Field("email") String username,
          @Field("nonce") String nonce,
          @Field("display_name") String displayname
  );

  /**
   * Related posts come from get_category_posts, with the post id sent as id and count fixed at 10.
   */
  @GET("get_category_posts/?include=title,thumbnail,custom_fields,date&count=10")
  Observable<Posts> getrelated(
          @Query("id") int id
  );

  /**
   * Unlike getpost, this includes the comments and their count.
   */
  @GET("get_post/?include=comments,comment_count")
  Observable<SinglePost> getcomments(@Query("id") String id);

  /**
   * Top-level comment; addreply posts to the same endpoint and adds a parent field.
   */
  @FormUrlEncoded
  @POST("user/post_comment/?comment_status=1")
  Observable<AddComment> addcomment(
          @Field("cookie") String cookie,
          @Field("post_id") String postId,
          @Field("content") String content
  );

  @FormUrlEncoded
  @POST("user/post_comment/?comment_status=1")
  Observable<AddComment> addreply(
          @Field("cookie") String cookie,
          @Field("post_id") String postId,
          @Field("parent") String parent,
          @Field("content") String content
  );

  /**
   * Asks only for comment_count, sends the post id as post_id, and maps the reply into
   * CommentCount.
   */
  @GET("get_post/?include=comment_count")
  Observable<CommentCount> getCommentCount(
          @Query("post_id") String postId
  );

  /**
   * Author listing by slug and post_status; this one takes a count, while getauthorposts fixes
   * count at 10 and takes a page.
   */
  @GET("get_author_posts/?include=id,title,thumbnail,custom_fields,date")
  Observable<Posts> refreshauthorposts(
          @Query("slug") String slug,
          @Query("post_status") String post_status,
          @Query("count") int count);

  @GET("get_author_posts/?include=id,title,thumbnail,custom_fields,date&count=10")
  Observable<Posts> getauthorposts(
          @Query("slug") String slug,
          @Query("post_status") String post_status,
          @Query("page") int page);

  @GET("sytanix/get_avatar_url/")
  Observable<AuthorPicture> getauthorpictureurl(@Query("id") int id);

  @GET("sytanix/getreportnonce/")
  Observable<ReportNonce> getreportnonce(@Query("cookie") String cookie);

  /**
   * Reporting is a GET; the reason goes in the report parameter, together with a nonce and the
   * cookie.
   */
  @GET("sytanix/reportpost/")
  Observable<ReportPost> reportpost(
          @Query("postid") String postid,
          @Query("report") String reason,
          @Query("nonce") String nonce,
          @Query("cookie") String cookie);

  /**
   * isliked and isReported read state for one post and cookie; likepost and removelike change it
   * and both return LikeUnlike.
   */
  @GET("sytanix/isliked/")
  Observable<IsLiked> isliked(
          @Query("postid") String postid,
          @Query("cookie") String cookie);

  @GET("sytanix/likepost/")
  Observable<LikeUnlike> likepost(
          @Query("postid") String postid,
          @Query("cookie") String cookie);

  @GET("sytanix/removelike/")
  Observable<LikeUnlike> removelike(
          @Query("postid") String postid,
          @Query("cookie") String cookie);

  @GET("sytanix/isReported/")
  Observable<IsReported> isReported(
          @Query("postid") String postid,
          @Query("cookie") String cookie);

  @GET("tmedia/getAllMedia/")
  Observable<MediaItems> getmedialist(
        @Query("cookie") String cookie);

  /**
   * Same request as getmedialist, plus an extra r value.
   */
  @GET("tmedia/getAllMedia/")
  Observable<MediaItems> refreshmedialist(
        @Query("cookie") String cookie, @Query("r") int r);


  /**
   * Multipart upload: the caller builds the file part, a second part named attachment carries
   * another body, and the cookie stays in the query string.
   */
  @Multipart
  @POST ("tmedia/uploadMedia")
  Observable<UploadImage> uploadimage(
          @Part MultipartBody.Part multipartBody,
          @Part("attachment") RequestBody requestBody,
          @Query("cookie") String cookie);

  /**
   * Sets a post's thumbnail from a post id and a media id, both sent as strings.
   */
  @GET("tmedia/setPostThumbnail/")
  Observable<AssignThumbnail> assignThumb(@Query("cookie") String cookie,
                                          @Query("post_id") String postID,
                                          @Query("thumbnail_id") String thumbnailID);



  /**
   * Reads a meta value through the update_user_meta path by leaving out meta_value, and parses the
   * reply as GetUserMeta.
   */
  @GET("user/update_user_meta/")
  Observable<GetUserMeta> get_user_meta(
          @Query("cookie") String cookie,
          @Query("meta_key") String key);

  @GET("user/update_user_meta/")
  Observable<UpdateUserMeta> update_user_meta(
          @Query("cookie") String cookie,
          @Query("meta_key") String key,
          @Query("meta_value") String value);

  @GET("sytanix/get_unread_notification_count/")
  Observable<NotificationCount> getnotificationcount(@Query("cookie") String cookie);

  @GET("sytanix/get_notifications/")
  Observable<Notifications> getnotifications(@Query("cookie") String cookie);

  @GET("sytanix/mark_all_notification_as_read/")
  Observable<MarkAllRead> markallnotificationasread(@Query("cookie") String cookie);

  /**
   * GET overload that sends only id, nonce and cookie with status=publish.
   */
  @GET("posts/update_post/?status=publish")
  Observable<SinglePost> updatepost(
          @Query("id") String id,
          @Query("nonce") String nonce,
          @Query("cookie") String cookie);

  /**
   * Form overload with every post field plus date; the next overload is the same without date.
   */
  @FormUrlEncoded
  @POST("posts/update_post/?status=publish")
  Observable<SinglePost> updatepost(
          @Field("id") String id,
          @Field("nonce") String nonce,
          @Field("cookie") String cookie,
          @Field("title") String title,
          @Field("content") String content,
          @Field("categories") String category,
          @Field("tags") String tags,
          @Field("date") String date
  );

  @FormUrlEncoded
  @POST("posts/update_post/?status=publish")
  Observable<SinglePost> updatepost(
          @Field("id") String id,
          @Field("nonce") String nonce,
          @Field("cookie") String cookie,
          @Field("title") String title,
          @Field("content") String content,
          @Field("categories") String category,
          @Field("tags") String tags
  );

}
