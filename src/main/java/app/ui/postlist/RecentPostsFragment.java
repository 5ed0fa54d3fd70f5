package app.ui.postlist;

import ownposts.OwnPostListActivity;

/**
 * The logged-in author's published posts (the profile's first page).
 */
public class RecentPostsFragment extends OwnPostListActivity {
}
