// Stand-in for Fragment Rigger's Rigger: switches which of a host's added fragments is shown.
package com.talvatia.fragment.rigger.rigger;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class Rigger {

    private final FragmentManager fragmentManager;

    private Rigger(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * The rigger of an activity works on its fragments, the rigger of a fragment on its children.
     */
    public static Rigger getRigger(Object puppet) {
        if (puppet instanceof FragmentActivity) {
            return new Rigger(((FragmentActivity) puppet).getSupportFragmentManager());
        }
        if (puppet instanceof Fragment) {
            return new Rigger(((Fragment) puppet).getChildFragmentManager());
        }
        throw new IllegalArgumentException("not a FragmentActivity or Fragment: " + puppet);
    }

    /**
     * Shows the added fragment with this tag and hides the others in its container.
     */
    public void showFragment(String tag) {
        Fragment shown = fragmentManager.findFragmentByTag(tag);
        if (shown == null) {
            throw new IllegalStateException("no fragment added with tag " + tag);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != shown && fragment.getId() == shown.getId()) {
                transaction.hide(fragment);
            }
        }
        transaction.show(shown).commit();
    }
}
