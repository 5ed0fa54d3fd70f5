package app.ui.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sytanix.trickbdapp.adapter.BaseHolder;

public class BookmarkAnimListener extends AnimatorListenerAdapter {

    public final BaseHolder holder;

    public BookmarkAnimListener(BaseHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BaseHolder holder = this.holder;
        // The flag flips only when the animation ends. Animator also calls onAnimationEnd after
        // cancel, so a cancelled run still toggles the flag and saves it.
        // The save is skipped once the row is detached, which clears its presenter.
        holder.isBookmarked = !holder.isBookmarked;
        if (holder.presenter != null) {
            holder.presenter.setBookmark(holder.post, holder.isBookmarked);
        }
    }

}
