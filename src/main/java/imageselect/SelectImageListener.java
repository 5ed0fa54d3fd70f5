package imageselect;

/**
 * The screen a confirmation dialog answers to.
 */
public interface SelectImageListener {
    void onConfirm();
}
