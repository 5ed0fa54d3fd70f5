/*
 * Base fragment for post lists that opens a tapped post in ViewPost, sometimes behind an
 * interstitial ad. onViewCreated must run first: it builds the view model through createViewModel
 * and loads the ad with the unit id from that view model's data manager. openViewPost packs the
 * post into viewPostIntent and then either hands it to the subclass's launchIntent or shows the
 * ad. resumePendingIntent launches the saved intent later.
 */
package app.callbacks2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.ui.activity.viewpost.ViewPost;

import java.util.Stack;

import app.base.BaseFragment2;
import listeners.PostClickListener;
import ownposts.OwnPostListActivity;
import app.posts.viewmodel.BaseViewModel2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public abstract class BasePostActivity<ViewModel extends BaseViewModel2> extends BaseFragment2 implements PostClickListener {

    public ViewModel viewModel;

    /**
     * Holds the intent of the last opened post; it is null until openViewPost runs and stays set
     * after launching.
     */
    public Intent viewPostIntent=null;

    public InterstitialAd adManager;
    // chance in percent that an ad is shown before a post opens
    public long adProbability=100L;

    public boolean showAds=true;
    public boolean ready=true;
    /**
     * openViewPost pushes the marker "post_ad" here when it shows an ad instead of opening the
     * post.
     */
    public Stack<String> navigationStack=new Stack<>();

    /**
     * The draw is 0 to 99, so the default of 100 always passes the percent check and isLoaded()
     * decides alone. A value of 0 never passes.
     */
    public boolean shouldShowAd(){
        // Example: with adProbability 30, only draws 0 to 29 pass, which is 30 of the 100 possible
        // values; isLoaded() is asked only when the draw passes.
        int random = (int)(Math.random() * 100);
        return random<adProbability && adManager.isLoaded();
    }

    public void observeViewModel(){
        viewModel.adProbability.observe(BasePostActivity.this,new FlowEventHandler(BasePostActivity.this));
        viewModel.showAds.observe(BasePostActivity.this,new ClickEventHandler(BasePostActivity.this));
        viewModel.postReady.observe(BasePostActivity.this,new ViewEventHandler(BasePostActivity.this));
    }

    public abstract void launchIntent(Intent viewPostIntent);

    public void openViewPost(int position, Post post, ImageView imageView) {
        String postid = post.getId();
        String posttitle = post.getTitle();
        String thumburl = post.getThumbnail();
        boolean isown=isOwnPostList();
        viewPostIntent = new Intent(getContext(), ViewPost.class);
        viewPostIntent.putExtra("title", posttitle);
        viewPostIntent.putExtra("postID", postid);
        viewPostIntent.putExtra("thumbUrl", thumburl);
        viewPostIntent.putExtra("position", position);
        viewPostIntent.putExtra("ownpost",isown);
        // the post is opened once the ad is closed
        if(shouldShowAd()) {
            navigationStack.push("post_ad");
            adManager.show();
        }
        else launchIntent(viewPostIntent);
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState) {

        // The view model is created first because the ad unit id comes from its data manager;
        // shouldShowAd needs adManager, so openViewPost must not run before this.
        viewModel = createViewModel();
        adManager = new InterstitialAd(requireContext());
        adManager.setAdUnitId(viewModel.dataManager.getInterstitial());
        AdRequest adRequest = new AdRequest.Builder().build();
        adManager.loadAd(adRequest);
        adManager.setAdListener(new SinglePostBackHandler(this));
    }


    public abstract ViewModel createViewModel();


    public void resumePendingIntent(String ad_request_id) {

        // Does nothing when no post has been opened yet.
        if(viewPostIntent!=null)launchIntent(viewPostIntent);

    }


    public boolean isOwnPostList(){
        return this instanceof OwnPostListActivity;
    }

}
