package viewmodel;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.User.ReportPost;

import io.reactivex.functions.Consumer;

/**
 * Result of reporting a post: on "ok" the post is marked reported here and in the local store.
 */
public final class ReportConsumer implements Consumer<ReportPost> {
    public final DownloadManager viewModel;
    public final String postId;

    public ReportConsumer(DownloadManager viewModel, String postId, int kind) {
        this.viewModel = viewModel;
        this.postId = postId;
    }

    @Override
    public void accept(ReportPost result) {
        if (result.getStatus().equalsIgnoreCase("ok")) {
            viewModel.reported = true;
            viewModel.reportedLive.setValue(true);
            viewModel.onReportStatusLoaded(postId, true);
        } else {
            viewModel.showMessage(R.string.reportfailed);
        }
    }
}
