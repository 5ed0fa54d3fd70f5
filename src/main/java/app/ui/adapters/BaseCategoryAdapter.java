/*
 * Base RecyclerView adapter for categories. Subclasses create the holders, while this class binds
 * each row's title, post count, icon and notification button, ties each holder's lifecycle to its
 * attach state, and filters by title. categories holds the full list and filtered the rows shown.
 * Until a filter publishes, filtered is the same list object as categories, so changes to
 * categories show directly; after filtering it is a separate list. Attached holders observe a
 * per-category flag through EventObserver, and notification clicks go through ClickHandler to the
 * callback handed over on attach.
 */
package app.ui.adapters;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import interfaces.CategoryCallback;
import app.data.DataManager;
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.adapter.BaseCategoryViewHolder;
import com.sytanix.trickbdapp.model.categoies.Category;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SectionTitleProvider, Filterable {

    /**
     * Full list the filter searches; an empty query makes filtered this very list again.
     */
    public List<Category> categories = new ArrayList<>();
    /**
     * Rows actually displayed; null until first read, when getItemCount or onBindViewHolder points
     * it at categories.
     */
    public List<Category> filtered;
    public DataManager presenter;
    /**
     * Given to each holder as presenter2 on attach and cleared on detach, so it must be set before
     * rows appear.
     */
    public CategoryCallback callback;

    public BaseCategoryAdapter(DataManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // RecyclerView asks for the count before binding, so this lazy alias normally runs here
        // first.
        if (filtered == null) {
            filtered = categories;
        }

        return filtered.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseCategoryViewHolder categoryHolder = (BaseCategoryViewHolder) holder;
        if (filtered == null) {
            filtered = categories;
        }
        Category category = filtered.get(position);
        // Stored on the holder because the attach callback and the click handler read the category
        // from there.
        categoryHolder.category = category;

        // Real categories show their post count next to the title
        if (category.getId() > 0) {

            // For example, title Android with 12 posts shows Android (12); ids of 0 or below show
            // the title alone.
            categoryHolder.categoryText.setText(category.getTitle() + " (" + category.getPostCount() + ")");
        } else {
            categoryHolder.categoryText.setText(category.getTitle());
        }
        // A new handler is made on each bind and targets this holder, so a toggle acts on
        // whichever category the holder currently shows.
        categoryHolder.notification.setOnClickListener(new ClickHandler(categoryHolder));

        // Set category logo for specific category slugs
        int drawable;
        // The slug must not be null. Matching is a case-sensitive substring test and the first
        // branch that matches wins: android-games gets the android icon, not game, and
        // photoshop-tips contains hot and gets trending. A slug that matches nothing gets
        // home_outline.
        String catslug = category.getSlug();
        if (catslug.contains("android") || catslug.contains("rom") || catslug.contains("app")) {
            drawable = R.drawable.android;
        } else if (catslug.contains("blogger")) {
            drawable = R.drawable.blogger;
        } else if (catslug.contains("bookmark")) {
            drawable = R.drawable.bookmark_outline;
        } else if (catslug.contains("electronics")) {
            drawable = R.drawable.electronics;
        } else if (catslug.contains("exam") || catslug.contains("pdf") || catslug.contains("education")) {
            drawable = R.drawable.book;
        } else if (catslug.contains("earning")) {
            drawable = R.drawable.earning;
        } else if (catslug.contains("facebook")) {
            drawable = R.drawable.facebook;
        } else if (catslug.contains("free") || catslug.contains("broadband") || catslug.contains("operator")) {
            drawable = R.drawable.web;
        } else if (catslug.contains("game")) {
            drawable = R.drawable.game;
        } else if (catslug.contains("hadith") || catslug.contains("islam")) {
            drawable = R.drawable.islam;
        } else if (catslug.contains("hacking")) {
            drawable = R.drawable.hacking;
        } else if (catslug.contains("life")) {
            drawable = R.drawable.lifestyle;
        } else if (catslug.contains("programming") || catslug.contains("php") || catslug.contains("script")) {
            drawable = R.drawable.coding;
        }else if (catslug.contains("trend") || catslug.contains("hot") || catslug.contains("feature")) {
            drawable = R.drawable.trending;
        } else if (catslug.contains("tech")) {
            drawable = R.drawable.technology;
        } else if (catslug.contains("theme")) {
            drawable = R.drawable.theme;
        } else if (catslug.contains("tool")) {
            drawable = R.drawable.tools;
        } else if (catslug.contains("windows")) {
            drawable = R.drawable.windows;
        } else if (catslug.contains("wordpress")) {
            drawable = R.drawable.wordpress;
        } else if (catslug.contains("wap") || catslug.contains("development") || catslug.contains("seo")) {
            drawable = R.drawable.webdevelopment;
        } else if (catslug.contains("youtube")) {
            drawable = R.drawable.youtube;
        } else {
            drawable = R.drawable.home_outline;
        }
        // Set the logo
        categoryHolder.categoryText.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);

        categoryHolder.bindCategory();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BaseCategoryViewHolder catholder = (BaseCategoryViewHolder) holder;
        // Moving to DESTROYED makes LiveData drop the observer added on attach, so a recycled
        // holder stops receiving the old category's flag.
        catholder.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        catholder.presenter2 = null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        BaseCategoryViewHolder catholder = (BaseCategoryViewHolder) holder;
        // STARTED makes the new observer active, so it receives the flag's current value for this
        // category, if there is one.
        catholder.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        // category is already set here, since RecyclerView binds a holder before attaching it.
        catholder.callback2.observeFlag(catholder.category.getId()).observe(catholder, new EventObserver(catholder));
        catholder.presenter2 = callback;
    }

    @Override
    public String getSectionTitle(int position) {
        // The first character of the title is the section label. An empty title throws
        // StringIndexOutOfBoundsException.
        // getItemCount has set filtered before any position exists.
        return filtered.get(position).getTitle().substring(0, 1);
    }

    @Override
    public Filter getFilter() {
        // Each call makes a fresh filter over this adapter.
        return new CategoryFilter(this);
    }

    public class CategoryFilter extends Filter {
        private final BaseCategoryAdapter adapter;

        CategoryFilter(BaseCategoryAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            // Android runs this on a worker thread, so it only reads categories and builds a new
            // list.
            String charString = charSequence.toString();
            List<Category> result;
            // An empty query returns the full list itself, not a copy.
            if (charString.isEmpty()) {
                result = adapter.categories;
            } else {
                List<Category> filteredList = new ArrayList<>();
                for (Category category : adapter.categories) {

                    // Case-insensitive substring match: the query AND matches Android and Sandbox.
                    if (category.getTitle().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(category);
                    }
                }
                result = filteredList;
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = result;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {

            // Runs on the main thread. The cast needs an ArrayList, which both branches give as
            // long as categories is still an ArrayList.
            adapter.filtered = (ArrayList<Category>) filterResults.values;
            adapter.notifyDataSetChanged();

        }
    }


}
