/*
 * Stateless dialog listener that only dismisses the dialog. It holds no fields, so the single
 * shared INSTANCE can serve every dialog.
 */
package app.post;

import android.content.DialogInterface;

import com.sytanix.trickbdapp.ui.activity.post.PostActivity;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
        public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            int i2 = PostActivity.STEP_WRITE;
            dialogInterface.dismiss();
        }
    }
