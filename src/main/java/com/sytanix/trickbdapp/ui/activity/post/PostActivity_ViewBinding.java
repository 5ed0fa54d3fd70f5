/*
 * Connects PostActivity's view fields to views looked up by id under a root view, and clears them
 * again on unbind. ButterKnife.bind finds this class by its name and calls the (target, View)
 * constructor, so the activity's fields are set as soon as bind returns.
 */
package com.sytanix.trickbdapp.ui.activity.post;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.widgets.CustomViewPager;
import com.sytanix.trickbdapp.ui.widgets.ErrorWithRetry;
import com.sytanix.trickbdapp.ui.widgets.StepView;

import butterknife.internal.Utils;

public class PostActivity_ViewBinding implements Unbinder {
    public PostActivity activity;

    /**
     * Each lookup throws when the id is missing or the view has another type, so a layout without
     * one of these six views fails at bind time.
     */
    public PostActivity_ViewBinding(PostActivity activity, View view) {
        this.activity = activity;

        activity.loading = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", LottieAnimationView.class);
        activity.stepView = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.step_view, "field 'stepView'"), R.id.step_view, "field 'stepView'", StepView.class);
        activity.errorwithretry = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.errorwithretry, "field 'errorwithretry'"), R.id.errorwithretry, "field 'errorwithretry'", ErrorWithRetry.class);
        activity.viewPager = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", CustomViewPager.class);
        activity.publish = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.publish, "field 'publish'"), R.id.publish, "field 'publish'", MaterialButton.class);
        activity.close = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.close, "field 'close'"), R.id.close, "field 'close'", ImageView.class);
    }

    /**
     * Runs only once: a second call throws because the activity reference has already been
     * cleared. Nulling the fields releases the activity's references to these views.
     */
    @Override
    public void unbind() {
        PostActivity activity = this.activity;
        if (activity == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.loading = null;
        activity.stepView = null;
        activity.errorwithretry = null;
        activity.viewPager = null;
        activity.publish = null;
        activity.close = null;
    }
}
