/*
 * Full-screen bottom sheet with a close button that shows a CategoryListFragment as its only
 * content. onAttach injects dependencies. onCreateView sets the show listener, binds the close
 * button and installs the child fragment in R.id.container. onDestroyView unbinds the views.
 * androidInjector hands out presenter so the nested fragment can be injected through this sheet.
 */
package com.sytanix.trickbdapp.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.fragment.CategoryListFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import listeners.BottomSheetShowListener;

import com.sytanix.trickbdapp.R;

public class OnlineNotification extends BottomSheetDialogFragment implements
        HasAndroidInjector , View.OnClickListener {

    @BindView(R.id.close)
    public AppCompatImageView close;

    public DispatchingAndroidInjector<Object> presenter;

    public Unbinder binder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       // requireDialog throws IllegalStateException when no dialog exists, instead of returning
       // null the way getDialog does.
       requireDialog().setOnShowListener(BottomSheetShowListener.INSTANCE);

        View view = inflater.inflate(R.layout.online_notification, container, false);
        binder = ButterKnife.bind(this, view);

        close.setOnClickListener(this);

       FragmentManager fm =getChildFragmentManager();
       FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Each time the view is created, a new CategoryListFragment replaces whatever is in the
        // container; the commit is applied asynchronously.
        fragmentTransaction.replace(R.id.container,new CategoryListFragment());
        fragmentTransaction.commit();

        return view;
    }

    @Override
    public void onAttach(Context context) {

        // Injection comes before super.onAttach, so presenter is set before androidInjector can be
        // called.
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
        // 0 is STYLE_NORMAL, so only the theme is changed here.
        setStyle(0, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onDestroyView() {
        // The bound close button is released before the superclass tears down the view.
        binder.unbind();
        super.onDestroyView();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Guarded because getDialog or its window may be null; the window animations come from the
        // same style as the theme set in onCreate.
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
