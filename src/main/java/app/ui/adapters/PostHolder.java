/*
 * Fills a post row's date and view count. On click it opens the post through the presenter, which
 * must be a BasePostActivity for the cast to succeed.
 */
package app.ui.adapters;

import android.view.View;

import app.callbacks2.BasePostActivity;
import app.data.DataManager;

import com.sytanix.trickbdapp.adapter.BaseHolder;

public class PostHolder extends BaseHolder {
    public PostHolder(View itemView, DataManager presenter) {
        super(itemView, presenter);
    }

    @Override
    public void bindContent() {
        date.setText(post.getDateText());
        // Uses the first entry of the views list. If the custom fields or the views value is null,
        // the NullPointerException is caught and 0 is shown.
        try {
            views.setText(String.valueOf(post.getCustomFields().getViews().get(0)));
        } catch (NullPointerException e) {
            views.setText("0");
        }
    }

    @Override
    public void onClick(View view) {
        ((BasePostActivity) presenter).openViewPost(position, post, img);
    }
}
