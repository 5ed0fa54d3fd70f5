package app.measurement;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Array operations.
 */
public final class ArrayUtils {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final Object LOCK;

    static {
        Charset.forName("ISO-8859-1");
        LOCK = new Object();
    }

    /**
     * Returns true if the given arrays have the same contents, treating null and empty as equal.
     */
    public static boolean longArraysEqual(long[] lhs, long[] rhs) {
        // Null and empty are equal in both directions. For example, (null, {}) and ({}, null) both
        // return true.
        if (lhs == null || lhs.length == 0) return rhs == null || rhs.length == 0;
        return Arrays.equals(lhs, rhs);
    }

    /**
     * Returns true if the given arrays hold equal non-null elements in the same order, ignoring
     * null elements.
     */
    public static boolean objectArraysEqual(Object[] lhs, Object[] rhs) {
        int a = lhs == null ? 0 : lhs.length;
        int b = rhs == null ? 0 : rhs.length;
        // Skips nulls on both sides before each comparison. For example, {a, null, b} equals
        // {null, a, b}, and {a} equals {a, null}.
        for (int i = 0, j = 0; i < a || j < b; ) {
            while (i < a && lhs[i] == null) {
                i++;
            }
            while (j < b && rhs[j] == null) {
                j++;
            }
            boolean lhsEnd = i >= a;
            boolean rhsEnd = j >= b;
            if (lhsEnd && rhsEnd) return true;
            if (lhsEnd != rhsEnd) return false;
            if (!lhs[i++].equals(rhs[j++])) return false;
        }
        return true;
    }

    /**
     * Returns a hash of the given array, ignoring null elements.
     */
    public static int objectArrayHash(Object[] array) {
        int length = array == null ? 0 : array.length;
        int result = 0;
        for (int i = 0; i < length; i++) {
            Object obj = array[i];
            if (obj != null) {
                // Nulls are skipped, matching objectArraysEqual. For example, {x, null} and {null,
                // x} both hash to x.hashCode().
                result = 31 * result + obj.hashCode();
            }
        }
        return result;
    }
}
