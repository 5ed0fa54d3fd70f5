/*
 * Category row holder whose bindCategory does nothing, so its rows get no click handling, unlike
 * ClickableCategoryHolder's rows.
 */
package app.ui.adapters;

import android.view.View;

import app.data.DataManager;

import com.sytanix.trickbdapp.adapter.BaseCategoryViewHolder;

public class CategoryHolder extends BaseCategoryViewHolder {
    public CategoryHolder(View v, DataManager presenter) {
        super(v,presenter);
    }

    @Override
    public void bindCategory() {
    }
}
