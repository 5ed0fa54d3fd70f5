/*
 * Full-width, non-cancelable dialog that collects a link title and a URL and passes them to the
 * fragment that opened it. onCreateDialog inflates and binds the layout, and the close and submit
 * buttons share onClick. onAttach takes the AddUrlListener from the target fragment. On submit,
 * the URL must match Patterns.WEB_URL and the title must be non-empty. If either check fails, an
 * error appears on the matching input and the dialog stays open.
 */
package com.sytanix.trickbdapp.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.sytanix.trickbdapp.R;

import base.BaseDialogFragment;

import listeners.AddUrlListener;

public class AddUrlDialog extends BaseDialogFragment implements View.OnClickListener {


    @BindView(R.id.close) public AppCompatImageView close;

    @BindView(R.id.header) public LinearLayout header;
    @BindView(R.id.addurledittext) public EditText addurledittext;
    @BindView(R.id.addurlinput) public TextInputLayout addurlinput;
    @BindView(R.id.addurltitleedittext) public EditText addurltitleedittext;
    @BindView(R.id.titleinput) public TextInputLayout addurltitleinput;
    /**
     * Despite its field name, this is the view with id reportbutton, which onClick treats as
     * submit.
     */
    @BindView(R.id.reportbutton) public Button addurl;
    @BindView(R.id.content) public LinearLayout content;



    /**
     * Set in onCreateDialog and released in onDestroyView; each dialog creation makes a new
     * binding.
     */
    public Unbinder unbinder;


    public AddUrlDialog() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No view is supplied here; all content comes from the Dialog built in onCreateDialog.
        return null;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {


        View view = LayoutInflater.from(getActivity()).inflate(R.layout.insert_url,null);
        // Views are bound here rather than in onCreateView. The matching unbind happens in onDestroyView.
        unbinder =   ButterKnife.bind(this,view);
        close.setOnClickListener(this);
        addurl.setOnClickListener(this);



        Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mDialog.setContentView(view);

        // Both the Dialog and the fragment are marked non-cancelable, so back presses and outside
        // touches do not dismiss it. Only the close button or a valid submit does.
        mDialog.setCancelable(false);
        setCancelable(false);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        Window window = mDialog.getWindow();
        // Starting from the window's current attributes keeps its other settings; only width and
        // height are replaced.
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(lp);


        return mDialog;


    }





    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the dialog keeps no reference to the target fragment after it detaches.
        listener = null;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    public AddUrlListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The listener is the target fragment, not the context. Whatever that fragment is must
            // implement AddUrlListener, or attaching throws ClassCastException.
            listener = (AddUrlListener) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnArticleSelectedListener");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.close:
                dismiss();
                break;

            case R.id.reportbutton:

                String url = addurledittext.getText().toString();
                String urltitle = addurltitleedittext.getText().toString();
                if (Patterns.WEB_URL.matcher(url).matches()){
                    if (!url.startsWith("http://") && !url.startsWith("https://")){
                        url = "http://" + url;
                    }
                    if (!urltitle.isEmpty()){
                        // The listener runs before dismiss, while the dialog is still showing.
                        listener.onUrlAdded(urltitle, url);
                        dismiss();
                    }else {
                        addurltitleinput.setError(getString(R.string.urltitleinvalid));
                    }
                }else {
                    addurlinput.setError(getString(R.string.urlinvalid));
                }

                break;
        }
    }
}
