/*
 * A single click listener serves three screens, and the constructor that was used fixes kind and
 * target. On an intro activity, a click advances the pager and launches home after the last page.
 * On a post-writing fragment, a click either passes the title and HTML on or checks the title
 * length and content size. On a comment dialog, a click reloads comments for its post.
 */
package ui.listeners;

import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.intro.AppInfoActivity;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;

public final class ClickDispatcher implements View.OnClickListener {

    // Selects which kind of target this listener was created for
    public final int kind;

    /**
     * This holds the object passed to the constructor, and onClick casts it back using kind.
     */
    public final Object target;

    public ClickDispatcher(AppInfoActivity target) {
        kind = 0;
        this.target = target;
    }

    public ClickDispatcher(WritePostFragment target) {
        kind = 1;
        this.target = target;
    }

    public ClickDispatcher(CommentDialog target) {
        kind = 2;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Any kind value other than 0, 1 or 2 does nothing.
            default:
                break;

            case 0:
                AppInfoActivity appinfoactivity = (AppInfoActivity) target;
                // With three layouts, a click on page 1 moves to page 2, and a click on page 2
                // calls launchHome because 3 is not less than 3.
                if (1 + appinfoactivity.viewPager.getCurrentItem() < appinfoactivity.layouts.length) {
                    appinfoactivity.viewPager.setCurrentItem(1 + appinfoactivity.viewPager.getCurrentItem());
                    return;
                } else {
                    appinfoactivity.launchHome();
                    return;
                }

            case 1:
                WritePostFragment writepostfragment = (WritePostFragment) target;
                // When the fab alpha is exactly 0.75, the title and HTML go straight to the
                // communicator and all checks are skipped.
                if (writepostfragment.fab.getAlpha() == 0.75F) {
                    writepostfragment.communicator.showPair(writepostfragment.titleEdittext.getText().toString(), writepostfragment.editor.getHtml());
                    return;
                }
                // A short title only sets an error on the field and does not stop the content
                // check below.
                if (writepostfragment.titleEdittext.getText().toString().length() < writepostfragment.minLength) {
                    writepostfragment.titleEdittext.setError(writepostfragment.getString(R.string.titleerror, new Object[] {
                            Integer.valueOf(writepostfragment.minLength)
                    }));
                }
                // A null HTML value, or HTML shorter in bytes than maxLength, is reported. For
                // example, with maxLength 50, 40 bytes of HTML shows the content error.
                if (writepostfragment.editor.getHtml() == null || writepostfragment.editor.getHtml().getBytes().length < writepostfragment.maxLength) {
                    writepostfragment.communicator.showError(writepostfragment.getString(R.string.contenterror, new Object[] {
                        writepostfragment.maxLength
                    }));
                    return;
                }
                // Content that passes the check ends the click with no further action.
                break;

            case 2:
                CommentDialog commentdialog = (CommentDialog) target;
                commentdialog.viewModel.loadComments(commentdialog.postId);
                break;
        }
    }
}
