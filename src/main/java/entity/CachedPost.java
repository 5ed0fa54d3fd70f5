package entity;

import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.model.singlepost.DetailsPost;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import java.util.Date;

/**
 * Room entity of the deatils_post table: a cached post, a bookmark (isFavourite), saved content
 * (isSaved) or the offline draft (post id -1, isDraft).
 */
public class CachedPost {
    public int id;
    public String postId;
    public int authorId;
    public String postTitle;
    public String postThumbnail;
    public boolean isFavourite;
    public boolean isSaved;
    public SinglePost post;
    public Date savingTime;
    public boolean isDraft;

    public CachedPost() {
    }

    public CachedPost(SinglePost post) {
        this(post, false);
    }

    /** A post bookmarked from a list row: the row's fields, the reverse of Post(CachedPost). */
    public CachedPost(Post post) {
        this.postId = post.getId();
        if (post.getAuthorId() != null) {
            this.authorId = post.getAuthorId();
        }
        this.postTitle = post.getTitle();
        this.postThumbnail = post.getThumbnail();
        this.savingTime = post.getViewtime();
        this.isFavourite = post.isBookmark();
    }

    /** A draft is stored under post id -1, the id getDraftPost reads. */
    public CachedPost(SinglePost post, boolean isDraft) {
        DetailsPost details = post.getPost();
        this.postId = isDraft ? "-1" : details.getId();
        if (details.getAuthor() != null && details.getAuthor().getId() != null) {
            this.authorId = details.getAuthor().getId();
        }
        this.postTitle = details.getTitle();
        this.postThumbnail = details.getThumbnail();
        this.post = post;
        this.savingTime = new Date();
        this.isDraft = isDraft;
    }
}
