/*
 * Connects ExitActivity's layout to the activity. The constructor looks up five required views,
 * stores iv_back in backIv, and attaches to each view one debounced listener that calls the
 * matching click method. unbind reverses this exactly once, clearing the listeners and references.
 */
package com.cylalor.thirtydaylib.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylalor.thirtydaylib.R;

public class ExitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected and rejected.
   */
  private ExitActivity target;

  private View backView;

  private View takeALookView;

  private View tooHardView;

  private View howToView;

  private View quitView;

  public ExitActivity_ViewBinding(final ExitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the message names the field and
    // method; the same view is cast into backIv and also given the back listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backIv' and method 'clickBack'");
    target.backIv = Utils.castView(view, R.id.iv_back, "field 'backIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_take_a_look, "method 'clickTakeALook'");
    takeALookView = view;
    view.setOnClickListener(new TakeALookClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_too_hard, "method 'clickTooHard'");
    tooHardView = view;
    view.setOnClickListener(new TooHardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_dont_know_how_to_do, "method 'clickHowTo'");
    howToView = view;
    view.setOnClickListener(new HowToClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_quit, "method 'clickQuit'");
    quitView = view;
    view.setOnClickListener(new QuitClickListener(this, target));
  }

  @Override
  public void unbind() {
    ExitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;

    // Removing the listeners means the views no longer hold listeners that reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    takeALookView.setOnClickListener(null);
    takeALookView = null;
    tooHardView.setOnClickListener(null);
    tooHardView = null;
    howToView.setOnClickListener(null);
    howToView = null;
    quitView.setOnClickListener(null);
    quitView = null;
  }
}
