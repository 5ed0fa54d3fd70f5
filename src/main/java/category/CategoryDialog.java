package category;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sytanix.trickbdapp.ui.dialogs.FragmnetWrapperDialog;

import app.ui.fragment.CategoryPostsFragment;

/**
 * One category's posts in a full-screen sheet. The arguments carry "catid" (read by the list) and
 * "cattitle" (the header).
 */
public class CategoryDialog extends FragmnetWrapperDialog {

    @Override
    public Fragment createContentFragment() {
        CategoryPostsFragment fragment = new CategoryPostsFragment();
        fragment.setArguments(getArguments());
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        header.titleView.setText(getArguments().getString("cattitle"));
    }
}
