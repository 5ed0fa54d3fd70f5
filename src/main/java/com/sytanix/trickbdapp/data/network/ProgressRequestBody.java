/*
 * Streams a file as an OkHttp request body and reports upload progress through UploadCallbacks.
 * The constructor signals the start. writeTo copies the file into the sink in 2 KB chunks and,
 * after each chunk, posts an UploadProgressRunnable to the main thread. That runnable turns the
 * byte counts into a percentage and calls onProgressUpdate, or onFinish once it reaches 100.
 */
package com.sytanix.trickbdapp.data.network;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    public File file;
    public UploadCallbacks callbacks;
    public interface UploadCallbacks {
        void uploadStart();
        void onProgressUpdate(int percentage);
        void onError();
        void onFinish();
    }

    /**
     * uploadStart fires at construction, on the calling thread, before any byte is written.
     */
    public ProgressRequestBody(final File file,  final UploadCallbacks listener) {
        this.file = file;
        callbacks = listener;
        callbacks.uploadStart();
    }

    @Override
    public MediaType contentType() {
        return MediaType.get("image/*");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[2048];
        long uploaded = 0;


        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            // Progress updates are delivered on the main thread
            Handler handler = new Handler(Looper.getMainLooper());
            while ((read = in.read(buffer)) != -1) {

                uploaded += read;
                sink.write(buffer, 0, read);
                // Each runnable captures the counts at that moment, so later chunks don't alter an
                // update already queued.
                handler.post(new ProgressRequestBody.UploadProgressRunnable(uploaded, fileLength));
            }
        }

    }

    public class UploadProgressRunnable implements Runnable {
        public long uploadedBytes;
        public long totalBytes;
        public UploadProgressRunnable(long uploaded, long fileLength){
            uploadedBytes = uploaded;
            totalBytes = fileLength;
        }

        @Override
        public void run() {
            try {
                // Multiplying before dividing avoids truncating to zero: 1024 of 4096 bytes gives
                // 102400 / 4096 = 25. An empty file makes totalBytes zero, so the long division
                // throws ArithmeticException and onError runs instead.
                int percentage = (int)(100 * uploadedBytes / totalBytes);
                if (percentage == 100) {
                    callbacks.onFinish();
                } else {
                    callbacks.onProgressUpdate(percentage);
                }
            } catch (ArithmeticException e) {
                callbacks.onError();
                e.printStackTrace();
            }
        }
    }
}
