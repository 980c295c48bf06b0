/*
 * Attaches the subscribe dialog's views to the SubscribeDialogFragment and sends clicks on the top
 * view, the subscribe label and the time row to the fragment's one onViewClicked handler, which
 * tells them apart by view id. The constructor looks up each required view, stores it on the
 * fragment and keeps its own reference to each clickable view. unbind reverses this and may be
 * called only once.
 */
package com.drametor.houseapp.ui.fragment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class SubscribeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the binding as released and makes a second unbind
   * throw.
   */
  private SubscribeDialogFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the listener after the
   * fragment's fields are cleared.
   */
  private View viewTopView;

  private View tvSubscribeView;

  private View llTimeView;

  @UiThread
  public SubscribeDialogFragment_ViewBinding(final SubscribeDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop' and method 'onViewClicked'");
    target.viewTop = view;
    viewTopView = view;
    // A debouncing listener drops further clicks until its re-enable runs, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubscribeTime = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_time, "field 'tvSubscribeTime'", TextView.class);
    target.lvSelectBorker = Utils.findRequiredViewAsType(source, R.id.lv_select_borker, "field 'lvSelectBorker'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
    target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    tvSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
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
    SubscribeDialogFragment target = this.target;
    // Reading target into a local first lets the method clear this.target before clearing the
    // fragment's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tvSubscribeTime = null;
    target.lvSelectBorker = null;
    target.tvSubscribe = null;
    target.llTime = null;

    viewTopView.setOnClickListener(null);
    viewTopView = null;
    tvSubscribeView.setOnClickListener(null);
    tvSubscribeView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
