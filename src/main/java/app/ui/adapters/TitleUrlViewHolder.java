/*
 * Row holder for a title and URL pair: it finds both text views, listens for clicks on the whole
 * row and hands the current link to the listener.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import listeners.LinkClickListener;
import entity.HistoryEntity;

import com.sytanix.trickbdapp.R;

public class TitleUrlViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView urlView, titleView;
    /**
     * Set by the adapter on each bind; null until the first bind.
     */
    public HistoryEntity link;
    public LinkClickListener listener;

    public TitleUrlViewHolder(View itemView, LinkClickListener listener) {

        super(itemView);

        this.titleView = itemView.findViewById(R.id.title);
        this.urlView = itemView.findViewById(R.id.url);

        itemView.setOnClickListener(this);

        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Reports the entity bound last, so a recycled row reports its new item.
        listener.onLinkClick(link);
    }

}
