/*
 * Shows a full-screen bottom sheet with one parent comment, its replies, and a box for writing a
 * reply when the user is logged in. onAttach runs injection and stores the context, and
 * onCreateDialog then uses context and viewModel at once, so both must be set by then.
 * onCreateDialog inflates and binds the layout, attaches the reply list, and registers observers
 * on the viewModel's LiveData fields. The parent comment must already be in comment, since its
 * replies are read only there and then posted to viewModel.replies. onDestroyView releases the
 * bindings, and after that every view field is null.
 */
package com.sytanix.trickbdapp.ui.dialogs.comments.reply;

import app.ui.adapters.ActionObserver;
import app.ui.adapters.MultiCallback;
import app.ui.adapters.ReplyAdapter;
import app.ui.adapters.EventObserver;
import app.ui.adapters.ClickHandler;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.clicklisteners.TodoTrainerClickListener;
import app.ui.clicklisteners.VerifyClickListener;
import verifylisteners.AdminVerifyClickListener;
import transform.CircleTransformation;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.singlepost.Comment;
import com.sytanix.trickbdapp.ui.widgets.EmptyView;
import com.sytanix.trickbdapp.ui.widgets.ErrorWithRetry;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import app.callbacks2.MenuAndDataHandler;
import app.callbacks2.CommentEventHandler;
import app.callbacks2.ClickEventHandler;
import app.callbacks2.FlowEventHandler;
import app.callbacks2.ViewEventHandler;
import app.callbacks2.ViewClickListener;

import app.posts.viewmodel.PostListConsumer;
import app.posts.viewmodel.PostLoadingConsumer;

import auth.AuthManager;
import app.data.DataManager;
import callbacks.CommentCallback;
import app.notify.VerificationHelper;
import handlers.ErrorObserver;
import app.callbacks.ValueObserver;
import listeners.BottomSheetShowListener;
import callbacks.PostActivityCallbacks;
import app.ui.comments.CommentCallbacks;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import replies.ReplyCallback;

/**
 * Passed as the callback to ReplyAdapter and as the owner to every observer and click listener it
 * creates, so those classes reach back into its public fields and methods.
 */
