/*
 * Lists four edges plus NONE and ALL for swipe settings.
 */
package com.talvatia.fragment.swiper.annotation;

/**
 * @Description swipe边缘
 */
public enum SwipeEdge {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    NONE,
    ALL
}
