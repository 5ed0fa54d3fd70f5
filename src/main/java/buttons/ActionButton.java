package buttons;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * The confirming button of the app's dialogs.
 */
public class ActionButton extends MaterialButton {

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
