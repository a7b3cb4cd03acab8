/*
 * Gesture listener that turns near-horizontal flings into action navigation: a leftward fling
 * shows the next action, a rightward one the previous action. onDown returns true so that later
 * fling events reach this listener.
 */
package com.cylalor.thirtydaylib.activity;

import android.view.MotionEvent;

import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

class SwipeGestureListener
    implements android.view.GestureDetector.OnGestureListener
{

    final ActionPreviewActivity activity;
    private float maxVerticalDistance;
    private float minVelocity;

    SwipeGestureListener(ActionPreviewActivity actionpreviewactivity)
    {
        activity = actionpreviewactivity;
        // minVelocity is compared with the raw fling velocity, while maxVerticalDistance goes
        // through dpToPx on each fling before comparison with the pixel gap.
        minVelocity = 50F;
        maxVerticalDistance = 100F;
    }

    public boolean onDown(MotionEvent motionevent)
    {
        return true;
    }

    public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
        // Flings that drift too far vertically are rejected outright, so neither navigation call
        // happens.
        if(Math.abs(motionevent.getY() - motionevent1.getY()) > ThirtyDayUtils.dpToPx(activity, maxVerticalDistance))
        {
            return false;
        }
        // Start x greater than end x means a right-to-left swipe; start 400, end 100 and velocity
        // -900 pass both tests and call showNextAction.
        if(motionevent.getX() > motionevent1.getX() && Math.abs(f) > minVelocity)
        {
            activity.showNextAction();
        }
        if(motionevent.getX() < motionevent1.getX() && Math.abs(f) > minVelocity)
        {
            activity.showPreviousAction();
        }
        // True is returned even when neither branch fired, marking the fling as consumed.
        return true;
    }

    public void onLongPress(MotionEvent motionevent)
    {
    }

    public boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
        return false;
    }

    public void onShowPress(MotionEvent motionevent)
    {
    }

    public boolean onSingleTapUp(MotionEvent motionevent)
    {
        return false;
    }
}
