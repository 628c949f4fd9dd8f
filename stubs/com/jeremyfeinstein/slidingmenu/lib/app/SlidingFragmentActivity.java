/*
 * Stand-in for the SlidingMenu library's SlidingFragmentActivity (not served): a support
 * FragmentActivity whose window holds a SlidingMenu. setContentView puts the screen above it and
 * setBehindContentView puts the menu behind it, both attached to the window at once, so the
 * activity finds their views and adds fragments into them.
 */
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.support.v4.app.FragmentActivity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends FragmentActivity {

    private SlidingMenu slidingMenu;

    public SlidingMenu getSlidingMenu() {
        if (slidingMenu == null) {
            slidingMenu = new SlidingMenu(this);
            super.setContentView(slidingMenu);
        }
        return slidingMenu;
    }

    @Override
    public void setContentView(int layoutResID) {
        getSlidingMenu().setContent(getLayoutInflater().inflate(layoutResID, null));
    }

    public void setBehindContentView(int layoutResID) {
        getSlidingMenu().setMenu(getLayoutInflater().inflate(layoutResID, null));
    }

    /** Opens the menu when it is closed and closes it when it is open. */
    public void toggle() {
        getSlidingMenu().toggle();
    }

    /** Closes the menu. */
    public void untoggle() {
        getSlidingMenu().showContent();
    }
}
