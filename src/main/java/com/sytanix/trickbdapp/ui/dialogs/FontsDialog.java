/*
 * Shows a non-cancelable, full-width dialog that lists five built-in fonts in a vertical
 * RecyclerView. onCreateDialog inflates the layout and binds the views. It then hands the listener
 * found in onAttach to the adapter, refills the shared fonts list, gives that list to the adapter
 * and scrolls to the saved default font. The listener comes from the target fragment, so it
 * depends on onAttach running before onCreateDialog, which the fragment lifecycle provides. Views
 * bound in onCreateDialog are released in onDestroyView.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.data.DataManager;
import app.ui.font.FontSelectionListener;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.adapter.FontAdapter;
import com.sytanix.trickbdapp.model.font.Font;

import java.util.ArrayList;

public class FontsDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.fontsrecyceler)
    public RecyclerView fontsrecyceler;

    @BindView(R.id.close)
    public AppCompatImageView close;

    /**
     * Set in onCreateDialog; onDestroyView calls unbind on it, which clears the bound view fields.
     */
    public Unbinder binder;

    public FontSelectionListener fontListener;
    public FontAdapter fontAdapter;
    public DataManager fontSettings;

    /**
     * The adapter gets this same list by reference, and onCreateDialog refills it each time.
     */
    public ArrayList<Font> fonts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null gives the fragment no view of its own; everything shown lives in the
        // Dialog built by onCreateDialog.
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
       final View view= LayoutInflater.from(getActivity()).inflate(R.layout.font_dialog,null);

       binder= ButterKnife.bind(this,view);

       // The listener was captured from the target fragment in onAttach, which runs before the
       // dialog is created.
       fontAdapter.listener=fontListener;

       //you need to add fonts here manually

       fonts.clear();

       // The list is cleared first, so a recreated dialog doesn't list each font twice. Each id
       // equals the font's position in the list, and the scroll below relies on that.
       fonts.add(new Font(0,R.font.maven_pro,"Deafult"));
       fonts.add(new Font(1,R.font.siliguri,"Siliguri"));
       fonts.add(new Font(2,R.font.baloo_da,"Baloo Da"));
       fonts.add(new Font(3,R.font.atma,"Atma"));
       fonts.add(new Font(4,R.font.galada,"Galada"));

       LinearLayoutManager manager =new LinearLayoutManager(getContext());
       manager.setOrientation(RecyclerView.VERTICAL);

       fontsrecyceler.setLayoutManager(manager);

       // The adapter gets the refilled list and is told its data changed before it is attached to
       // the RecyclerView.
       fontAdapter.fonts=fonts;
       fontAdapter.notifyDataSetChanged();

       fontsrecyceler.setAdapter(fontAdapter);

       if(fontSettings.getDefaultFont()!= null){
           // The saved font's id is used as an adapter position. For example, a saved id of 3
           // scrolls to position 3, which is Atma, because ids 0 to 4 follow list order.
           fontsrecyceler.smoothScrollToPosition(fontSettings.getDefaultFont().getFontid());

       }

       close.setOnClickListener(this);

       Dialog dialog= new Dialog(getActivity());
       dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
       dialog.setContentView(view);
       // DialogFragment applies its own cancelable flag to the dialog it manages, so both calls
       // are needed to stop back presses and outside touches from closing it. Only the close
       // button dismisses it.
       dialog.setCancelable(false);
       setCancelable(false);

       WindowManager.LayoutParams layoutParams=new WindowManager.LayoutParams();
       // The window's current attributes are copied so that only the size changes: full screen
       // width, and a height that fits the content.
       layoutParams.copyFrom(dialog.getWindow().getAttributes());
       layoutParams.width=WindowManager.LayoutParams.MATCH_PARENT;
       layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;

       dialog.getWindow().setAttributes(layoutParams);

       return dialog;

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.close:
                dismiss();
                break;

        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try{
            // A null target fragment casts without error and leaves the listener null; only a
            // target that is not a FontSelectionListener throws.
            fontListener=(FontSelectionListener)getTargetFragment();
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
    }


}
