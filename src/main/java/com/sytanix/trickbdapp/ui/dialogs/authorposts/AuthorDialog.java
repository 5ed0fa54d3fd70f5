/*
 * Shows an author's profile as a full-screen bottom sheet whose name, description, titles and role
 * badge come from an Author passed as the serializable "author" argument, while a child
 * AuthorPostsFragment fills the container. Injection in onAttach has to come before onCreateView,
 * because onCreateView uses the injected presenter. It asks the presenter for the author's picture
 * URL on the io scheduler, delivers the result on the ui scheduler, and observes
 * presenter.authorPicture. Views bound in onCreateView are released in onDestroyView. The options
 * menu has a report item that opens an email composer filled in with the author's id and name.
 */
package com.sytanix.trickbdapp.ui.dialogs.authorposts;

import app.ui.adapters.CommentClickHandler2;
import app.ui.adapters.CommentClickListener;
import app.ui.adapters.PostActionClickListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.post.ObserverAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.clicklisteners.ContributorVerifyClickListener;
import app.ui.clicklisteners.UnderlineAdminVerifyClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.singlepost.Author;

import app.post2.ErrorIgnoringConsumer;

import app.badges.ModeratorBadgeClickListener;
import listeners.BottomSheetShowListener;
import app.ui.authorposts.AuthorPostsFragment;

import app.callbacks2.MenuAndDataHandler;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import app.author.AuthorViewModel;

import app.notify.VerificationHelper;

import io.reactivex.internal.functions.Functions;

public class AuthorDialog
        extends BottomSheetDialogFragment
        implements HasAndroidInjector, View.OnClickListener {


    @BindView(R.id.author_image)
    public ImageView authorImage;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.verify)
    public ImageView verify;
    @BindView(R.id.status)
    public TextView status;
    /**
     * Returned by androidInjector(), so fragments hosted inside this dialog that ask for injection
     * are served from it.
     */
    public DispatchingAndroidInjector<Object> childInjector;

    @BindView(R.id.appbar)
    public AppBarLayout appbar;

    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.collapsingtitle)
    public TextView collapsingtitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public Unbinder unbinder;
    public VerificationHelper navigator;
    /**
     * Holds the disposables, data manager, schedulers and authorPicture LiveData that onCreateView
     * uses, so it must be injected before that method runs.
     */
    public AuthorViewModel presenter;

    /**
     * The author being shown. It stays null when no arguments were given, and in that case
     * onCreateView returns before using it.
     */
    public Author errdetails;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // requireDialog throws if the fragment has no dialog at this point, so this relies on the
        // dialog being created before the view.
        requireDialog().setOnShowListener(BottomSheetShowListener.INSTANCE);


        View view = inflater.inflate(R.layout.author_dialog, container, false);
        // The bound fields stay null until this call, so every view access below must come after
        // it. The Unbinder is kept so that onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // Without arguments there is no author to show, so the sheet dismisses itself and returns
        // the bare inflated view, skipping all setup below.
        if (bundle != null) {
            errdetails = (Author) bundle.getSerializable("author");
        } else {
            dismiss();
            return view;
        }
        toolbar.inflateMenu(R.menu.postview);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back_single_post));
        toolbar.setNavigationOnClickListener(new ContributorVerifyClickListener(this));

        collapsingToolbar.setTitle(errdetails.getSlug());
        toolbar.setTitle(errdetails.getSlug());
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in R.id.container before adding the new one, and
        // commit schedules the change instead of running it at once.
        fragmentTransaction.replace(R.id.container, new AuthorPostsFragment());
        fragmentTransaction.commit();
        // The subscription goes into presenter.disposables, which holds it for disposal. Results
        // go to an ObserverAdapter over the presenter, errors go to ErrorIgnoringConsumer, and the
        // completion and subscription callbacks are RxJava no-ops.
        presenter.disposables.add(presenter.dataManager.getauthorpictureurl(errdetails.getId())
                .subscribeOn(presenter.schedulers.io())
                .observeOn(presenter.schedulers.ui())
                .subscribe(new ObserverAdapter(presenter), ErrorIgnoringConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        // Uses this fragment as the lifecycle owner, so picture updates stop once it is destroyed.
        presenter.authorPicture.observe(this, new MenuAndDataHandler(this));

        name.setText(errdetails.getName());
        status.setText(errdetails.getDescription());


        // Four roles are matched case-insensitively, and each one shows its own badge and gives
        // the name and badge a role-specific click listener. Any other role leaves the badge at
        // its layout visibility with no listeners. A null role throws here.
        if (errdetails.getRole().equalsIgnoreCase("author")) {
            verify.setVisibility(View.VISIBLE);
            verify.setImageResource(R.drawable.author_verify);
            name.setOnClickListener(new PostActionClickListener(this));
            verify.setOnClickListener(new PostActionClickListener(this));
        } else if (errdetails.getRole().equalsIgnoreCase("administrator")) {
            verify.setVisibility(View.VISIBLE);
            verify.setImageResource(R.drawable.admin_verify);
            name.setOnClickListener(new UnderlineAdminVerifyClickListener(this));
            verify.setOnClickListener(new UnderlineAdminVerifyClickListener(this));
        }
        else if (errdetails.getRole().equalsIgnoreCase("moderator")) {
            verify.setVisibility(View.VISIBLE);
            verify.setImageResource(R.drawable.moderator_verify);
            name.setOnClickListener(new ModeratorBadgeClickListener(this));
            verify.setOnClickListener(new ModeratorBadgeClickListener(this));
        }
        else if (errdetails.getRole().equalsIgnoreCase("contributor")) {
            verify.setVisibility(View.VISIBLE);
            verify.setImageResource(R.drawable.contributor_verify);
            // Unlike the other roles, contributor gives the name and the badge different listener
            // classes.
            name.setOnClickListener(new CommentClickListener(this));
            verify.setOnClickListener(new CommentClickHandler2(this));
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window animation is set only when the dialog and its window both exist.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.FullScreenDialogStyle);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach means presenter and childInjector are set before
        // onCreate and onCreateView.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
        // Style 0 with FullScreenDialogStyle as the theme; the same style also supplies the window
        // animations in onStart.
        setStyle(0, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Clearing first removes items already in the menu, so only the author menu remains.
        menu.clear();
        inflater.inflate(R.menu.author, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.report_author) {
            // The subject carries the author id; the body carries a profile reference built from
            // the author's name, followed by a prompt asking for the reason.
            String errortitle = "Report user: " + errdetails.getId();

            String errortitle2 = "Profile: https://articles.example/author/" + errdetails.getName() + "\n" + "Detailed issue: (Why you want to report this user? ) \n";

            // ACTION_SENDTO with a mailto: URI limits the handlers to email apps. setData then
            // swaps in a bare mailto:, so the recipient comes only from EXTRA_EMAIL.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@articles.example"));
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@articles.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, errortitle);
            intent.putExtra(Intent.EXTRA_TEXT, errortitle2);
            startActivity(intent);
        }
        // Returns false for every item, including the report item, so normal menu processing
        // continues after this method.
        return false;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return childInjector;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }



    @Override
    public void onDestroyView() {
        // unbind throws if called twice, so this depends on onDestroyView running once for each
        // view created.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // Only a view with id R.id.close leads to dismiss(); clicks from any other view do nothing.
        if (v.getId() == R.id.close)
            dismiss();
    }
}
