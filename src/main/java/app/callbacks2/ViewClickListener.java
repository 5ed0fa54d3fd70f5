/*
 * One click listener class serves several screens; the constructor picks a type code, and onClick
 * casts target back and runs that screen's action. The actions range from opening search to adding
 * a tag chip or posting a reply click event.
 */
package app.callbacks2;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseCategoryFragment;
import com.sytanix.trickbdapp.ui.activity.intro.AppInfoActivity;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.UploadThumbFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;

public final class ViewClickListener implements View.OnClickListener {
	
	
	
	// type tells which kind of screen target is
	public final int type;
	public final Object target;


	@Override
	public final void onClick(View v) {
		switch (type){

			case 0: {
				BaseCategoryFragment target = (BaseCategoryFragment) this.target;
				 // The search dialog starts with whatever text the search view currently holds.
				 target.showSearchDialog(target._searchView.getQuery().toString());
				 return;
			}


			case 1: {
				AppInfoActivity target = (AppInfoActivity) this.target;
				 target.launchHome();
				 return;
			}

			case 2: {
				UploadThumbFragment target = (UploadThumbFragment) this.target;
				// Only an empty field is rejected; whitespace such as " " passes and becomes a
				// chip.
				if (!target.addtagedittext.getText().toString().isEmpty()) {
					String tagtext = target.addtagedittext.getText().toString();
					Chip chip = target.createChip(target.addtagchipgroup, tagtext);
					target.addtagchipgroup.addView(chip);
					// The field is cleared after the chip is added, then the next button and
					// editing state are updated.
					target.addtagedittext.setText(null);
					target.updateNextButton();
					target.communicator.finishEditing();

				}
				else target.addtagedittext.setError(target.getString(R.string.addtag));
				return;
			}

			case 3: {

				ReplyDialog target = (ReplyDialog) this.target;
				// This is the same event that ResultObserver.onRetry posts for a ReplyDialog.
				target.viewModel.clickEvents.postValue(true);
				return;
			}

			default: return;
		}

	}


	public ViewClickListener(BaseCategoryFragment t) {
		type=0;
		target=t;
	}
	
	public ViewClickListener(AppInfoActivity t) {
		type=1;
		target=t;
	}

	public ViewClickListener(UploadThumbFragment t) {
		type=2;
		target=t;
	}

	public ViewClickListener(ReplyDialog t) {
		type=3;
		target=t;
	}
	
}
