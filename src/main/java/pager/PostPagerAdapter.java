/*
 * Builds one SinglePostFragment per PostPage and passes the page's fields as fragment arguments.
 * As a FragmentStatePagerAdapter, it keeps only the saved state of pages out of view and recreates
 * their fragments through getItem.
 */
package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;

import java.util.ArrayList;
import java.util.List;

import pages.PostPage;

/**
 * One SinglePostFragment per page; its arguments carry the page's title, thumbnail and post id.
 */
public class PostPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Replace or change this list, then call notifyDataSetChanged, because getCount reads it
     * directly.
     */
    public List<PostPage> pages = new ArrayList<>();

    public PostPagerAdapter(FragmentManager fragmentManager) {
        // Only the page in view reaches the resumed state; its neighbours stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        PostPage page = pages.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("thumb", page.thumbUrl);
        bundle.putString("titlekey", page.title);
        bundle.putString("postid", page.postId);
        bundle.putBoolean("loadcomment", page.loadComments);
        SinglePostFragment fragment = new SinglePostFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
