/*
 * Holds seven fixed public int arrays, each grouping one or more integer constants under a name;
 * within every array the values are listed in ascending order.
 */
package app.resources;

public final class AttrIds {
    // resources styleables
    public static final int[] sizeAttrs = {
            2130969008,
            2130969009
    };
    public static final int[] iconAttrs = {
            2130969007
    };
    public static final int[] paddingAttrs = {
            2130968914,
            2130968915
    };
    /**
     * marginAttrs holds four consecutive values, while paddingAttrs and sizeAttrs each hold two
     * consecutive values.
     */
    public static final int[] marginAttrs = {
            2130968935,
            2130968936,
            2130968937,
            2130968938
    };
    public static final int[] textAttrs = {
            2130969039,
            2130969554
    };
    /**
     * itemAttrs holds 25 consecutive values, so an entry's index equals its value minus the first
     * value; for example, 2130969440 sits at index 3.
     */
    public static final int[] itemAttrs = {
            2130969437,
            2130969438,
            2130969439,
            2130969440,
            2130969441,
            2130969442,
            2130969443,
            2130969444,
            2130969445,
            2130969446,
            2130969447,
            2130969448,
            2130969449,
            2130969450,
            2130969451,
            2130969452,
            2130969453,
            2130969454,
            2130969455,
            2130969456,
            2130969457,
            2130969458,
            2130969459,
            2130969460,
            2130969461
    };
    public static final int[] tintAttrs = {
            2130969003
    };
}
