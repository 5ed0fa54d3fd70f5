package constants;

/**
 * Request codes of the media dialog: the gallery pick, and the crop screen (a numbered pick adds
 * its 1-based index to CROP_REQUEST_BASE).
 */
public final class RequestCodes {
    public static final int PICK_REQUEST_CODE = 101;
    public static final int CROP_REQUEST_BASE = 6709;
}
