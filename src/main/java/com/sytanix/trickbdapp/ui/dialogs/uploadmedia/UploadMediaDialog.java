/*
 * Lets the user add images for upload from the gallery or the camera in a non-cancelable dialog,
 * and shows the media list and upload state held by UploadViewModel. Gallery picks go to
 * CropImageActivity first, one crop request per image, and each cropped file in the cache
 * directory is handed to viewModel.enqueueUpload when its result returns. Camera shots are
 * enqueued straight from the file made by createImageFile. The thumbnail argument limits picking
 * to one image with a square crop. selectionStack and currentPhotoPath carry state from launching
 * an activity to handling its result in onActivityResult.
 */
package com.sytanix.trickbdapp.ui.dialogs.uploadmedia;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.upload.UploadViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import dagger.android.support.DaggerAppCompatDialogFragment;
import com.soundcloud.android.crop.CropImageActivity;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.media.Media;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.widgets.EmptyView;
import com.sytanix.trickbdapp.ui.widgets.ErrorWithRetry;

import app.callbacks.FragmentCallback;
import app.callbacks.UiCallback;
import app.callbacks.BooleanObserver;
import app.callbacks.DispatchObserver;
import app.callbacks.ValueObserver;

import constants.RequestCodes;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Stack;

import listeners.MediaPickerCallbacks;
import listeners.MediaSelectionListener;
import callbacks.PostActivityCallbacks;

import app.callbacks2.DataCallbackHandler;
import app.callbacks2.SettingsObserver;
import app.callbacks2.RefreshObserver;
import app.callbacks2.CallbackObserver;
import app.callbacks2.PreferenceObserver;
import app.callbacks2.MultiEventObserver;
import app.callbacks2.PostStateObserver;
import app.callbacks2.ActionClickListener;
import app.callbacks2.DialogStateObserver;
import app.callbacks2.RefreshStateObserver;
import app.callbacks2.NativeAdObserver;
import app.callbacks2.RefreshHandler;
import app.callbacks2.ViewStateObserver;

import app.ui.adapters.MediaAdapter;

public class UploadMediaDialog extends DaggerAppCompatDialogFragment implements View.OnClickListener, MediaPickerCallbacks, PostActivityCallbacks {
    public static final int DEFAULT_CODE = 0;
    public UploadViewModel viewModel;
    @BindView(R.id.empty)
    public EmptyView empty;
    @BindView(R.id.errorwithretry)
    public ErrorWithRetry errorwithretry;
    @BindView(R.id.caporbro)
    public LinearLayout caporbro;
    @BindView(R.id.uploadprpgress)
    public ProgressBar progressBar;
    @BindView(R.id.uploadcard)
    public CardView uploadcard;
    @BindView(R.id.uploadcount)
    public TextView uploadcount;
    @BindView(R.id.headertitle)
    public TextView txtPssitle;

