// Stand-in for the old support library's FragmentActivity, which Glide 3's API names beside the platform's; the app's activities are AndroidX ones.
package android.support.v4.app;

import android.app.Activity;

/**
 * No members here, unlike the support library's, which adds getSupportFragmentManager().
 */
public class FragmentActivity extends Activity {
}
