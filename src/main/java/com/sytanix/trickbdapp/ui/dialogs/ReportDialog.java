/*
 * Non-cancelable, full-width dialog where a user picks a reason from a spinner, can type details,
 * and sends both to a ReportListener. The listener is the target fragment, read in onAttach and
 * cleared in onDetach. Views are bound in onCreateDialog and unbound in onDestroyView. Since both
 * the dialog and the fragment are non-cancelable, only the close button or a successful report
 * dismisses it.
 */
package com.sytanix.trickbdapp.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;

import base.BaseDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import callbacks.ReportListener;
import listeners.ReportSpinnerListener;

import com.sytanix.trickbdapp.R;

public class ReportDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.close)
    public AppCompatImageView close;

    @BindView(R.id.reportedittext)
    public EditText reportedittext;

    @BindView(R.id.reportinput)
    public TextInputLayout reportinput;

    @BindView(R.id.reportbutton)
    public Button report;

    @BindView(R.id.reasons)
    public AppCompatSpinner reasons;

    /**
     * Taken from the target fragment in onAttach; it is null after onDetach, or when no target
     * fragment was set.
     */
    public ReportListener reportListener;
    public Unbinder binder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Null because the whole UI lives in the Dialog returned by onCreateDialog.
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
     final View view= LayoutInflater.from(getActivity()).inflate(R.layout.report_dialog,null);

     binder= ButterKnife.bind(this,view);

     // The spinner listener is given this dialog so it can act on it when the selection changes.
     reasons.setOnItemSelectedListener(new ReportSpinnerListener(this));

     close.setOnClickListener(this);
     report.setOnClickListener(this);

     Dialog dialog= new Dialog(getActivity());
     dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
     dialog.setContentView(view);
     dialog.setCancelable(false);
     // The fragment-level flag is needed too, because DialogFragment applies it to the dialog it
     // manages.
     setCancelable(false);

     WindowManager.LayoutParams layoutParams=new WindowManager.LayoutParams();
     // Copying the current attributes means only the size changes: full screen width, and a height
     // that fits the content.
     layoutParams.copyFrom(dialog.getWindow().getAttributes());
     layoutParams.width=WindowManager.LayoutParams.MATCH_PARENT;
     layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;

     dialog.getWindow().setAttributes(layoutParams);

     return dialog;

    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        switch (id){
            case R.id.close:
                this.dismiss();
                break;

            case R.id.reportbutton:
                String reporttext=reportedittext.getText().toString();
                String reasontext=reasons.getSelectedItem().toString();

                // a reason starting with "O" needs a written explanation
                if(reasontext.startsWith("O") && reporttext.isEmpty() ){
                    // The error shows on the TextInputLayout and focus moves to the text box; the
                    // dialog stays open so the user can fill it in.
                    reportinput.setError(getString(R.string.reportinvalid));
                    reportedittext.requestFocus();
                }else {

                    // The reason and the details are joined by a newline. With a reason R that
                    // doesn't start with "O" and empty details, the result is "R\n".
                    String allReport= reasontext + "\n" + reporttext;

                    // The listener is called before dismiss, so it runs while the dialog is still
                    // attached.
                    reportListener.reportPost(allReport);
                    this.dismiss();
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try{
            // A null target fragment casts without error and leaves the listener null; only a
            // target that doesn't implement ReportListener throws.
            reportListener=(ReportListener)getTargetFragment();
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString()+" must implement OnArticleSelectedListener");

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {

        binder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener after detaching means the dialog holds no reference to the target
        // fragment.
        reportListener =null;
    }


}
