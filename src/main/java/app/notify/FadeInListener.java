/*
 * When the first view's slide-down animation ends, makes that view visible and animates it back to
 * its resting position at full opacity over 300 ms.
 */
package app.notify;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class FadeInListener extends AnimatorListenerAdapter {
	
	public final View[] views;
	
	public FadeInListener(VerificationHelper destination, View[] views) {
		super();
		this.views = views;
	}
	
	@Override
  	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		views[0].setVisibility(View.VISIBLE);
		views[0].animate()
		  .translationY(0)
		  .alpha(1.0f)
		  .setDuration(300)
		  .setListener(new VisibleOnEndListener(this));
	}
}
