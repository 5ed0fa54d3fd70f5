/*
 * Concrete category adapter that inflates category_item for each row into a
 * ClickableCategoryHolder; binding, filtering and lifecycle come from BaseCategoryAdapter.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.DataManager;

import com.sytanix.trickbdapp.R;

public class CategoryAdapter extends BaseCategoryAdapter {

    public CategoryAdapter(DataManager presenter) {
        super(presenter);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_item, parent, false);
        return new ClickableCategoryHolder(view, presenter);
    }


}
