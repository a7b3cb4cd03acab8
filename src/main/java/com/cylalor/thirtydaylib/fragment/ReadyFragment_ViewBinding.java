/*
 * Butter Knife binding that sets ReadyFragment.rootLy from the ly_root RelativeLayout found in the
 * source view, and clears it again on unbind.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylalor.thirtydaylib.R;

public class ReadyFragment_ViewBinding implements Unbinder {
  private ReadyFragment target;

  public ReadyFragment_ViewBinding(ReadyFragment target, View source) {
    this.target = target;

    target.rootLy = Utils.findRequiredViewAsType(source, R.id.ly_root, "field 'rootLy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReadyFragment target = this.target;
    // A second unbind throws, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLy = null;
  }
}
