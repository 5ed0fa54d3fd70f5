/*
 * Callback invoked with the font the user picked.
 */
package app.ui.font;

import com.sytanix.trickbdapp.model.font.Font;

public interface FontSelectionListener {
    void onFontSelected(Font font);
}
