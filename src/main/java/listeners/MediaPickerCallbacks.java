package listeners;

/**
 * The media dialog as its list rows know it: a row hands its item to the dialog it belongs to.
 */
public interface MediaPickerCallbacks {
}
