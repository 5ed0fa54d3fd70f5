/*
 * Shows header views, then HistoryEntity rows, then footer views, using view types 111, 333 and
 * 222. Each header and footer view is placed in a reused FrameLayout holder. List rows inflate
 * layoutId into a TitleUrlViewHolder that reports clicks to the listener. The three lists are read
 * on every call, so the adapter must be notified after any of them changes.
 */
package app.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import listeners.LinkClickListener;
import entity.HistoryEntity;

import java.util.ArrayList;
import java.util.List;

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final LinkClickListener listener;
    public List<View> headerViews = new ArrayList<>();
    public List<View> footerViews = new ArrayList<>();
    public int layoutId;
    public ArrayList<HistoryEntity> items;


    public HeaderFooterAdapter(Activity activity, int layoutId, ArrayList<HistoryEntity> posts, LinkClickListener listener) {
        this.listener = listener;
        this.items = posts;
        this.layoutId = layoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 333 is a list item; headers and footers get an empty frame
        if (viewType == 333) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false);
            return new TitleUrlViewHolder(view, listener);
        } else {
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            // Header and footer frames fill the parent in both directions.
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new HeaderFooterHolder(frameLayout);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // 111 header, 222 footer, 333 list item
        if (position < headerViews.size()) {
            return 111;
        }
        int offset = headerViews.size();
        // Example with 2 headers, 5 items and 1 footer: positions 0 and 1 are headers, 2 to 6 are
        // items, and 7 is the footer.
        if (position >= offset + items.size()) {
            return 222;
        }
        return 333;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (position < headerViews.size()) {
            HeaderFooterHolder heldr = (HeaderFooterHolder) holder;
            View view = headerViews.get(position);
            // Clearing first leaves only the current header in a reused frame.
            heldr.container.removeAllViews();
            heldr.container.addView(view);

        } else {
            int offset = headerViews.size();
            if (position >= offset + items.size()) {
                HeaderFooterHolder footerHolder = (HeaderFooterHolder) holder;
                // The footer index subtracts both counts: in the example above, position 7 gives 7
                // - 5 - 2 = 0.
                View footer = footerViews.get(position - items.size() - headerViews.size());
                footerHolder.container.removeAllViews();
                footerHolder.container.addView(footer);
            } else {
                HistoryEntity post = items.get(position);
                TitleUrlViewHolder newsholder = (TitleUrlViewHolder) holder;
                // The holder keeps the entity so that a click reports this row.
                newsholder.link = post;
                newsholder.titleView.setText(post.title);
                newsholder.urlView.setText(post.url);
            }
        }
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + items.size() + footerViews.size();
    }

    public static class HeaderFooterHolder extends RecyclerView.ViewHolder {

        public FrameLayout container;

        public HeaderFooterHolder(View itemView) {
            super(itemView);
            this.container = (FrameLayout) itemView;
        }
    }

}
