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

import w1.a_2;

/**
 * Binds each view of the comment dialog layout to its CommentDialog field and clears them again in
 * a(). Every field set in the constructor must also be nulled in a(). Otherwise the dialog keeps
 * that view alive after unbinding.
 */
public class CommentDialog_ViewBinding implements Unbinder {
    public CommentDialog target;

    /**
     * The quoted label names the Java field, not the layout id, and several differ: back comes
     * from close, commentText from commntadd, addcomment from postcomment, addCommentlayout from
     * commentloggedin, progressView from shimmer_loading_comment and imageView3 from errorimg.
     * When renaming either side, change the id and the label together.
     */
    public CommentDialog_ViewBinding(CommentDialog target, View source) {
        this.target = target;

        target.errorwithretry = a_2.a(a_2.b(source, R.id.errorwithretry, "field 'errorwithretry'"), R.id.errorwithretry, "field 'errorwithretry'", ErrorWithRetry.class);
        target.back = a_2.a(a_2.b(source, R.id.close, "field 'back'"), R.id.close, "field 'back'", ImageView.class);
        target.commentauthor = a_2.a(a_2.b(source, R.id.commentauthor, "field 'commentauthor'"), R.id.commentauthor, "field 'commentauthor'", ImageView.class);
        target.commentheader = a_2.a(a_2.b(source, R.id.commentheader, "field 'commentheader'"), R.id.commentheader, "field 'commentheader'", DialogBackHeader.class);
        target.refreshComments = a_2.a(a_2.b(source, R.id.refreshComments, "field 'refreshComments'"), R.id.refreshComments, "field 'refreshComments'", Button.class);
        target.commentView = a_2.a(a_2.b(source, R.id.commentView, "field 'commentView'"), R.id.commentView, "field 'commentView'", RecyclerView.class);
        target.commentText = a_2.a(a_2.b(source, R.id.commntadd, "field 'commentText'"), R.id.commntadd, "field 'commentText'", EditText.class);
        target.commentloading = a_2.a(a_2.b(source, R.id.commentloading, "field 'commentloading'"), R.id.commentloading, "field 'commentloading'", ProgressBar.class);
        target.addcomment = a_2.a(a_2.b(source, R.id.postcomment, "field 'addcomment'"), R.id.postcomment, "field 'addcomment'", AppCompatImageView.class);
        target.addCommentlayout = a_2.a(a_2.b(source, R.id.commentloggedin, "field 'addCommentlayout'"), R.id.commentloggedin, "field 'addCommentlayout'", LinearLayout.class);
        target.loginToComment = a_2.a(a_2.b(source, R.id.logintocomment, "field 'loginToComment'"), R.id.logintocomment, "field 'loginToComment'", Button.class);
        target.progressView = a_2.a(a_2.b(source, R.id.shimmer_loading_comment, "field 'progressView'"), R.id.shimmer_loading_comment, "field 'progressView'", ShimmerFrameLayout.class);
        target.empty = a_2.a(a_2.b(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'", EmptyView.class);
        target.imageView3 = a_2.a(a_2.b(source, R.id.errorimg, "field 'imageView3'"), R.id.errorimg, "field 'imageView3'", ImageView.class);
        target.errtitle = a_2.a(a_2.b(source, R.id.errtitle, "field 'errtitle'"), R.id.errtitle, "field 'errtitle'", TextView.class);
        target.errdetails = a_2.a(a_2.b(source, R.id.errdetails, "field 'errdetails'"), R.id.errdetails, "field 'errdetails'", TextView.class);
        target.rootview = a_2.a(a_2.b(source, R.id.rootview, "field 'rootview'"), R.id.rootview, "field 'rootview'", RelativeLayout.class);
    }

    @Override
    public void a() {
        // Only one call is allowed. The target reference is dropped first, so a second call finds
        // null and throws instead of quietly doing nothing.
        CommentDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field bound in the constructor. A field left out here keeps its view
        // reachable from the dialog.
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
