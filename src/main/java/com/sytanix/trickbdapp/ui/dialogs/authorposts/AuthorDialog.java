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
import androidx.fragment.app.c0_2;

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

import app.ui.author.AdminBadgeClickListener;
import app.ui.author.AuthorDialogShowListener;
import app.ui.author.ModeratorBadgeClickListener;
import app.ui.author.ModeratorNameClickListener;
import app.ui.authorposts.AuthorPostsFragment;
import app.ui.verify.AuthorBadgeClickListener;

import app.callbacks2.MenuAndDataHandler;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import app.author.AuthorViewModel;

import app.notify.VerificationHelper;

import app.util.Strings;

/**
 * Bottom-sheet fragment that shows one author's name, description, role badge and posts. It
 * expects a serializable Author under the key "author" in its bundle.
 */
public class AuthorDialog
        extends BottomSheetDialogFragment
        implements HasAndroidInjector, View.OnClickListener {


    @BindView
    public ImageView authorImage;
    @BindView
    public TextView name;
    @BindView
    public ImageView verify;
    @BindView
    public TextView status;
    public DispatchingAndroidInjector<Object> childInjector;

    @BindView
    public AppBarLayout appbar;

    @BindView
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView
    public TextView collapsingtitle;
    @BindView
    public Toolbar toolbar;
    public Unbinder unbinder;
    public VerificationHelper navigator;
    public AuthorViewModel presenter;

    public Author errdetails;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        X0().setOnShowListener(AuthorDialogShowListener.INSTANCE);


        View view = inflater.inflate(R.layout.author_dialog, container, false);
        // The bound fields stay null until this call, so every view access below must come after
        // it. The Unbinder is kept so that m0 can release the views.
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = this.h;
        if (bundle != null) {
            // The stored value must be an Author, or the cast throws ClassCastException.
            errdetails = (Author) bundle.getSerializable("author");
        } else {
            b1();
        }
        toolbar.n(R.menu.postview);
        ((AppCompatActivity) E0()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(V().getDrawable(R.drawable.back_single_post));
        toolbar.setNavigationOnClickListener(new ContributorVerifyClickListener(this));

        // The slug, not the display name, titles both the collapsing and the plain toolbar.
        collapsingToolbar.setTitle(errdetails.getSlug());
        toolbar.setTitle(errdetails.getSlug());
        c0_2 fragmentManager = A();
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
        // The posts list goes into R.id.container and receives no arguments here.
        fragmentTransaction.g(R.id.container, new AuthorPostsFragment());
        fragmentTransaction.c();
        // The subscription is added to the presenter's disposables. Its result reaches this view
        // through presenter.authorPicture, observed below, and errors go to ErrorIgnoringConsumer.
        presenter.disposables.b(presenter.dataManager.getauthorpictureurl(errdetails.getId())
                .h(presenter.schedulers.io())
                .e(presenter.schedulers.ui())
                .subscribe(new ObserverAdapter(presenter), ErrorIgnoringConsumer.INSTANCE, o9.a_2.b, o9.a_2.c));
        presenter.authorPicture.observe(this, new MenuAndDataHandler(this));

        name.setText(errdetails.getName());
        status.setText(errdetails.getDescription());


        // Role names match ignoring case, and a null role throws NullPointerException. For any
        // role other than these four, verify keeps its layout visibility, and name and verify get
        // no click handlers.
        if (errdetails.getRole().equalsIgnoreCase("author")) {
            verify.setVisibility(View.VISIBLE);
            verify.setImageResource(R.drawable.author_verify);
            name.setOnClickListener(new PostActionClickListener(this));
            verify.setOnClickListener(new AuthorBadgeClickListener(this));
        } else if (errdetails.getRole().equalsIgnoreCase("administrator")) {
            verify.setVisibility(View.VISIBLE);
            verify.setImageResource(R.drawable.admin_verify);
            name.setOnClickListener(new UnderlineAdminVerifyClickListener(this));
            verify.setOnClickListener(new AdminBadgeClickListener(this));
        }
        else if (errdetails.getRole().equalsIgnoreCase("moderator")) {
            verify.setVisibility(View.VISIBLE);
            verify.setImageResource(R.drawable.moderator_verify);
            name.setOnClickListener(new ModeratorNameClickListener(this));
            verify.setOnClickListener(new ModeratorBadgeClickListener(this));
        }
        else if (errdetails.getRole().equalsIgnoreCase("contributor")) {
            verify.setVisibility(View.VISIBLE);
            verify.setImageResource(R.drawable.contributor_verify);
            name.setOnClickListener(new CommentClickListener(this));
            verify.setOnClickListener(new CommentClickHandler2(this));
        }

        return view;
    }

    @Override
    public void v0() {
        super.v0();
        // The window animation is set only when h0 and its window both exist.
        Dialog dialog = h0;
        if (dialog != null && dialog.getWindow() != null) {
            h0.getWindow().setWindowAnimations(R.style.FullScreenDialogStyle);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that presenter and childInjector are set before
        // any later lifecycle call reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }


    @Override
    public void l0() {
        F = true;
    }


    @Override
    public void i0(Bundle savedInstanceState) {
        super.i0(savedInstanceState);
        M0(true);
        // Style 0 with FullScreenDialogStyle as the theme; the same style also supplies the window
        // animations in v0.
        setStyle(0, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // The menu is cleared first so that only R.menu.author items remain, whatever was inflated
        // into it before.
        menu.clear();
        inflater.inflate(R.menu.author, menu);

    }

    @Override
    public boolean q0(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.report_author) {
            // The subject carries the author id, and the body carries the author name plus a
            // prompt for the reason.
            String errortitle = "Report user: " + errdetails.getId();

            String errortitle2 = Strings.concat("Profile: https://articles.example/author/" + errdetails.getName(), "\n" + "Detailed issue: (Why you want to report this user? ) \n");

            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@articles.example"));
            // This replaces the constructor's URI with a bare "mailto:". The recipient travels in
            // EXTRA_EMAIL instead.
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@articles.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, errortitle);
            intent.putExtra(Intent.EXTRA_TEXT, errortitle2);
            // startActivity throws ActivityNotFoundException when no installed app handles
            // ACTION_SENDTO.
            startActivity(intent);
        }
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
    public void m0() {
        // Views are released before super. Calling unbind again without a new bind throws
        // IllegalStateException.
        unbinder.unbind();
        super.m0();
    }

    @Override
    public void n0() {

        super.n0();
    }

    @Override
    public void onClick(View v) {
        // Only a view with id R.id.close leads to b1(); clicks from any other view do nothing.
        if (v.getId() == R.id.close)
            b1();
    }
}
