/*
 * Throws IllegalArgumentException without a message when the condition is false.
 */
package app.util;

public final class Preconditions {


	public static void checkArgument(boolean condition) {
		if (!condition) {
			throw new IllegalArgumentException();
		}
	}
}
