package app.callbacks2;

/**
 * Keeps a post list's empty view in step with its rows once they are replaced.
 */
public final class ListStateHandler {
    public final PostListFragment fragment;

    public ListStateHandler(PostListFragment fragment) {
        this.fragment = fragment;
    }

    public void update() {
        fragment.viewModel5.isEmpty.setValue(fragment.posts.isEmpty());
    }
}
