package listeners;

import com.sytanix.trickbdapp.model.media.Media;

/**
 * Gets the media item picked in the media dialog.
 */
public interface MediaSelectionListener {
    void onMediaSelected(Media media);
}
