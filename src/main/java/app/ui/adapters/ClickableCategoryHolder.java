/*
 * Category row holder that, when bound, makes the whole row clickable through a
 * CommentClickHandler built around this holder.
 */
package app.ui.adapters;

import android.view.View;

import app.data.DataManager;

import com.sytanix.trickbdapp.adapter.BaseCategoryViewHolder;

public class ClickableCategoryHolder extends BaseCategoryViewHolder {

    public ClickableCategoryHolder(View v, DataManager presenter) {
        super(v, presenter);
    }

    @Override
    public void bindCategory() {
        // This runs on every bind and replaces any earlier listener, so a recycled row keeps
        // exactly one handler.
        itemView.setOnClickListener(new CommentClickHandler(this));
    }
}
