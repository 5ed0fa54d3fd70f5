package app.ui.clicklisteners;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;

/**
 * Defers reload on the fragment's communicator until the runnable is run.
 */
public final class ProcessRunnable implements Runnable {

    public final PostProcessFragment fragment;

    public ProcessRunnable(PostProcessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.communicator.reload();
    }
}
