/*
 * Two constant arrays of attribute resource ids, kept as separate theme and view groups.
 */
package res.attrs;

public final class AttrIds {
    public static final int[] themeAttrs = {2130969080, 2130969422};
    public static final int[] viewAttrs = {16842931, 2130969088, 2130969089, 2130969090, 2130969139, 2130969149, 2130969150};
}
