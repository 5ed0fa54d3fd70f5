/*
 * Dialog that lists the browser history. Its view is built in code: a list over historyList, with
 * an empty-state text layered above it. The history and state LiveData of viewModel are observed
 * once the view exists. A tap reaches onLinkClick, which loads the url into the host
 * BrowserActivity's WebView and closes the dialog.
 */
package com.sytanix.trickbdapp.ui.activity.browser;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytanix.trickbdapp.R;

import java.util.ArrayList;

import app.callbacks2.UiObserver;
import app.data.repository.UiUpdateCallback;
import app.ui.adapters.HeaderFooterAdapter;
import dagger.android.support.DaggerAppCompatDialogFragment;
import entity.HistoryEntity;
import listeners.LinkClickListener;
import playlist.PlaylistRepository;

/**
 * The pages the in-app browser showed, newest first; a tap opens one again in the browser.
 */
public class HistoryDialog extends DaggerAppCompatDialogFragment implements LinkClickListener {
    public PlaylistRepository viewModel;
    public ArrayList<HistoryEntity> historyList = new ArrayList<>();
    public HeaderFooterAdapter adapter;
    public TextView empty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // Rows use the history_item layout, and this dialog is handed to the adapter as its link
        // listener.
        adapter = new HeaderFooterAdapter(requireActivity(), R.layout.history_item, historyList, this);
        list.setAdapter(adapter);
        empty = new TextView(context);
        empty.setText("No history yet");
        empty.setGravity(Gravity.CENTER);
        // It starts hidden. It is added after the list, so whenever it is made visible it draws
        // over the list.
        empty.setVisibility(View.GONE);
        FrameLayout root = new FrameLayout(context);
        root.addView(list);
        root.addView(empty);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getViewLifecycleOwner ties both observers to the view, so they stop when the view is
        // destroyed and are not doubled if the view is rebuilt.
        viewModel.history.observe(getViewLifecycleOwner(), new UiUpdateCallback(this));
        viewModel.state.observe(getViewLifecycleOwner(), new UiObserver(this));
    }

    /**
     * Assumes the host is BrowserActivity; in any other activity this cast throws
     * ClassCastException.
     */
    @Override
    public void onLinkClick(HistoryEntity link) {
        ((BrowserActivity) requireActivity()).webView.loadUrl(link.url);
        // Closed after the load starts, so the user lands back on the browser, which is showing
        // the chosen page.
        dismiss();
    }
}
