/*
 * Binds two SettingFragment views, the app bar in ly_toolbar and the root layout in ly_root.
 * Construction fails if either view is missing or of the wrong type, and unbind clears both
 * fields.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import ixbelia.sixpackabs.absworkout.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.ly_toolbar, "field 'appBarLayout'",
        AppBarLayout.class);
    target.rootLy = Utils.findRequiredViewAsType(source, R.id.ly_root, "field 'rootLy'",
        RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.appBarLayout = null;
    target.rootLy = null;
  }
}
