package interfaces;

import com.sytanix.trickbdapp.model.categoies.Category;

/**
 * A tapped category row, or its bell switched on or off.
 */
public interface CategoryCallback {
    void onCategoryClick(Category category);

    void onNotificationToggle(Category category, boolean value);
}
