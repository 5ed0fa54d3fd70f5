/*
 * Full-width, non-cancelable confirmation dialog whose title, message and button labels come from
 * its arguments. onCreateDialog inflates and binds the layout and fills the texts through
 * bindArguments. It attaches a VerifyClickListener to the positive button and a ClickHandler to
 * the negative one, each given this dialog. onAttach takes a SelectImageListener from the host
 * context unless the listener field was set beforehand. onDestroyView releases the view binding.
 */
package com.sytanix.trickbdapp.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.adapters.ClickHandler;
import app.ui.clicklisteners.VerifyClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sytanix.trickbdapp.R;

import base.BaseDialogFragment;

import buttons.ActionButton;

import imageselect.SelectImageListener;

public class ConfusionDialog extends BaseDialogFragment{

    /**
     * Last values read from the arguments by bindArguments; each is null when its key is missing.
     */
    public String titleText, messageText, positiveText, negativeText;
    /**
     * A caller may set this before the dialog attaches; onAttach then keeps it instead of casting
     * the context.
     */
    public SelectImageListener listener;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.message)
    public TextView message;
    @BindView(R.id.pstvbtn) public ActionButton pstvbtn;
    @BindView(R.id.ngtvbtn) public TextView ngtvbtn;

    public Unbinder unbinder;


    public ConfusionDialog() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.confusion,null);
        unbinder =   ButterKnife.bind(this,view);

        Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        mDialog.setCancelable(false);
        setCancelable(false);
      // bindArguments writes to the bound views, so it must run after ButterKnife.bind above.
      bindArguments();
        bindArguments();

        pstvbtn.setOnClickListener(new VerifyClickListener(this));
        ngtvbtn.setOnClickListener(new ClickHandler(this));

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        Window window = mDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(lp);


        return mDialog;


    }

    /**
     * Reads the keys "title", "message", "pstvbtn" and "negtvbtn". The negative key is "negtvbtn",
     * not the view id "ngtvbtn". Title and message are set even when missing. Button labels change
     * only when present, otherwise the layout text stays. Without arguments, nothing changes.
     */
    public final void bindArguments() {
        if (getArguments() != null) {
            titleText = getArguments().getString("title");
            messageText = getArguments().getString("message");
            positiveText = getArguments().getString("pstvbtn");
            negativeText = getArguments().getString("negtvbtn");
            title.setText(titleText);
            message.setText(messageText);
            if (positiveText != null) {
                pstvbtn.setText(positiveText);
            }
            if (negativeText != null) {
                ngtvbtn.setText(negativeText);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        // unbinder is created in onCreateDialog, so this relies on that having run. Unbinding the
        // same binding twice throws.
        unbinder.unbind();
        super.onDestroyView();
    }

    // lifecycle callback: only marks the call as handled, as the base implementation does
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context is cast only when no listener was assigned earlier. It must then
            // implement SelectImageListener, or ClassCastException is thrown.
            if (listener==null)
                listener = (SelectImageListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnSelectImageListener");
        }
    }
}
