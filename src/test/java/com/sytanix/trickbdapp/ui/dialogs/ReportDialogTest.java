/*
 * Tests the report form's reasons. A stub fragment stands in for the post and receives the
 * finished form through ReportListener. The dialog is shown with that fragment as its target, a
 * reason is picked by position, and the test reads the single string the dialog passes back: the
 * reason, a newline, then any written text.
 */
package com.sytanix.trickbdapp.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sytanix.trickbdapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import callbacks.ReportListener;

/** The report form: a reason starting with "O" needs a written explanation; the others are sent as they are. */
@RunWith(RobolectricTestRunner.class)
public class ReportDialogTest {
    /**
     * Stands in for the post fragment and keeps only the last form it was given; null means
     * nothing has been sent yet.
     */
    public static class Reported extends Fragment implements ReportListener {
        String form;

        @Override
        public void reportPost(String reportForm) {
            form = reportForm;
        }
    }

    static ReportDialog open(FragmentActivity activity, Reported post) {
        ReportDialog dialog = new ReportDialog();
        // The target fragment is what the dialog reports back to, so it must be added to the
        // activity before the dialog is shown.
        dialog.setTargetFragment(post, 10);
        dialog.show(activity.getSupportFragmentManager(), "REPORTDIALOG");
        // Showing a dialog is committed asynchronously; idling the main looper creates its views
        // so the test can use reasons and report.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void otherNeedsTextTheRestAreSent() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        Reported post = new Reported();
        // commitNow adds the stub at once, so it is attached before it becomes the dialog's
        // target.
        activity.getSupportFragmentManager().beginTransaction().add(post, "post").commitNow();

        ReportDialog dialog = open(activity, post);
        // Position 3 is the "Other (write the reason)" entry, which needs text.
        dialog.reasons.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.report.performClick();
        // With that reason and an empty text field nothing is sent and the input shows an error
        // instead.
        assertNull(post.form);
        assertNotNull(dialog.reportinput.getError());

        dialog.reportedittext.setText("It is an advert.");
        dialog.report.performClick();
        // The form is the reason, a newline, then the typed text.
        assertEquals("Other (write the reason)\nIt is an advert.", post.form);

        // A fresh dialog is opened because the previous one does not stay open for another report
        // after sending.
        dialog = open(activity, post);
        dialog.reasons.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.report.performClick();
        // A reason that needs no text still ends in a newline with nothing after it: "Spam\n".
        assertEquals("Spam\n", post.form);
    }
}
