/*
 * Sets seventeen CommentDialog fields from views found by id under one inflated view, and sets the
 * same fields back to null on unbind(). All lookups happen in the constructor, so the layout must
 * contain every listed id with a view of the expected class. unbind() works once per instance, and
 * a second call throws.
 */
package com.sytanix.trickbdapp.ui.dialogs.comments;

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
import com.sytanix.trickbdapp.ui.widgets.DialogBackHeader;
import com.sytanix.trickbdapp.ui.widgets.EmptyView;
import com.sytanix.trickbdapp.ui.widgets.ErrorWithRetry;

import butterknife.internal.Utils;

/**
 * Binds each view of the comment dialog layout to its CommentDialog field and clears them again in
 * unbind(). Every field set in the constructor must also be nulled in unbind(). Otherwise the dialog keeps
 * that view alive after unbinding.
 */
public class CommentDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields this instance fills. The constructor sets it and unbind() clears it,
     * so null here means the bindings are already released.
     */
    public CommentDialog target;

    /**
     * Each line finds one id under source and casts the view to the named class. A missing id or a
     * view of another class throws at that line, and no field after it is set. The quoted field
     * text is used only in that exception's message, so keep it in step with the real field name.
     */
    public CommentDialog_ViewBinding(CommentDialog target, View source) {
        this.target = target;

        target.errorwithretry = Utils.castView(Utils.findRequiredView(source, R.id.errorwithretry, "field 'errorwithretry'"), R.id.errorwithretry, "field 'errorwithretry'", ErrorWithRetry.class);
        // Several ids differ from their field names: close fills back, commntadd fills
        // commentText, postcomment fills addcomment, commentloggedin fills addCommentlayout,
        // logintocomment fills loginToComment, shimmer_loading_comment fills progressView and
        // errorimg fills imageView3. Renaming an id means changing both id arguments on that line.
        target.back = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'back'"), R.id.close, "field 'back'", ImageView.class);
        target.commentauthor = Utils.castView(Utils.findRequiredView(source, R.id.commentauthor, "field 'commentauthor'"), R.id.commentauthor, "field 'commentauthor'", ImageView.class);
        target.commentheader = Utils.castView(Utils.findRequiredView(source, R.id.commentheader, "field 'commentheader'"), R.id.commentheader, "field 'commentheader'", DialogBackHeader.class);
        target.refreshComments = Utils.castView(Utils.findRequiredView(source, R.id.refreshComments, "field 'refreshComments'"), R.id.refreshComments, "field 'refreshComments'", Button.class);
        target.commentView = Utils.castView(Utils.findRequiredView(source, R.id.commentView, "field 'commentView'"), R.id.commentView, "field 'commentView'", RecyclerView.class);
        target.commentText = Utils.castView(Utils.findRequiredView(source, R.id.commntadd, "field 'commentText'"), R.id.commntadd, "field 'commentText'", EditText.class);
        target.commentloading = Utils.castView(Utils.findRequiredView(source, R.id.commentloading, "field 'commentloading'"), R.id.commentloading, "field 'commentloading'", ProgressBar.class);
        target.addcomment = Utils.castView(Utils.findRequiredView(source, R.id.postcomment, "field 'addcomment'"), R.id.postcomment, "field 'addcomment'", AppCompatImageView.class);
        target.addCommentlayout = Utils.castView(Utils.findRequiredView(source, R.id.commentloggedin, "field 'addCommentlayout'"), R.id.commentloggedin, "field 'addCommentlayout'", LinearLayout.class);
        target.loginToComment = Utils.castView(Utils.findRequiredView(source, R.id.logintocomment, "field 'loginToComment'"), R.id.logintocomment, "field 'loginToComment'", Button.class);
        target.progressView = Utils.castView(Utils.findRequiredView(source, R.id.shimmer_loading_comment, "field 'progressView'"), R.id.shimmer_loading_comment, "field 'progressView'", ShimmerFrameLayout.class);
        target.empty = Utils.castView(Utils.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'", EmptyView.class);
        target.imageView3 = Utils.castView(Utils.findRequiredView(source, R.id.errorimg, "field 'imageView3'"), R.id.errorimg, "field 'imageView3'", ImageView.class);
        target.errtitle = Utils.castView(Utils.findRequiredView(source, R.id.errtitle, "field 'errtitle'"), R.id.errtitle, "field 'errtitle'", TextView.class);
        target.errdetails = Utils.castView(Utils.findRequiredView(source, R.id.errdetails, "field 'errdetails'"), R.id.errdetails, "field 'errdetails'", TextView.class);
        target.rootview = Utils.castView(Utils.findRequiredView(source, R.id.rootview, "field 'rootview'"), R.id.rootview, "field 'rootview'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CommentDialog target = this.target;
        // A repeated unbind() finds target already null and throws, rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, which is what makes the check above reject every
        // later call.
        this.target = null;

        // Each assignment below drops one reference that the constructor created, and the order of
        // the assignments does not matter.
        target.errorwithretry = null;
        target.back = null;
        target.commentauthor = null;
        target.commentheader = null;
        target.refreshComments = null;
        target.commentView = null;
        target.commentText = null;
        target.commentloading = null;
        target.addcomment = null;
        target.addCommentlayout = null;
        target.loginToComment = null;
        target.progressView = null;
        target.empty = null;
        target.imageView3 = null;
        target.errtitle = null;
        target.errdetails = null;
        target.rootview = null;
    }
}
