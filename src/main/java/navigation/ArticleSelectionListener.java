package navigation;

import presenters.PostPresenter;

/**
 * A post screen: it presents the posts listed with it and hears how far its content scrolled.
 */
public interface ArticleSelectionListener extends PostPresenter {
    void onScrollChanged(int scrollY);
}
