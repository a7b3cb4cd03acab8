/*
 * Single hook that an ad source calls when its full-screen ad closes.
 */
package ixbelia.sixpackabs.absworkout.ads2;

public abstract class AdCallback {
    public abstract void onAdFinished();
}
