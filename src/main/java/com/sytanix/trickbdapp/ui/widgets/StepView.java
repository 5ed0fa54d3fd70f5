/*
 * Custom view that draws a row of labelled step circles and reports taps. setSteps and selectStep
 * change the state and redraw. onDraw splits the width into one equal cell per step, draws a
 * joining line, then draws each circle and its label. onTouchEvent maps the tap's x position to
 * the cell under it.
 */
package com.sytanix.trickbdapp.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's step bar: one numbered circle per step label, joined by a line. Steps before the
 * current one are drawn done; while progressActive every step is. A tap on a step goes to the
 * listener while the bar is active.
 */
public class StepView extends View {

    public interface StepListener {
        void onStepClick(int step);
    }

    public List<String> steps = new ArrayList<>();
    public int currentStep;
    public boolean progressActive;
    public boolean active = true;
    public StepListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Sets the label size to 11 sp, converted to pixels with the user's font scale.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setSteps(List<String> steps) {
        this.steps = steps;
        invalidate();
    }

    public void selectStep(int step, boolean animate) {
        // An out-of-range step leaves currentStep unchanged, but the view still redraws.
        if (step >= 0 && step < steps.size()) {
            currentStep = step;
        }
        invalidate();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setOnStepClickListener(StepListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = steps.size();
        if (count == 0) return;
        // Example: width 300, height 60 and three steps give a cell of 100, centers at 50, 150 and
        // 250, a radius of 12, and circles on y 20.
        float cell = getWidth() / (float) count, radius = getHeight() / 5f, cy = getHeight() / 3f;
        paint.setColor(Color.WHITE);
        // This width serves both the joining line and the outline of each step still to come.
        paint.setStrokeWidth(radius / 4);
        canvas.drawLine(cell / 2, cy, getWidth() - cell / 2, cy, paint);
        for (int i = 0; i < count; i++) {
            float cx = cell * i + cell / 2;
            boolean done = progressActive || i < currentStep;
            // Done steps are filled green, the current step is filled white, and later steps are
            // only outlined in white.
            paint.setStyle(done || i == currentStep ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(done ? Color.GREEN : Color.WHITE);
            canvas.drawCircle(cx, cy, radius, paint);
            // Style and color are reset before the label, because the same Paint just drew the
            // circle.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            // The label's baseline sits one descent above the bottom edge, so descenders stay
            // inside the view.
            canvas.drawText(steps.get(i), cx, getHeight() - paint.descent(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && active && listener != null && !steps.isEmpty()) {
            // Example: with width 300 and three steps, x 180 gives 180 / 100, which is step 1. The
            // clamp brings a release left of 0 or past the width back into range.
            int step = (int) (event.getX() / (getWidth() / (float) steps.size()));
            listener.onStepClick(Math.max(0, Math.min(steps.size() - 1, step)));
        }
        // The view always consumes events, ACTION_DOWN included, which is what lets the later
        // ACTION_UP reach it.
        return true;
    }
}
