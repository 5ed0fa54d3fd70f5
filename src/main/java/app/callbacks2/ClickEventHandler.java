/*
 * Routes LiveData changes and step-bar clicks back to the screen that created the handler. Each
 * constructor stores its owner together with a mode code for that owner's type. onChanged switches
 * on that code and casts both the owner and the untyped value to what that screen expects.
 * onStepClick ignores the mode and always treats the owner as a PostActivity. Owner and mode are
 * final, so one instance serves a single screen for its whole life.
 */
package app.callbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.ui.activity.post.PostActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.dialogs.notification.NotificationDialog;
import com.sytanix.trickbdapp.ui.widgets.StepView;

import app.network.Event;

import app.ui.fragment.CategoryPickerFragment;

public final class ClickEventHandler implements Observer, StepView.StepListener {

    /**
     * Picks the branch of onChanged and is fixed by the constructor used, from 0 to 5.
     */
    public final int mode;
    /**
     * The screen that receives the callbacks, held as Object and cast back in each handler, so
     * every cast must match the mode.
     */
    public final Object owner;



    //Base Post Activity
    public ClickEventHandler(@NonNull BasePostActivity owner) {
        this.mode = 0;
        this.owner = owner;
    }

    //Category Picker Fragment
    public ClickEventHandler(@NonNull CategoryPickerFragment owner) {
        this.mode = 1;
        this.owner = owner;
    }


    //Post Activity
    public ClickEventHandler(@NonNull PostActivity owner) {
        this.mode = 2;
        this.owner = owner;
    }


    //Post  View
    public ClickEventHandler(@NonNull SinglePostFragment owner) {
        this.mode = 3;
        this.owner = owner;
    }

    //Reply DIALOG
    public ClickEventHandler(@NonNull ReplyDialog owner) {
        this.mode = 4;
        this.owner = owner;
    }

    //Notification DIALOG
    public ClickEventHandler(@NonNull NotificationDialog owner) {
        this.mode = 5;
        this.owner = owner;
    }



    /**
     * Only the post editor (mode 2) hands this listener to its step bar.
     */
    @Override
    public void onStepClick(int step) {
        ((PostActivity) owner).onStepSelected(step);
    }

    /**
     * The value has no generic type and each branch casts it, so the LiveData observed must carry
     * exactly the type that branch expects or the cast throws.
     */
    @Override
    public void onChanged(@Nullable Object o) {
        switch (this.mode) {
            case 0: {
                final BasePostActivity ui = (BasePostActivity) owner;
                Boolean show = (Boolean) o;
                // SinglePostBackHandler reads this flag after an ad closes to decide whether to
                // request the next ad.
                ui.showAds = show;

            }
            break;
            case 1:{
                final CategoryPickerFragment ui = (CategoryPickerFragment) owner;
                Event eventContent = (Event) o;
                // The Event returns null once its content was handled, so a redelivered Event does
                // not pick the category a second time.
                String success = (String) eventContent.getContentIfNotHandled();
                if (success == null) {
                    // Already handled
                    return;
                } else {
                    ui.communicator.pickCategory(success);
                }
            }
            break;
            case 3:{
                final SinglePostFragment ui = (SinglePostFragment) owner;
                Event eventErrors = (Event) o;
                // Here the content is a string resource id, which getString resolves before it
                // goes to the host.
                Integer success = (Integer) eventErrors.getContentIfNotHandled();
                if (success == null) {
                    // Already handled
                    return;
                } else {
                    ui.host.showError(ui.getString(success));
                }
            }
            break;
            case 4:{
                final ReplyDialog ui = (ReplyDialog) owner;
                Boolean showLogin = (Boolean) o;
                // The value is unboxed, so it must not be null. True opens a new LoginDialog and
                // false does nothing.
                if (showLogin) {
                    LoginDialog dialog = new LoginDialog();
                    dialog.imageListener = ui;
                    // The dialog is shown through the reply dialog's child fragment manager, which
                    // ties it to that dialog, under the tag LOGINDIALOG.
                    dialog.show(ui.getChildFragmentManager(), "LOGINDIALOG");
                }
            }
            break;
            // Every mode without its own case arrives here, and the owner is cast to
            // NotificationDialog.
            default:{
                final NotificationDialog ui = (NotificationDialog) owner;
                Boolean reload = (Boolean) o;
                if (reload) {
                    // A true value makes the dialog's view model load notifications again; false
                    // is ignored.
                    ui.viewModel.loadNotifications();
                }
            }
            break;
        }
    }
}
