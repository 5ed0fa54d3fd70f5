package app.ui.postlist;

import ownposts.OwnPostListActivity;

/**
 * The logged-in author's posts waiting for review (the profile's second page).
 */
public class PopularPostsFragment extends OwnPostListActivity {
}
