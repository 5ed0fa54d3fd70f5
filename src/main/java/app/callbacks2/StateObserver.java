/*
 * Observer and retry callback shared by several screens, chosen by the type code each constructor
 * sets. Depending on the target, onChanged toggles empty views, tints the report menu icon,
 * appends comments, or swaps a login dialog's loading and register layouts. onRetry restarts work
 * for a PostProcessFragment or a NotificationDialog. The NotificationDialog branch is the retry
 * listener that other observers install on that dialog's error view.
 */
package app.callbacks2;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseDBFragment;
import com.sytanix.trickbdapp.ui.activity.browser.HistoryDialog;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.dialogs.notification.NotificationDialog;

import java.util.ArrayList;

import callbacks.RetryCallback;

public final class StateObserver implements Observer, RetryCallback {


    // type tells which kind of screen target is
    public final int type;
    public final Object target;

    @Override
    public final void onChanged(Object t) {
        switch (type) {


            case 0: {
                BaseDBFragment that = (BaseDBFragment) target;
                Boolean empty = (Boolean) t;
                // A null value fails when unboxed; true shows the empty view, false hides it.
                if (empty)
                    that.empty.setVisibility(View.VISIBLE);
                else that.empty.setVisibility(View.GONE);

                return;
            }

            case 1: {

                HistoryDialog target = (HistoryDialog) this.target;
                Boolean empty = (Boolean) t;
                // Only true acts: it clears the history list and refreshes the adapter before
                // showing the empty view; false leaves both as they are.
                if (empty) {

                    target.historyList.clear();
                    target.adapter.notifyDataSetChanged();
                    target.empty.setVisibility(View.VISIBLE);
                }

                return;

            }

            case 3: {
                SinglePostFragment target = (SinglePostFragment) this.target;
                Boolean retry = (Boolean) t;
                // True greys out the report icon and false tints it light red; a menu icon without
                // a drawable is left untouched.
                if (retry) {

                    // mutate() gives this icon its own drawable state, so the tint does not spread
                    // to other uses of the same drawable resource.
                    Drawable drawable = target.toolbar.getMenu().findItem(R.id.report).getIcon();
                    if (drawable != null) {
                        drawable.mutate();
                        drawable.setColorFilter(target.getResources().getColor(android.R.color.darker_gray), PorterDuff.Mode.SRC_ATOP);
                    }

                } else {
                    Drawable drawable = target.toolbar.getMenu().findItem(R.id.report).getIcon();
                    if (drawable != null) {
                        drawable.mutate();
                        drawable.setColorFilter(target.getResources().getColor(android.R.color.holo_red_light), PorterDuff.Mode.SRC_ATOP);
                    }
                }

                return;
            }

            case 4: {
                CommentDialog target = (CommentDialog) this.target;
                ArrayList responseComments = (ArrayList) t;
                // New comments are appended rather than replacing the list. If the adapter counts
                // target.comments, 5 old plus 3 new gives 8 items and a scroll to position 7.
                target.comments.addAll(responseComments);
                target.adapter.notifyDataSetChanged();
                target.commentView.scrollToPosition(target.adapter.getItemCount() - 1);
                return;
            }


            default: {

                LoginDialog target = (LoginDialog) this.target;
                boolean big = (boolean) t;
                // The register layout becomes INVISIBLE rather than GONE, so it keeps its space
                // while loading shows; the false branch hides loading and shows the form again.
                if (big) {
                    target.loadingLayout.setVisibility(View.VISIBLE);
                    target.registerLayout.setVisibility(View.INVISIBLE);
                } else {
                    target.loadingLayout.setVisibility(View.GONE);
                    target.registerLayout.setVisibility(View.VISIBLE);
                }
                return;

            }
        }

    }

    public StateObserver(BaseDBFragment t) {
        type = 0;
        target = t;
    }

    public StateObserver(HistoryDialog t) {
        type = 1;
        target = t;
    }

    public StateObserver(PostProcessFragment t) {
        type = 2;
        target = t;
    }


    public StateObserver(SinglePostFragment t) {
        type = 3;
        target = t;
    }

    public StateObserver(CommentDialog t) {
        type = 4;
        target = t;
    }

    public StateObserver(LoginDialog t) {
        type = 5;
        target = t;
    }

    public StateObserver(NotificationDialog t) {
        type = 6;
        target = t;
    }

    @Override
    public void onRetry() {

        switch (type) {

            case 2: {
                PostProcessFragment target = (PostProcessFragment) this.target;
                SinglePost post = target.post;
                // With a post at hand, the creation is requested again; without one, only the
                // progress display is shown.
                if (post != null) {
                    target.viewModel.createPost(post);
                } else {

                    target.communicator.showProgress();
                }
                return;

            }

            default: {

                NotificationDialog target = (NotificationDialog) this.target;
                // The error view is hidden first, then notifications load again.
                target.errorwithretry.setVisibility(View.GONE);
                target.viewModel.loadNotifications();

                return;
            }


        }
    }
}
