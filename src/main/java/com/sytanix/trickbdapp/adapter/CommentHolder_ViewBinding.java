/*
 * Extends the base comment binding with the reply view. The super constructor binds the five
 * shared views first, then the reply view is bound.
 */
package com.sytanix.trickbdapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sytanix.trickbdapp.R;

public class CommentHolder_ViewBinding extends BaseCommentHolder_ViewBinding
{
    /**
     * Hides the parent's target field with a CommentHolder-typed one; both refer to the same
     * holder.
     */
    public CommentHolder target;

    public CommentHolder_ViewBinding(CommentHolder target, View source)
    {
        super(target, source);

        this.target = target;

        target.reply = Utils.castView(Utils.findRequiredView(source, R.id.reply, "field 'reply'"),
                R.id.reply, "field 'reply'", TextView.class);
    }

    @Override
    public void unbind()
    {
        CommentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reply = null;

        // Clears its own field first, then the parent clears the shared views, with its own guard
        // on its own target.
        super.unbind();
    }
}
