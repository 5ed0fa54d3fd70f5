/*
 * RecyclerView adapter that lists fonts, showing each one in its own typeface and marking one as
 * applied. onBindViewHolder loads the font resource, styles the preview, name and apply label with
 * it, then works out the selected row from the DataManager's default font and keeps it in
 * selectedPosition. That field is shared by all rows. Each row gets a FontApplyClickListener
 * holding its holder and font. The constructor stores only the DataManager, so the public fonts
 * list has to be assigned separately.
 */
package com.sytanix.trickbdapp.adapter;

import app.ui.adapters.FontApplyClickListener;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.font.Font;

import app.data.DataManager;

import app.ui.font.FontSelectionListener;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter
{

    public FontSelectionListener listener;

    /**
     * getItemCount reads its size directly, so it must be assigned before the RecyclerView asks
     * for the count.
     */
    public ArrayList<Font> fonts;

    public DataManager presenter;
    /**
     * -1 means no row is selected yet; binding updates it, and all rows share it.
     */
    public int selectedPosition = -1;

    public FontAdapter
            (
                    DataManager presenter
            )
    {

        this.presenter = presenter;
    }

    @Override
    public int getItemCount()
    {
        return fonts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new FontViewHolder
                (
                        LayoutInflater
                                .from(parent.getContext())
                                .inflate
                                        (
                                                R.layout.font_item,
                                                parent,
                                                false
                                        )
                );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        final FontViewHolder fvh = ((FontViewHolder) holder);
        final Font f = fonts.get(position);
        // The font's resource id is loaded once per bind and applied to all three text views.
        final Typeface t = ResourcesCompat.getFont(fvh.fontname.getContext(), f.getFont());

        fvh.preview.setTypeface(t);
        fvh.fontname.setTypeface(t);
        fvh.applytext.setTypeface(t);

        fvh.fontname.setText(f.getFontname());

        // Rule for the selection: with no default font, row 0 counts as selected; otherwise the
        // row whose font resource matches the default. For example, if the default matches the
        // font at position 2, binding row 2 sets selectedPosition to 2, so row 2 shows as applied
        // and the other rows show tap-to-apply. selectedPosition lasts across binds, so a row
        // keeps the look it had when last bound until it is bound again.
        if (presenter.getDefaultFont() == null)
        {

            selectedPosition = 0;
        }
        else if (presenter.getDefaultFont().getFont() == f.getFont())
        {

            selectedPosition = fvh.getAdapterPosition();
        }

        // The selected row shows the applied label, the Lottie animation at its last frame and a
        // 2-pixel outline; the other rows are reset to tap-to-apply, the first frame and no
        // outline, which matters because holders are recycled.
        if (selectedPosition == fvh.getAdapterPosition())

        {
            fvh.applytext.setText(R.string.applied);
            fvh.apply.setProgress(1);
            fvh.fontitem.setStrokeWidth(2);
        }
        else
        {
            fvh.applytext.setText(R.string.taptoapply);
            fvh.apply.setProgress(0);
            fvh.fontitem.setStrokeWidth(0);
        }

        // A new listener is attached on each bind, holding the holder and this position's font.
        fvh.itemView.setOnClickListener(new FontApplyClickListener(fvh, f));
    }

    public class FontViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.fontitem)
        public MaterialCardView fontitem;
        @BindView(R.id.fontname)
        public TextView fontname;
        @BindView(R.id.apply)
        public LottieAnimationView apply;
        @BindView(R.id.applytext)
        public TextView applytext;
        @BindView(R.id.preview)
        public TextView preview;

        /**
         * Lets code that receives only the holder reach the adapter instance that made it.
         */
        public final FontAdapter adapter = FontAdapter.this;

        public FontViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
