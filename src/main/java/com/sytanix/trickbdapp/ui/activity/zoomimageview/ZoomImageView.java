/*
 * Full-screen activity that pages through a list of image strings, opens on a chosen one and
 * closes on a single tap. It reads the list and start index from its launching Intent. It hands
 * both to an ImagePagerAdapter and passes itself as the tap listener, so taps can reach
 * onSingleTapConfirmed.
 */
package com.sytanix.trickbdapp.ui.activity.zoomimageview;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sytanix.trickbdapp.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.util.ArrayList;

import imagepager.ImagePagerAdapter;


public class ZoomImageView extends Activity implements ImageViewTouch.OnImageViewTouchSingleTapListener{



    public ViewPager pager;
    public int imagePosition;
    public ArrayList<String> imageList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zoom_image_view);


        // On API 21 and above the content is laid out behind the status bar, and the layout stays
        // stable when system bars change.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        getIntent().getStringExtra("url_key");
        // Precondition: the Intent carries "imagelist" with more than imgpos entries. imgpos
        // defaults to 0 when absent, and the log call below reads that entry.
        imageList = (ArrayList<String>) getIntent().getSerializableExtra("imagelist");
        imagePosition = getIntent().getIntExtra("imgpos",0);
        Log.d("imagelist",imageList.get(imagePosition));
        pager = (ViewPager)findViewById(R.id.pager);
        ImagePagerAdapter imagePagerAdapter =new ImagePagerAdapter(this,imageList,this);

        pager.setAdapter(imagePagerAdapter);
        // The start page is chosen after setAdapter, because before that the pager has no pages to
        // select.
        pager.setCurrentItem(imagePosition);
    }

    // A single tap on an image closes the viewer.
    @Override
    public void onSingleTapConfirmed() {
        finish();
    }

}
