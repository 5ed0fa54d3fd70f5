/*
 * Shows a post's comments in a full-screen bottom sheet that cannot be cancelled, and lets a
 * logged-in user write new comments. onCreateDialog reads postid, commentcount and authorid from
 * the arguments and binds the views. It then sets up a CommentAdapter over the comments list,
 * registers observers on the injected UserSession, and starts loading the post's comments on the
 * io scheduler. Login state decides whether the comment input or a login button is shown, and it
 * is checked again when onLoggedIn fires. Comment totals pass through setCommentCount, which
 * updates the header and forwards the number to listener.
 */
package com.sytanix.trickbdapp.ui.dialogs.comments;

import app.ui.adapters.CommentAdapter;
import app.ui.adapters.CommentClickHandler;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.singlepost.Comment;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;
import com.sytanix.trickbdapp.ui.widgets.DialogBackHeader;
import com.sytanix.trickbdapp.ui.widgets.EmptyView;
import com.sytanix.trickbdapp.ui.widgets.ErrorWithRetry;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import app.callbacks2.ActionClickListener;
import app.callbacks2.DialogStateObserver;
import app.callbacks2.MultiEventObserver;
import app.callbacks2.NativeAdObserver;
import app.callbacks2.PreferenceObserver;
import app.callbacks2.RefreshHandler;
import app.callbacks2.RefreshStateObserver;
import app.callbacks2.SettingsObserver;
import app.callbacks2.StateObserver;
import app.callbacks2.StatusObserver;
import app.callbacks2.ViewStateObserver;

import app.callbacks.DispatchObserver;
import app.ui.clicklisteners.HeadingClickListener;
import ui.listeners.ClickDispatcher;

import callbacks.PostActivityCallbacks;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import app.data.DataManager;

import app.notify.VerificationHelper;

import app.session.CommentsCallback;
import app.session.CommentsObserver;
import app.session.UserSession;

import transform.CircleTransformation;

import app.ui.comments.CommentCallbacks;
import listeners.BottomSheetShowListener;
import app.ui.comments.CommentLayoutChangeListener;
import app.callbacks.ValueObserver;
import handlers.ErrorObserver;
import replies.ReplyCallback;
import com.bumptech.glide.Glide;
import app.listeners.CommentCountListener;

public class CommentDialog extends BottomSheetDialogFragment implements PostActivityCallbacks, HasAndroidInjector, View.OnClickListener, CommentCallbacks, CommentCountListener {


    @BindView(R.id.errorimg)
    public ImageView imageView3;
    @BindView(R.id.commentloading)
    public ProgressBar commentloading;
    @BindView(R.id.errorwithretry)
    public ErrorWithRetry errorwithretry;
    @BindView(R.id.empty)
    public EmptyView empty;
    @BindView(R.id.errtitle)
    public TextView errtitle;
    @BindView(R.id.commntadd)
    public EditText commentText;
    public CommentAdapter adapter;
    public Unbinder unbinder;
    /**
     * Created empty in onCreateDialog and handed to CommentAdapter as its backing list.
     */
    public ArrayList<Comment> comments;
    public String postId;
    /**
     * Set in onAttach and used for the layout manager, the divider and Glide, so it is null before
     * attach.
     */
    public Context context;
    public VerificationHelper navigator;
    /**
     * Gets every count change from setCommentCount and is cleared in onDetach. It must be set
     * before any count change, or setCommentCount throws.
     */
    public CommentCountListener listener;
    public DispatchingAndroidInjector<Object> childInjector;
    @BindView(R.id.commentauthor)
    public ImageView commentauthor;
    @BindView(R.id.logintocomment)
    public Button loginToComment;
    @BindView(R.id.errdetails)
    public TextView errdetails;
    @BindView(R.id.close)
    public ImageView back;
    @BindView(R.id.rootview)
    public RelativeLayout rootview;
    @BindView(R.id.commentView)
    public RecyclerView commentView;
    @BindView(R.id.commentheader)
    public DialogBackHeader commentheader;
    @BindView(R.id.commentloggedin)
    public LinearLayout addCommentlayout;
    @BindView(R.id.postcomment)
    public AppCompatImageView addcomment;
    @BindView(R.id.refreshComments)
    public Button refreshComments;
    @BindView(R.id.shimmer_loading_comment)
    public ShimmerFrameLayout progressView;

