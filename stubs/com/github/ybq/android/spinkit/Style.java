/*
 * Stand-in for the SpinKit loading indicator library (not served): the kinds of spinner that
 * SpriteFactory draws, dots in a row or on a ring, lit in turn.
 */
package com.github.ybq.android.spinkit;

public enum Style {
    PULSE,
    TWO_DOTS,
    THREE_DOTS,
    FIVE_DOTS,
    FOUR_DOT_RING,
    SIX_DOT_RING,
    EIGHT_DOT_RING,
    CIRCLE
}
