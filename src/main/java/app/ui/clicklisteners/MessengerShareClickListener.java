/*
 * A four-way click listener chosen by the constructor. From a PostProcessFragment it sends the
 * post URL as plain text to one fixed app package, falling back to sharePost when no activity
 * handles it. From a WritePostFragment it runs RE.setJustifyCenter. From a SinglePostFragment it
 * selects the large font card and stores font size "2". From a LoginDialog it shows the register
 * layout when dataManager.isRegister() is true, and otherwise shows the registration-disabled
 * message in a snackbar.
 */
package app.ui.clicklisteners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;

public final class MessengerShareClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public MessengerShareClickListener(PostProcessFragment fragment) {
        actionType = 0;
        this.target = fragment;
    }

    public MessengerShareClickListener(WritePostFragment fragment) {
        actionType = 1;
        this.target = fragment;
    }

    public MessengerShareClickListener(SinglePostFragment fragment) {
        actionType = 2;
        this.target = fragment;
    }

    public MessengerShareClickListener(LoginDialog dialog) {
        actionType = 3;
        this.target = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                PostProcessFragment postProcessFragment = (PostProcessFragment) this.target;
                String contenttext = postProcessFragment.viewModel.postResult.getValue().getPost().getUrl();
                Intent intent4 = new Intent();
                intent4.setAction(Intent.ACTION_SEND);
                intent4.putExtra(Intent.EXTRA_TEXT, contenttext);
                intent4.setType("text/plain");
                // setPackage limits the send to that one app. startActivity then throws
                // ActivityNotFoundException when the app is not installed, and the catch turns
                // this into a generic share.
                intent4.setPackage("com.facebook.orca");
                try {
                    postProcessFragment.requireActivity().startActivity(intent4);
                } catch (ActivityNotFoundException ex) {
                    postProcessFragment.sharePost(contenttext);
                }
                break;
            case 1:
                WritePostFragment writePostFragment = (WritePostFragment) this.target;
                writePostFragment.editor.runScript("javascript:RE.setJustifyCenter();");
                break;
            case 2:
                SinglePostFragment sp = (SinglePostFragment) this.target;
                // Only the chosen card gets a stroke width of 2. The other two are reset to 0, so
                // exactly one card appears selected.
                sp.largeCard.setStrokeWidth(2);
                sp.smallCard.setStrokeWidth(0);
                sp.mediumCard.setStrokeWidth(0);
                // The sibling listeners store "0" for the small card and "1" for the medium card.
                sp.dataManager.setFontSize("2");
                sp.settingsPopup.dismiss();
                sp.applyTextZoom();
                break;
            default:
                LoginDialog loginDialog = (LoginDialog) this.target;
                if (loginDialog.presenter.dataManager.isRegister()) {
                    loginDialog.viewState.hideViews(loginDialog.registerLayout, loginDialog.mainLayout);
                } else {
                    loginDialog.showSnackbar(loginDialog.presenter.dataManager.getRegistrationDisabled());
                }
                break;
        }
    }
}
