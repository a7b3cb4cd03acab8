/*
 * Exercises the rating flow under Robolectric. The `@Before` method builds an activity and shows
 * the rate dialog with a callback that records each outcome name. The tap helper then finds the
 * latest dialog, clicks stars by resource name and presses its rate button. Each test checks which
 * activity was started and the exact order of callbacks. The helper reads whichever dialog is
 * newest, so it must run after the dialog is shown.
 */
package com.dalrarix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrarix.lib.callback.RateCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RateManagerTest {
    /**
     * Callback names in call order; the tests compare the whole list, so an extra, missing or
     * repeated callback fails them.
     */
    private final List<String> outcomes = new ArrayList<>();
    private Activity activity;

    private final RateCallback callback = new RateCallback() {
        @Override
        public void onShown() {
            outcomes.add("shown");
        }

        @Override
        public void onFeedback() {
            outcomes.add("feedback");
        }

        @Override
        public void onDismissed() {
            outcomes.add("dismissed");
        }

        @Override
        public void onRateInStore() {
            outcomes.add("store");
        }
    };

    @Before
    public void showRate() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new RateManager(activity.getPackageName()).showRate(activity, callback);
    }

    /**
     * Taps the stars in turn, then the rate button of the star dialog.
     */
    private void rate(int... stars) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int star : stars) {
            // Star views are resolved by name, so star 4 looks up the id `rate_star_4`;
            // `getIdentifier` gives 0 when no such id exists.
            int id = activity.getResources().getIdentifier("rate_star_" + star, "id", activity.getPackageName());
            dialog.findViewById(id).performClick();
        }
        dialog.findViewById(R.id.btn_rate).performClick();
        // Runs posted main-thread work, such as a follow-up dialog being shown, before the caller
        // inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fiveStarsSendTheStoreIntent() {
        rate(4, 5);
        // After 4 then 5 stars, the test presses the rate button of whatever dialog is now the
        // latest and expects that press to open the store.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
        // Shown then store, with no dismissed or feedback entry in between.
        assertEquals(List.of("shown", "store"), outcomes);
    }

    @Test
    public void fewerStarsLeadToFeedback() {
        rate(2, 1);
        // After a low rating the latest dialog is expected to be the feedback form, not the star
        // dialog.
        Dialog feedback = ShadowDialog.getLatestDialog();
        feedback.findViewById(R.id.feedback_option_3).performClick();
        feedback.findViewById(R.id.btn_submit).performClick();

        // A low rating must start no activity, so there is no store intent to read here.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of("shown", "feedback"), outcomes);
    }
}
