/*
 * Wraps a context with UI and environment helpers: alert dialogs, a storage permission check, an
 * installed package version test, swapping static Typeface fields, elapsed time text, anchored
 * status popups and a hide animation. In hideViews the first view's animation ends in
 * FadeInListener, whose return animation ends in VisibleOnEndListener. The popups inflate from the
 * anchor's context, while the other methods use the stored one.
 */
package app.notify;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.FontRes;
import androidx.appcompat.app.AlertDialog.Builder;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

import fonts.FontLoader;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class VerificationHelper {
	
	  public Context context;
	  

	  public VerificationHelper(Context context) {
	    this.context = context;
	  }
	  
	
	  /**
	   * Returns the builder without showing it, so the caller can add settings before calling
	   * show.
	   */
	  public Builder buildDialog(Activity activity, int icon, String title, String message, String positive, String negative, String neutral) {
		Builder builder = new Builder(activity);
		builder.setIcon(icon);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(positive, NoOpDialogListener.INSTANCE);
		builder.setNegativeButton(negative, NoOpDialogListener.INSTANCE);
		builder.setNeutralButton(null, NoOpDialogListener.INSTANCE);
		return builder;
	  }
	  
	
	  /**
	   * On API 23 and up, when the permission is missing, it asks the upload dialog to request it
	   * with code 102 and returns false. The caller must then handle that dialog's permission
	   * result for this code. Below API 23 it returns true.
	   */
	  public boolean checkStoragePermission(UploadMediaDialog mediaDialog) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (context.checkSelfPermission(
					Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				Log.e("Permission error", "You have asked for permission");
				 mediaDialog.requestPermissions(
				new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
				return false;
			} else {
				Log.e("Permission error", "You have permission");
				return true;
			}
		} else {
			Log.e("Permission error", "You already have the permission");
			return true;
		}
	  }
	  
	
	  public boolean isPlayServicesUpToDate() {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					"com.google.android.gms", 0);
			// From API 28 the long version code is read and older versions use the int field. A
			// missing package falls through to false.
			return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode) >= 11_000_000;
		} catch (PackageManager.NameNotFoundException ex) {
			ex.printStackTrace();
		}
		return false;
	  }
	  
	  
	  // Replaces a static Typeface field (e.g. DEFAULT, SERIF) by reflection with the given font.
	  public void overrideTypefaceField(String fieldName, @FontRes int fontResId) {
		// A font id of View.NO_ID selects Typeface.DEFAULT and loads no font.
		Typeface typeface = (fontResId != View.NO_ID ? FontLoader.loadFont(context, fontResId) :
				Typeface.DEFAULT);
		try {
			  Field field = Typeface.class.getDeclaredField(fieldName);
			  // Reflection writes the static field whether or not it is public. Failures are only
			  // printed and leave the field unchanged.
			  field.setAccessible(true);
			  field.set(null, typeface);
		  } catch (NoSuchFieldException ex) {
			  ex.printStackTrace();
		  } catch (IllegalAccessException ex) {
			  ex.printStackTrace();
		  }
	  }  
	  
	
	  /**
	   * Picks the largest unit that still fits, truncating each count. For example, 5,400,000 ms
	   * is 90 minutes, which is not below 60, so hours = 1 gives "1 hour". No "ago" suffix is
	   * added. Any exception, such as a null date, yields "No time found".
	   */
	  public static String timeAgo(Date startDate) {
		  try {
			  Date now = new Date();
			  long seconds = TimeUnit.MILLISECONDS.toSeconds(now.getTime() - startDate.getTime());
			  long minutes = TimeUnit.MILLISECONDS.toMinutes(now.getTime() - startDate.getTime());
			  long hours = TimeUnit.MILLISECONDS.toHours(now.getTime() - startDate.getTime());
			  long days = TimeUnit.MILLISECONDS.toDays(now.getTime() - startDate.getTime());
			  if (seconds < 60) {
				  return seconds == 1 ? seconds + " second" : seconds + " seconds";
			  } else if (minutes < 60) {
				  return minutes == 1 ? minutes + " minute" : minutes + " minutes";
			  } else if (hours < 24) {
				  return hours == 1 ? hours + " hour" : hours + " hours";
			  } else {
				  return days == 1 ? days + " day" : days + " days";
			  }
		  } catch (Exception ex) { return "No time found";}
	  }
	  
	  
	  /**
	   * Shows a focusable popup below the anchor. The details resource is formatted with the name.
	   * The empty background with outside touch lets a tap outside dismiss it.
	   */
	  public void showStatusPopup(View anchor, int icon, int text, int details, String name) {
		LayoutInflater inflater = LayoutInflater.from(anchor.getContext());
		View view = inflater.inflate(R.layout.verification_popup, null);
		
		View arrow = view.findViewById(R.id.arrow);
		ImageView badge = view.findViewById(R.id.badge);
		TextView status = view.findViewById(R.id.status);
		TextView description = view.findViewById(R.id.details);
		
		badge.setImageResource(icon);
		status.setText(text);
		description.setText(context.getString(details, name));
		
		Rect anchorBounds = new Rect();
		anchor.getGlobalVisibleRect(anchorBounds);
		// Places the arrow 15 px left of the anchor's on-screen left edge.
		arrow.setX(anchorBounds.left - 15);
		
		PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAsDropDown(anchor, 0, 0);
	  }


	/**
	 * Same layout and placement as showStatusPopup, but it takes plain strings and fills the name
	 * in with String.format.
	 */
	public void showFormattedStatusPopup(View anchor, int icon, String text, String details, String name) {
		LayoutInflater inflater = LayoutInflater.from(anchor.getContext());
		View view = inflater.inflate(R.layout.verification_popup, null);

		View arrow = view.findViewById(R.id.arrow);
		ImageView badge = view.findViewById(R.id.badge);
		TextView status = view.findViewById(R.id.status);
		TextView description = view.findViewById(R.id.details);

		badge.setImageResource(icon);
		status.setText(text);
		description.setText(String.format(details, name));

		Rect anchorBounds = new Rect();
		anchor.getGlobalVisibleRect(anchorBounds);
		arrow.setX(anchorBounds.left - 15);

		PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAsDropDown(anchor, 0, 0);
	}
	  
	 
	  // Slides the first view down and back in; the others slide down, fade out and are hidden.
	  public void hideViews(View... views) {
		  // Only the first view's listener chains the return animation. At least one view must be
		  // passed, or views[0] throws.
		  views[0].animate().translationY(views[0].getHeight()).setDuration(300).setListener(new FadeInListener(this, views));
		  for (int position = 1; position < views.length;  position++) {
			  // The loop index is copied so the anonymous listener can capture it and set that
			  // same view GONE when its fade ends.
			  int index = position;
			  views[index].animate()
				.translationY(views[index].getHeight())
				.alpha(0.0f)
				.setDuration(300)
				.setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				  super.onAnimationEnd(animation);
				  views[index].setVisibility(View.GONE);
			  }
			  });
		  }
	  }

	  
	 
	  /**
	   * Counts whole minutes, truncated.
	   */
	  public long minutesSince(Date from) {
		  Date now = new Date();
		  return TimeUnit.MILLISECONDS.toMinutes(now.getTime() - from.getTime());
	  }
}
