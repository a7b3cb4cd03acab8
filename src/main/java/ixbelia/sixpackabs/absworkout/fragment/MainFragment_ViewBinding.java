/*
 * Binds MainFragment's pointerLy and indicator to views in the inflated layout and clears them
 * again on unbind. Each findRequiredViewAsType call fails if its id is absent or its view has
 * another type.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylalor.thirtydaylib.views.ViewPagerIndicator;

import ixbelia.sixpackabs.absworkout.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.pointerLy = Utils.findRequiredViewAsType(source, R.id.pointer_ly, "field 'pointerLy'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.pid_pager_indicator, "field 'indicator'", ViewPagerIndicator.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // Target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointerLy = null;
    target.indicator = null;
  }
}
