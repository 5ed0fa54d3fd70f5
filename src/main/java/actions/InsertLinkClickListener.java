package actions;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.AddUrlDialog;

/**
 * Opens the link dialog, built once and kept on the fragment, which gets the URL back through
 * onUrlAdded as the dialog's target.
 */
public final class InsertLinkClickListener implements View.OnClickListener {
    public final WritePostFragment writePostFragment;

    public InsertLinkClickListener(WritePostFragment writePostFragment) {
        this.writePostFragment = writePostFragment;
    }

    @Override
    public void onClick(View v) {
        if (writePostFragment.addUrlDialog == null) {
            writePostFragment.addUrlDialog = new AddUrlDialog();
            writePostFragment.addUrlDialog.setTargetFragment(writePostFragment, 11);
        }
        writePostFragment.addUrlDialog.show(writePostFragment.getParentFragmentManager(), "addurldialog");
    }
}
