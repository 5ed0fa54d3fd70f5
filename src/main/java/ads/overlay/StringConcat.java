/*
 * Joins three strings; the int only sizes the StringBuilder, so concat(4, "a", "#", "b") gives
 * "a#b".
 */
package ads.overlay;

public final class StringConcat {
    public static String concat(int part1, String part2, String part3, String part4) {
        return new StringBuilder(part1).append(part2).append(part3).append(part4).toString();
    }
}
