/*
 * A four-way listener chosen by the constructor. From a PostProcessFragment it shares the post URL
 * into one fixed app package through a chooser, falling back to sharePost when that package is not
 * installed. From a WritePostFragment it runs RE.setJustifyLeft. From a SinglePostFragment it
 * selects the medium font card and stores font size "1". From a LoginDialog it calls hideViews
 * with mainLayout and registerLayout, the reverse of the register order in
 * MessengerShareClickListener.
 */
package app.ui.clicklisteners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;

public final class WhatsAppShareClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public WhatsAppShareClickListener(
            PostProcessFragment fragment) {
        actionType = 0;
        this.target = fragment;
    }

    public WhatsAppShareClickListener(WritePostFragment fragment) {
        actionType = 1;
        this.target = fragment;
    }

    public WhatsAppShareClickListener(SinglePostFragment fragment) {
        actionType = 2;
        this.target = fragment;
    }

    public WhatsAppShareClickListener(LoginDialog dialog) {
        actionType = 3;
        this.target = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                PostProcessFragment postProcessFragment = (PostProcessFragment) this.target;
                // postResult must hold a value with a post, or this throws NullPointerException
                // before the package check.
                String message = postProcessFragment.viewModel.postResult.getValue().getPost().getUrl();
                PackageManager pm = postProcessFragment.requireActivity().getPackageManager();
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // Throws NameNotFoundException when WhatsApp is not installed
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    // The package is set only after the lookup succeeds, so the chooser is limited
                    // to that one app.
                    intent.setPackage("com.whatsapp");
                    intent.putExtra(Intent.EXTRA_TEXT, message);
                    postProcessFragment.requireActivity().startActivity(Intent.createChooser(intent, "Share with"));

                } catch (PackageManager.NameNotFoundException e) {
                    postProcessFragment.sharePost(message);
                }
                break;
            case 1:
                WritePostFragment writePostFragment = (WritePostFragment) this.target;
                writePostFragment.editor.runScript("javascript:RE.setJustifyLeft();");
                break;
            case 2:
                SinglePostFragment sp = (SinglePostFragment) this.target;
                // The medium card gets stroke width 2 and the others 0. Font size "1" sits between
                // the small card's "0" and the large card's "2".
                sp.mediumCard.setStrokeWidth(2);
                sp.largeCard.setStrokeWidth(0);
                sp.smallCard.setStrokeWidth(0);
                sp.dataManager.setFontSize("1");
                sp.settingsPopup.dismiss();
                sp.applyTextZoom();
                break;
            default:
                LoginDialog loginDialog = (LoginDialog) this.target;
                loginDialog.viewState.hideViews(loginDialog.mainLayout, loginDialog.registerLayout);
                break;
        }
    }
}