public class ReplyDialog extends BottomSheetDialogFragment implements PostActivityCallbacks, HasAndroidInjector, View.OnClickListener, CommentCallback {
    public CommentCallbacks selectedReply;
    public VerificationHelper paginator;
    public ReplyCallback currentReply;
    /**
     * The comment whose replies are shown. When it is null, onCreateDialog skips the role badge,
     * the header and the reply posting.
     */
    public Comment comment;
    public String replyText;
    public DispatchingAndroidInjector<Object> dataProvider;
    public Queue<String> pendingQueue = new LinkedList<>();
    public ReplyAdapter commentAdapter;
    /**
     * The list given to ReplyAdapter. It is created anew on each onCreateDialog.
     */
    public ArrayList<Comment> comments;
    public Unbinder unbinder;
    public AuthManager viewModel;
    /**
     * Set in onAttach, and passed to Glide and to the LinearLayoutManager.
     */
    public Context context;
    public static final int DEFAULT_VALUE = 0;

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's own layout params are not applied. The
        // dialog's content view becomes its parent below.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.reply_dialog, null);
        // The @BindView fields stay null until this call, so it must come before any use of back,
        // commentView or the others.
        unbinder = ButterKnife.bind(this, v);
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(BottomSheetShowListener.INSTANCE);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        // Both the dialog and the fragment are made non-cancelable, so back presses and outside
        // touches do not close the sheet.
        dialog.setCancelable(false);
        setCancelable(false);
        // Copies the current window attributes and widens them to full screen. They are applied
        // only near the end, after the content view is set.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            lp.copyFrom(dialog.getWindow().getAttributes());
        }
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        back.setOnClickListener(this);
        comments = new ArrayList<>();
        // Replies are posted to viewModel.replies further down rather than added to this list
        // directly.
        commentAdapter = new ReplyAdapter(R.layout.reply, comments, this);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(RecyclerView.VERTICAL);
        commentView.setLayoutManager(llm);
        commentView.setAdapter(commentAdapter);
        // Each observer is tied to this fragment's lifecycle. It receives values only while the
        // fragment is at least started, and is removed when the fragment is destroyed.
        viewModel.replies.observe(this, new EventObserver(this));
        viewModel.commentEvents.observe(this, new CommentEventHandler(this));
        viewModel.loading.observe(this, new ActionObserver(this));
        viewModel.multiEvents.observe(this, new MultiCallback(this));
        viewModel.emptyReplies.observe(this, new PostLoadingConsumer(this));
        viewModel.requestInProgress.observe(this, new PostListConsumer(this));
        viewModel.noInternet.observe(this, new FlowEventHandler(this));
        viewModel.clickEvents.observe(this, new ClickEventHandler(this));
        viewModel.requestError.observe(this, ErrorObserver.INSTANCE);
        viewModel.unauthorized.observe(this, new ViewEventHandler(this));
        viewModel.serverError.observe(this, new MenuAndDataHandler(this));
        viewModel.message.observe(this, ValueObserver.OBSERVER);
        // Picks between the reply box and the login button from the current login state.
        updateCommentSection();
        loginToComment.setOnClickListener(new ViewClickListener(this));
        if (comment != null) {
            // Role matching ignores case, so "Author" and "AUTHOR" both select the author badge.
            // Any role other than author, administrator or moderator hides the badge. The comment
            // must carry an author with a role, because neither is checked for null.
            if (comment.getAuthor().getRole().equalsIgnoreCase("author")) {
                verify.setVisibility(View.VISIBLE);
                verify.setImageResource(R.drawable.author_verify);
                verify.setOnClickListener(new TodoTrainerClickListener(this));
            } else if (comment.getAuthor().getRole().equalsIgnoreCase("administrator")) {
                verify.setVisibility(View.VISIBLE);
                verify.setImageResource(R.drawable.admin_verify);
                verify.setOnClickListener(new AdminVerifyClickListener(this));
            } else if (comment.getAuthor().getRole().equalsIgnoreCase("moderator")) {
                verify.setVisibility(View.VISIBLE);
                verify.setImageResource(R.drawable.moderator_verify);
                verify.setOnClickListener(new VerifyClickListener(this));
            } else {
                verify.setVisibility(View.GONE);
            }
            AuthManager viewModel = this.viewModel;
            Comment singlePost = comment;
            // postValue hands each value to the main thread. When both posts to loading arrive
            // before it runs, observers receive only the later false.
            viewModel.loading.postValue(true);
            // The ArrayList constructor makes a separate list from the comment's replies. For
            // example, zero replies posts an empty list and also sets emptyReplies to true.
            ArrayList<Comment> arrayList = new ArrayList<>(singlePost.getReplies());
            viewModel.replies.postValue(arrayList);
            if (arrayList.isEmpty())
                viewModel.emptyReplies.postValue(true);
            viewModel.loading.postValue(false);
            // Shows the author drawable while loading and on failure, and crops the avatar to a
            // circle.
            Glide.with(context).load(comment.getAuthor().getAvatarUrl())
                    .placeholder(R.drawable.author)
                    .error(R.drawable.author)
                    .transform(new CircleTransformation())
                    .into(authorImage);
            authorName.setText(comment.getName());
            // The date text is passed as the single format argument of the dot string.
            date.setText(date.getResources().getString(R.string.dot, comment.getDateText()));
            // Html.fromHtml turns the markup into styled text. toString().trim() then drops the
            // styling and the surrounding whitespace, such as newlines left by paragraph tags.
            commentContent.setText(Html.fromHtml(comment.getContent()).toString().trim());
        }
        // Applies the full-screen size copied earlier, whether or not comment was set.
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    @BindView(R.id.verify)
    public ImageView verify;
    @BindView(R.id.author_image)
    public ImageView authorImage;
    @BindView(R.id.authorName)
    public TextView authorName;
    @BindView(R.id.commentContent)
    public TextView commentContent;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.headertitle)
    public TextView headertitle;
    @BindView(R.id.close)
    public ImageView back;
    @BindView(R.id.commentauthor)
    public ImageView commentauthor;
    @BindView(R.id.commentView)
    public RecyclerView commentView;
    /**
     * Shows the reply box with the signed-in user's avatar when dataManager reports a login, and
     * otherwise the login button. onLoggedIn calls it again so the section switches once the user
     * signs in.
     */
    public final void updateCommentSection() {
        if (viewModel.dataManager.isLoggedIn()) {
            loginToComment.setVisibility(View.GONE);
            addCommentlayout.setVisibility(View.VISIBLE);
            Glide.with(context).load(viewModel.dataManager.getUserLogin().getUser().getAvatar())
                    .placeholder(R.drawable.author)
                    .error(R.drawable.author)
                    .transform(new CircleTransformation())
                    .into(commentauthor);
            commentText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The send icon shows only while the text is non-empty. Typing one character
                    // shows it, and deleting that character hides it again.
                    if (s.length() > 0)
                        addcomment.setVisibility(View.VISIBLE);
                    else
                        addcomment.setVisibility(View.GONE);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            addcomment.setOnClickListener(new ClickHandler(this));
        } else {
            loginToComment.setVisibility(View.VISIBLE);
            addCommentlayout.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.empty)
    public EmptyView empty;
    @BindView(R.id.errorwithretry)
    public ErrorWithRetry errorwithretry;
    @BindView(R.id.errorimg)
    public ImageView imageView3;
    @BindView(R.id.errtitle)
    public TextView errtitle;
    @BindView(R.id.errdetails)
    public TextView errdetails;
    @BindView(R.id.shimmer_loading_comment)
    public ShimmerFrameLayout progressView;
    /**
     * Starts at DEFAULT_VALUE, which is 0, and getAuthorId returns it.
     */
    public int pageIndex = DEFAULT_VALUE;

    @Override
    public DataManager getSession() {
        return viewModel.dataManager;
    }

    @BindView(R.id.commentloggedin)
    public LinearLayout addCommentlayout;
    @BindView(R.id.logintocomment)
    public Button loginToComment;
    @BindView(R.id.cmntsectn)
    public LinearLayout cmntsectn;
    @BindView(R.id.rootview)
    public RelativeLayout rootview;
    @BindView(R.id.commentloading)
    public ProgressBar commentloading;
    @BindView(R.id.commntadd)
    public EditText commentText;
    @BindView(R.id.postcomment)
    public AppCompatImageView addcomment;
    @Override
    public void onStart() {
        super.onStart();
        // Window animations are set here because the window exists only once the dialog has been
        // created. The null checks cover a fragment that has no dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null)
                dialog.getWindow().setWindowAnimations(R.style.FullScreenDialogStyle);
        }
    }

    @Override
    public void onLoggedIn(int something) {
        updateCommentSection();
    }

    @Override
    public void onLoginCancelled(int something) {

    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, as dagger-android expects for fragments. The
        // context is kept for use in onCreateDialog.
        AndroidSupportInjection.inject(this);
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same style as the window animations set in onStart.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Hands child fragments the dispatching injector held in dataProvider.
        return dataProvider;
    }

    @Override
    public VerificationHelper getNavigator() {
        return paginator;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        // Unbinds before super, and from here on every view field is null. The binding allows only
        // one unbind per bind.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Releases the reply callback so it is not held after the fragment leaves its activity.
        currentReply = null;
        super.onDetach();
    }

    @Override
    public void openReplyDialog(Comment parent, ReplyCallback reply) {

    }

    @Override
    public void onClick(View view) {
        // Only the close view is handled here. Because the sheet is not cancelable, this dismiss
        // is its way out.
        if (view.getId() == R.id.close)
            dismiss();
    }

    @Override
    public void onCommentSelected(Comment comment) {
        // Replaces anything already typed with the mention string built from the chosen comment's
        // author name.
        this.commentText.setText(Html.fromHtml(getString(R.string.mention, comment.getAuthor().getName())));
        // Moves the cursor to the end of the new text. For example, a mention seven characters
        // long puts the cursor at position 7.
        this.commentText.setSelection(this.commentText.getText().toString().length());
    }

    @Override
    public int getAuthorId() {
        // Returns pageIndex, which shown code leaves at 0.
        return pageIndex;
    }
}
