/*
 * Shows the signed-in user's name, email and round avatar above a set of menu rows, and hands each
 * tap on a row to the hosting activity. onAttach stores the context as a HomeNavigationListener.
 * onCreateView binds the views with ButterKnife, fills them from dataManager and registers this
 * fragment as their click listener. onClick then turns the tapped view's id into one listener
 * call. The bound view fields are valid only between onCreateView and onDestroyView. dataManager
 * and sessionManager must be set before onCreateView runs, since it calls them without a null
 * check.
 */
package com.sytanix.trickbdapp.ui.activity.homeactivity.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.widgets.ProfileItems;

import app.base.BaseFragment2;
import listeners.HomeNavigationListener;
import app.data.DataManager;
import transform.CircleTransformation;

import com.bumptech.glide.Glide;

public class UserFragment extends BaseFragment2 implements View.OnClickListener {

	@BindView(R.id.profilepic) public ImageView profilepic;
	@BindView(R.id.name) public TextView name;
	@BindView(R.id.email) public TextView email;
	
	@BindView(R.id.profile) public ProfileItems profile;
	@BindView(R.id.bookmark) public ProfileItems bookmark;
	@BindView(R.id.support) public ProfileItems support;
	@BindView(R.id.share) public ProfileItems share;
	@BindView(R.id.privacy) public ProfileItems privacy;
	@BindView(R.id.logout) public ProfileItems logout;
	@BindView(R.id.userprofile) public CardView userprofile;

	/**
	 * Supplies the user record (full name, email, avatar) read in onCreateView; sessionManager is
	 * only asked whether someone is logged in.
	 */
	public DataManager dataManager;

	/**
	 * Binding returned by ButterKnife.bind; unbinding it sets every bound view field back to null.
	 */
	public Unbinder unbinder;

	public HomeNavigationListener listener;
	public DataManager sessionManager;

	public UserFragment() {}

	// detach and re-attach this fragment so its view is rebuilt
	public void refreshFragments() {

		FragmentManager fragmentManager = getParentFragmentManager();
		FragmentTransaction fragmentTransaction;

		// Detach and attach go in two transactions queued in that order: the first destroys the
		// view, and the second runs onCreateView again, so the user data is read afresh.
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.detach(this);
		fragmentTransaction.commit();

		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.attach(this);
		fragmentTransaction.commit();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.layout_user, container, false);
		unbinder = ButterKnife.bind(this, view);

		// When nobody is logged in, the name, email and picture keep their layout defaults and no
		// row gets a click listener, so taps do nothing.
		final boolean loggedIn = sessionManager.isLoggedIn();
		if(loggedIn){


			final String firstName = dataManager.getUserLogin().getUser().getfullname();
			name.setText(firstName);

			final String itsEmail = dataManager.getUserLogin().getUser().getEmail();
			email.setText(itsEmail);
			
			 // A null avatar skips Glide, and the picture keeps its layout image; otherwise the
			 // author drawable shows while loading and on failure, and the image is cropped by
			 // CircleTransformation.
			 if((dataManager.getUserLogin().getUser().getAvatar() != null)){

        		Glide.with(this)
						.load(dataManager.getUserLogin().getUser().getAvatar())
						.placeholder(R.drawable.author)
						.error(R.drawable.author)
						.transform(new CircleTransformation())
						.into(profilepic);

        	 }
        // setting click listener
			 share.setOnClickListener(this);
			 support.setOnClickListener(this);
			 bookmark.setOnClickListener(this);
			 privacy.setOnClickListener(this);
			 logout.setOnClickListener(this);
			 // profile and userprofile both lead to openProfile, so the whole user card acts like
			 // the profile row.
			 profile.setOnClickListener(this);
			 userprofile.setOnClickListener(this);
		}
		return view;
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}
	
	
	@Override
	public void onDestroyView() {

		// unbinder is assigned in onCreateView, so this assumes it ran for the current view.
		unbinder.unbind();
		super.onDestroyView();
	}


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// A host that does not implement HomeNavigationListener fails here at attach time, not at
		// the first tap.
		try {

			listener = (HomeNavigationListener) context;

		} catch (ClassCastException e) {
			throw new ClassCastException(context.toString() + " must implement OnArticleSelectedListener");
		}
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	
	@Override
	public void onClick(View v) {

	       // Each id maps to exactly one listener call; ids not listed are ignored.
	       switch(v.getId()){

	          	case R.id.share:
					listener.shareApp();
					break;
	       	case R.id.profile:
	       	case R.id.userprofile:
	       		listener.openProfile();
					break;
				case R.id.bookmark:
	       		listener.openBookmarks();
					break;
				case R.id.support:
	       		listener.openSupport();
					break;
				case R.id.privacy:
	       		listener.openPrivacyPolicy();
					break;
				// The last case needs no break because nothing follows it.
				case R.id.logout:
	       		listener.showLogoutDialog();

	       }
	}


}
