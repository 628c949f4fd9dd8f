package com.zalritia.xiaocaomei.view.readview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Page view of the reader: it shows the adapter's view for the current page, starting at page 0.
 * A tap on the right half or a drag to the left turns to the next page; a tap on the left half or
 * a drag to the right turns to the previous one. The page follows the finger while it is down
 * (TRACKING), then slides out (ANIMATING) and the new page takes its place. There is no turn
 * before the first page or past the last one; the page slides back instead.
 */
public class BookLayout extends FrameLayout {
    private static final int TURN_DURATION = 300;

    private IAdapter adapter;
    private int index;
    private View currentView;
    private BookState state = BookState.READY;
    private Corner corner = Corner.None;
    private float downX;
    private final int touchSlop;

    public BookLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Shows the adapter's first page.
     */
    public void setPageAdapter(IAdapter adapter) {
        this.adapter = adapter;
        index = 0;
        showPage();
    }

    private void showPage() {
        removeAllViews();
        currentView = null;
        if (adapter != null && adapter.getCount() > 0) {
            currentView = adapter.getView(index);
            addView(currentView);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (currentView == null || state == BookState.ANIMATING) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                corner = cornerAt(event.getX(), event.getY());
                state = BookState.TRACKING;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == BookState.TRACKING) {
                    currentView.setTranslationX(event.getX() - downX);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (state == BookState.TRACKING) {
                    float dx = event.getX() - downX;
                    // A drag turns by its direction, a tap by the side it lands on.
                    boolean next = Math.abs(dx) > touchSlop ? dx < 0
                            : corner == Corner.RightTop || corner == Corner.RightBottom;
                    turnPage(next);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                currentView.setTranslationX(0);
                state = BookState.READY;
                corner = Corner.None;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private Corner cornerAt(float x, float y) {
        boolean left = x < getWidth() / 2f;
        if (y < getHeight() / 2f) {
            return left ? Corner.LeftTop : Corner.RightTop;
        }
        return left ? Corner.LeftBottom : Corner.RightBottom;
    }

    private void turnPage(final boolean next) {
        final int target = next ? index + 1 : index - 1;
        corner = Corner.None;
        if (target < 0 || target >= adapter.getCount()) {
            currentView.setTranslationX(0);
            state = BookState.READY;
            return;
        }
        state = BookState.ANIMATING;
        currentView.animate().translationX(next ? -getWidth() : getWidth()).setDuration(TURN_DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        index = target;
                        showPage();
                        state = BookState.READY;
                    }
                });
    }
}
