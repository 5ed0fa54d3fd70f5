/*
 * Assigns the eight views that AuthorDialog declares with @BindView from the view passed in, and
 * sets those fields back to null on unbind. findRequiredView throws when an id is missing and
 * castView throws when a view has another class, so construction stops at the first mismatch.
 * AuthorDialog creates this binder through ButterKnife.bind in onCreateView and calls unbind from
 * onDestroyView.
 */
package com.sytanix.trickbdapp.ui.dialogs.authorposts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sytanix.trickbdapp.R;

public class AuthorDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    public AuthorDialog target;

    public AuthorDialog_ViewBinding(AuthorDialog target, View source) {
        this.target = target;

        target.authorImage = Utils.castView(Utils.findRequiredView(source, R.id.author_image, "field 'authorImage'"), R.id.author_image, "field 'authorImage'", ImageView.class);
        target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        target.verify = Utils.castView(Utils.findRequiredView(source, R.id.verify, "field 'verify'"), R.id.verify, "field 'verify'", ImageView.class);
        target.status = Utils.castView(Utils.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'", TextView.class);
        target.appbar = Utils.castView(Utils.findRequiredView(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.collapsingToolbar = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.collapsingtitle = Utils.castView(Utils.findRequiredView(source, R.id.collapsingtitle, "field 'collapsingtitle'"), R.id.collapsingtitle, "field 'collapsingtitle'", TextView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        AuthorDialog target = this.target;
        // The first unbind nulled target, so any later call fails here instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.authorImage = null;
        target.name = null;
        target.verify = null;
        target.status = null;
        target.appbar = null;
        target.collapsingToolbar = null;
        target.collapsingtitle = null;
        target.toolbar = null;
    }
}
