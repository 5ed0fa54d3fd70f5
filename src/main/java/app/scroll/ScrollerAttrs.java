package app.scroll;

/**
 * These entries are read by index, so their order must stay as written.
 */
public final class ScrollerAttrs {
    // styleable attribute ids of the fast scroller
    public static final int[] attrs = {2130968962, 2130968963, 2130968964};
}
