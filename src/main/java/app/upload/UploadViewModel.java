package app.upload;

import android.app.Application;

import androidx.lifecycle.r_2;

import com.sytanix.trickbdapp.data.network.OnRequest;
import com.sytanix.trickbdapp.data.network.ProgressRequestBody;
import com.sytanix.trickbdapp.model.media.Media;
import com.sytanix.trickbdapp.model.media.UploadImage;

import app.data.DataManager;
import app.network.ErrorHandlingSubscriber;
import app.notify.VerificationHelper;
import app.posts.viewmodel.BaseViewModel;
import app.report.ErrorReporter;

import fa.d0_2;
import fa.v_2;
import fa.w_2;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Stack;

/**
 * View model for uploading images. Post images are sent at once; other files go one at a time
 * through uploadQueue. It is also the progress listener for every upload body it builds.
 */
public class UploadViewModel extends BaseViewModel implements ProgressRequestBody.UploadCallbacks {
    public Queue<File> uploadQueue = new LinkedList<>();
    /**
     * True while a queued transfer is in flight. enqueueUpload reads it to decide whether to start
     * a file or leave it waiting.
     */
    public boolean uploading;

    public final r_2<ArrayList<Media>> mediaList = new r_2<>();
    public final r_2<Media> uploadedMedia = new r_2<>();
    public final r_2<Boolean> isUploading = new r_2<>();
    public final r_2<Integer> queueSize = new r_2<>();
    public final r_2<Integer> uploadProgress = new r_2<>();
    public final r_2<Boolean> uploadComplete = new r_2<>();
    public final r_2<Boolean> uploadResponded = new r_2<>();
    public Stack<Integer> pendingUploads = new Stack<>();

    public UploadViewModel(Application application, DataManager dataManager,
                           VerificationHelper verificationHelper,
                           ErrorReporter reporter) {
        super(application, dataManager, verificationHelper, reporter);

        // The media list is requested as soon as the view model is built, so the screen needs no
        // separate call.
        loadMediaList();
    }

    public void enqueueUpload(File file, boolean postImage) {
        if (postImage) {
            // Uploads right away instead of going through the queue
            uploadResponded.h(true);

            isLoading.h(true);
            // Passing this routes the body's progress, start, finish and error callbacks back to
            // this object.
            ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
            w_2.b_2 filePart = w_2.b_2.b("attachment", file.getName(), fileBody);
            d0_2 attachment = d0_2.c(v_2.c("text/plain"), "attachment");
            // A NullPointerException while building or subscribing the request is reported as an
            // unauthorized error, and the busy flag is cleared.
            try {
                UploadImageCallback callback = new UploadImageCallback(this, new UploadResponseCallback(this));
                dataManager
                        .uploadimage(filePart, attachment, dataManager.getPreferenceStore().getCookie())
                        .h(schedulerProvider.io())
                        .e(schedulerProvider.ui())
                        .a(callback);
                disposables.b(callback);
            } catch (NullPointerException nullPointerException) {
                unauthorizedError.h(true);
                isBusy.h(false);
            }
        } else {
            uploadQueue.add(file);
            if (uploading) {
                // The count includes the file already polled and in flight. For example, one
                // sending and two waiting gives 3.
                queueSize.h(uploadQueue.size() + 1);
            } else {
                // Nothing is in flight, so the new file is taken straight back out and sent. With
                // an empty queue, queueSize becomes 1.
                queueSize.h(uploadQueue.size());
                File f = uploadQueue.poll();
                uploadFile(f);
            }
        }
    }

    public void loadMediaList() {
        isBusy.h(true);

        try {
            MediaListCallback callback = new MediaListCallback(this, new OnRequest() {
                @Override
                public void onRequestResponded(boolean success) {
                    isBusy.h(false);
                }

                @Override
                public void onNoInternetError() {
                    noInternetError.h(true);
                }

                @Override
                public void onRequestError(String message) {
                    requestError.h(true);
                }

                @Override
                public void onServerError() {
                    serverError.h(true);
                }

                @Override
                public void onUnAuthorized() {
                    unauthorizedError.h(true);
                }
            });
            dataManager
                    .getmedialist(dataManager.getPreferenceStore().getCookie())
                    .h(schedulerProvider.io())
                    .e(schedulerProvider.ui())
                    .a(callback);
            disposables.b(callback);
        } catch (NullPointerException nullPointerException) {
            unauthorizedError.h(true);
            isBusy.h(false);
        }
    }

    public void uploadFile(File file) {
        // Tracks uploads still waiting for a response; completion is signalled once none are left
        pendingUploads.push(uploadQueue.size());
        // Plus one counts the file now being sent, which is no longer in the queue.
        queueSize.h(uploadQueue.size() + 1);

        isLoading.h(true);
        ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
        w_2.b_2 filePart = w_2.b_2.b("attachment", file.getName(), fileBody);
        d0_2 attachment = d0_2.c(v_2.c("text/plain"), "attachment");
        try {
            ErrorHandlingSubscriber<UploadImage> callback = new ErrorHandlingSubscriber<UploadImage>(new OnRequest() {
                @Override
                public void onRequestResponded(boolean success) {
                    isLoading.h(false);
                    // The guard keeps an extra response from popping an empty stack, which would
                    // throw EmptyStackException.
                    if (!pendingUploads.empty()) {
                        pendingUploads.pop();
                    }
                }

                @Override
                public void onNoInternetError() {
                    noInternetError.h(true);
                }

                @Override
                public void onRequestError(String message) {
                    requestError.h(true);
                }

                @Override
                public void onServerError() {
                    serverError.h(true);
                }

                @Override
                public void onUnAuthorized() {
                    unauthorizedError.h(true);
                }
            }) {
                @Override
                public void onSuccess(UploadImage uploadImage) {
                    // A null body publishes no media and never signals completion.
                    if (uploadImage != null) {
                        Media media = new Media(uploadImage);
                        uploadedMedia.h(media);

                        // Completion is signalled only when no started upload is still on the
                        // stack.
                        if (pendingUploads.empty()) {
                            uploadComplete.h(true);
                        }
                    }
                }
            };
            dataManager
                    .uploadimage(filePart, attachment, dataManager.getPreferenceStore().getCookie())
                    .h(schedulerProvider.io())
                    .e(schedulerProvider.ui())
                    .a(callback);
            disposables.b(callback);
        } catch (NullPointerException nullPointerException) {
            unauthorizedError.h(true);
            isBusy.h(false);
        }
    }

    @Override
    public void onProgressUpdate(int progress) {
        uploadProgress.h(progress);
    }

    @Override
    public void onError() {
        isUploading.h(false);
        // On failure the next waiting file is still sent, so one bad file does not stall the rest.
        // uploading is computed before the poll.
        uploading = !uploadQueue.isEmpty();
        if (!uploadQueue.isEmpty()) {
            File nextUpload = uploadQueue.poll();
            uploadFile(nextUpload);
        }
    }

    @Override
    public void onFinish() {
        // Unlike onError, uploading is computed after the next file is polled, so it reflects only
        // the files still waiting behind it.
        if (!uploadQueue.isEmpty()) {
            File nextUpload = uploadQueue.poll();
            uploadFile(nextUpload);
        }
        uploading = !uploadQueue.isEmpty();
        isUploading.h(false);
    }

    @Override
    public void uploadStart() {
        // Marks a transfer as in flight, so enqueueUpload queues further files instead of starting
        // them.
        uploading = true;
        isUploading.h(true);
    }
}
