/*
 * Generic marker interface with no members.
 */
package app.reactive;

public interface TypeMarker<T> {
}
