// Stand-in for the old support library's Fragment, which Glide 3's API names beside the platform's; the app's fragments are AndroidX ones.
package android.support.v4.app;

/**
 * Empty here, unlike the support library's Fragment with its lifecycle and views.
 */
public class Fragment {
}
