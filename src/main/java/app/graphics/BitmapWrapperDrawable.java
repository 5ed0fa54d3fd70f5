/*
 * Wraps a bitmap as a drawable whose intrinsic and minimum size are the bitmap's pixel size,
 * captured once at construction. It draws through one paint, so alpha and color filter changes
 * apply from the next draw.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class BitmapWrapperDrawable extends Drawable {
	  
	public Bitmap bitmap;
	
	public Paint paint;
	
	public int intrinsicHeight;
	public int intrinsicWidth;
	
	/**
	 * The bitmap must be non-null here, because its width and height are read at once.
	 */
	public BitmapWrapperDrawable(Bitmap bitmap) {
		this.bitmap = bitmap;
		intrinsicWidth = bitmap.getWidth();
		intrinsicHeight = bitmap.getHeight();
		
		paint = new Paint();
		paint.setDither(true);
		paint.setFilterBitmap(true);
	}
	
	
	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}
	
	
	@Override
	public void draw(Canvas canvas) {
		  if ((bitmap == null) || bitmap.isRecycled()) {
			return;
		  }
		  Rect r = getBounds();
		  // Non-empty bounds stretch the whole bitmap to fill them. Empty bounds draw it unscaled
		  // at the canvas origin.
		  if (!r.isEmpty()) {
			canvas.drawBitmap(bitmap, null, r, paint);
		  } else {
			canvas.drawBitmap(bitmap, 0, 0, paint);
		  }
	}
	
	
	@Override
	public int getOpacity() {
		  return PixelFormat.TRANSLUCENT;
	}


	@Override
	public int getIntrinsicWidth() {
	    return intrinsicWidth;
	}


	@Override
	public int getIntrinsicHeight() {
	    return intrinsicHeight;
	}
	
	@Override
	public int getMinimumWidth() {
	   return intrinsicWidth;
	}

	@Override
	public int getMinimumHeight() {
	   return intrinsicHeight;
	}
	
	@Override
	public void setAlpha(int alpha) {
	  paint.setAlpha(alpha);
	}
}
