/*
 * Returns the value unless it is null, in which case it returns the default; empty strings pass
 * through unchanged.
 */
package ads.config;

public final class StringFallbackResolver extends StringResolverBase {

  @Override
  public final String resolve(String value, String defaultValue) {
    return value != null ? value : defaultValue;
  }
}
