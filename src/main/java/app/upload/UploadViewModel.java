/*
 * Backs an upload screen: it loads the media list on construction, sends image files through the
 * data manager either at once or one at a time from a queue, and publishes every outcome as
 * LiveData. Requests run on schedulers.io() and report on schedulers.ui(), and their subscribers
 * are kept in disposables. The queue is advanced by the ProgressRequestBody callbacks implemented
 * here: onFinish and onError poll the next file into uploadFile, and together with uploadStart
 * they set the uploading flag that enqueueUpload reads.
 */
package app.upload;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.sytanix.trickbdapp.data.network.OnRequest;
import com.sytanix.trickbdapp.data.network.ProgressRequestBody;
import com.sytanix.trickbdapp.model.media.Media;
import com.sytanix.trickbdapp.model.media.UploadImage;

import app.data.DataManager;
import app.network.ErrorHandlingSubscriber;
import app.notify.VerificationHelper;
import app.posts.viewmodel.BaseViewModel;
import app.analytics.ErrorReporter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Stack;

public class UploadViewModel extends BaseViewModel implements ProgressRequestBody.UploadCallbacks {
    /**
     * Files still waiting; the file being sent has already been polled out, which is why queueSize
     * adds one while an upload runs.
     */
    public Queue<File> uploadQueue = new LinkedList<>();
    /**
     * Set only by uploadStart, onFinish and onError; enqueueUpload reads it to decide whether to
     * start sending at once.
     */
    public boolean uploading;

    public final MutableLiveData<ArrayList<Media>> mediaList = new MutableLiveData<>();
    public final MutableLiveData<Media> uploadedMedia = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isUploading = new MutableLiveData<>();
    /**
     * Counts waiting files plus the one in flight, so two files behind a running upload give 3.
     */
    public final MutableLiveData<Integer> queueSize = new MutableLiveData<>();
    public final MutableLiveData<Integer> uploadProgress = new MutableLiveData<>();
    public final MutableLiveData<Boolean> uploadComplete = new MutableLiveData<>();
    public final MutableLiveData<Boolean> uploadResponded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> failureState = new MutableLiveData<>();
    /**
     * One entry per queued upload started by uploadFile and not yet answered; the pushed numbers
     * are never read, only the stack size.
     */
    public Stack<Integer> pendingUploads = new Stack<>();

    public UploadViewModel(Application application, DataManager dataManager,
                           VerificationHelper verificationHelper,
                           ErrorReporter reporter) {
        super(application, dataManager, verificationHelper, reporter);

        loadMediaList();
    }

    /**
     * With postImage the file is sent directly and reported through UploadImageCallback and
     * UploadResponseCallback; otherwise it joins the queue and is sent only when nothing is
     * uploading.
     */
    public void enqueueUpload(File file, boolean postImage) {
        if (postImage) {
            // Uploads right away instead of going through the queue
            uploadResponded.postValue(true);

            isLoading.postValue(true);
            // Passing this means onFinish and onError, which advance the shared queue, also run
            // for this direct upload.
            ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("attachment", file.getName(), fileBody);
            RequestBody attachment = RequestBody.create(MediaType.parse("text/plain"), "attachment");
            try {
                // UploadResponseCallback later clears isLoading and replaces the uploadResponded
                // value posted above with the request's success flag.
                UploadImageCallback callback = new UploadImageCallback(this, new UploadResponseCallback(this));
                dataManager
                        .uploadimage(filePart, attachment, dataManager.getCookie())
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(callback);
                disposables.add(callback);
            } catch (NullPointerException nullPointerException) {
                // A NullPointerException while building or subscribing the request is reported as
                // unauthorized, and the loading flag is cleared.
                unauthorized.postValue(true);
                isLoading.postValue(false);
            }
        } else {
            uploadQueue.add(file);
            // While busy the file only waits, and the +1 counts the file already being sent.
            if (uploading) {
                queueSize.postValue(uploadQueue.size() + 1);
            } else {
                // Idle with an empty queue: the add makes the size 1, 1 is posted, the file is
                // polled back out, and uploadFile posts 0 + 1 = 1 again.
                queueSize.postValue(uploadQueue.size());
                File f = uploadQueue.poll();
                uploadFile(f);
            }
        }
    }

