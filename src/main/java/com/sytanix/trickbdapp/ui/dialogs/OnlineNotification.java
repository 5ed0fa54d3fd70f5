package com.sytanix.trickbdapp.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.fragment.CategoryListFragment;
import injection.FragmentInjector;
import listeners.NotificationShowListener;
import presenter.Presenter;
import presenter.PresenterImpl;
import presenter.PresenterOwner;

import com.sytanix.trickbdapp.R;

/**
 * Bottom sheet holding a close button and a CategoryListFragment placed into R.id.container.
 */
public class OnlineNotification extends BottomSheetDialogFragment implements
        PresenterOwner , View.OnClickListener {

    @BindView(R.id.close)
    public AppCompatImageView close;

    public PresenterImpl<Object> presenter;

    public Unbinder binder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       X0().setOnShowListener(NotificationShowListener.INSTANCE);

        View view = inflater.inflate(R.layout.online_notification, container, false);
        binder = ButterKnife.bind(this, view);

        close.setOnClickListener(this);

       FragmentManager fm =A();
       BackStackRecord fragmentTransaction = new BackStackRecord(fm);
        // A fresh CategoryListFragment is added every time the view is created.
        fragmentTransaction.g(R.id.container,new CategoryListFragment());
        fragmentTransaction.c();

        return view;
    }

    @Override
    public void onAttach(Context context) {

        // Injection comes before super.onAttach, so presenter is set before getPresenter can be
        // called.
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
        Y0(0, R.style.FullScreenDialogStyle);
    }

    @Override
    public void m0() {
        // binder is set in onCreateView, so unbinding here assumes the view was created.
        binder.unbind();
        super.m0();
    }


    @Override
    public void v0() {
        super.v0();
        // Guards against no dialog or no window before the animation style is set.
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
