/*
 * Base adapter that lists posts first and then any extraViews, placing each extra view in its own
 * FrameLayout row. Subclasses supply createPostHolder and bindPostHolder for the post rows.
 * Attaching a BaseHolder starts its lifecycle, observes its post's id through ActionObserver and
 * gives it the presenter; detaching destroys the lifecycle and drops the presenter. postIds and
 * maxWithAdPosition are not used here; EventObserver updates them when a post is removed.
 */
package app.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import presenters.PostPresenter;
import app.data.DataManager;

import com.sytanix.trickbdapp.adapter.BaseHolder;
import com.sytanix.trickbdapp.model.postlist.Post;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public DataManager dataManager;
    public PostPresenter presenter;
    public ArrayList<Post> posts = new ArrayList<>();
    public List<View> extraViews = new ArrayList<>();
    public ArrayList<Integer> postIds = new ArrayList<>();
    public int maxWithAdPosition = 0;

    public BasePostAdapter(PostPresenter presenter, DataManager dataManager) {

        this.presenter = presenter;
        this.dataManager = dataManager;
    }

    @Override
    public int getItemViewType(int position) {

        // 0 is a post row, 1 an extra view below the posts
        if (position < posts.size()) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return posts.size() + extraViews.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            return createPostHolder(parent);
        } else {
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            // WRAP_CONTENT height lets each extra view decide the row height.
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FrameViewHolder(frameLayout);
        }
    }

    public abstract RecyclerView.ViewHolder createPostHolder(ViewGroup parent);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < posts.size()) {
            // Posts come first, so a post's list index equals its adapter position and both
            // arguments get the same value.
            bindPostHolder(holder, position, position);
        } else {
            FrameViewHolder frameholder = (FrameViewHolder) holder;
            // Extra views start right after the posts: with 10 posts, position 11 takes extraViews
            // index 1.
            View view = extraViews.get(position - posts.size());
            // A reused frame may still hold an earlier view; clearing it keeps one child per row.
            frameholder.container.removeAllViews();
            frameholder.container.addView(view);
        }
    }

    public abstract void bindPostHolder(RecyclerView.ViewHolder holder, int position, int adapterPosition);

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof BaseHolder) {
            BaseHolder postHolder = (BaseHolder) holder;
            // DESTROYED drops the observer registered on attach, so a recycled holder stops
            // reacting to its old post.
            postHolder.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
            postHolder.presenter = null;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof BaseHolder) {
            BaseHolder postHolder = (BaseHolder) holder;
            postHolder.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
            // post must already be set by bindPostHolder, which RecyclerView calls before
            // attaching.
            postHolder.callback.observeExists(postHolder.post.getId()).observe(postHolder, new ActionObserver(postHolder));
            postHolder.presenter = presenter;
        }
    }


    /**
     * After this posts is null, so getItemCount and binding throw; call it only once the list is
     * done with the adapter.
     */
    public void release() {
        presenter = null;
        posts = null;
    }

    public static class FrameViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout container;

        public FrameViewHolder(View itemView) {
            super(itemView);
            this.container = (FrameLayout) itemView;
        }
    }
}
