/*
 * Post row variant that hides the view counter and shows the database date. On tap it opens the
 * full post through the object passed as presenter, which must also be a BasePostActivity.
 */
package app.ui.adapters;

import android.view.View;

import com.sytanix.trickbdapp.adapter.BaseHolder;

import app.callbacks2.BasePostActivity;
import app.data.DataManager;

public class PostHolder2 extends BaseHolder {

    public PostHolder2(View itemView, DataManager presenter) {
        super(itemView, presenter);
    }

    @Override
    public void bindContent() {
        // GONE frees the icon's space, while INVISIBLE keeps the count's slot in the layout.
        viewsicon.setVisibility(View.GONE);
        views.setVisibility(View.INVISIBLE);
        date.setText(post.getDbDate());
    }

    @Override
    public void onClick(View v) {
        ((BasePostActivity) presenter).openViewPost(position, post, img);
    }

}
