package app.callbacks2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseFragment;

/**
 * Asks for the next page once the list is scrolled down to its last row.
 */
public final class PresenterHolder extends RecyclerView.OnScrollListener {
    public final BaseFragment presenter;

    public PresenterHolder(BaseFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (dy > 0 && lm.findLastVisibleItemPosition() >= lm.getItemCount() - 1) {
            // posted, since the adapter may not change inside a scroll callback
            recyclerView.post(new PendingUpdateRunnable(this));
        }
    }
}
