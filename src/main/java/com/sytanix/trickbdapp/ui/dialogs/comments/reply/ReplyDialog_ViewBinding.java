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

import w1.a_2;

public class ReplyDialog_ViewBinding implements Unbinder {
    public ReplyDialog target;

    public ReplyDialog_ViewBinding(ReplyDialog target, View source) {
        this.target = target;

        // Each label names the field, not the id: authorImage comes from author_image, back from
        // close, commentText from commntadd, addcomment from postcomment, addCommentlayout from
        // commentloggedin, progressView from shimmer_loading_comment and imageView3 from errorimg.
        // Keep the id, label and field in step when renaming.
        target.authorImage = a_2.a(a_2.b(source, R.id.author_image, "field 'authorImage'"), R.id.author_image, "field 'authorImage'", ImageView.class);
        target.authorName = a_2.a(a_2.b(source, R.id.authorName, "field 'authorName'"), R.id.authorName, "field 'authorName'", TextView.class);
        target.commentContent = a_2.a(a_2.b(source, R.id.commentContent, "field 'commentContent'"), R.id.commentContent, "field 'commentContent'", TextView.class);
        target.date = a_2.a(a_2.b(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
        target.headertitle = a_2.a(a_2.b(source, R.id.headertitle, "field 'headertitle'"), R.id.headertitle, "field 'headertitle'", TextView.class);
        target.verify = a_2.a(a_2.b(source, R.id.verify, "field 'verify'"), R.id.verify, "field 'verify'", ImageView.class);
        target.errorwithretry = a_2.a(a_2.b(source, R.id.errorwithretry, "field 'errorwithretry'"), R.id.errorwithretry, "field 'errorwithretry'", ErrorWithRetry.class);
        target.back = a_2.a(a_2.b(source, R.id.close, "field 'back'"), R.id.close, "field 'back'", ImageView.class);
        target.commentauthor = a_2.a(a_2.b(source, R.id.commentauthor, "field 'commentauthor'"), R.id.commentauthor, "field 'commentauthor'", ImageView.class);
        target.commentView = a_2.a(a_2.b(source, R.id.commentView, "field 'commentView'"), R.id.commentView, "field 'commentView'", RecyclerView.class);
        target.commentText = a_2.a(a_2.b(source, R.id.commntadd, "field 'commentText'"), R.id.commntadd, "field 'commentText'", EditText.class);
        target.commentloading = a_2.a(a_2.b(source, R.id.commentloading, "field 'commentloading'"), R.id.commentloading, "field 'commentloading'", ProgressBar.class);
        target.addcomment = a_2.a(a_2.b(source, R.id.postcomment, "field 'addcomment'"), R.id.postcomment, "field 'addcomment'", AppCompatImageView.class);
        target.addCommentlayout = a_2.a(a_2.b(source, R.id.commentloggedin, "field 'addCommentlayout'"), R.id.commentloggedin, "field 'addCommentlayout'", LinearLayout.class);
        target.loginToComment = a_2.a(a_2.b(source, R.id.logintocomment, "field 'loginToComment'"), R.id.logintocomment, "field 'loginToComment'", Button.class);
        target.cmntsectn = a_2.a(a_2.b(source, R.id.cmntsectn, "field 'cmntsectn'"), R.id.cmntsectn, "field 'cmntsectn'", LinearLayout.class);
        target.progressView = a_2.a(a_2.b(source, R.id.shimmer_loading_comment, "field 'progressView'"), R.id.shimmer_loading_comment, "field 'progressView'", ShimmerFrameLayout.class);
        target.empty = a_2.a(a_2.b(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'", EmptyView.class);
        target.imageView3 = a_2.a(a_2.b(source, R.id.errorimg, "field 'imageView3'"), R.id.errorimg, "field 'imageView3'", ImageView.class);
        target.errtitle = a_2.a(a_2.b(source, R.id.errtitle, "field 'errtitle'"), R.id.errtitle, "field 'errtitle'", TextView.class);
        target.errdetails = a_2.a(a_2.b(source, R.id.errdetails, "field 'errdetails'"), R.id.errdetails, "field 'errdetails'", TextView.class);
        target.rootview = a_2.a(a_2.b(source, R.id.rootview, "field 'rootview'"), R.id.rootview, "field 'rootview'", RelativeLayout.class);
    }

    @Override
    public void a() {
        // Only one call is allowed, because the target is dropped first and a repeat throws.
        // ReplyDialog calls this from m0, so m0 must not run twice for one binding.
        ReplyDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is cleared here. A field left out keeps its view
        // reachable from the dialog.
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
