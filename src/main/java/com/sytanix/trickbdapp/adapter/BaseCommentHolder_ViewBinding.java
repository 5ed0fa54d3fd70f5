/*
 * Wires the five view fields of a BaseCommentHolder from the row view and clears them again. Each
 * lookup uses findRequiredView and then castView, so a missing id or a view of another class fails
 * at construction, and the message names the field. CommentHolder_ViewBinding extends this class
 * and calls this unbind after clearing its own field.
 */
package com.sytanix.trickbdapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytanix.trickbdapp.R;

public class BaseCommentHolder_ViewBinding implements Unbinder
{
    public BaseCommentHolder target;

    public BaseCommentHolder_ViewBinding(BaseCommentHolder target, View source)
    {
        this.target = target;

        target.authorName = Utils.castView(Utils.findRequiredView(source, R.id.authorName, "field 'authorName'"),
                R.id.authorName, "field 'authorName'", TextView.class);
        target.commentContent = Utils.castView(Utils.findRequiredView(source, R.id.commentContent, "field 'commentContent'"),
                R.id.commentContent, "field 'commentContent'", TextView.class);
        target.author_image = Utils.castView(Utils.findRequiredView(source, R.id.author_image, "field 'author_image'"),
                R.id.author_image, "field 'author_image'", ImageView.class);
        target.date = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'date'"),
                R.id.date, "field 'date'", TextView.class);
        target.verify = Utils.castView(Utils.findRequiredView(source, R.id.verify, "field 'verify'"),
                R.id.verify, "field 'verify'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        BaseCommentHolder target = this.target;
        // Clearing target before the fields makes unbind single-use: a repeat call throws
        // IllegalStateException instead of nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, any later use of these holder fields throws NullPointerException.
        target.authorName = null;
        target.commentContent = null;
        target.author_image = null;
        target.date = null;
        target.verify = null;
    }
}
