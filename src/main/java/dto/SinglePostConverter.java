package dto;

import com.google.gson.Gson;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

/**
 * Room type converter: a SinglePost is stored as its JSON text, null as NULL.
 */
public class SinglePostConverter {
    public String fromPost(SinglePost post) {
        return post == null ? null : new Gson().toJson(post);
    }

    public SinglePost toPost(String json) {
        return json == null ? null : new Gson().fromJson(json, SinglePost.class);
    }
}
