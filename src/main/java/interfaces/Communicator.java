package interfaces;

import base.BaseView;

/**
 * What a list screen asks of the activity that hosts it: its error dialog and the category a list
 * picked or opened.
 */
public interface Communicator extends BaseView {
    void showErrorDialog();

    void hideErrorDialog();

    void pickCategory(String slug);

    void openCategory(String slug);
}
