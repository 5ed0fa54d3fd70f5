/*
 * Relies on BaseCategoryAdapter for everything except holder creation. Each row inflates the
 * category_item layout and wraps it in a CategoryHolder that shares the adapter's DataManager.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.data.DataManager;

import com.sytanix.trickbdapp.R;

public class CategoryAdapter2 extends BaseCategoryAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching the row to the RecyclerView.
        View v = inflater.inflate(R.layout.category_item, viewGroup, false);
        return new CategoryHolder(v, presenter);
    }

    public CategoryAdapter2(DataManager presenter) {
        super(presenter);
    }
}
