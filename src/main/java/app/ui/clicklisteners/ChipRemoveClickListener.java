/*
 * Removes one specific chip from its group on click, then asks the fragment to update its next
 * button for the reduced chip set.
 */
package app.ui.clicklisteners;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.UploadThumbFragment;

public final class ChipRemoveClickListener implements View.OnClickListener {

    public final UploadThumbFragment fragment;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public ChipRemoveClickListener(
            UploadThumbFragment fragment,
            ChipGroup chipGroup,
            Chip chip) {
        this.fragment = fragment;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override
    public final void onClick(View v) {
        ViewGroup group = chipGroup;
        group.removeView(chip);
        // Runs after the removal, so the update sees the group without this chip.
        fragment.updateNextButton();
    }
}
