/*
 * Connects AboutActivity's views to its fields and routes taps on the tv_version, tv_teamwork,
 * tv_agreement and tv_evalute views to onViewClicked, then undoes all of it in unbind. Each
 * clickable view is kept in its own field so unbind can remove its listener. The target reference
 * is cleared on unbind, so a second unbind fails instead of running twice.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.drametor.houseapp.widget.MyItemTextView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131297486;

  private View view2131297468;

  private View view2131297261;

  private View view2131297171;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view has the wrong type; the quoted
    // text names the field and method in that error.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", MyItemTextView.class);
    view2131297486 = view;
    // The debouncing listener ignores a further tap until the first one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teamwork, "field 'tvTeamwork' and method 'onViewClicked'");
    target.tvTeamwork = Utils.castView(view, R.id.tv_teamwork, "field 'tvTeamwork'", TextView.class);
    view2131297468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_evalute only gets a click binding, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_evalute, "method 'onViewClicked'");
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Clearing target before anything else makes a repeated call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.tvVersion = null;
    target.tvTeamwork = null;
    target.tvAgreement = null;

    // Removing the listeners drops the views' references to the activity held through target.
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131297468.setOnClickListener(null);
    view2131297468 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
  }
}
