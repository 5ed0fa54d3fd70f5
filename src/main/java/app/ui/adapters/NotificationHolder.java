/*
 * Holder for one notification row. It finds the row's three text views and handles clicks on the
 * whole row itself. On click, a reply notification opens its post by id through the listener, and
 * any other notification is passed whole to openNotification.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.NotificationListener;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.notification.Notification;

public class NotificationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView title, date, type;
    public Notification notification;
    public NotificationListener listener;

    public NotificationHolder(@NonNull View itemView, NotificationListener listener) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        date = itemView.findViewById(R.id.date);
        type = itemView.findViewById(R.id.type);
        this.listener = listener;
        // The listener is registered once here. A click acts on whichever notification the adapter
        // stored most recently on bind.
        itemView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        // The comparison ignores case, so "Reply" also opens the post. notification must have been
        // bound before any click.
        if (notification.getReason().equalsIgnoreCase("reply")) {
            listener.openPost(notification.getPostId());
        } else
            listener.openNotification(notification);

    }
}
