/*
 * Runs a multi-step post editor: a pager with paging disabled holds the write, thumbnail, preview
 * and processing pages, and a step bar mirrors the current page. The activity gathers title,
 * content, categories, tags and media into a DetailsPost wrapped in a SinglePost, and page
 * callbacks fill those fields in order (title and content, then media) while advancing the pager.
 * Publishing hands the SinglePost to pager page 3, which either creates the post or sends an
 * update. A "postid" extra switches on update mode, in which the existing post is loaded so it can
 * be refilled into the pages. Back navigation may show an unsaved-changes dialog or send a draft,
 * depending on the mode, connectivity and the isPublishing flag.
 */
package com.sytanix.trickbdapp.ui.activity.post;

import app.ui.adapters.WritePagerAdapter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.post.DismissOnClickListener;
import app.post.PostPageChangeListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.categoies.Category;
import com.sytanix.trickbdapp.model.media.Media;
import com.sytanix.trickbdapp.model.singlepost.DetailsPost;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;
import com.sytanix.trickbdapp.model.singlepost.Tag;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.UploadThumbFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.widgets.CustomViewPager;
import com.sytanix.trickbdapp.ui.widgets.ErrorWithRetry;
import com.sytanix.trickbdapp.ui.widgets.StepView;

import app.post2.PostDetailViewModel;
import app.post2.PostEditorViewModel;
import app.post2.PostRequestCallback;
import app.post2.PostResultConsumer;
import app.post2.PostUpdateCallback;
import app.post2.ErrorIgnoringConsumer;
import app.callbacks.MultiStepAction;

import app.base.BaseActivity;

import app.callbacks2.ClickEventHandler;
import app.callbacks2.DispatchingObserver;
import app.callbacks2.DialogStateObserver;
import app.callbacks2.RefreshStateObserver;
import app.callbacks2.ResultObserver;
import app.callbacks2.StatusObserver;
import app.callbacks2.UiObserver;
import app.callbacks2.RefreshHandler;
import app.callbacks2.ViewEventHandler;

import app.post.PostView;
import app.post.PublishClickListener;
import app.post.CloseClickListener;
import app.post.DismissPublishClickListener;
import app.post.ObserverAdapter;

import callbacks.PostStepCallbacks;
import callbacks.PostActivityCallbacks;
import entity.CachedPost;

import app.data.DataManager;
import app.data.repository.UiUpdateCallback;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import app.data.AppDataManager;

public class PostActivity extends BaseActivity implements PostView, PostStepCallbacks, View.OnClickListener, PostActivityCallbacks {

    @BindView(R.id.close)
    public ImageView close;

    @BindView(R.id.errorwithretry)
    public ErrorWithRetry errorwithretry;
    @BindView(R.id.loading)
    public LottieAnimationView loading;

    @BindView(R.id.publish)
    public MaterialButton publish;
    @BindView(R.id.step_view)
    public StepView stepView;
    public WritePagerAdapter pagerAdapter;
    public PostDetailViewModel viewModel;
    public DataManager dataManager;

    /**
     * Working copy of the post being written. Both objects are replaced by showProgress.
     * detailsPost is attached to singlePost only in attachMedia, close, or the back-press draft
     * path.
     */
    public SinglePost singlePost = new SinglePost();
    public DetailsPost detailsPost = new DetailsPost();
    /**
     * Set when a postid extra is present or through setEnabled. In onBackPressed it selects the
     * unsaved-changes check instead of the offline-draft path.
     */
    public boolean isUpdateMode = false;
    /**
     * Set by showStatus. Outside update mode it makes a back press either offer offline saving or
     * send the draft to the server.
     */
    public boolean isOfflineDraft = false;
    /**
     * Set once the back-press draft request starts. A later back press then skips the draft branch
     * and falls through to the normal back behaviour.
     */
    public boolean isPublishing = false;
    /**
     * Set by finishEditing. Together with isEditingPost it makes onBackPressed ask before leaving.
     */
    public boolean contentChanged = false;
    public int bookmarkChanges;

    public String postId;
    /**
     * Set by openPost. publishPost uses it, not isUpdateMode, to choose between an update and a
     * create request.
     */
    public boolean isEditingPost;
    @BindView(R.id.viewpager)
    public CustomViewPager viewPager;


    /**
     * Last dialog shown from onBackPressed. It is dismissed in onDestroy so the dialog does not
     * outlive the activity window.
     */
    public AlertDialog activeDialog;

