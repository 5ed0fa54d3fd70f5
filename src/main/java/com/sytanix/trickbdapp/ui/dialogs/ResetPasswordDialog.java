/*
 * Non-cancelable, full-width dialog built in onCreateDialog from the reset_password layout, with a
 * close button and a reset button. The listener comes from the target fragment in onAttach and is
 * cleared in onDetach. Bindings made in onCreateDialog are released in onDestroyView. Only the two
 * buttons close the dialog.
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
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import listeners.ResetPasswordListener;
import base.BaseDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import com.sytanix.trickbdapp.R;

/**
 * Takes a username and passes it to resetListener, then dismisses itself.
 */
public class ResetPasswordDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.close)
    public AppCompatImageView close;

    @BindView(R.id.resetpassbtn)
    public MaterialButton resetpassbtn;

    @BindView(R.id.usernametxt)
    public EditText usernametxt;


    /**
     * Target fragment read in onAttach; it is null when none was set, and again after onDetach.
     */
    public ResetPasswordListener resetListener;
    public Unbinder binder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Null because the whole UI lives in the Dialog built by onCreateDialog.
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
     final View view= LayoutInflater.from(getActivity()).inflate(R.layout.reset_password,null);

     binder= ButterKnife.bind(this,view);

     close.setOnClickListener(this);
     resetpassbtn.setOnClickListener(this);

     // requireActivity throws IllegalStateException when the fragment has no activity, instead of
     // handing null to the Dialog.
     Dialog dialog= new Dialog(requireActivity());
     dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
     dialog.setContentView(view);
     dialog.setCancelable(false);
     // Both flags are set because DialogFragment applies its own cancelable flag to the dialog it
     // manages.
     setCancelable(false);

     WindowManager.LayoutParams layoutParams=new WindowManager.LayoutParams();
     // Only width and height are changed on top of the copied attributes: full screen width, and a
     // height that fits the content.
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

            case R.id.resetpassbtn:
                // The text is passed on as typed, with no trimming or emptiness check, so an empty
                // field sends an empty string.
                String data=usernametxt.getText().toString();

                resetListener.resetpassword(data);
                // Dismissed only after the listener has received the username.
                this.dismiss();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try{
            // A null target fragment casts without error and leaves the listener null; only a
            // target that is not a ResetPasswordListener throws.
            resetListener=(ResetPasswordListener)getTargetFragment();
        }catch (ClassCastException e){
            throw new ClassCastException(context.toString()+" must implement ResetPassListener");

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
        // Dropped before the fragment detaches, so the dialog keeps no reference to the target
        // fragment.
        resetListener =null;
        super.onDetach();
    }


}
