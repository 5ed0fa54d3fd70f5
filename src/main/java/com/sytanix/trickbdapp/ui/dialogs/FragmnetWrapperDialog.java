package com.sytanix.trickbdapp.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import injection.FragmentInjector;
import listeners.BottomSheetShowListener;
import presenter.Presenter;
import presenter.PresenterImpl;
import presenter.PresenterOwner;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.widgets.DialogBackHeader;

/**
 * Bottom sheet with a header and a close button. Subclasses supply the fragment shown inside
 * R.id.bottomsheetfragment.
 */
public abstract class FragmnetWrapperDialog extends BottomSheetDialogFragment implements
        View.OnClickListener,PresenterOwner {

    @BindView(R.id.header)
    public DialogBackHeader header;

    public PresenterImpl<Object> presenter;

    @BindView(R.id.close)
    public AppCompatImageView btnDismiss;

    public Unbinder binder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        h0.setOnShowListener(BottomSheetShowListener.INSTANCE);
        View view = inflater.inflate(R.layout.bottom_sheet_dialog, container, false);
        binder = ButterKnife.bind(this, view);

        btnDismiss.setOnClickListener(this);

        FragmentManager fm =A();
        BackStackRecord fragmentTransaction = new BackStackRecord(fm);
        // A new content fragment is placed each time the view is created, and the transaction is
        // committed right away.
        fragmentTransaction.g(R.id.bottomsheetfragment,createContentFragment());
        fragmentTransaction.c();
        return view;
    }

    /**
     * Called on every onCreateView. The result is placed into R.id.bottomsheetfragment.
     */
    public abstract Fragment createContentFragment();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {

        // Injection runs before super.onAttach, so presenter is already set when the base attach
        // logic runs.
        FragmentInjector.inject(this);
        super.onAttach(context);


    }

    @Override
    public Presenter<Object> getPresenter() {
        return presenter;
    }

    @Override
    public void i0(Bundle savedInstanceState) {
        super.i0(savedInstanceState);
        // The full-screen style is applied here, during creation, before the dialog is built.
        Y0(0, R.style.FullScreenDialogStyle);
    }

    @Override
    public void m0() {
        binder.unbind();
        super.m0();
    }

    @Override
    public void n0() {
        super.n0();
    }

    @Override
    public void l0() {
        F = true;
    }

    @Override
    public void t0() {
        F = true;
    }

    @Override
    public void v0() {
        super.v0();
        // Both checks keep a missing dialog or window from throwing before the animation style is
        // set.
        if (h0 != null && h0.getWindow() != null) h0.getWindow().setWindowAnimations(R.style.FullScreenDialogStyle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close:
                b1();
                break;
        }

    }


}
