package app.transform;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

/**
 * A Transformation that returns the provided resource.
 *
 * @param <T> The type of {@link Resource} transformed.
 */
public final class IdentityTransformation<T> implements Transformation<T> {
  /**
   * Shared instance. The class holds no state, so one object can serve every resource type.
   */
  public static final Transformation<?> EMPTY = new IdentityTransformation<>();

  /**
   * Writes nothing, so this transformation adds no bytes to any disk cache key.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }
}
