/*
 * Stand-in for the SlidingMenu library (not served): a view that holds the screen's content
 * above a menu behind it. toggle() slides the content aside, by the width less the behind offset,
 * to uncover the menu on the mode's side; showContent() slides it back. No swipe opens the menu
 * (the app only uses TOUCHMODE_NONE).
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int TOUCHMODE_NONE = 2;

    private final FrameLayout behind;
    private final FrameLayout above;
    private int mode = LEFT;
    private int behindOffset;
    private float behindScrollScale;
    private float fadeDegree;
    private int shadowWidth;
    private Drawable shadowDrawable;
    private boolean menuShowing;
    private float openFraction;
    private ValueAnimator animator;

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context);
        above = new FrameLayout(context);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        apply(0);
    }

    public void setContent(View view) {
        above.removeAllViews();
        above.addView(view);
    }

    public void setMenu(View view) {
        behind.removeAllViews();
        behind.addView(view);
    }

    public void setMode(int mode) {
        this.mode = mode;
        layoutBehind();
    }

    /** The only touch mode the app uses is TOUCHMODE_NONE: the menu opens through toggle() alone. */
    public void setTouchModeAbove(int touchMode) {
    }

    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
        layoutBehind();
    }

    public void setBehindScrollScale(float scale) {
        behindScrollScale = scale;
        apply(openFraction);
    }

    public void setFadeDegree(float degree) {
        fadeDegree = degree;
        apply(openFraction);
    }

    public void setShadowWidthRes(int resId) {
        shadowWidth = getResources().getDimensionPixelSize(resId);
        invalidate();
    }

    public void setShadowDrawable(Drawable drawable) {
        shadowDrawable = drawable;
        invalidate();
    }

    public void toggle() {
        slideTo(!menuShowing);
    }

    public void showContent() {
        slideTo(false);
    }

    private void slideTo(boolean open) {
        menuShowing = open;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(openFraction, open ? 1f : 0f);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                apply((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /** The menu takes the whole width less the behind offset, on the mode's side. */
    private void layoutBehind() {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                mode == RIGHT ? Gravity.RIGHT : Gravity.LEFT);
        if (mode == RIGHT) {
            lp.leftMargin = behindOffset;
        } else {
            lp.rightMargin = behindOffset;
        }
        behind.setLayoutParams(lp);
        apply(openFraction);
    }

    /** Places both views for a menu that is open by the given fraction (0 closed, 1 open). */
    private void apply(float fraction) {
        openFraction = fraction;
        float menuWidth = Math.max(0, getWidth() - behindOffset);
        float direction = mode == RIGHT ? -1 : 1;
        above.setTranslationX(direction * fraction * menuWidth);
        behind.setTranslationX(-direction * (1 - fraction) * menuWidth * behindScrollScale);
        behind.setAlpha(1 - fadeDegree * (1 - fraction));
        behind.setVisibility(fraction > 0 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        apply(openFraction);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shadowDrawable != null && openFraction > 0) {
            int edge = (int) (mode == RIGHT ? above.getRight() + above.getTranslationX()
                    : above.getLeft() + above.getTranslationX());
            int left = mode == RIGHT ? edge : edge - shadowWidth;
            shadowDrawable.setBounds(left, 0, left + shadowWidth, getHeight());
            shadowDrawable.draw(canvas);
        }
    }
}
