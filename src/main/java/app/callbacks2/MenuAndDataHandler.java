/*
 * Routes LiveData values, toolbar menu clicks and an RxJava success value to the owner chosen at
 * construction. onChanged switches on the mode code. onMenuItemClick always forwards to a
 * SinglePostFragment, and accept always updates a NotificationManager2.
 */
package app.callbacks2;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.model.User.UpdateUserMeta;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.authorposts.AuthorDialog;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;

import java.util.ArrayList;

import viewmodel.NotificationManager2;
import transform.CircleTransformation;

public final class MenuAndDataHandler implements Observer, Toolbar.OnMenuItemClickListener, io.reactivex.functions.Consumer {

    public final int mode;
    public final Object owner;


    //PostList
    public MenuAndDataHandler(@NonNull PostListFragment owner) {
        this.mode = 0;
        this.owner = owner;
    }


    //Post Processing
    public MenuAndDataHandler(@NonNull PostProcessFragment owner) {
        this.mode = 1;
        this.owner = owner;
    }


    //Post View
    public MenuAndDataHandler(@NonNull SinglePostFragment owner) {
        this.mode = 2;
        this.owner = owner;
    }

    //Author DIALOG
    public MenuAndDataHandler(@NonNull AuthorDialog owner) {
        this.mode = 3;
        this.owner = owner;
    }

    //Reply DIALOG
    public MenuAndDataHandler(@NonNull ReplyDialog owner) {
        this.mode = 4;
        this.owner = owner;
    }


    //Notification Manager
    public MenuAndDataHandler(@NonNull NotificationManager2 owner) {
        this.mode = 5;
        this.owner = owner;
    }

    /**
     * Receiving an UpdateUserMeta sets metaUpdated and calls checkCompleted, the same steps
     * CommentEventHandler.accept takes when an error arrives.
     */
    @Override
    public void accept(@NonNull Object o) {
        final NotificationManager2 ui = (NotificationManager2) owner;
        UpdateUserMeta userMeta = (UpdateUserMeta) o;
        ui.metaUpdated = true;
        ui.checkCompleted();
    }


    @Override
    public void onChanged(@Nullable Object o) {
        switch (this.mode) {
            case 0: {
                final PostListFragment ui = (PostListFragment) owner;
                ArrayList posts = (ArrayList) o;
                // Same append path as DataCallbackHandler mode 0.
                PostListFragment.appendPosts(ui, posts);
            }
            break;
            case 1:{
                final PostProcessFragment ui = (PostProcessFragment) owner;
                Boolean error = (Boolean) o;
                // The value is unboxed, so it must not be null. It only toggles the error view.
                if (error) {
                    ui.errorwithretry.setVisibility(View.VISIBLE);
                } else {
                    ui.errorwithretry.setVisibility(View.GONE);
                }
            }
            break;
            case 3: {
                final AuthorDialog ui = (AuthorDialog) owner;
                String url = (String) o;
                // The image is skipped while ui.getContext() returns null. Otherwise url is loaded as
                // given, with ImageTransformation applied, into authorImage.
                if (ui.getContext() != null) {
                    // The transform passed is CircleTransformation. Glide runs the load
                    // asynchronously and fills authorImage once it finishes.
                    com.bumptech.glide.Glide.with(ui.getContext()).load(url).transform(new CircleTransformation()).into(ui.authorImage);
                }

            }
            break;
            // Every mode without its own case arrives here with the owner cast to ReplyDialog.
            default:{
                final ReplyDialog ui = (ReplyDialog) owner;
                Boolean error = (Boolean) o;
                if (error) {
                    ui.errorwithretry.setVisibility(View.VISIBLE);
                } else {
                    ui.errorwithretry.setVisibility(View.GONE);
                }
            }
            break;
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        final SinglePostFragment ui = (SinglePostFragment) owner;
        ui.onOptionsItemSelected(menuItem);
        // Returning false tells the Toolbar the click was not consumed, after the fragment's
        // onOptionsItemSelected has already run.
        return false;
    }


}
