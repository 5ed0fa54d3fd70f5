/*
 * One click listener serves two unrelated uses, chosen by which constructor ran. For a post holder
 * it animates the bookmark icon over 500 ms, in the direction set by the holder's isBookmarked
 * flag, and attaches an end listener. For the post editor it runs a subscript script string in the
 * editor.
 */
package app.ui.adapters;

import android.animation.ValueAnimator;
import android.view.View;

import com.sytanix.trickbdapp.adapter.BaseHolder;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;

public final class BookmarkOrSubscriptClickListener implements View.OnClickListener {
    // 0: bookmark toggle, 1: subscript in the editor
    public final int type;
    /**
     * Holds either a BaseHolder or a WritePostFragment. onClick casts it according to type, so
     * each constructor must set both fields together.
     */
    public final Object target;

    public BookmarkOrSubscriptClickListener(BaseHolder holder) {
        this.type = 0;
        this.target = holder;
    }

    public BookmarkOrSubscriptClickListener(WritePostFragment writePostFragment) {
        this.type = 1;
        this.target = writePostFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseHolder holder = (BaseHolder) this.target;
                // A bookmarked item plays progress 0.5 down to 0 and then gets
                // BookmarkToggleListener. An unbookmarked item plays 0 up to 0.5 and then gets
                // BookmarkAnimListener.
                if (holder.isBookmarked) {
                    ValueAnimator animator = ValueAnimator.ofFloat(0.5F, 0.0F).setDuration(500);
                    animator.addUpdateListener(new BookmarkFadeOutListener(holder));
                    animator.start();
                    animator.addListener(new BookmarkToggleListener(holder));
                } else {
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 0.5f).setDuration(500);
                    animator.addUpdateListener(new BookmarkFadeInListener(holder));
                    animator.start();
                    animator.addListener(new BookmarkAnimListener(holder));
                }
                return;
            case 1:
                ((WritePostFragment) this.target).editor.runScript("javascript:RE.setSubscript();");
                return;
        }
    }
}