    /**
     * Pager and step index of the write page. The other pages are addressed by literal indexes 1
     * to 3.
     */
    public static final int STEP_WRITE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);

        // Views must be bound before the listeners and adapter below touch them, otherwise every
        // @BindView field is still null.
        ButterKnife.bind(this, getWindow().getDecorView());

        // Each view-model stream is observed with the activity as lifecycle owner, so handlers
        // receive updates only for this activity's lifetime.
        viewModel.detailPost.observe(this, new ViewEventHandler(this));

        viewModel.requestInProgress.observe(this, new ObserverAdapter(this));

        viewModel.unauthorized.observe(this, new ResultObserver(this));

        viewModel.latestPost.observe(this, new DispatchingObserver(this));
        viewModel.noInternet.observe(this, new UiObserver(this));

        viewModel.requestError.observe(this, new UiUpdateCallback(this));

        // Now check if we are in update mode

        postId = getIntent().getStringExtra("postid");
        ArrayList<String> steps = new ArrayList<>();

        // Update mode: the existing post is requested at once, and the last step label reads
        // "Update" instead of "Publish".
        if (postId != null) {
            viewModel.loadPost(postId, true);
            steps.add(0, "Write Post");
            steps.add(1, "Upload Thumbnail");
            steps.add(2, "Update");
            isUpdateMode = true;
        } else {
            steps.add(0, "Write Post");
            steps.add(1, "Upload Thumbnail");
            steps.add(2, "Publish");
            // Create mode loads the post list on the io scheduler and delivers it on the ui
            // scheduler. The subscription goes into the view model's disposables, so it is tied to
            // that view model.
            viewModel.disposables.add(viewModel.dataManager.loadPostList()
                    .subscribeOn(viewModel.schedulers.io())
                    .observeOn(viewModel.schedulers.ui())
                    .subscribe(new RefreshStateObserver(viewModel), ErrorIgnoringConsumer.INSTANCE));
        }

        // The bar gets three labels, while the pager also has a fourth page (index 3) used for
        // processing.
        stepView.setSteps(steps);
        stepView.setOnStepClickListener(new ClickEventHandler(this));

        close.setOnClickListener(this);
        // Hidden at start, so the publish button cannot be pressed from the first page.
        publish.setVisibility(View.GONE);
        publish.setOnClickListener(this);

        // Initialize the ViewPager and set an adapter
        viewPager.setAdapter(pagerAdapter);
        // With paging disabled, pages change only through setCurrentItem calls, which keeps the
        // pager and step bar in step.
        viewPager.setPagingEnabled(false);
        // Set the number of pages that should be retained to either side of the
        // current page in the view hierarchy in an idle state. Pages beyond this
        // limit will be recreated from the adapter when needed
        viewPager.setOffscreenPageLimit(3);
        // Page changes are forwarded through PostPageChangeListener with a reference to this
        // activity.
        viewPager.addOnPageChangeListener(new PostPageChangeListener(this));


    }

    /**
     * Moves to the processing page, turns on the step bar's progress state, and starts either a
     * create or an update request from that page's view model. When the page has not been created
     * yet, its reference is null and no request is sent.
     */
    public void publishPost() {
        viewPager.setCurrentItem(3);
        stepView.progressActive = true;
        stepView.invalidate();

        WeakReference<Fragment> ref = pagerAdapter.fragmentRefs.get(3);
        if (ref != null) {
            // The choice depends on whether openPost ran, not on whether a postid extra was
            // passed.
            boolean mUpdateMode = isEditingPost;
            PostProcessFragment postProcessFragment = (PostProcessFragment) ref.get();

            if (!mUpdateMode) {
                postProcessFragment.post = singlePost;
                postProcessFragment.viewModel.createPost(singlePost);

            } else {
                SinglePost post = singlePost;
                postProcessFragment.post = post;
                PostEditorViewModel processViewModel = postProcessFragment.viewModel;
                // Marks the request as running before the chain is built and subscribed.
                processViewModel.requestInProgress.setValue(Boolean.TRUE);
                Observable<SinglePost> request;
                // The status is compared case-insensitively. Only drafts pass an extra timestamp,
                // formatted as "yyyy-MM-dd HH:mm:ss" and URL-encoded, so the space becomes "+" and
                // each colon becomes "%3A".
                if (post.getPost().getStatus().equalsIgnoreCase("draft")) {
                    // Drafts also send the current time
                    String date = URLEncoder.encode(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            .format(Calendar.getInstance().getTime()));
                    request = processViewModel.dataManager.updatepost(post.getPost().getId(),
                            processViewModel.dataManager.getUpdate(),
                            processViewModel.dataManager.getUserLogin().getCookie(), post.getPost().getTitle(),
                            post.getPost().getContent(), post.getPost().getStringCategories(),
                            post.getPost().getStringTags(), date);
                } else {
                    request = processViewModel.dataManager.updatepost(post.getPost().getId(),
                            processViewModel.dataManager.getUpdate(),
                            processViewModel.dataManager.getUserLogin().getCookie(), post.getPost().getTitle(),
                            post.getPost().getContent(), post.getPost().getStringCategories(),
                            post.getPost().getStringTags());
                }
                // The request takes the io scheduler and passes through MultiStepAction (the
                // thumbnail), then RefreshHandler (the publishing update). The ui scheduler comes
                // last, so the callback runs on the ui side.
                Observable chain = request.subscribeOn(processViewModel.schedulers.io())
                        .flatMap(new MultiStepAction(processViewModel, post))
                        .flatMap(new RefreshHandler(processViewModel))
                        .observeOn(processViewModel.schedulers.ui());
                PostUpdateCallback callback = new PostUpdateCallback(processViewModel,
                        new PostRequestCallback(processViewModel));
                chain.subscribe(callback);
                // The callback goes into the process view model's disposables, which ties
                // it to that view model.
                processViewModel.disposables.add(callback);
            }
        }
    }

    @Override
    public void onBackPressed() {

        // In update mode the dialog appears only after a loaded post was edited. Otherwise the
        // method falls through to the default back behaviour.
        if (isUpdateMode) {
            if (isEditingPost && contentChanged) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setIcon(R.drawable.offline);
                alert.setTitle(getString(R.string.unsaved));
                alert.setMessage(getString(R.string.updatepost));
                alert.setNegativeButton(R.string.continueediting, DismissOnClickListener.INSTANCE);
                alert.setPositiveButton(getString(R.string.leave), new PublishClickListener(this));
                activeDialog = alert.show();
                return;
            }
        } else if (isOfflineDraft) {
            ConnectivityManager cm =
                    (ConnectivityManager) viewModel.intentHelper.context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // A null active network counts as offline.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

            // Offline: the dialog offers discarding or keeping an offline draft. The return keeps
            // the activity open until a choice is made.
            if (!isConnected) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setIcon(R.drawable.offline);
                alert.setTitle(getString(R.string.unsaved));
                alert.setMessage(getString(R.string.saveoffline));
                alert.setNegativeButton(R.string.discard, new DismissPublishClickListener(this));
                alert.setPositiveButton(getString(R.string.offlinedraft), new CloseClickListener(this));
                activeDialog = alert.show();
                return;
            }
            // Online and not yet sending: the first back press sends the draft instead of leaving.
            if (!isPublishing) {
                isPublishing = true;
                // Ensures the wrapper holds the details, because detailsPost is otherwise attached
                // only after media is chosen.
                if (singlePost.getPost() == null)
                    singlePost.setPost(detailsPost);
                stepView.setActive(false);
                viewPager.setCurrentItem(3);

                WeakReference<Fragment> ref = pagerAdapter.fragmentRefs.get(3);
                if (ref != null) {
                    PostProcessFragment postProcessFragment = (PostProcessFragment) ref.get();
                    SinglePost post = singlePost;
                    postProcessFragment.post = post;
                    PostEditorViewModel processViewModel = postProcessFragment.viewModel;
                    processViewModel.loading.setValue(Boolean.TRUE);
                    // The NonNull getters feed the draft request. Success goes to
                    // PostResultConsumer and errors go to DialogStateObserver. The subscription is
                    // added to the processing view model's disposables.
                    processViewModel.disposables.add(processViewModel.dataManager.draftpost(
                            processViewModel.dataManager.getCreate(),
                            processViewModel.dataManager.getUserLogin().getCookie(), post.getPost().getTitleNonNull(),
                            post.getPost().getContentNonNull(), post.getPost().getStringCategoriesNonNull(),
                            post.getPost().getStringTagsNonNull())
                            .subscribeOn(processViewModel.schedulers.io())
                            .observeOn(processViewModel.schedulers.ui())
                            .subscribe(new PostResultConsumer(processViewModel, post),
                                    new DialogStateObserver(processViewModel), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                    postProcessFragment.communicator.setEnabled(true);
                }
                // Returns even when the page reference is null. The activity stays open, and
                // because isPublishing is now true, the next back press leaves.
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Close the editor
            case R.id.close:
                // Closing goes through onBackPressed, so the same unsaved and draft checks apply.
                onBackPressed();
                break;

            // Publish post
            case R.id.publish:
                publishPost();
                break;

        }
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps an open dialog from outliving the activity window.
        if (activeDialog != null)
            activeDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Step 0 reloads the loaded post only in update mode. Step 3 publishes, and any other position
     * is ignored.
     */
    public void onStepSelected(int position) {
        switch (position) {
            // Reload the post being edited
            case STEP_WRITE:
                if (postId != null) {
                    viewModel.loadPost(postId, true);
                }
                break;

            // Publish step
            case 3:
                publishPost();
                break;

            default:
                break;
        }
    }

    @Override
    public void onLoggedIn(int position) {

    }

    @Override
    public void setLightTheme() {

    }

    @Override
    public void onLoginCancelled(int position) {

    }

    @Override
    public int getPosition() {
        // Always 0 here; setPosition does not store anything.
        return 0;
    }

    @Override
    public void setPosition(int position) {

    }

    @Override
    public void setDarkTheme() {

    }

    @Override
    public void markPendingLoad() {

    }

    @Override
    public int getBookmarkChanges() {
        return bookmarkChanges;
    }

    @Override
    public void setBookmarkChanges(int changes) {
        bookmarkChanges = changes;
    }

    /**
     * Sets the id to -1, caches the post on the io scheduler without waiting for the result, shows
     * a toast, then leaves through super.onBackPressed. Calling super bypasses the checks in this
     * class's onBackPressed.
     */
    @Override
    public void close() {
        detailsPost.setId(-1);
        singlePost.setPost(detailsPost);
        viewModel.dataManager.savePost(new CachedPost(singlePost, true))
                .subscribeOn(viewModel.schedulers.io()).subscribe();
        showMessage(getString(R.string.postsavedasoffline));
        super.onBackPressed();
    }

    /**
     * Title and content are kept only for an offline draft. Otherwise just the flag changes.
     */
    @Override
    public void showStatus(boolean isOfflineDraft, String title, String content) {
        this.isOfflineDraft = isOfflineDraft;

        if (isOfflineDraft) {
            detailsPost.setTitle(title);
            detailsPost.setContent(content);
        }
    }

    /**
     * Returns to the write page first, then replaces the working post objects and clears the
     * pages' fields, so the next post starts empty.
     */
    @Override
    public void showProgress() {
        goToStep(STEP_WRITE);
        detailsPost = new DetailsPost();
        singlePost = new SinglePost();
        pagerAdapter.clearFields();
    }

    /**
     * Opens the login dialog and passes it the index of the page currently shown.
     */
    @Override
    public void hideLoading() {
        LoginDialog loginDialog = new LoginDialog();
        loginDialog.imageSource = viewPager.getCurrentItem();
        loginDialog.show(getSupportFragmentManager(), "LOGINDIALOG");
    }

    @Override
    public void setEnabled(boolean isUpdateMode) {
        this.isUpdateMode = isUpdateMode;
    }

    /**
     * Puts the write page into its loading state and shows the retry widget, whose listener holds
     * a reference to this activity.
     */
    public final void showErrorWithRetry() {
        WeakReference<Fragment> ref = pagerAdapter.fragmentRefs.get(0);
        if (ref != null) {
            WritePostFragment writePostFragment = (WritePostFragment) ref.get();
            writePostFragment.setLoading(true);
        }

        errorwithretry.setRetryListener(new StatusObserver(this));
        errorwithretry.setVisibility(View.VISIBLE);
    }

    /**
     * Stores categories and tags as strings, plus the media and its thumbnail, so media must be
     * non-null. It then sets the logged-in author, binds the preview on page 2, and moves the
     * pager and step bar there.
     */
    @Override
    public void attachMedia(String categories, String tags, Media media) {
        detailsPost.setStringCategories(categories);
        detailsPost.setStringTags(tags);

        detailsPost.setMedia(media);
        detailsPost.setThumbnail(media.getThumbnail());
        singlePost.setPost(detailsPost);
        singlePost.getPost().setAuthor(dataManager.getLoggedInAuthor());


        // Show the preview
        WeakReference<Fragment> ref = pagerAdapter.fragmentRefs.get(2);
        if (ref != null) {
            SinglePostFragment viewSinglePostFragment = (SinglePostFragment) ref.get();
            viewSinglePostFragment.bindPost(singlePost);
        }
        viewPager.setCurrentItem(2);
        stepView.selectStep(2, false);
    }

    @Override
    public void showDialog() {
        viewPager.setCurrentItem(0);
        stepView.selectStep(0, false);
    }

    /**
     * Keeps the title and content from the write page, then advances to the thumbnail page (index
     * 1).
     */
    @Override
    public void showPair(String title, String content) {
        detailsPost.setTitle(title);
        detailsPost.setContent(content);
        viewPager.setCurrentItem(1);
        stepView.selectStep(1, false);
    }

    /**
     * The parameter shadows the singlePost field. Only detailsPost is taken from it here, and the
     * field keeps its old wrapper.
     */
    @Override
    public void openPost(SinglePost singlePost) {
        isEditingPost = true;

        // Go to write post page
        goToStep(STEP_WRITE);

        detailsPost = singlePost.getPost();                    // Then reload previous content into UI

        // Fields are cleared before the loaded values are written back into the pages.
        pagerAdapter.clearFields();

        WeakReference<Fragment> ref = pagerAdapter.fragmentRefs.get(STEP_WRITE);
        if (ref != null) {
            WritePostFragment writePostFragment = (WritePostFragment) ref.get();

            String title = singlePost.getPost().getTitle();
            String content = singlePost.getPost().getContent();
            // initialHtml is set only for non-null content, but setHtml is called either way.
            if (content != null)
                writePostFragment.initialHtml = content;

            writePostFragment.editor.setHtml(content);
            if (title != null) {
                writePostFragment.initialTitle = title;
                writePostFragment.titleEdittext.setText(title);
                // Places the cursor after the last character of the title.
                writePostFragment.titleEdittext.setSelection(title.length());
            }
            writePostFragment.publish();
        }

        WeakReference<Fragment> ref1 = pagerAdapter.fragmentRefs.get(1);
        if (ref1 != null) {
            UploadThumbFragment pickImageFragment = (UploadThumbFragment) ref1.get();

            List<Category> categories = singlePost.getPost().getCategories();
            List<Tag> tags = singlePost.getPost().getTags();
            Media selectedMedia2 = singlePost.getPost().getMedia();
            pickImageFragment.selectedMedia = selectedMedia2;

            if (categories != null) {
                // Each category slug becomes a chip, and the next button is re-evaluated after
                // every chip is added.
                for (Category category : categories) {
                    String name = category.getSlug();
                    Chip chip = pickImageFragment.createChip(pickImageFragment.addCategoryChip, name);
                    pickImageFragment.addCategoryChip.addView(chip);
                    pickImageFragment.updateNextButton();
                }
            }

            if (tags != null) {
                for (Tag tag : tags) {
                    String name = tag.getSlug();
                    Chip chip = pickImageFragment.createChip(pickImageFragment.addtagchipgroup, name);
                    pickImageFragment.addtagchipgroup.addView(chip);
                    // Clears the tag input after each tag chip is added.
                    pickImageFragment.addtagedittext.setText((CharSequence) null);
                    pickImageFragment.updateNextButton();
                }
            }

            if (selectedMedia2 != null)
                pickImageFragment.onMediaSelected(selectedMedia2);

            pickImageFragment.updateNextButton();

        }
        // The publish button now reads as an update action.
        publish.setText(R.string.update);
    }

    @Override
    public void finishEditing() {
        contentChanged = true;
    }

    @Override
    public void showSwipeHint() {

    }

    @Override
    public void reload() {
        // Clears the draft, then leaves through super.onBackPressed, skipping this class's back
        // checks.
        viewModel.clearDraft();
        super.onBackPressed();
    }

    @Override
    public void refresh() {
        // Hide the soft keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Using the pager's window token hides the keyboard whichever page has focus.
        imm.hideSoftInputFromWindow(viewPager.getWindowToken(), 0);
    }

    /**
     * Turns off the progress state and moves the pager and step bar to the same index. For
     * example, goToStep(0) shows the write page and selects the first step.
     */
    public void goToStep(int position) {
        stepView.progressActive = false;
        stepView.invalidate();

        viewPager.setCurrentItem(position);

        stepView.selectStep(position, false);
    }

    @Override
    public void clearInput() {
        // From the processing page (3), the bar returns to step 2. Otherwise it steps back one,
        // for example from step 2 to step 1.
        if (viewPager.getCurrentItem() == 3)
            stepView.selectStep(2, false);
        else
            stepView.selectStep(stepView.getCurrentStep() - 1, false);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

}
