package search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sytanix.trickbdapp.ui.dialogs.FragmnetWrapperDialog;

import app.ui.fragment.SearchResultFragment;

/**
 * The posts found for a search ("searchquery") in a full-screen sheet headed by the query.
 */
public class SearchDialogFragment extends FragmnetWrapperDialog {

    @Override
    public Fragment createContentFragment() {
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(getArguments());
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        header.titleView.setText(requireArguments().getString("searchquery"));
    }
}
