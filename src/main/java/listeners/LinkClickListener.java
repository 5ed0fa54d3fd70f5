package listeners;

import entity.HistoryEntity;

/**
 * Told which history entry the user tapped.
 */
public interface LinkClickListener {
    void onLinkClick(HistoryEntity link);
}
