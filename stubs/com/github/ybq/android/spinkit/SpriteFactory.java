/*
 * Stand-in for the SpinKit loading indicator library (not served): makes the Sprite for a Style.
 */
package com.github.ybq.android.spinkit;

import com.github.ybq.android.spinkit.sprite.Sprite;

public final class SpriteFactory {

    private SpriteFactory() {
    }

    public static Sprite create(Style style) {
        switch (style) {
            case PULSE:
                return new Sprite(1, false);
            case TWO_DOTS:
                return new Sprite(2, false);
            case THREE_DOTS:
                return new Sprite(3, false);
            case FIVE_DOTS:
                return new Sprite(5, false);
            case FOUR_DOT_RING:
                return new Sprite(4, true);
            case SIX_DOT_RING:
                return new Sprite(6, true);
            case EIGHT_DOT_RING:
                return new Sprite(8, true);
            default:
                return new Sprite(12, true);
        }
    }
}