    /**
     * requestInProgress stays true until the subscriber's onRequestResponded; MediaListCallback
     * then fills mediaList or raises isEmpty.
     */
    public void loadMediaList() {
        requestInProgress.postValue(true);

        try {
            MediaListCallback callback = new MediaListCallback(this, new OnRequest() {
                @Override
                public void onRequestResponded(boolean success) {
                    requestInProgress.postValue(false);
                }

                @Override
                public void onNoInternetError() {
                    noInternet.postValue(true);
                }

                @Override
                public void onRequestError(String message) {
                    requestError.postValue(true);
                }

                @Override
                public void onServerError() {
                    serverError.postValue(true);
                }

                @Override
                public void onUnAuthorized() {
                    unauthorized.postValue(true);
                }
            });
            dataManager
                    .getmedialist(dataManager.getCookie())
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(callback);
            disposables.add(callback);
        } catch (NullPointerException nullPointerException) {
            unauthorized.postValue(true);
            requestInProgress.postValue(false);
        }
    }

    /**
     * Sends one file that the caller has already polled from uploadQueue, since the posted count
     * adds one for it.
     */
    public void uploadFile(File file) {
        // Tracks uploads still waiting for a response; completion is signalled once none are left
        pendingUploads.push(uploadQueue.size());
        queueSize.postValue(uploadQueue.size() + 1);

        isLoading.postValue(true);
        ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("attachment", file.getName(), fileBody);
        RequestBody attachment = RequestBody.create(MediaType.parse("text/plain"), "attachment");
        try {
            ErrorHandlingSubscriber<UploadImage> callback = new ErrorHandlingSubscriber<UploadImage>(new OnRequest() {
                @Override
                public void onRequestResponded(boolean success) {
                    isLoading.postValue(false);
                    // Each response removes one entry; the check keeps a response that finds the
                    // stack empty from throwing EmptyStackException.
                    if (!pendingUploads.empty()) {
                        pendingUploads.pop();
                    }
                }

                @Override
                public void onNoInternetError() {
                    noInternet.postValue(true);
                }

                @Override
                public void onRequestError(String message) {
                    requestError.postValue(true);
                }

                @Override
                public void onServerError() {
                    serverError.postValue(true);
                }

                @Override
                public void onUnAuthorized() {
                    unauthorized.postValue(true);
                }
            }) {
                @Override
                public void onSuccess(UploadImage uploadImage) {
                    // A null body posts nothing, so uploadedMedia and uploadComplete stay as they
                    // were.
                    if (uploadImage != null) {
                        Media media = new Media(uploadImage);
                        uploadedMedia.postValue(media);

                        // Completion is signalled only when no other started upload is on the
                        // stack.
                        if (pendingUploads.size() == 1) {
                            uploadComplete.postValue(true);
                        }
                    }
                }
            };
            dataManager
                    .uploadimage(filePart, attachment, dataManager.getCookie())
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(callback);
            disposables.add(callback);
        } catch (NullPointerException nullPointerException) {
            unauthorized.postValue(true);
            requestInProgress.postValue(false);
            isLoading.postValue(false);
            // Undoes the push at the top of this call so the stack size stays in step with started
            // requests.
            pendingUploads.pop();
        }
    }

    @Override
    public void onProgressUpdate(int progress) {
        // Progress values from ProgressRequestBody are republished unchanged.
        uploadProgress.postValue(progress);
    }

    @Override
    public void onError() {
        // Unlike onFinish, isUploading is cleared before the next file starts; the failed file is
        // not queued again, and the queue simply moves on.
        isUploading.postValue(false);
        uploading = !uploadQueue.isEmpty();
        if (!uploadQueue.isEmpty()) {
            File nextUpload = uploadQueue.poll();
            uploadFile(nextUpload);
        }
    }

    @Override
    public void onFinish() {
        // As in onError, uploading is computed before the next file is polled, so it stays true
        // while that file is sent.
        uploading = !uploadQueue.isEmpty();
        if (!uploadQueue.isEmpty()) {
            File nextUpload = uploadQueue.poll();
            uploadFile(nextUpload);
        }
        isUploading.postValue(false);
    }

    @Override
    public void uploadStart() {
        // uploading turns true only when this callback runs, not when uploadFile is called.
        uploading = true;
        isUploading.postValue(true);
    }
}
