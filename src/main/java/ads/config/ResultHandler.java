/*
 * Single-method mapping from an input of type D to a result of type R.
 */
package ads.config;

public interface ResultHandler<D, R> {
   R transform(D input);
}
