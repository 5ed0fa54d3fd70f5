package handlers;

import android.widget.CompoundButton;

import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;

/**
 * The night mode switch of the display popup: stores the choice and switches the host's theme.
 */
public final class NightModeListener implements CompoundButton.OnCheckedChangeListener {
    public final SinglePostFragment fragment;

    public NightModeListener(SinglePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.dataManager.setNightMode(isChecked);
        fragment.settingsPopup.dismiss();
        if (isChecked) {
            fragment.host.setDarkTheme();
        } else {
            fragment.host.setLightTheme();
        }
    }
}
