/*
 * Shows header views, then notifications, then footer views in one RecyclerView list. Positions
 * are split by the sizes of those three lists. Content rows inflate the notification_item layout
 * into a NotificationHolder that shares the adapter's listener. Other rows get a full-size
 * FrameLayout that is filled at bind time. Binding a notification writes its text, time and reason
 * into the holder and stores the item there for click handling.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.NotificationListener;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.notification.Notification;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 111;
    private static final int VIEW_TYPE_FOOTER = 222;
    private static final int VIEW_TYPE_CONTENT = 333;

    /**
     * The constructor does not set this list, so it must be assigned before the adapter is used.
     * Count, view type and binding all read its size.
     */
    public ArrayList<Notification> notifications;
    public List<View> headerViews = new ArrayList<>();
    public List<View> footerViews = new ArrayList<>();
    public NotificationListener listener;


    public NotificationAdapter(NotificationListener listener1) {
        this.listener = listener1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 1 header, 2 notifications and no footers: position 0 is the header, and 1
        // and 2 are content because 2 < 1 + 2.
        int headerViewCount = headerViews.size();
        if (position < headerViewCount) {
            return VIEW_TYPE_HEADER;
        }

        int contentCount = notifications.size();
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
            // Every content holder gets the same listener, and it routes that holder's clicks to
            // it.
            View v = inflater.inflate(R.layout.notification_item, viewGroup, false);
            return new NotificationHolder(v, listener);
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

        if (position < headerViews.size() + notifications.size()) {
            Notification _media = notifications.get(position);
            NotificationHolder holder = (NotificationHolder) viewHolder;
            // The holder's click handler reads this stored item, so it must be set on every bind.
            holder.notification = _media;
            holder.title.setText(_media.getNotification());
            holder.date.setText(_media.getTime());
            holder.type.setText(_media.getReason());
            return;
        }

        // Footer index example with 1 header and 2 notifications: position 3 becomes 3 - 2 - 1 =
        // footer 0.
        int pos = position - notifications.size() - headerViews.size();
        View view = footerViews.get(pos);
        FrameHolder holder = (FrameHolder) viewHolder;
        holder.layout.removeAllViews();
        holder.layout.addView(view);

    }

    @Override
    public int getItemCount() {
        // The total is the plain sum. With no headers or footers it equals the number of
        // notifications.
        int headersCount = headerViews.size();
        int contentCount = notifications.size();
        int footersCount = footerViews.size();

        return headersCount + contentCount + footersCount;
    }

    public static class FrameHolder extends RecyclerView.ViewHolder {
        public FrameLayout layout;

        public FrameHolder(@NonNull View view) {
            super(view);
            this.layout = (FrameLayout) view;
        }
    }
}
