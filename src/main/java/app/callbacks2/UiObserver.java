/*
 * Serves several screens through one class: a type code set by the constructor picks how onChanged
 * handles a value. onRefresh serves the BaseDBFragment target as a swipe-to-refresh listener.
 * Values are Booleans, except for the comment count, which is an Integer.
 */
package app.callbacks2;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseDBFragment;
import com.sytanix.trickbdapp.ui.activity.browser.HistoryDialog;
import com.sytanix.trickbdapp.ui.activity.post.PostActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.dialogs.notification.NotificationDialog;

public final class UiObserver implements SwipeRefreshLayout.OnRefreshListener, Observer {

	
	// type tells which kind of screen target is
	public final Object target;
	public final int type;
	

	/**
	 * Each pull-to-refresh gesture reloads the fragment's data through viewModel2.
	 */
	@Override
	public void onRefresh() {
		((BaseDBFragment) target).viewModel2.loadData();
	}

	@Override
	public final void onChanged(Object t) {
		switch (type) {
			
			case 1: {
				HistoryDialog that=(HistoryDialog)target;
				Boolean empty=(Boolean)t;
				// Unlike StateObserver's history branch, this toggles the empty view both ways and
				// does not clear the list.
				if(empty)
					that.empty.setVisibility(View.VISIBLE);
				else that.empty.setVisibility(View.GONE);

				return;
			}
			
			case 2: {
				PostActivity target=(PostActivity)this.target;
				Boolean  retry=(Boolean)t;
				if(retry){
					// True delegates to the activity's showErrorWithRetry; false only hides the
					// view.
					target.showErrorWithRetry();
					
				}
				else target.errorwithretry.setVisibility(View.GONE);

				return;
			}
			
			
			case 3: {
				SinglePostFragment target = (SinglePostFragment) this.target;
				Integer comment=(Integer) t;
				target.setCommentCount(comment);
				return;
			}

			case 4: {
				LoginDialog target = (LoginDialog) this.target;
				Boolean  registered=(Boolean)t;
				// Only true acts: both layouts are hidden through viewState, while false keeps the
				// current views.
				if(registered){
					target.viewState.hideViews(target.mainLayout, target.registerLayout);
			    }
				return;
			}

			default: {
			   NotificationDialog target =(NotificationDialog)this.target;
			   Boolean  retry=(Boolean)t;
				if(retry){
					// The StateObserver built here retries by hiding this view and reloading
					// notifications.
					target.errorwithretry.setRetryListener(new StateObserver(target));
					target.errorwithretry.setVisibility(View.VISIBLE);
				}
				else{
					target.errorwithretry.setVisibility(View.GONE);
				}
				return;
			}
			
		} 
	}

	

	
	
	public UiObserver(BaseDBFragment t) {
		type=0;
		target=t;
	}

	public UiObserver(HistoryDialog t) {
		type=1;
		target=t;
	}

	public UiObserver(PostActivity t) {
		type=2;
		target=t;
	}

	public UiObserver(SinglePostFragment t) {
		type=3;
		target=t;
	}

	public UiObserver(LoginDialog t) {
		type=4;
		target=t;
	}

	public UiObserver(NotificationDialog t) {
		type=5;
		target=t;
	}
}
