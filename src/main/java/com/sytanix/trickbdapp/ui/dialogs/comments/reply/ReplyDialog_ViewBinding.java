/*
 * Fills twenty-two ReplyDialog view fields from the reply layout and sets them back to null on
 * unbind. ButterKnife.bind in ReplyDialog.onCreateDialog reaches this constructor, which performs
 * every lookup at once. The layout must therefore hold each id with a view of the matching class,
 * or construction throws and no later field is set. unbind() releases the references, and
 * ReplyDialog calls it from onDestroyView.
 */
package com.sytanix.trickbdapp.ui.dialogs.comments.reply;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.widgets.EmptyView;
import com.sytanix.trickbdapp.ui.widgets.ErrorWithRetry;

import butterknife.internal.Utils;

public class ReplyDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being filled. It is null after unbind(), and unbind() uses that to reject a
     * second call.
     */
    public ReplyDialog target;

    /**
     * Each line finds one id under source and casts the view to the named class. The quoted field
     * text appears only in the exception message when a lookup or cast fails.
     */
    public ReplyDialog_ViewBinding(ReplyDialog target, View source) {
        this.target = target;

        // The first six lookups fill the parent comment's header: its image, name, content, date,
        // title and role badge. The rest match CommentDialog's bindings, except that commentheader
        // and refreshComments are absent here and cmntsectn appears only here.
        target.authorImage = Utils.castView(Utils.findRequiredView(source, R.id.author_image, "field 'authorImage'"), R.id.author_image, "field 'authorImage'", ImageView.class);
        target.authorName = Utils.castView(Utils.findRequiredView(source, R.id.authorName, "field 'authorName'"), R.id.authorName, "field 'authorName'", TextView.class);
        target.commentContent = Utils.castView(Utils.findRequiredView(source, R.id.commentContent, "field 'commentContent'"), R.id.commentContent, "field 'commentContent'", TextView.class);
        target.date = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
        target.headertitle = Utils.castView(Utils.findRequiredView(source, R.id.headertitle, "field 'headertitle'"), R.id.headertitle, "field 'headertitle'", TextView.class);
        target.verify = Utils.castView(Utils.findRequiredView(source, R.id.verify, "field 'verify'"), R.id.verify, "field 'verify'", ImageView.class);
        target.errorwithretry = Utils.castView(Utils.findRequiredView(source, R.id.errorwithretry, "field 'errorwithretry'"), R.id.errorwithretry, "field 'errorwithretry'", ErrorWithRetry.class);
        // close fills back, the view whose click dismisses ReplyDialog.
        target.back = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'back'"), R.id.close, "field 'back'", ImageView.class);
        target.commentauthor = Utils.castView(Utils.findRequiredView(source, R.id.commentauthor, "field 'commentauthor'"), R.id.commentauthor, "field 'commentauthor'", ImageView.class);
        target.commentView = Utils.castView(Utils.findRequiredView(source, R.id.commentView, "field 'commentView'"), R.id.commentView, "field 'commentView'", RecyclerView.class);
        // commntadd fills commentText, the reply box that gets the text watcher and the mention
        // text in ReplyDialog.
        target.commentText = Utils.castView(Utils.findRequiredView(source, R.id.commntadd, "field 'commentText'"), R.id.commntadd, "field 'commentText'", EditText.class);
        target.commentloading = Utils.castView(Utils.findRequiredView(source, R.id.commentloading, "field 'commentloading'"), R.id.commentloading, "field 'commentloading'", ProgressBar.class);
        // postcomment fills addcomment, the send icon shown only while commentText is non-empty.
        target.addcomment = Utils.castView(Utils.findRequiredView(source, R.id.postcomment, "field 'addcomment'"), R.id.postcomment, "field 'addcomment'", AppCompatImageView.class);
        // commentloggedin and logintocomment fill the reply box layout and the login button, which
        // updateCommentSection shows one at a time.
        target.addCommentlayout = Utils.castView(Utils.findRequiredView(source, R.id.commentloggedin, "field 'addCommentlayout'"), R.id.commentloggedin, "field 'addCommentlayout'", LinearLayout.class);
        target.loginToComment = Utils.castView(Utils.findRequiredView(source, R.id.logintocomment, "field 'loginToComment'"), R.id.logintocomment, "field 'loginToComment'", Button.class);
        target.cmntsectn = Utils.castView(Utils.findRequiredView(source, R.id.cmntsectn, "field 'cmntsectn'"), R.id.cmntsectn, "field 'cmntsectn'", LinearLayout.class);
        target.progressView = Utils.castView(Utils.findRequiredView(source, R.id.shimmer_loading_comment, "field 'progressView'"), R.id.shimmer_loading_comment, "field 'progressView'", ShimmerFrameLayout.class);
        target.empty = Utils.castView(Utils.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'", EmptyView.class);
        target.imageView3 = Utils.castView(Utils.findRequiredView(source, R.id.errorimg, "field 'imageView3'"), R.id.errorimg, "field 'imageView3'", ImageView.class);
        target.errtitle = Utils.castView(Utils.findRequiredView(source, R.id.errtitle, "field 'errtitle'"), R.id.errtitle, "field 'errtitle'", TextView.class);
        target.errdetails = Utils.castView(Utils.findRequiredView(source, R.id.errdetails, "field 'errdetails'"), R.id.errdetails, "field 'errdetails'", TextView.class);
        target.rootview = Utils.castView(Utils.findRequiredView(source, R.id.rootview, "field 'rootview'"), R.id.rootview, "field 'rootview'", RelativeLayout.class);
    }

    /**
     * Nulls the same twenty-two fields the constructor set, so after onDestroyView no ReplyDialog
     * view field still refers to the old layout.
     */
    @Override
    public void unbind() {
        // Only one call is allowed, because the target is dropped first and a repeat throws.
        // ReplyDialog calls this from onDestroyView, so that must not run twice for one binding.
        ReplyDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // A field set in the constructor but left out here would keep its view referenced after
        // the dialog's view is destroyed.
        target.authorImage = null;
        target.authorName = null;
        target.commentContent = null;
        target.date = null;
        target.headertitle = null;
        target.verify = null;
        target.errorwithretry = null;
        target.back = null;
        target.commentauthor = null;
        target.commentView = null;
        target.commentText = null;
        target.commentloading = null;
        target.addcomment = null;
        target.addCommentlayout = null;
        target.loginToComment = null;
        target.cmntsectn = null;
        target.progressView = null;
        target.empty = null;
        target.imageView3 = null;
        target.errtitle = null;
        target.errdetails = null;
        target.rootview = null;
    }
}
