/*
 * Builds the browser screen in code: a WebView inside a SwipeRefreshLayout that loads the url
 * extra. Each finished page is recorded through viewModel.addToHistory, and the menu's only item
 * opens HistoryDialog. Back steps through the WebView's own history before it leaves the screen.
 */
package com.sytanix.trickbdapp.ui.activity.browser;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.callbacks2.ViewEventHandler;
import chat.ChatRepository;

/**
 * In-app browser for links met in a post: pull to reload, every page shown goes into the history,
 * and the history dialog opens a page again.
 */
public class BrowserActivity extends BaseActivity {
    public ChatRepository viewModel;
    public SwipeRefreshLayout refreshLayout;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        refreshLayout = new SwipeRefreshLayout(this);
        refreshLayout.addView(webView);
        setContentView(refreshLayout);
        refreshLayout.setOnRefreshListener(new ViewEventHandler(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A page that has no title is stored under its url instead.
                viewModel.addToHistory(view.getTitle() != null ? view.getTitle() : url, url);
            }
        });
        // The starting page comes only from the "url" extra of the intent that launched this
        // activity.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("History");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item opens the dialog, since History is the only item the menu holds.
        new HistoryDialog().show(getSupportFragmentManager(), "HISTORYDIALOG");
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's page history. Only on the first page does back fall
        // through and close the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
