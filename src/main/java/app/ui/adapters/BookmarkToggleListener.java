package app.ui.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sytanix.trickbdapp.adapter.BaseHolder;

public class BookmarkToggleListener extends AnimatorListenerAdapter {
    public final BaseHolder holder;

    public BookmarkToggleListener(BaseHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BaseHolder bookmarkHolder = this.holder;
        // The toggle waits for the animation to finish. A cancelled animation also reaches
        // onAnimationEnd, so it flips the flag and stores the new value through setBookmark.
        // The save is skipped once the row is detached, which clears its presenter.
        bookmarkHolder.isBookmarked = !bookmarkHolder.isBookmarked;
        if (bookmarkHolder.presenter != null) {
            bookmarkHolder.presenter.setBookmark(bookmarkHolder.post, bookmarkHolder.isBookmarked);
        }
    }

}
