/*
 * Declares synchronous storage for cached post lists, keyed by category id.
 */
package app.dao;

import com.sytanix.trickbdapp.model.postlist.Posts;

import java.util.Date;

public interface PostDao2 {

    Long insertPosts(Posts post);

    void updateSavingTime(Date mDate, String catId);

    Posts findByCategoryId(String catId);

}
