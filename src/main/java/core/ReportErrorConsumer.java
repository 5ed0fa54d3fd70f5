/*
 * RxJava error consumer for a report request. Any failure, whatever its type, shows the
 * reportfailed string through the view model.
 */
package core;

import com.sytanix.trickbdapp.R;

import io.reactivex.functions.Consumer;
import viewmodel.DownloadManager;

/**
 * A report request that failed: the user is told.
 */
public final class ReportErrorConsumer implements Consumer<Throwable> {
    public final DownloadManager viewModel;

    public ReportErrorConsumer(DownloadManager viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.showMessage(R.string.reportfailed);
    }
}
