/*
 * Combines a LiveData observer, a retry callback and an RxJava consumer for several targets,
 * selected by the type code each constructor sets. onChanged drives refresh indicators, retry
 * views and a login snackbar from Boolean values. onRetry reloads a post, and accept reacts to the
 * result of marking all notifications read.
 */
package app.callbacks2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.notification.MarkAllRead;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseDBFragment;
import com.sytanix.trickbdapp.ui.activity.post.PostActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;

import viewmodel.notifications.NotificationViewModel;
import callbacks.RetryCallback;

/**
 * Observer, retry callback and io.reactivex.functions.Consumer shared by several targets. Each method casts target to the
 * one type it serves: b() to PostActivity, d() to NotificationViewModel.
 */
public final class StatusObserver implements Observer, RetryCallback, io.reactivex.functions.Consumer {

	// type tells which kind of screen or model target is
	public final int type;
	public final Object target;
	
	
	
	@Override
	public final void onChanged(Object t) {
		switch (type) {

			case 0:  {
				BaseDBFragment f = (BaseDBFragment) target;
				Boolean state=(Boolean) t;
				// The refresh indicator simply mirrors the value.
				if(state)
					f.swipeRefreshLayout.setRefreshing(true);
				else f.swipeRefreshLayout.setRefreshing(false);
				return;
			}

			case 2:{

				SinglePostFragment target = (SinglePostFragment) this.target;
				Boolean  retry=(Boolean)t;
				// True attaches a retry listener and shows the error view; false hides it.
				if(retry){
					target.errorwithretry.setRetryListener(new MultiEventObserver(target));
					target.errorwithretry.setVisibility(View.VISIBLE);
				}
				else{
					target.errorwithretry.setVisibility(View.GONE);
				}
				return;
			}


			case 3: {

				CommentDialog target = (CommentDialog) this.target;
				Boolean  retry=(Boolean)t;
				if(retry){
					// The shared error view is relabeled with the unauthorized title, details and
					// a login button before it is shown, and its retry listener is replaced.
					target.errorwithretry.getTitleView().setText(target.getString(R.string.unauthorized));
					target.errorwithretry.getErrordescription().setText(target.getString(R.string.unauthorizeddetails));
					target.errorwithretry.getErrrbtn().setText(target.getString(R.string.login));
					target.errorwithretry.setRetryListener(new PostStateObserver(target));
					target.errorwithretry.setVisibility(View.VISIBLE);
				}
				else{
					target.errorwithretry.setVisibility(View.GONE);
				}
				return;
			}


			default: {


				LoginDialog target = (LoginDialog) this.target;
				Boolean unauth=(Boolean)t;
				// Only true shows a snackbar with the interneterrdetails string; false does
				// nothing.
				if(unauth){
					target.showSnackbar(target.getString(R.string.interneterrdetails));
				}
				return;
			}
			
		} 
	}

	

	
	
	public StatusObserver(BaseDBFragment t) {
		type=0;
		target=t;
	}

	public StatusObserver(PostActivity t) {
		type=1;
		target=t;
	}

	public StatusObserver(SinglePostFragment t) {
		type=2;
		target=t;
	}

	public StatusObserver(CommentDialog t) {
		type=3;
		target=t;
	}

	public StatusObserver(LoginDialog t) {
		type=4;
		target=t;
	}

	public StatusObserver(NotificationViewModel t) {
		type=5;
		target=t;
	}

	@Override
	public void onRetry() {
		PostActivity target=(PostActivity)this.target;
		// Hides the error view before reloading the post identified by target.postId.
		target.errorwithretry.setVisibility(View.GONE);
		target.viewModel.loadPost(target.postId, true);
		return;

	}

	@Override
	public void accept(Object t) {

		NotificationViewModel model=(NotificationViewModel)target;
		MarkAllRead allRead = (MarkAllRead) t;

		// The status is matched ignoring case, so "OK" also counts, and any other status leaves
		// loading untouched. postValue lets this run off the main thread.
		if(allRead.getStatus().equalsIgnoreCase("ok")) {
			model.loading.postValue(true);
		}
	}

}
