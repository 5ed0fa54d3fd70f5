package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.sytanix.trickbdapp.ui.dialogs.ReportDialog;

/**
 * Shows the text field only for a reason that needs a written explanation (one starting with "O").
 */
public final class ReportSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ReportDialog dialog;

    public ReportSpinnerListener(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        boolean needsText = parent.getItemAtPosition(position).toString().startsWith("O");
        dialog.reportinput.setError(null);
        dialog.reportinput.setVisibility(needsText ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
