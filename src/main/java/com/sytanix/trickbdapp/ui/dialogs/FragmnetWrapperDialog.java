/*
 * Abstract full-screen bottom sheet that hosts a child fragment, supplied by the subclass through
 * createContentFragment, inside a shared layout with a header and a close button. onAttach injects
 * dependencies before super.onAttach, and androidInjector then hands out presenter so fragments
 * nested in this sheet can be injected through it. onCreateView sets the show listener, binds the
 * views, wires the close button and installs a fresh content fragment. onDestroyView releases the
 * bindings.
 */
package com.sytanix.trickbdapp.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import listeners.BottomSheetShowListener;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.widgets.DialogBackHeader;

public abstract class FragmnetWrapperDialog extends BottomSheetDialogFragment implements
        View.OnClickListener,HasAndroidInjector {

    @BindView(R.id.header)
    public DialogBackHeader header;

    /**
     * Returned by androidInjector. Dagger's support injection looks for HasAndroidInjector among a
     * fragment's parents, so children of this sheet get their injector here.
     */
    public DispatchingAndroidInjector<Object> presenter;

    @BindView(R.id.close)
    public AppCompatImageView btnDismiss;

    public Unbinder binder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // DialogFragment builds its dialog before inflating the view, so getDialog already has a
        // dialog at this point.
        getDialog().setOnShowListener(BottomSheetShowListener.INSTANCE);
        View view = inflater.inflate(R.layout.bottom_sheet_dialog, container, false);
        binder = ButterKnife.bind(this, view);

        btnDismiss.setOnClickListener(this);

        FragmentManager fm =getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace removes whatever is in the container, so each time the view is recreated exactly
        // one new content fragment is installed; commit is applied asynchronously.
        fragmentTransaction.replace(R.id.bottomsheetfragment,createContentFragment());
        fragmentTransaction.commit();
        return view;
    }

    /**
     * Called every time the view is created, and its result goes straight into a replace
     * transaction.
     */
    public abstract Fragment createContentFragment();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {

        // This runs before super.onAttach, so injected fields are set before the fragment
        // machinery can reach androidInjector.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);


    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is STYLE_NORMAL, so only the theme changes; onStart reuses the same style resource for
        // window animations.
        setStyle(0, R.style.FullScreenDialogStyle);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both the dialog and its window are checked, because either may be null when onStart
        // runs.
        if (getDialog() != null && getDialog().getWindow() != null) getDialog().getWindow().setWindowAnimations(R.style.FullScreenDialogStyle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close:
                dismiss();
                break;
        }

    }


}
