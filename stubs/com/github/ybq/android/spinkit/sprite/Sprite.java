/*
 * Stand-in for the SpinKit loading indicator library (not served): an animated drawable of dots in
 * a row or on a ring; each dot swells in turn and shrinks again, once round every 1.2 seconds
 * while it runs.
 */
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class Sprite extends Drawable implements Animatable, Runnable {

    private static final long CYCLE_MS = 1200;
    private static final long FRAME_MS = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dots;
    private final boolean ring;
    private boolean running;
    private long startTime;

    public Sprite(int dots, boolean ring) {
        this.dots = dots;
        this.ring = ring;
        paint.setColor(Color.GRAY);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float size = Math.min(b.width(), b.height());
        long elapsed = running ? SystemClock.uptimeMillis() - startTime : 0;
        float phase = elapsed % CYCLE_MS / (float) CYCLE_MS;
        float dotRadius = ring ? size / 10 : Math.min(size / 2, b.width() / (2f * dots)) * 0.8f;
        for (int i = 0; i < dots; i++) {
            float own = (phase - (float) i / dots + 1) % 1;
            float radius = dotRadius * (0.3f + 0.7f * (1 - own));
            float x;
            float y;
            if (ring) {
                double angle = 2 * Math.PI * i / dots;
                x = b.exactCenterX() + (float) Math.sin(angle) * (size / 2 - dotRadius);
                y = b.exactCenterY() - (float) Math.cos(angle) * (size / 2 - dotRadius);
            } else {
                x = b.left + b.width() * (i + 0.5f) / dots;
                y = b.exactCenterY();
            }
            canvas.drawCircle(x, y, radius, paint);
        }
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            run();
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** Draws the next frame and schedules the one after it. */
    @Override
    public void run() {
        invalidateSelf();
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
