package clicks;

import android.content.Intent;
import android.view.View;

import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;

/**
 * The toolbar's back arrow: a post opened from a notification goes on to the home screen, any other
 * closes the post screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final SinglePostFragment fragment;

    public BackClickListener(SinglePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.fromNotification) {
            fragment.startActivity(new Intent(fragment.getContext(), HomeActivity.class));
            fragment.fromNotification = false;
        } else {
            fragment.requireActivity().onBackPressed();
        }
    }
}
