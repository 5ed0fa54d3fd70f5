/*
 * Delivers list updates, bookmark results, posted replies and request state back to the screen or
 * manager that built the handler. The constructor fixes the owner and a mode code, and onChanged
 * switches on that code before casting the owner and the value. accept is an RxJava consumer that
 * always treats the owner as NotificationManager2. It sets metaUpdated and then calls
 * checkCompleted, the same two steps MenuAndDataHandler.accept performs.
 */
package app.callbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import app.notify.PostDiffCallback;
import callbacks.PostStepCallbacks;
import app.network.Event;
import viewmodel.NotificationManager2;
import app.ui.adapters.BasePostAdapter;
import app.ui.adapters.PostAdapter;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.singlepost.Comment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;

import java.util.ArrayList;

public final class CommentEventHandler implements Observer, io.reactivex.functions.Consumer {

    public final int mode;
    public final Object owner;


    //Post List Fragment
    public CommentEventHandler(@NonNull PostListFragment owner) {
        this.mode = 0;
        this.owner  = owner;
    }

    //Post Process Fragment
    public CommentEventHandler(@NonNull PostProcessFragment owner) {
        this.mode = 1;
        this.owner = owner;
    }

    //Post View
    public CommentEventHandler(@NonNull SinglePostFragment owner) {
        this.mode = 2;
        this.owner = owner;
    }

    //Reply DIALOG
    public CommentEventHandler(@NonNull ReplyDialog owner) {
        this.mode = 3;
        this.owner = owner;
    }

    //Notification Manager
    public CommentEventHandler(@NonNull NotificationManager2 owner) {
        this.mode = 4;
        this.owner = owner;
    }


    /**
     * Receiving an error here sets the same flag that MenuAndDataHandler.accept sets for an
     * UpdateUserMeta value, and then calls checkCompleted.
     */
    @Override
    public void accept(@NonNull Object o) {
        final NotificationManager2 ui = (NotificationManager2) owner;
        Throwable error = (Throwable) o;
        ui.metaUpdated = true;
        ui.checkCompleted();
    }


    @Override
    public void onChanged(@Nullable Object o) {
        switch (this.mode) {
            case 0: {
                final PostListFragment ui = (PostListFragment) owner;
                ArrayList posts = (ArrayList) o;
                BasePostAdapter adapter = (PostAdapter) ui.adapter;
                // The diff is computed against the adapter's old list before that list is
                // replaced. Swapping the order would compare the new list with itself and dispatch
                // no changes.
                DiffUtil.calculateDiff(new PostDiffCallback(adapter.posts, posts)).dispatchUpdatesTo(adapter);
                adapter.posts.clear();
                adapter.posts.addAll(posts);
                // Runs only after the adapter holds the new posts, so the state handler sees the
                // final list.
                ui.listStateHandler.update();
            }
            break;

            case 1: {
                final PostProcessFragment ui = (PostProcessFragment) owner;
                // Only a raised error resets the request state and stops the animation; the reset
                // lowers it again, and that change is left alone.
                Boolean state = (Boolean) o;
                // Boolean.TRUE.equals treats null as false, so a null value is ignored just like
                // false.
                if (!Boolean.TRUE.equals(state)) break;
                ui.viewModel.resetState();
                ui.loading.cancelAnimation();
            }
            break;

            case 2:{
                final SinglePostFragment ui = (SinglePostFragment) owner;
                Event eventContent = (Event) o;
                // One-shot Event: null means the result was already consumed, and then nothing
                // changes.
                Boolean success = (Boolean) eventContent.getContentIfNotHandled();
                if (success != null) {
                    PostStepCallbacks host = ui.host;
                    // Every delivered result, whether the bookmark was added or removed, raises
                    // the host's counter by one, for example from 2 to 3.
                    host.setBookmarkChanges(host.getBookmarkChanges() + 1);
                    // True sets the filled bookmark icon on the favourite item; false sets the
                    // outline icon.
                    if (success) {
                        ui.barMenu.findItem(R.id.favourite).setIcon(R.drawable.bookmark);
                    } else {
                        ui.barMenu.findItem(R.id.favourite).setIcon(R.drawable.bookmark_outline);
                    }
                }
            }
            break;
            // Every mode without its own case arrives here, expecting a ReplyDialog owner and a
            // newly posted Comment.
            default:{
                final ReplyDialog ui = (ReplyDialog) owner;
                Comment comment = (Comment) o;
                // The new comment goes to index 0 of both the dialog's list and the parent
                // comment's reply list, so the two lists keep the same order.
                ui.comments.add(0, comment);
                ui.comment.getReplies().add(0, comment);
                // Both counters receive the list size after the insert, so four replies become 5.
                ui.currentReply.updateReplies(ui.comments.size());
                ui.selectedReply.onCommentAdded(ui.comments.size());
                // notifyItemInserted(0) matches the add at index 0, and scrolling to 0 brings the
                // new reply into view.
                ui.commentAdapter.notifyItemInserted(0);
                ui.commentView.smoothScrollToPosition(0);
                // Send the next queued reply, if any
                if (!ui.pendingQueue.isEmpty()) {
                    // poll removes the head of the queue, so each queued item is sent once, one
                    // for each confirmed comment, in queue order.
                    ui.viewModel.sendReply(ui.replyText, ui.comment.getId(), ui.pendingQueue.poll());
                }
            }
            break;
        }
    }
}
