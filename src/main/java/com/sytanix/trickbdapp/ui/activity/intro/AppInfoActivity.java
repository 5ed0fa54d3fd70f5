/*
 * Runs a first-launch intro of three layout pages in a ViewPager, with a row of dots and skip and
 * next buttons. onCreate first checks preferences, and if the intro has already been seen it
 * starts HomeActivity through launchHome. Otherwise it wires up the pager, the IntroPagerAdapter
 * and pageChangeListener. Each page change redraws the dots through updateDots and switches the
 * next button's text and the skip button's visibility. launchHome clears the first-launch flag, so
 * the intro is shown only until it is left once. preferences is used in onCreate without a null
 * check and must be set first.
 */
package com.sytanix.trickbdapp.ui.activity.intro;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;

import app.base.BaseActivity;
import app.callbacks2.ViewClickListener;
import app.data.DataManager;
import ui.listeners.ClickDispatcher;

import androidx.viewpager.widget.PagerAdapter;

public class AppInfoActivity extends BaseActivity {

	public ViewPager viewPager;
	public LinearLayout dotsLayout;
	public Button skipButton, nextButton;

	public int[] layouts;
	public static final int FIRST_INDEX = 0;
	public DataManager preferences;


	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before content is set, which is why this comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.app_info_screen);
		if(!preferences.isFirstTimeLaunch()){
			launchHome();
			finish();
		}

		if (Build.VERSION.SDK_INT >= 21) {
			View decorView = getWindow().getDecorView();
			decorView.setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE //lay out behind the status bar
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}


		setContentView(R.layout.app_info_screen);
		viewPager = findViewById(R.id.view_pager);
		dotsLayout = findViewById(R.id.layoutDots);
		skipButton = findViewById(R.id.btn_skip);
		nextButton = findViewById(R.id.btn_next);

 	 	/** set layouts **/
		layouts = new int[] {
				R.layout.app_info_1,
				R.layout.app_info_2,
				R.layout.app_info_3
		};

		/** add some dots or indicator to Dots Layout **/
		updateDots(FIRST_INDEX);


		/** making notification bar transparent **/
		if (Build.VERSION.SDK_INT >= 21) {
			// setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so
			// the flag is added first.
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		}


		// The inner adapter reads the activity's layouts array, so that array must be filled
		// before the adapter is attached.
		IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter();

		/** adding the intro pager adapter to view pager **/
		viewPager.setAdapter(introPagerAdapter);

		/** adding an listener so activity can be notified about events **/
		viewPager.addOnPageChangeListener(pageChangeListener);

		/*** adding skip button listener **/
		skipButton.setOnClickListener(new ViewClickListener(this));

		/*** adding next button listener **/
		nextButton.setOnClickListener(new ClickDispatcher(this));
	}

	   /**
	    * Each page is a plain inflated view that is also its own key object. So isViewFromObject compares by
	    * identity, and destroyItem removes that same view.
	    */
	   public class IntroPagerAdapter extends PagerAdapter {

		public IntroPagerAdapter() {}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {

			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			// position runs from 0 to layouts.length - 1, matching the count that getCount reports.
			final View view = layoutInflater.inflate(layouts[position], container, false);
			// The page must be added to the container here; returning the same view makes it the
			// key that isViewFromObject and destroyItem get back.
			container.addView(view);
			return view;
		}

		@Override
		public int getCount() {

			// Three pages with the current array, with positions 0 to 2.
			return layouts.length;
		}


		@Override
		public boolean isViewFromObject(View view, Object obj) {

			return view == obj;
		}


		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {

			// object is the view that instantiateItem returned for this position.
			View view = (View) object;
			container.removeView(view);
		}
	}

	/**
	 * Rebuilds every dot on each call. Color is picked by page index, not by dot index. Example:
	 * for index 1, all three dots get inactive[1] and dot 1 is then set to active[1]. Both color
	 * arrays therefore need at least layouts.length entries.
	 */
	public final void updateDots(int currentViewPagerIndex) {

		int pageNumber = layouts.length;

		final TextView[] dotViews = new TextView[pageNumber];
		int[] colorsActiveDots = getResources().getIntArray(R.array.array_dot_active);
		int[] colorsInactiveDots = getResources().getIntArray(R.array.array_dot_inactive);

		dotsLayout.removeAllViews();
		for (int i = 0; i < dotViews.length; i++) {

			dotViews[i] = new TextView(this);
			// Html.fromHtml turns the entity into its character, so each dot is a large text
			// glyph.
			dotViews[i].setText(Html.fromHtml("&#8226;"));
			dotViews[i].setTextSize(35);
			dotViews[i].setTextColor(colorsInactiveDots[currentViewPagerIndex]);
			dotsLayout.addView(dotViews[i]);
		}

		// With no layouts the array is empty, and indexing it would throw.
		if (dotViews.length > 0) {

			dotViews[currentViewPagerIndex].setTextColor(colorsActiveDots[currentViewPagerIndex]);
		}
	}

	public final void launchHome() {
		// The flag is cleared before leaving, so the next start skips the intro; putExtras copies
		// this activity's intent extras onto the new intent.
		preferences.setFirstTimeLaunch(false);
		startActivity(new Intent(AppInfoActivity.this, HomeActivity.class).putExtras(getIntent()));
		finish();
	}

	/**
	 * Created with the activity and registered in onCreate; only onPageSelected does any work.
	 */
	public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {

			updateDots(position);
			// With three layouts this is position 2.
			if (position == layouts.length - 1) {

				/** last page: show the start text and hide skip **/
				nextButton.setText(getString(R.string.start));
				skipButton.setVisibility(View.GONE);

			} else {

				/** still pages are left **/
				nextButton.setText(getString(R.string.next));
				skipButton.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	};
}
