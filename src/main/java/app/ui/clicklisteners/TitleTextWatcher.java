package app.ui.clicklisteners;

import android.text.Editable;
import android.text.TextWatcher;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;

/**
 * Title changes follow the editor's own text callback: a title over minLength characters with a
 * body over maxLength bytes readies the next step, anything less takes it back.
 */
public final class TitleTextWatcher implements TextWatcher {
    public final WritePostFragment writePostFragment;

    public TitleTextWatcher(WritePostFragment writePostFragment) {
        this.writePostFragment = writePostFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String html = writePostFragment.editor.getHtml();
        if (html != null && html.getBytes().length > writePostFragment.maxLength
                && s.length() > writePostFragment.minLength) {
            writePostFragment.publish();
            writePostFragment.checkContentChanged();
        } else {
            writePostFragment.saveDraft();
        }
    }
}
