/*
 * Shows header views, then comments, then footer views in one RecyclerView list. getItemViewType
 * and getItemCount split positions by the sizes of those three lists. onCreateViewHolder builds
 * content holders through the subclass's createContentHolder, and full-size FrameLayout holders
 * for headers and footers. onBindViewHolder puts header and footer views into their frames, and
 * fills a BaseCommentHolder with the comment's name, text, date, role badge and avatar before
 * calling the holder's bindComment.
 */
package app.ui.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.CommentCallback;
import transform.CircleTransformation;

import com.bumptech.glide.Glide;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.adapter.BaseCommentHolder;
import com.sytanix.trickbdapp.model.singlepost.Comment;

import java.util.ArrayList;
import java.util.List;

public abstract class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The three type ids only need to differ from each other. Headers and footers share one holder
     * class and are told apart by position in onBindViewHolder, not by type.
     */
    private static final int VIEW_TYPE_HEADER = 111;
    private static final int VIEW_TYPE_FOOTER = 222;
    private static final int VIEW_TYPE_CONTENT = 333;

    /**
     * The caller's list is stored by reference and never copied here, so the caller's changes show
     * up on the next count or bind. It must not be null, because its size is read on every count
     * and type lookup.
     */
    public ArrayList<Comment> comments;
    /**
     * Each header or footer View is placed straight into a frame at bind time. A View can have
     * only one parent, so it lives in at most one frame at a time.
     */
    public List<View> headerViews = new ArrayList<>();
    public List<View> footerViews = new ArrayList<>();
    public int layoutResId;
    public CommentCallback callback;

    /**
     * Builds the holder for an inflated content row. onBindViewHolder casts the result to
     * BaseCommentHolder, so subclasses must return one.
     */
    public abstract RecyclerView.ViewHolder createContentHolder(View view);

    public CommentListAdapter(
            @LayoutRes int resId, ArrayList<Comment> data, CommentCallback presenter) {
        comments = data;
        layoutResId = resId;
        callback = presenter;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 2 headers, 3 comments and 1 footer: positions 0 and 1 are headers, 2 to 4
        // are content, and 5 is a footer because 5 >= 2 + 3.
        int headerViewCount = headerViews.size();
        if (position < headerViewCount) {
            return VIEW_TYPE_HEADER;
        }

        int contentCount = comments.size();
        if (position >= headerViewCount + contentCount) {
            return VIEW_TYPE_FOOTER;
        }

        return VIEW_TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_CONTENT) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View v = inflater.inflate(layoutResId, viewGroup, false);
            return createContentHolder(v);
        }

        // Headers and footers get an empty frame that matches the parent's size. The real view is
        // added at bind time, so one holder can show any header or footer.
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.setLayoutParams(params);
        return new FrameHolder(frameLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        if (position < headerViews.size()) {
            View view = headerViews.get(position);
            FrameHolder frameHolder = (FrameHolder) viewHolder;
            // Clearing the frame first matters for recycled frames, which may still hold a view
            // from an earlier position.
            frameHolder.layout.removeAllViews();
            frameHolder.layout.addView(view);
            return;
        }

        if (position < headerViews.size() + comments.size()) {
            int pos = position;
            final Comment comment = comments.get(pos);


            BaseCommentHolder holder = (BaseCommentHolder) viewHolder;

            // The comment is stored on the holder so the holder's own code can reach the comment
            // after binding.
            holder.comment = comment;
            // When the comment author's id equals callback.getAuthorId(), the name is wrapped in the
            // postauthorcomment string.
            if (comment.getAuthor() != null && holder.callback.getAuthorId() == comment.getAuthor().getId())
                holder.authorName.setText(holder.authorName.getResources().getString(R.string.postauthorcomment, Html.fromHtml(comment.getName())));
            else
                holder.authorName.setText(Html.fromHtml(comment.getName()));
            // The content is parsed as HTML, turned into plain text and trimmed, so neither markup
            // nor leading or trailing whitespace is shown.
            holder.commentContent.setText(Html.fromHtml(comment.getContent()).toString().trim());
            // The comment's date text is passed as the format argument of the dot string resource.
            holder.date.setText(holder.date.getResources().getString(R.string.dot, comment.getDateText()));

            // The role match ignores case. Any role other than these four leaves verify untouched
            // here.
            // A comment without an author leaves verify untouched, as for an unknown role.
            if (comment.getAuthor() != null) {
                if (comment.getAuthor().getRole().equalsIgnoreCase("author")) {
                    // The four branches differ only in the badge drawable and the listener class.
                    // Each listener opens the status popup with the texts for that role.
                    holder.verify.setVisibility(View.VISIBLE);
                    holder.verify.setImageResource(R.drawable.author_verify);
                    holder.verify.setOnClickListener(new AuthorVerifyListener(holder, comment));

                } else if (comment.getAuthor().getRole().equalsIgnoreCase("administrator")) {
                    holder.verify.setVisibility(View.VISIBLE);
                    holder.verify.setImageResource(R.drawable.admin_verify);
                    holder.verify.setOnClickListener(new AdminVerifyListener(holder, comment));
                } else if (comment.getAuthor().getRole().equalsIgnoreCase("moderator")) {
                    holder.verify.setVisibility(View.VISIBLE);
                    holder.verify.setImageResource(R.drawable.moderator_verify);
                    holder.verify.setOnClickListener(new ModeratorVerifyListener(holder, comment));
                } else if (comment.getAuthor().getRole().equalsIgnoreCase("contributor")) {
                    holder.verify.setVisibility(View.VISIBLE);
                    holder.verify.setImageResource(R.drawable.contributor_verify);
                    holder.verify.setOnClickListener(new ContributorVerifyListener(holder, comment));
                }
            }

            // bindComment runs after the shared fields are set, so anything it writes to these
            // views replaces the values set above.
            holder.bindComment();


            // The avatar is loaded only when the comment has an author. Glide loads it
            // asynchronously, applies CircleTransformation, and puts the result into author_image.
            if (comment.getAuthor() != null) {
                Glide.with(holder.itemView.getContext())
                        .load(comment.getAuthor().getAvatarUrl())
                        .transform(new CircleTransformation())
                        .into(holder.author_image);
            }

            return;
        }

        // Footer index example with 2 headers and 3 comments: position 5 becomes 5 - 3 - 2 =
        // footer 0.
        int pos = position - comments.size() - headerViews.size();
        View view = footerViews.get(pos);
        FrameHolder holder = (FrameHolder) viewHolder;
        holder.layout.removeAllViews();
        holder.layout.addView(view);
    }

    @Override
    public int getItemCount() {
        // The total is the plain sum of the three lists. With no headers or footers it equals the
        // number of comments.
        int headersCount = headerViews.size();
        int contentCount = comments.size();
        int footersCount = footerViews.size();

        return headersCount + contentCount + footersCount;
    }

    /**
     * Holder for header and footer rows. Its view must be a FrameLayout, which onCreateViewHolder
     * always supplies for these rows.
     */
    public static class FrameHolder extends RecyclerView.ViewHolder {
        public FrameLayout layout;

        public FrameHolder(@NonNull View view) {
            super(view);
            this.layout = (FrameLayout) view;
        }
    }
}
