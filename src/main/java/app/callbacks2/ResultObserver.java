/*
 * One LiveData observer class is shared by several screens: each constructor stores its argument
 * as target along with a type code, and onChanged switches on that code to cast target and the
 * value. Values are Lists for category fragments and Booleans for the rest, so a null value fails
 * when unboxed. onRetry serves the ReplyDialog target.
 */
package app.callbacks2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseCategoryFragment;
import com.sytanix.trickbdapp.ui.activity.post.PostActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;
import com.sytanix.trickbdapp.ui.dialogs.notification.NotificationDialog;

import java.util.List;

import callbacks.RetryCallback;

public final class ResultObserver implements Observer, RetryCallback {

	
	// type tells which kind of screen target is
	public final Object target;
	public final int type;
	

	
	@SuppressWarnings("unchecked")
	@Override
	public final void onChanged(Object t) {
		switch (type) {


			case 0:  {

				BaseCategoryFragment l = (BaseCategoryFragment) target;
				List categoryList = (List) t;

				// The same list goes into both categories and filtered, so the filtered view
				// starts out showing every category.
				l.adapter.categories = categoryList;
				l.adapter.filtered = categoryList;
				l.adapter.notifyDataSetChanged();

				return;

			}

			case 1: {
				PostActivity target=(PostActivity)this.target;
				Boolean t2=(Boolean)t;
				// Only true acts; false leaves the loading view as it is.
				if(t2) {
					target.hideLoading();
				}
				return;
			}

			case 2:{

				SinglePostFragment target = (SinglePostFragment) this.target;
				Boolean  retry=(Boolean)t;
				if(retry){
					target.errorwithretry.setRetryListener(new MultiEventObserver(target));
					target.errorwithretry.setVisibility(View.VISIBLE);
				}
				else{
					target.errorwithretry.setVisibility(View.GONE);
				}
				return;
			}


			default: {

				NotificationDialog target =(NotificationDialog)this.target;
				Boolean  retry=(Boolean)t;
				if(retry){
					// The installed StateObserver's onRetry hides this view and reloads the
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

	

	
	
	public ResultObserver(final BaseCategoryFragment t) {
		type=0;
		target=t;
	}

	public ResultObserver(PostActivity t) {
		type=1;
		target=t;
	}

	public ResultObserver(SinglePostFragment t) {
		type=2;
		target=t;
	}

	public ResultObserver(ReplyDialog t) {
		type=3;
		target=t;
	}


	public ResultObserver(NotificationDialog t) {
		type=4;
		target=t;
	}

	@Override
	public void onRetry() {

		ReplyDialog target = (ReplyDialog) this.target;
		target.errorwithretry.setVisibility(View.GONE);
		// Posting true to clickEvents repeats the event that ViewClickListener posts for a
		// ReplyDialog click.
		target.viewModel.clickEvents.postValue(true);

	}
}
