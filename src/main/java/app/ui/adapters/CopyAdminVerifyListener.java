/*
 * Handles two unrelated clicks, chosen by constructor. For a media row it copies the item's
 * shortcode to the system clipboard and shows a short toast. For the profile screen it shows the
 * administrator status popup with the profile view model's remote config texts and the user's full
 * name. Each constructor sets type, target and data together, and onClick casts target and data by
 * type.
 */
package app.ui.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.notify.VerificationHelper;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.adapter.MediaHolder;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.model.media.Media;
import com.sytanix.trickbdapp.ui.activity.profile.Profile;

public final class CopyAdminVerifyListener implements View.OnClickListener {
    // 0: copy a media shortcode, 1: profile admin badge
    public final int type;
    public final Object target;
    public final Object data;


    @Override
    public final void onClick(View view) {
        String shortCode;
        VerificationHelper helper;
        switch (this.type) {

            case 0:
                MediaHolder holder = (MediaHolder) this.target;
                Media media = (Media) this.data;
                shortCode = media.getShortcode();
                // The clipboard service is looked up through the holder's listener context. If the
                // service is unavailable the copy is skipped, but the toast below still shows.
                ClipboardManager clipboard = (ClipboardManager) holder.listener.context.getSystemService(Context.CLIPBOARD_SERVICE);
                // "Copied Text" is only the clip's label. The text that gets pasted is the
                // shortcode.
                ClipData clip = ClipData.newPlainText("Copied Text", shortCode);
                if (clipboard != null)
                    clipboard.setPrimaryClip(clip);
                helper = holder.listener;
                Toast.makeText(helper.context, helper.context.getString(R.string.imagecopied), Toast.LENGTH_SHORT).show();
                return;

            case 1:
                Profile profile = (Profile) this.target;
                UserLogin user = (UserLogin) this.data;
                profile.helper.showFormattedStatusPopup(profile.verify, R.drawable.admin_verify, profile.viewModel.remoteConfig.getAdmin(), profile.viewModel.remoteConfig.getAdminVerify(), user.getUser().getfullname());
        }

    }

    public CopyAdminVerifyListener(MediaHolder holder, Media media) {
        this.type = 0;
        this.target = holder;
        this.data = media;
    }

    public CopyAdminVerifyListener(Profile profileActivity, UserLogin user) {
        this.type = 1;
        this.target = profileActivity;
        this.data = user;
    }
}
