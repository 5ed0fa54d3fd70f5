/*
 * Shows one or more posts as swipeable pages in a custom view pager. onCreate builds the list of
 * PostPage entries and shares that list with the adapter. The list is either a single page from
 * the title, id and thumbnail extras, or every post in the passed list from the tapped position
 * on. onNewIntent appends another page, read from a link's query or from extras, and scrolls to
 * it. Page fragments report back through the PostStepCallbacks methods here: current position,
 * pending loads, theme switches, messages, the swipe hint and a bookmark change count.
 */
package com.sytanix.trickbdapp.ui.activity.viewpost;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.ui.activity.viewpost.viwpagerScroll.CustomViewPager;

import callbacks.PostStepCallbacks;
import app.data.DataManager;
import pager.PostPagerAdapter;
import pages.PostPage;
import pages.SwipeHintTouchListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ViewPost extends base.BaseActivity implements PostStepCallbacks {
    public PostPagerAdapter pagerAdapter;
    /**
     * currentPage is only changed through setPosition. pageLimit is the count the page-change
     * listener compares it with.
     */
    public int currentPage=0,pageLimit=4;
    @BindView(R.id.viewpager) public CustomViewPager viewPager;
    @BindView(R.id.swipe) public ConstraintLayout swipe;
    public String postTitle, postId, thumbUrl;
    /**
     * The same list object is handed to the adapter, so pages added here show up after
     * notifyDataSetChanged.
     */
    public List<PostPage> pages = new ArrayList<>();
    public int startPosition=0;
    public ArrayList<Post> postList;
    public boolean isAuthor = false, isViewed = false,fromNotification = false, loadComments = false,isSwiped = false;
    public DataManager prefs;
    /**
     * Read and written through getBookmarkChanges and setBookmarkChanges; nothing else in this
     * class changes it.
     */
    public int bookmarkChanges = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_post);
        ButterKnife.bind(this,getWindow().getDecorView());
        Intent intent = getIntent();
        postTitle = intent.getStringExtra("title");
        postId = intent.getStringExtra("postID");
        thumbUrl = intent.getStringExtra("thumbUrl");
        startPosition = intent.getIntExtra("position",0);
        isAuthor = intent.getBooleanExtra("author",false);
        isViewed = intent.getBooleanExtra("viewed",false);
        fromNotification = intent.getBooleanExtra("notification",false);
        loadComments = intent.getBooleanExtra("loadcomment",false);
        postList = (ArrayList <Post>) intent.getSerializableExtra("postlist");
        viewPager.setOffscreenPageLimit(1);
        // Any of these flags means a single post opened directly, described only by the extras.
        // Otherwise the pager holds the list from startPosition on: five posts and position 2 give
        // pages for posts 2, 3 and 4, with the tapped post first. This branch needs the postlist
        // extra.
        if (isAuthor || isViewed || fromNotification || loadComments){
            pages.add(new PostPage(postTitle,thumbUrl,postId,loadComments));
        }else {
            for (int i = startPosition; i < postList.size(); i++){
                pages.add(new PostPage(postList.get(i).getTitle(),postList.get(i).getThumbnail(),postList.get(i).getId(),loadComments));
            }
        }
        pagerAdapter = new PostPagerAdapter(getSupportFragmentManager());
        pagerAdapter.pages = pages;
        pagerAdapter.notifyDataSetChanged();
        viewPager.setAdapter(pagerAdapter);
        // A 10 dp gap between pages, converted to pixels for this screen, e.g. 20 px at a density
        // of 2.
        viewPager.setPageMargin((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10,getResources().getDisplayMetrics()));
        viewPager.setOnSwipeOutListener(new ViewPostSwipeListener(this));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The check uses currentPage as last reported through setPosition, not the
                // position passed in, together with isSwiped as set by markPendingLoad.
                if (currentPage >= pageLimit){
                    if (!isSwiped){
                        // passing the page limit without a pending load ends in a NullPointerException
                        throw null;
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The swipe hint flag stays on for the first two openings, at stored counts 0 and 1, and
        // each of these raises the count. From the third opening on it is turned off.
        if (prefs.getSwipeCount() < 2){
            prefs.setSwipe(true);
            prefs.setSwipeCount(prefs.getSwipeCount()+1);
        }else {
            prefs.setSwipe(false);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();

        if (data != null){
            String[] query = data.getQuery().split(",");
            postTitle = query[2];
            postId = query[0];
            String content = query[1];
            Pattern p = Pattern.compile("((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)", Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(content);
            // the last link found in the query is taken as the thumbnail
            thumbUrl = "";
            while (m.find()) {
                thumbUrl = content.substring(m.start(0), m.end(0));
            }
            pages.add(new PostPage(postTitle,thumbUrl,postId,false));
        }else {
            postTitle = intent.getStringExtra("title");
            postId = intent.getStringExtra("postID");
            thumbUrl = intent.getStringExtra("thumbUrl");
            pages.add(new PostPage(postTitle,thumbUrl,postId,false));
        }
        // The page is appended after the existing ones. Once the adapter is told, the pager
        // scrolls to the new last page.
        Toast.makeText(this,"new post added",Toast.LENGTH_SHORT).show();
        pagerAdapter.notifyDataSetChanged();
        viewPager.destroyDrawingCache();
        viewPager.setCurrentItem(pages.size()-1,true);
    }

    @Override
    public void setLightTheme(){
        // Only switches and recreates when the screen is currently in night mode, so a call in day
        // mode does nothing.
        if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            recreate();
        }
    }

    @Override
    public void setDarkTheme() {
        // The reverse of setLightTheme: it acts only when the screen is currently in day mode.
        if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO)
        {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            recreate();
        }
    }

    @Override
    public void markPendingLoad(){
        // Sets the flag that the page-change listener checks once currentPage reaches pageLimit.
        isSwiped = true;
    }

    @Override
    public int getPosition() {
       return currentPage;
    }

    @Override
    public void setPosition(int position) {
        currentPage = position;
    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // Exit transitions exist from API 21. Clearing it lets finish close the screen without
        // that animation, and super is not called, so finish is the only step.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setExitTransition(null);
        }
      finish();
    }
    @Override
    public void showSwipeHint() {
        // Runs only while the flag set in onCreate is on. The hint slides in over one second after
        // a 100 ms delay, is made visible, and gets a touch listener that receives this activity.
        if (prefs.isSwipe()){
            Animation slideUp = AnimationUtils.loadAnimation(this,R.anim.post_list_down);
            slideUp.setDuration(1000);
            slideUp.setStartOffset(100);
            swipe.startAnimation(slideUp);
            swipe.setVisibility(View.VISIBLE);
            swipe.setOnTouchListener(new SwipeHintTouchListener(this));
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public int getBookmarkChanges() {
        return bookmarkChanges;
    }

    @Override
    public void setBookmarkChanges(int changes) {
        bookmarkChanges = changes;
    }

    /**
     * Tells CustomViewPager which post screen to leave on a swipe past the first or last page: one
     * opened from an author's list only closes, one opened from a notification goes home.
     */
    public static class ViewPostSwipeListener implements CustomViewPager.OnSwipeOutListener {
        public final ViewPost viewPost;

        public ViewPostSwipeListener(ViewPost viewPost) {
            this.viewPost = viewPost;
        }
    }
}
