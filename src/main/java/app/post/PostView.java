/*
 * Declares the operations a post-editing screen implements: progress and loading indicators,
 * messages, errors and status dialogs, enabling input, attaching media, clearing input, and moving
 * on to a published post or closing.
 */
package app.post;

import com.sytanix.trickbdapp.model.media.Media;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

public interface PostView {
    void attachMedia(String mime, String fileName, Media cover);

    void clearInput();

    void close();

    void finishEditing();

    void hideLoading();

    void openPost(SinglePost post);

    void refresh();

    void reload();

    void setEnabled(boolean enabled);

    void showDialog();

    void showError(String message);

    void showMessage(String message);

    void showPair(String title, String message);

    void showProgress();

    void showStatus(boolean status, String title, String message);
}
