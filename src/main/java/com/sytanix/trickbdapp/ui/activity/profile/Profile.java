/*
 * Shows the logged-in user's profile from the session store, with a pager whose pages 0 to 2 match
 * the published, pending and draft items of a bottom navigation bar. onCreate reads the "type" and
 * "frompost" extras, sets up the pager, observes the current user's dispatches through the
 * repository and loads the avatar. Later, onNewIntent switches to a requested page and reloads it.
 * Page swipes update the selected bar item, bar taps move the pager, and the addpost item opens
 * PostActivity. Back and Up either just close the screen, when it was opened from a post, or
 * return to HomeActivity.
 */
package com.sytanix.trickbdapp.ui.activity.profile;

import app.ui.adapters.FeedPagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseFragment;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.post.PostActivity;

import app.notify.VerificationHelper;
import app.prefs.SharedPrefStore;
import app.callbacks.DispatchObserver;
import transform.CircleTransformation;
import viewmodel.ContactRepository;

import java.lang.ref.WeakReference;

public class Profile extends base.BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    public FeedPagerAdapter pagerAdapter;
    /**
     * Set from the "frompost" extra. When true, Back and Up only close this screen instead of
     * going to HomeActivity.
     */
    public boolean fromPost = false;
    /**
     * Pager index taken from the "type" extra. 0 is the default and leaves the pager on its first
     * page; onCreate and onNewIntent select any other value.
     */
    public int tabType = 0;
    @BindView(R.id.author_image) public ImageView image;
    @BindView(R.id.name) public TextView name;
    @BindView(R.id.verify) public ImageView verify;
    @BindView(R.id.status) public TextView status;
    @BindView(R.id.appbar) public AppBarLayout appbar;
    @BindView(R.id.viewpager) public ViewPager viewPager;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.bar) public BottomNavigationView bar;
    public SharedPrefStore session;
    public ContactRepository viewModel;
    public VerificationHelper helper;
    @Override
    public void onBackPressed() {
        // Opened from a post, so close and fall back to the previous screen.
        if (fromPost){
            finish();
            super.onBackPressed();
            return;
        }
        // Otherwise go to HomeActivity. CLEAR_TOP removes the screens above an existing
        // HomeActivity in the task, this one included.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this,getWindow().getDecorView());
        setSupportActionBar(toolbar);
        setTitle(R.string.profile);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        tabType = intent.getIntExtra("type",0);
        fromPost = intent.getBooleanExtra("frompost",false);
        viewPager.setAdapter(pagerAdapter);
        if (tabType != 0){
            viewPager.setCurrentItem(tabType,true);
        }
        // the dispatches are fetched from the repository only once
        if (viewModel.dispatches == null) {
            viewModel.dispatches = viewModel.dataManager.observeCurrentUser();
        }
        viewModel.dispatches.observe(this,new DispatchObserver(this));
        bar.setOnNavigationItemSelectedListener(this);
        // The avatar is only requested when the stored user has one. Glide shows the author
        // drawable while loading or if loading fails, and crops the image to a circle.
        if (session.getUserLogin().getUser().getAvatar() != null){
            Glide.with(this)
                    .load(session.getUserLogin().getUser().getAvatar())
                    .placeholder(R.drawable.author)
                    .error(R.drawable.author)
                    .transform(new CircleTransformation())
                    .into(image);
        }
        // Keeps two pages on each side of the current one alive, so pages 0 to 2 all stay in
        // memory whichever of them is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the pager index straight to the menu item at the same position, so the
                // first three bar items must stay in page order. Selecting the item runs
                // onNavigationItemSelected, which asks for the page already shown, so the two
                // listeners stop there.
                int itemId = bar.getMenu().getItem(position).getItemId();
                bar.setSelectedItemId(bar.getMenu().getItem(position).getItemId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    @Override
    public void onNewIntent(Intent intent) {
        // Reads the page from the intent passed in, not from getIntent().
        tabType = intent.getIntExtra("type",0);
        if (tabType != 0){
            viewPager.setCurrentItem(tabType,true);
        }
        // Looks up the fragment for that index among the adapter's weak references and asks it to
        // reload, so reopening the screen on a tab refreshes that tab. Nothing is reloaded when no
        // reference is held for the index.
        WeakReference<Fragment> reference = pagerAdapter.fragmentRefs.get(tabType);
        if (reference != null) {
            ((BaseFragment) reference.get()).reload();
        }
        super.onNewIntent(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profilemenu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Up returns to HomeActivity unless the screen was opened from a post, and closes this
            // screen in both cases.
            case android.R.id.home:
                if (!fromPost){
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
                break;
            // Logout is handed to HomeActivity as the "logout" extra. CLEAR_TOP removes the
            // screens above an existing HomeActivity.
            case R.id.logout:
                Intent intent = new Intent(Profile.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("logout",true);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onResume(){
        super.onResume();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Bar items map to fixed pages: published 0, pending 1, draft 2. addpost opens
        // PostActivity instead of changing the page.
        if (id == R.id.published){
            viewPager.setCurrentItem(0);
        }
        if (id == R.id.pending){
            viewPager.setCurrentItem(1);
        }
        if (id == R.id.draft) {
            viewPager.setCurrentItem(2);
        }
        if (id == R.id.addpost){
            startActivity(new Intent(this, PostActivity.class));
        }
        // Returning true marks the tapped item as selected, addpost included.
        return true;
    }
}
