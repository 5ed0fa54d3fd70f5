package base;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Base of the app's plain dialogs; each builds its own view.
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment {
}
