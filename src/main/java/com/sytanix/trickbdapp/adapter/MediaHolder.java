/*
 * RecyclerView holder for one media item in a picker. It binds the add button, image, copy icon
 * and shortcode views and keeps the media its owner assigns. A tap on add passes that media to the
 * host upload dialog's listener and then closes the dialog. Only the add button gets a click
 * listener here.
 */
package com.sytanix.trickbdapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.media.Media;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

import app.notify.VerificationHelper;

import listeners.MediaPickerCallbacks;

public class MediaHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.add)
    public Button add;

    @BindView(R.id.img)
    public ImageView img;

    @BindView(R.id.copy)
    public ImageView copy;

    @BindView(R.id.shorteCode)
    public TextView shorteCode;

    /**
     * onClick passes this field as it stands, so it should be set before the add button can be
     * tapped.
     */
    public Media media;

    public VerificationHelper listener;

    public MediaPickerCallbacks dialogHost;

    @Override
    public void onClick(View view)
    {
        // Hand the media to the upload dialog and close it
        UploadMediaDialog dialog = (UploadMediaDialog) dialogHost;
        // dialogHost must be an UploadMediaDialog, or the cast above throws ClassCastException.
        // Its listener must also be set.
        dialog.listener.onMediaSelected(media);
        // Dismissed only after the listener has run, so the listener works while the dialog is
        // still open.
        dialog.dismiss();
    }

    public MediaHolder(View itemView, MediaPickerCallbacks dialogHost, VerificationHelper listener)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        this.dialogHost = dialogHost;
        // Only the add button is wired; taps elsewhere on the row are not handled by this class.
        add.setOnClickListener(this);
    }
}
