/*
 * Shows header views, then media items, then footer views in one RecyclerView list. Positions are
 * split by the sizes of those three lists. Content rows inflate the media layout into a
 * MediaHolder that shares the adapter's picker callbacks and verification helper. Other rows get a
 * full-size FrameLayout that is filled at bind time. Binding a media item sets its shortcode text,
 * a copy button listener and a Glide-loaded thumbnail.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import listeners.MediaPickerCallbacks;
import app.notify.VerificationHelper;

import com.bumptech.glide.Glide;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.adapter.MediaHolder;
import com.sytanix.trickbdapp.model.media.Media;

import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 111;
    private static final int VIEW_TYPE_FOOTER = 222;
    private static final int VIEW_TYPE_CONTENT = 333;

    /**
     * The constructor does not set this list, so it must be assigned before the adapter is used.
     * Item count, view type and binding all read it.
     */
    public ArrayList<Media> media;
    public List<View> headerViews = new ArrayList<>();
    public List<View> footerViews = new ArrayList<>();
    public MediaPickerCallbacks listener;
    public VerificationHelper host;


    public MediaAdapter(MediaPickerCallbacks listener1, VerificationHelper host2) {
        this.listener = listener1;
        this.host = host2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 1 header, 4 media items and 2 footers: position 0 is the header, 1 to 4 are
        // content, and 5 and 6 are footers because they are >= 1 + 4.
        int headerViewCount = headerViews.size();
        if (position < headerViewCount) {
            return VIEW_TYPE_HEADER;
        }

        int contentCount = media.size();
        if (position >= headerViewCount + contentCount) {
            return VIEW_TYPE_FOOTER;
        }

        return VIEW_TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_CONTENT) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View v = inflater.inflate(R.layout.media, viewGroup, false);
            return new MediaHolder(v, listener, host);
        }

        // Headers and footers share an empty, parent-sized frame. The actual view is added in
        // onBindViewHolder, so one holder type can serve every header and footer.
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.setLayoutParams(params);
        return new FrameHolder(frameLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        if (position < headerViews.size()) {
            View view = headerViews.get(position);
            FrameHolder frameHolder = (FrameHolder) viewHolder;
            // Removing old children first keeps a recycled frame from still showing the view of a
            // previous position.
            frameHolder.layout.removeAllViews();
            frameHolder.layout.addView(view);
            return;
        }

        if (position < headerViews.size() + media.size()) {
            int pos = position;
            Media _media = media.get(pos);
            MediaHolder holder = (MediaHolder) viewHolder;
            // The bound item is kept on the holder for the holder's own handlers.
            holder.media = _media;
            holder.shorteCode.setText(_media.getShortcode());
            // A new listener is made on each bind, so the copy button copies the item currently
            // shown rather than one from before recycling.
            holder.copy.setOnClickListener(new CopyAdminVerifyListener(holder, _media));
            // The media drawable stays in place until the thumbnail loads. On a recycled row it
            // also replaces the previous item's image right away.
            Glide.with(holder.img.getContext())
                    .load(_media.getThumbnail())
                    .placeholder(R.drawable.media)
                    .into(holder.img);

            return;
        }

        // Footer index example with 1 header and 4 media items: position 5 becomes 5 - 4 - 1 =
        // footer 0.
        int pos = position - media.size() - headerViews.size();
        View view = footerViews.get(pos);
        FrameHolder holder = (FrameHolder) viewHolder;
        holder.layout.removeAllViews();
        holder.layout.addView(view);

    }

    @Override
    public int getItemCount() {
        // The total is the plain sum. With no headers or footers it equals the number of media
        // items.
        int headersCount = headerViews.size();
        int contentCount = media.size();
        int footersCount = footerViews.size();

        return headersCount + contentCount + footersCount;
    }

    /**
     * Holder for header and footer rows. Its view must be a FrameLayout, which onCreateViewHolder
     * always provides for these rows.
     */
    public static class FrameHolder extends RecyclerView.ViewHolder {
        public FrameLayout layout;

        public FrameHolder(@NonNull View view) {
            super(view);
            this.layout = (FrameLayout) view;
        }
    }
}
