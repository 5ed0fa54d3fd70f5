/*
 * getLayoutId names the layout, and setupClickListeners wires the views and fills in the rate
 * text. The "ratetext" remote string is used as a format pattern whose argument is a two-char
 * surrogate pair, because the code point is above U+FFFF. onClick lets the superclass see every
 * click first, then acts on the three rating ids.
 */
package com.sytanix.trickbdapp.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.sytanix.trickbdapp.R;

/**
 * Rate prompt. Each of the three buttons reports to listener and then dismisses the dialog.
 */
public class  RateUs extends BaseNormalDialog{

    @BindView(R.id.header)
    public LinearLayout header;

    @BindView(R.id.ratetext)
    public TextView ratetext;

    @BindView(R.id.later)
    public Button later;

    @BindView(R.id.now)
    public Button now;

    @BindView(R.id.alreadyrated)
    public Button alreadyrated;

    /**
     * Supplies the "ratetext" format string, so it must be set before setupClickListeners runs.
     */
    public FirebaseRemoteConfig resourceStrings;

    @BindView(R.id.content)
    public LinearLayout content;

    @Override
    public void setupClickListeners() {
      // Every listener set here is this dialog, so all of these clicks arrive in onClick below.
      close.setOnClickListener(this);

      // youtube and sytanix may be absent, so they get a listener only when bound.
      if(youtube!= null) youtube.setOnClickListener(this);
      if(sytanix != null) sytanix.setOnClickListener(this);

        // U+1F496 sparkling heart emoji
        ratetext.setText(String.format(resourceStrings.getString("ratetext"),new String(Character.toChars(128150))));

        now.setOnClickListener(this);
        alreadyrated.setOnClickListener(this);
        later.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.rate_us;
    }

    @Override
    public void onClick(View v) {
        // The superclass handles the click first; the switch below reacts only to the later, now
        // and alreadyrated ids.
        super.onClick(v);
        switch (v.getId()){
            case R.id.later:
                // Each branch calls the listener before dismiss, so the callback runs while the
                // dialog is still attached.
                listener.onRateLater();
                dismiss();

                break;
            case R.id.now:
                listener.onRateNow();
                dismiss();

                break;

            case R.id.alreadyrated:
                listener.onAlreadyRated();
                dismiss();
                break;

        }
    }
}
