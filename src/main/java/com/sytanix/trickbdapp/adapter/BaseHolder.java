/*
 * Abstract RecyclerView holder for one post card that is also its own lifecycle owner. The
 * constructor binds the card's views, keeps the DataManager and registers the holder as the row
 * click listener. bindPost then stores the post and the bookmarked id list in public fields, sets
 * the title, the bookmark listener, the optional thumbnail and the owner-only menu, and finally
 * calls bindContent so that a subclass fills the rest. The listener objects built in bindPost
 * receive this holder rather than the post.
 */
package com.sytanix.trickbdapp.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.postlist.Post;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.data.DataManager;

import presenters.PostPresenter;

import app.ui.adapters.BookmarkOrSubscriptClickListener;
import app.ui.adapters.PostActionClickListener;

public abstract class BaseHolder extends RecyclerView.ViewHolder implements View.OnClickListener, LifecycleOwner
{

    /**
     * PostItem lifecycle registry.
     */
    public LifecycleRegistry lifecycleRegistry;

    /**
     * Image for blog post.
     */
    @BindView(R.id.img)
    public ImageView img;

    /**
     * TextView for title.
     */
    @BindView(R.id.title)
    public TextView title;

    /**
     * TextView for views.
     */
    @BindView(R.id.views)
    public TextView views;
    @BindView(R.id.viewsicon)
    public ImageView viewsicon;

    @BindView(R.id.bookmark)
    public LottieAnimationView bookmarkanimation;
    /**
     * Card View.
     */
    @BindView(R.id.postcard)
    public MaterialCardView postcard;
    @BindView(R.id.post_menu)
    public ImageView post_menu;

    @BindView(R.id.date)
    public TextView date;

    /**
     * Set by bindPost before anything in this class reads it.
     */
    @SuppressWarnings("WeakerAccess")
    public Post post;

    public DataManager callback;

    public PostPresenter presenter;

    /**
     * Copied from the post's own position value, not from the adapter position.
     */
    @SuppressWarnings("WeakerAccess")
    public int position;

    public static final int INITIAL_INDEX = 0;

    public boolean isBookmarked;

    /**
     * Constructor for View Holder.
     *
     * @param itemView View of item.
     * @param callback Data manager.
     */
    public BaseHolder(View itemView, DataManager callback)
    {
        super(itemView);

        ButterKnife.bind(this, itemView);
        this.callback = callback;
        itemView.setOnClickListener(this);

        // The registry needs this holder as its owner; CREATED is the first state, and nothing in
        // this class advances it.
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public Lifecycle getLifecycle()
    {
        return lifecycleRegistry;
    }

    /**
     * bindPost stores the caller's list reference, not a copy, so later changes to that list are
     * seen here.
     */
    public ArrayList<Integer> bookmarkedIds;

    /**
     * Bind post item layout with data.
     *
     * @param p     Post object which holds data.
     */
    public void bindPost(Post p, ArrayList<Integer> bookmarkedIds)
    {
        this.bookmarkedIds = bookmarkedIds;
        position = p.getPosition();
        post = p;
        // Html.fromHtml renders markup and entities in the title instead of showing them as raw
        // text.
        title.setText(Html.fromHtml(p.getTitle()));

        // A new listener is set on each bind; it holds this holder, so at tap time it sees
        // whichever post is bound then.
        bookmarkanimation.setOnClickListener(new BookmarkOrSubscriptClickListener(this));

        // The thumbnail is loaded only when the DataManager's image-load setting is on. Glide
        // shows the same drawable while loading and on error, then center-crops the image and
        // rounds its corners with a radius of 4 pixels.
        if (callback.isImageLoad())
        {
            Glide.with(img.getContext())
                    .load(p.getThumbnail())
                    .placeholder(R.drawable.tbdbg)
                    .error(R.drawable.tbdbg)
                    .transform
                    (
                            new MultiTransformation<>
                                    (
                                            new CenterCrop(),
                                            new RoundedCorners(4)
                                    )
                    )
                    .into(img);
        }

        if (callback.isLoggedIn())
        {
            // The author id is compared with equals, so getAuthorId must not return null on this
            // path.
            if (post.getAuthorId().equals(callback.getUserLogin().getUser().getId()))
            {
                post_menu.setVisibility(View.VISIBLE);
                post_menu.setOnClickListener(new PostActionClickListener(this));
                // Both branches set the card's enabled state, its stroke and the menu's enabled
                // state, so a recycled holder never keeps the look of its previous post. For
                // example, with post id 42 and bookmarkedIds holding 42, the card and menu are
                // disabled and the card gets a 2-pixel outline; without 42 they are enabled with
                // no outline.
                if (bookmarkedIds.contains(post.getIdint()))
                {
                    postcard.setEnabled(false);
                    postcard.setStrokeWidth(2);
                    post_menu.setEnabled(false);
                }
                else
                {
                    postcard.setEnabled(true);
                    postcard.setStrokeWidth(0);
                    post_menu.setEnabled(true);
                }

            }
            else
            {
                // For posts by other users the menu is hidden and its listener removed.
                post_menu.setVisibility(View.GONE);
                post_menu.setOnClickListener(null);
            }
        }
        // Called last, after post, position and bookmarkedIds are set, so a subclass can rely on
        // them.
        bindContent();
    }

    /**
     * Bind post item layout with data.
     */
    @SuppressWarnings("WeakerAccess")
    public abstract void bindContent();

}
