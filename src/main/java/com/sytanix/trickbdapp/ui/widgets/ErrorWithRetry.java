/*
 * Error panel with a retry button, configured from XML. The constructor inflates error_with_retry,
 * reads button text, description, drawable id and title from AttrIds.marginAttrs, fills the
 * matching child views, and registers itself as the button's click listener. A click is forwarded
 * to the RetryCallback set through setRetryListener, if one is set. The child views are exposed
 * both as public fields and through getters, so callers can change them after construction.
 */
package com.sytanix.trickbdapp.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import callbacks.RetryCallback;

import com.sytanix.trickbdapp.R;

import app.resources.AttrIds;

public class ErrorWithRetry extends ConstraintLayout implements View.OnClickListener {

    public RetryCallback retryListener;
    public Button retryButton;
    public TextView descriptionView, titleView;
    public ImageView imageView;

    public TextView getErrordescription() {
        return descriptionView;
    }

    public Button getErrrbtn() {
        return retryButton;
    }

    public ImageView getImage() {
        return imageView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ErrorWithRetry(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.error_with_retry, this, true);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, AttrIds.marginAttrs, 0, 0);


        String title = null, err = null, buttonText;
        VectorDrawableCompat img = null;
        try {
            // Attribute indices are 0 for button text, 1 for description, 2 for drawable and 3 for
            // title. The drawable is built only for a nonzero id, and with no catch block, any
            // failure here propagates out of the constructor.
            int drawableID = array.getResourceId(2, 0);
            title = array.getString(3);
            err = array.getString(1);
            buttonText = array.getString(0);
            if (drawableID != 0) {
                img = VectorDrawableCompat.create(getResources(), drawableID, null);
            }


        } finally {
            array.recycle();
        }

        if (title == null) {
            throw new RuntimeException("No title provided");
        }

        titleView = findViewById(R.id.errtitle);
        descriptionView = findViewById(R.id.errdetails);
        retryButton = findViewById(R.id.retry);
        imageView = findViewById(R.id.errorimg);

        titleView.setText(title);
        if (img != null) {
            imageView.setBackground(img);
        }
        // A null description or button text leaves the layout's own text in place; only the title
        // is required.
        if (err != null) {
            descriptionView.setText(err);
        }

        if (buttonText != null) {
            retryButton.setText(buttonText);
        }

        retryButton.setOnClickListener(this);


    }

    /**
     * Register a callback to be invoked when the retry button is clicked
     *
     */
    public void setRetryListener(RetryCallback listener) {
        retryListener = listener;
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.retry) {
            // With no listener registered, the click is silently ignored.
            if (retryListener == null) {
                return;
            }
            retryListener.onRetry();
        }

    }

}
