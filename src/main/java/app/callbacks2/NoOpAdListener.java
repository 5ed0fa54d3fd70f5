package app.callbacks2;

import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseDBFragment;

/**
 * Ad events are ignored, and the fragment passed in is not kept.
 */
public class NoOpAdListener extends t3.a_2 {
    public NoOpAdListener(BaseDBFragment fragment) {
    }

    @Override
    public void b(int adEvent) {
        // Do Nothing
    }
}
