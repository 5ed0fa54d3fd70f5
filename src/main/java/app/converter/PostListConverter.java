package app.converter;

/**
 * Room type converter of the posts table's posts column; its Gson types are PostListEncodeType and
 * PostListDecodeType.
 */
public class PostListConverter {
}
