/*
 * Binds and clears the two view fields of a BaseCategoryViewHolder. The constructor looks each id
 * up in the source view and casts it, throwing if the view is missing or of another class, and
 * unbind nulls the fields and drops the target.
 */
package com.sytanix.trickbdapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytanix.trickbdapp.R;

public class BaseCategoryViewHolder_ViewBinding implements Unbinder
{
    public BaseCategoryViewHolder target;

    public BaseCategoryViewHolder_ViewBinding(BaseCategoryViewHolder target, View source)
    {
        this.target = target;

        target.categoryText = Utils.castView(Utils.findRequiredView(source, R.id.category, "field 'categoryText'"),
                R.id.category, "field 'categoryText'", TextView.class);
        target.notification = Utils.castView(Utils.findRequiredView(source, R.id.notification, "field 'notification'"),
                R.id.notification, "field 'notification'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        BaseCategoryViewHolder target = this.target;
        // target is cleared before the fields, so unbind works once and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryText = null;
        target.notification = null;
    }
}
