/*
 * Subclassing keeps the generic argument past erasure, so b is ArrayList<Post> rather than a bare
 * ArrayList for Gson.
 */
package app.converter;

import com.google.gson.reflect.TypeToken;
import com.sytanix.trickbdapp.model.postlist.Post;

import java.lang.reflect.Type;
import java.util.ArrayList;

/** Gson type of a stored post list. */
public class PostListDecodeType extends TypeToken<ArrayList<Post>> {
    public final Type b = getType();

    public PostListDecodeType(PostListConverter converter) {
    }
}
