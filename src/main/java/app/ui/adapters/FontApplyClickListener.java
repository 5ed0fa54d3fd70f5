/*
 * Click handler for a font row or the profile screen's verify badge. On a font row it toggles
 * selection. Tapping an unselected row animates the apply mark in, selects that row and saves the
 * font. Tapping the selected row animates the mark out and clears the selection. On the profile it
 * shows the admin verification popup with the user's full name.
 */
package app.ui.adapters;

import android.animation.ValueAnimator;
import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.adapter.FontAdapter;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.model.font.Font;
import com.sytanix.trickbdapp.ui.activity.profile.Profile;

public final class FontApplyClickListener implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final int type;

    public FontApplyClickListener(FontAdapter.FontViewHolder target, Font data) {
        this.type = 0;
        this.target = target;
        this.data = data;
    }

    public FontApplyClickListener(Profile target, UserLogin data) {
        this.type = 1;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FontAdapter.FontViewHolder holder = (FontAdapter.FontViewHolder) this.target;
                Font font = (Font) this.data;
                // selectedPosition lives on the adapter and is shared by all rows; comparing it
                // with this row's position decides between select and deselect.
                if (holder.adapter.selectedPosition != holder.getAdapterPosition()) {
                    // Runs from 0 to 1 over 500 ms, feeding each value into the row's apply
                    // progress.
                    ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f)
                            .setDuration((long) 500);
                    fadeIn.addUpdateListener(new FontFadeInListener(holder));
                    fadeIn.start();
                    holder.applytext.setText(R.string.applied);
                    FontAdapter adapter = holder.adapter;
                    // The old position is notified before selectedPosition is overwritten so the
                    // previous row rebinds. For example, with row 2 selected, tapping row 5
                    // notifies row 2 and then sets selectedPosition to 5.
                    int lastSelectedPosition = adapter.selectedPosition;
                    adapter.notifyItemChanged(lastSelectedPosition);
                    holder.adapter.selectedPosition = holder.getAdapterPosition();
                    holder.fontitem.setStrokeWidth(2);
                    // The font name is saved through the presenter before the listener is told;
                    // neither happens on deselect.
                    holder.adapter.presenter.setFontName(font.getFontname());
                    holder.adapter.listener.onFontSelected(font);
                } else {
                    ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f)
                            .setDuration((long) 500);
                    fadeOut.addUpdateListener(new FontFadeOutListener(holder));
                    fadeOut.start();
                    holder.applytext.setText(R.string.taptoapply);
                    // Deselecting leaves no font chosen: tapping row 5 again moves
                    // selectedPosition from 5 to -1.
                    holder.adapter.selectedPosition = -1;
                    holder.fontitem.setStrokeWidth(0);
                }
                break;
            default:
                Profile profile = (Profile) this.target;
                UserLogin userLogin = (UserLogin) this.data;
                // Uses the admin_verify icon and the admin strings from the view model's remote
                // config.
                profile.helper.showFormattedStatusPopup(profile.verify, R.drawable.admin_verify, profile.viewModel.remoteConfig.getAdmin(), profile.viewModel.remoteConfig.getAdminVerify(), userLogin.getUser().getfullname());
                break;
        }
    }
}
