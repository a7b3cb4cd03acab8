// Stand-in for myTarget's MyTargetPrivacy: keeps the user's consent.
package com.my.target.common;

public class MyTargetPrivacy {
    private static Boolean userConsent;

    public static synchronized void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    public static synchronized Boolean getUserConsent() {
        return userConsent;
    }
}
