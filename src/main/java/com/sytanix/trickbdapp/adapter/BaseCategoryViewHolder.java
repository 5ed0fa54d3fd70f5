/*
 * Abstract RecyclerView row holder for a category item that is also its own lifecycle owner, so
 * observers can be scoped to one row. The constructor keeps the DataManager, binds the category
 * text and notification views with ButterKnife, and starts the row's lifecycle in CREATED.
 * bindCategory is left to subclasses, and the category, callback2 and presenter2 fields are public
 * so that subclasses and callers can set them.
 */
package com.sytanix.trickbdapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.categoies.Category;

import app.data.DataManager;

import interfaces.CategoryCallback;

public abstract class BaseCategoryViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner
{
    /**
     * Lifecycle registry.
     */
    public LifecycleRegistry lifecycleRegistry;

    /**
     * Category item binding.
     */
    @BindView(R.id.category)
    public TextView categoryText;

    /**
     * Notification button binding.
     */
    @BindView(R.id.notification)
    public ImageView notification;

    /**
     * Category.
     */
    public Category category;

    /**
     * Callback.
     */
    public DataManager callback2;

    /**
     * Presenter for category.
     */
    public CategoryCallback presenter2;

    /**
     * Starts false; nothing in this class reads or changes it.
     */
    public boolean isSelected = false;

    /**
     * Constructor for View Holder.
     *
     * @param itemView View of item.
     * @param callback Data manager.
     */
    public BaseCategoryViewHolder(View itemView, DataManager callback)
    {
        super(itemView);

        callback2 = callback;
        // Must run after super(itemView); until it runs, categoryText and notification are null.
        ButterKnife.bind(this, itemView);
        lifecycleRegistry = new LifecycleRegistry(this);
        // CREATED is the starting state, so observers added to this row get no STARTED or RESUMED
        // events until someone advances the registry.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public Lifecycle getLifecycle()
    {
        return lifecycleRegistry;
    }

    /**
     * Bind category item layout with data.
     */
    public abstract void bindCategory();
}
