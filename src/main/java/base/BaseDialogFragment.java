package base;

import dagger.android.support.DaggerAppCompatDialogFragment;

/**
 * Base of the app's plain dialogs; each builds its own view. Its fields are injected when it is
 * attached.
 */
public abstract class BaseDialogFragment extends DaggerAppCompatDialogFragment {
}
