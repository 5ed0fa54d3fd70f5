package base;

import android.widget.Toast;

import com.sytanix.trickbdapp.R;

import interfaces.Communicator;

/**
 * An activity that hosts post lists of its own (the profile's tabs): their messages and errors
 * show as toasts; each list shows its own progress and opens no categories.
 */
public abstract class BaseActivity extends app.base.BaseActivity implements Communicator {

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void showErrorDialog() {
        showError(getString(R.string.clienterror));
    }

    @Override
    public void hideErrorDialog() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void pickCategory(String slug) {
    }

    @Override
    public void openCategory(String slug) {
    }
}