    /**
     * Injected in onAttach; onCreateDialog reads its LiveData fields, data manager, schedulers and
     * disposables.
     */
    public UserSession viewModel;

    /**
     * Starts at the commentcount argument (0 if absent) and rises by one on each onCommentAdded.
     */
    public int commentCount;
    public Queue<String> pendingQueue = new LinkedList<>();

    /**
     * The authorid argument, 0 if missing. It is exposed through getAuthorId and passed to reply
     * dialogs as pageIndex.
     */
    public int authorId;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        // Inflated without a parent because it becomes the dialog's content view below. It is
        // bound right away so the fields used below are set.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.commentdialog, null);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            postId = (String) bundle.getString("postid");
            commentCount = bundle.getInt("commentcount");
            authorId = bundle.getInt("authorid");
        } else {
            dismiss();
        }

        // Formats R.string.comments with the count; for example, commentcount 12 fills the
        // string's placeholder with 12.
        commentheader.titleView.setText(getString(R.string.comments, commentCount));

        // The sheet comes from the superclass and is cast to BottomSheetDialog so its show
        // listener can be set.
        BottomSheetDialog bsd = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        bsd.setOnShowListener(BottomSheetShowListener.INSTANCE);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        bsd.requestWindowFeature(1);
        bsd.setContentView(view);

        // Both the dialog and the fragment are made non-cancelable, so back presses and outside
        // touches do not close the sheet; onClick on the close icon does.
        bsd.setCancelable(false);
        setCancelable(false);

        // Full-screen size for the dialog window
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (bsd.getWindow() != null) {
            // Copying the current attributes keeps the window's other settings when only width and
            // height change.
            layoutParams.copyFrom(bsd.getWindow().getAttributes());
        }

        layoutParams.width = -1;
        layoutParams.height = -1;
        back.setOnClickListener(this);
        comments = new ArrayList<>();
        // The adapter receives this dialog as its callback object along with the row layout and
        // the shared list.
        adapter = new CommentAdapter(R.layout.comments, comments, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        commentView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecor = new DividerItemDecoration(context, RecyclerView.VERTICAL);
        commentView.addItemDecoration(itemDecor);

        commentView.setAdapter(adapter);

        commentView.addOnLayoutChangeListener(new CommentLayoutChangeListener(this));
        refreshComments.setOnClickListener(new ClickDispatcher(this));
        // Every observer uses this fragment as its lifecycle owner. state gets two observers, and
        // message and requestError use shared singleton observers.
        viewModel.state.observe(this, new StateObserver(this));
        viewModel.nativeAd.observe(this, new NativeAdObserver(this));
        viewModel.state.observe(this, new DialogStateObserver(this));
        viewModel.refreshState.observe(this, new RefreshStateObserver(this));
        viewModel.loading.observe(this, new DispatchObserver(this));
        viewModel.viewState.observe(this, new ViewStateObserver(this));
        viewModel.action.observe(this, new ActionClickListener(this));
        viewModel.requestInProgress.observe(this, new PreferenceObserver(this));
        viewModel.noInternet.observe(this, new SettingsObserver(this));
        viewModel.multiEvent.observe(this, new MultiEventObserver(this));
        viewModel.message.observe(this, ValueObserver.OBSERVER);
        viewModel.unauthorized.observe(this, new StatusObserver(this));
        viewModel.serverError.observe(this, new RefreshHandler(this));
        viewModel.requestError.observe(this, ErrorObserver.INSTANCE);
        // Sets the visibility of the input row or the login button before comments are requested.
        updateLoginState();
        // postValue hands TRUE to loading's observers on the main thread later, not during this
        // call.
        viewModel.loading.postValue(Boolean.TRUE);
        // Comments for postId are fetched on the io scheduler and handled on the ui scheduler. The
        // CommentsObserver returned by subscribeWith is kept in viewModel.disposables.
        viewModel.disposables.add(viewModel.dataManager.getcomments(postId)
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.ui())
                .subscribeWith(new CommentsObserver(viewModel, new CommentsCallback(viewModel))));
        loginToComment.setOnClickListener(new HeadingClickListener(this));

        // Applies the full-size attributes prepared above once the content view is in place.
        bsd.getWindow().setAttributes(layoutParams);
        return bsd;
    }

    /**
     * Each logged-in call adds one more TextWatcher to commentText, while the send icon's click
     * listener is replaced rather than added.
     */
    public final void updateLoginState() {
        if (viewModel.dataManager.isLoggedIn()) {
            loginToComment.setVisibility(View.GONE);
            addCommentlayout.setVisibility(View.VISIBLE);
            // Loads the avatar as a circle, showing the author drawable both while loading and if
            // loading fails.
            Glide.with(context)
                    .load(viewModel.dataManager.getUserLogin().getUser().getAvatar())
                    .placeholder(R.drawable.author)
                    .error(R.drawable.author).transform(new CircleTransformation())
                    .into(commentauthor);
            commentText.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    // The send icon shows only while the input holds at least one character.
                    if (s.length() > 0) {
                        addcomment.setVisibility(View.VISIBLE);
                    } else {
                        addcomment.setVisibility(View.GONE);
                    }
                }
            });
            addcomment.setOnClickListener(new CommentClickHandler(this));
        } else {
            loginToComment.setVisibility(View.VISIBLE);
            addCommentlayout.setVisibility(View.GONE);
        }
    }

    @Override
    public DataManager getSession() {
        return viewModel.dataManager;
    }

    @Override
    public void onCommentSelected(Comment comment) {

    }

    @Override
    public int getAuthorId() {
        return authorId;
    }

    @Override
    public void onCommentAdded(int total) {
        // The total argument is ignored, and the count grows by one per call; for example, 12
        // becomes 13, and setCommentCount passes the new value on.
        commentCount ++;
        setCommentCount(commentCount);
    }

    @Override
    public void openReplyDialog(Comment comment, ReplyCallback commentAdded) {
        // postId travels to the reply dialog as replyText and authorId as pageIndex. show() only
        // schedules the transaction, so the fields set after it are in place before the reply
        // dialog's lifecycle runs.
        ReplyDialog dialog = new ReplyDialog();
        dialog.currentReply = commentAdded;
        dialog.selectedReply = this;
        dialog.show(getChildFragmentManager(),
                "replydialog");
        dialog.replyText = postId;
        dialog.comment = comment;
        dialog.pageIndex = authorId;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.FullScreenDialogStyle);
        }
    }


    @Override
    public void onLoggedIn(int status) {
        updateLoginState();
    }

    @Override
    public void onLoginCancelled(int status) {
    }

    @Override
    public void setCommentCount(int commentCount) {
        // Stores the value, forwards it to listener, and rewrites the header with the same format
        // used in onCreateDialog.
        this.commentCount = commentCount;
        listener.setCommentCount(commentCount);
        commentheader.titleView.setText(getString(R.string.comments, commentCount));
    }


    @Override
    public void onAttach(Context context) {
        // Injecting before storing context and calling super means viewModel and childInjector are
        // ready for onCreate and onCreateDialog.
        AndroidSupportInjection.inject(this);
        this.context = context;
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run before onCreateDialog builds the dialog, so it belongs here.
        setStyle(0, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }


    @Override
    public AndroidInjector<Object> androidInjector() {
        return childInjector;
    }

    @Override
    public VerificationHelper getNavigator() {
        return navigator;
    }

    @Override
    public void onDestroyView() {
        // unbind throws on a second call, so this depends on onDestroyView running once per bind
        // in onCreateDialog.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Dropped on detach so the dialog keeps no reference to its count listener; any
        // setCommentCount after this point would throw.
        listener = null;
        super.onDetach();
    }


    @Override
    public void onClick(View v) {
        // Since the sheet is non-cancelable, this close-icon click registered in onCreateDialog is
        // how the user closes it.
        if (v.getId() == R.id.close)
            dismiss();
    }
}