    /**
     * Absolute path of the latest camera output file, written by createImageFile and read when the
     * result for request 100 arrives.
     */
    public String currentPhotoPath;
    public Unbinder unbinder;
    /**
     * Content URI of that file, handed to the camera as EXTRA_OUTPUT.
     */
    public Uri photoUri;
    public MediaAdapter adapter;
    @BindView(R.id.close)
    public AppCompatImageView btnDismiss;
    @BindView(R.id.media_progress)
    public LottieAnimationView media_progress;
    @BindView(R.id.mediaList)
    public RecyclerView mediaList;
    @BindView(R.id.mediaLib)
    public RelativeLayout mediaLib;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.camera)
    public Button camera;
    @BindView(R.id.browse)
    public Button browse;
    @BindView(R.id.select_media_layout)
    public RelativeLayout selectMediaLayout;
    public MediaSelectionListener listener;
    /**
     * Read from the fragment arguments in onCreateDialog; when true, picking is single-image and
     * the crop is square.
     */
    public boolean thumbnail;
    public LoginDialog loginDialog;
    public ArrayList<Media> mediaItems;
    /**
     * One-based indices of multi-pick crops whose results are still pending; index i matches
     * request code CROP_REQUEST_BASE + i and the cache file "picked" + i + ".png".
     */
    public Stack<Integer> selectionStack = new Stack<>();

    @Override
    public void onLoginCancelled(int source) {
        // A cancelled login closes the dialog.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.select_media_layout, null);
        unbinder = ButterKnife.bind(this, view);
        // getArguments() must be non-null here; an absent "thumbnail" key reads as false.
        thumbnail = getArguments().getBoolean("thumbnail");
        final Dialog builder = new Dialog(getActivity());
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(view);
        // Neither the dialog nor the fragment can be cancelled, so the close button is the exit.
        builder.setCancelable(false);
        setCancelable(false);
        // Full width and content height, applied to the window after the list setup.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.copyFrom(builder.getWindow().getAttributes());
        lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        btnDismiss.setOnClickListener(this);
        camera.setOnClickListener(this);
        browse.setOnClickListener(this);
        adapter.media = mediaItems;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mediaList.setLayoutManager(layoutManager);
        mediaList.setAdapter(adapter);
        builder.getWindow().setAttributes(lpWindow);
        // Pull-to-refresh is routed through RefreshHandler.
        swipeRefreshLayout.setOnRefreshListener(new RefreshHandler(this));
        // Every stream is observed with the fragment as lifecycle owner; showAds and textMessage
        // use shared instances that get no reference to this dialog.
        viewModel.uploadComplete.observe(this, new NativeAdObserver(this));
        viewModel.uploadResponded.observe(this, new PreferenceObserver(this));
        viewModel.uploadedMedia.observe(this, new SettingsObserver(this));
        viewModel.queueSize.observe(this, new MultiEventObserver(this));
        viewModel.isUploading.observe(this, new PostStateObserver(this));
        viewModel.uploadProgress.observe(this, new RefreshObserver(this));
        viewModel.failureState.observe(this, new CallbackObserver(this));
        viewModel.mediaList.observe(this, new FragmentCallback(this));
        viewModel.requestInProgress.observe(this, new UiCallback(this));
        viewModel.isEmpty.observe(this, new DataCallbackHandler(this));
        viewModel.isLoading.observe(this, new DialogStateObserver(this));
        viewModel.noInternet.observe(this, new RefreshStateObserver(this));
        viewModel.showAds.observe(this, BooleanObserver.INSTANCE);
        viewModel.unauthorized.observe(this, new DispatchObserver(this));
        viewModel.requestError.observe(this, new ViewStateObserver(this));
        viewModel.textMessage.observe(this, ValueObserver.OBSERVER);
        viewModel.message.observe(this, new ActionClickListener(this));
        return builder;
    }


    /**
     * Makes an empty .jpg in the app's external Pictures directory, named "IMG_" plus a
     * yyyyMMdd_HHmmss timestamp and an underscore, with createTempFile adding a unique part before
     * the suffix. The path is stored in currentPhotoPath and a FileProvider content URI is
     * returned for the camera to write into; an IOException propagates if the file cannot be made.
     */
    public final Uri createImageFile() throws IOException {
        FragmentActivity c = getActivity();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File output = File.createTempFile(imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        );
        currentPhotoPath = output.getAbsolutePath();
        return FileProvider.getUriForFile(c, "com.sytanix.trickbdapp.provider", output);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);
        // Multi-pick handling applies only on API 18 and above and when not in thumbnail mode, the
        // same condition under which onClick asked the picker for EXTRA_ALLOW_MULTIPLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && !thumbnail) {
            Intent intent;
            if (requestCode == RequestCodes.PICK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                try {
                    // handle multiple-selected images
                    ClipData clipData = dataIntent.getClipData();
                    // When the result carries no ClipData this call throws NullPointerException,
                    // and the catch below handles the pick as a single image.
                    int count = clipData.getItemCount();
                    // stack for storing selection data
                    for (int i = 1; i < count + 1; i++) {
                        // Example with three images: indices 1, 2 and 3 are pushed and crops start
                        // with request codes CROP_REQUEST_BASE+1 to CROP_REQUEST_BASE+3, writing
                        // picked1.png to picked3.png. Starting i at 1 leaves CROP_REQUEST_BASE
                        // itself for the single-image crop.
                        selectionStack.push(i);
                        Uri imageUri = dataIntent.getClipData().getItemAt(i - 1).getUri();
                        Uri croppedProfileImage = Uri.fromFile(new File(getActivity().getCacheDir(), "picked" + i + ".png"));
                        intent = new Intent();
                        intent.setData(imageUri);
                        intent.putExtra("output", croppedProfileImage);
                        startActivityForResult(intent.setClass(getContext(), CropImageActivity.class), RequestCodes.CROP_REQUEST_BASE + i);

                    }

                } catch (NullPointerException error) {

                    // handle single image
                    Uri imageUri = dataIntent.getData();
                    // The single crop writes to picked.png and returns with CROP_REQUEST_BASE,
                    // matched by the check further down.
                    Uri croppedProfileImage = Uri.fromFile(new File(getActivity().getCacheDir(), "picked.png"));
                    intent = new Intent();
                    intent.setData(imageUri);
                    intent.putExtra("output", croppedProfileImage);
                    startActivityForResult(intent.setClass(getContext(), CropImageActivity.class), RequestCodes.CROP_REQUEST_BASE);
                }
            }
        } else {
            // for older devices or thumbnails: single image with square crop
            if (requestCode == RequestCodes.PICK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                Uri imageUri = dataIntent.getData();
                Uri croppedProfileImage = Uri.fromFile(new File(getActivity().getCacheDir(), "picked.png"));
                Intent intent = new Intent();
                intent.setData(imageUri);
                intent.putExtra("output", croppedProfileImage);
                // Aspect extras of 1 and 1 ask the crop screen for a square.
                intent.putExtra("aspect_x", 1);
                intent.putExtra("aspect_y", 1);
                startActivityForResult(intent.setClass(getContext(), CropImageActivity.class), RequestCodes.CROP_REQUEST_BASE);
            }

        }

        if (!selectionStack.empty()) {

            // Only the top index is compared: when CROP_REQUEST_BASE+3 returns with 3 on top, 3 is
            // popped and picked3.png enqueued.
            int selectionValue = selectionStack.peek();
            // check which image cropping was succefully done
            if (requestCode == RequestCodes.CROP_REQUEST_BASE + selectionValue && resultCode == Activity.RESULT_OK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                File fileName = new File(getActivity().getCacheDir(), "picked" + selectionStack.pop() + ".png");
                // enqueue the image for upload
                viewModel.enqueueUpload(fileName, thumbnail);
            }


        }
        // Crop results come back in any order: one whose index is below the top is enqueued here.
        if (resultCode == Activity.RESULT_OK && selectionStack.remove((Integer) (requestCode - RequestCodes.CROP_REQUEST_BASE))) {
            // The Integer cast in the condition makes remove delete that value rather than the
            // element at that position. An index already popped above is no longer in the stack,
            // so its file is not enqueued twice, and CROP_REQUEST_BASE gives index 0, which is
            // never pushed.
            viewModel.enqueueUpload(new File(getActivity().getCacheDir(), "picked" + (requestCode - RequestCodes.CROP_REQUEST_BASE) + ".png"), thumbnail);
        }

        if (requestCode == RequestCodes.CROP_REQUEST_BASE && resultCode == Activity.RESULT_OK) {
            // single cropped image
            File fileName = new File(getActivity().getCacheDir(), "picked.png");
            // The single crop's picked.png is enqueued with the current thumbnail flag.
            viewModel.enqueueUpload(fileName, thumbnail);
        }

        // 100 is the request code launchCamera uses for the capture intent.
        if (requestCode == 100) {


            if (resultCode == Activity.RESULT_OK) {
                // No path is held after the process was recreated or the file could not be made.
                if (currentPhotoPath != null) {
                    File imgFile = new File(currentPhotoPath);
                    viewModel.enqueueUpload(imgFile, thumbnail);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // user cancelled Image capture
                Toast.makeText(getActivity(), "User cancelled image capture", Toast.LENGTH_SHORT).show();
            } else {
                // failed to capture image
                Toast.makeText(getActivity(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.close:
                dismiss();
                break;
            case R.id.camera:
                // The camera starts only when the storage check passes; otherwise a
                // grant-permission message goes through the view model. A grant for request 102
                // also launches the camera, in onRequestPermissionsResult.
                if (viewModel.verificationHelper.checkStoragePermission(this))
                    launchCamera();
                else {
                    viewModel.showMessage(R.string.grantpermission);
                }
                break;
            case R.id.browse:
                if (viewModel.verificationHelper.checkStoragePermission(this)) {
                    // Asks for any image type through ACTION_GET_CONTENT; the result returns with
                    // PICK_REQUEST_CODE.
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // Matches the multi-pick branch condition in onActivityResult, so the two must
                    // change together.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && !thumbnail) {
                        // use gallery widget for multiple pick
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    }
                    startActivityForResult(intent, RequestCodes.PICK_REQUEST_CODE);
                }
                else {
                    viewModel.showMessage(R.string.grantpermission);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoggedIn(int source) {
        // A completed login reloads the media list.
        viewModel.loadMediaList();
    }

    public final void launchCamera() {
        try {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // A file is created only when some app can handle the capture intent; otherwise
            // photoUri keeps its earlier value, the launch is still tried, and any exception is
            // shown as a toast by the outer catch.
            if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                // Create the File where the photo should go
                try {
                    photoUri = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    Toast.makeText(getActivity(), "Error: " + ex.getMessage(), Toast.LENGTH_LONG).show();
                    // Without an output file the camera is not started.
                    return;
                }
            }

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // The result returns to onActivityResult under request code 100.
            startActivityForResult(cameraIntent, 100);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public final void hideError() {
        errorwithretry.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A missing target fragment casts to null without an exception, leaving listener null.
        try {
            // The target fragment must implement MediaSelectionListener, or attaching
            // fails with a ClassCastException.
            listener = (MediaSelectionListener) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnSelectImageListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }


    @Override
    public void onDestroyView() {
        // Views bound in onCreateDialog are released here, before super.onDestroyView.
        unbinder.unbind();
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the target fragment reference once detached.
        listener = null;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request 102 is handled and only its first grant result is checked; a denial does
        // nothing here.
        if (requestCode == 102) {
            // for camera permission
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera();
            }
        }

    }
}
