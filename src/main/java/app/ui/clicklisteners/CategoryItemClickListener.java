/*
 * Handles a pick from the category drop-down. While fewer than two chips exist, it turns the
 * picked item into a chip and reopens the list; otherwise it hides and empties the input field.
 * Both paths update the next button afterwards.
 */
package app.ui.clicklisteners;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.chip.Chip;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.UploadThumbFragment;

public final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    public final UploadThumbFragment fragment;

    public CategoryItemClickListener(UploadThumbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // At most two categories can be chosen
        if (fragment.addCategoryChip.getChildCount() < 2) {
            // Empties the typed text so the field starts blank for the next pick.
            fragment.addcategoryedittext.setText(null);
            String itemAtPosition = (String) parent.getItemAtPosition(position);
            Chip chip = fragment.createChip(fragment.addCategoryChip, itemAtPosition);
            fragment.addCategoryChip.addView(chip);
            fragment.updateNextButton();
            fragment.communicator.finishEditing();
            fragment.addcategoryedittext.showDropDown();
        } else {
            // Reached when the group already holds two chips, for example a count of 2. The picked
            // item is not added as a chip.
            fragment.communicator.refresh();
            fragment.addcategoryedittext.setVisibility(View.GONE);
            fragment.addcategoryedittext.setText(null);
            fragment.updateNextButton();
        }
    }
}
