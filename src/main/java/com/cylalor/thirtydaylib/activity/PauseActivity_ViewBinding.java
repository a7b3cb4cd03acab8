/*
 * Binds view_bg into PauseActivity.bgView and throws if the layout lacks it; unbind clears the
 * field once and throws IllegalStateException on any second call.
 */
package com.cylalor.thirtydaylib.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylalor.thirtydaylib.R;

public class PauseActivity_ViewBinding implements Unbinder {
  private PauseActivity target;

  public PauseActivity_ViewBinding(PauseActivity target, View source) {
    this.target = target;

    target.bgView = Utils.findRequiredView(source, R.id.view_bg, "field 'bgView'");
  }

  @Override
  public void unbind() {
    PauseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgView = null;
  }
}
