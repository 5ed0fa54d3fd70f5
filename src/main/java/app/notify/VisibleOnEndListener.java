/*
 * Once the return animation ends, sets the first view of the owning FadeInListener visible,
 * reached through that listener's views array.
 */
package app.notify;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class VisibleOnEndListener extends AnimatorListenerAdapter {
	
	private final FadeInListener owner;
	
	public VisibleOnEndListener(FadeInListener fadeInListener) {
		super();
		owner = fadeInListener;
	}
	
	@Override
	public void onAnimationEnd(Animator animation) {
		  super.onAnimationEnd(animation);
		  owner.views[0].setVisibility(View.VISIBLE);
   }
}
