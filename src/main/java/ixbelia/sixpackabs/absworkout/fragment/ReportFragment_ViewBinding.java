/*
 * Binds ReportFragment's app bar. The constructor looks up appBarLayout in the given root view and
 * fails if it is missing or of the wrong type. unbind clears the field and throws if it is called
 * a second time.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import ixbelia.sixpackabs.absworkout.R;

public class ReportFragment_ViewBinding implements Unbinder {
  private ReportFragment target;

  public ReportFragment_ViewBinding(ReportFragment target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'",
        AppBarLayout.class);
  }

  @Override
  public void unbind() {
    ReportFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.appBarLayout = null;
  }
}
