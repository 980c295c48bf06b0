/*
 * Looks up the RecyclerView with id lv_plot and assigns it to PlotActivity.lvPlot; unbind clears
 * that field again.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class PlotActivity_ViewBinding implements Unbinder {
  private PlotActivity target;

  @UiThread
  public PlotActivity_ViewBinding(PlotActivity target) {
    // With no source view given, the lookup runs inside the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlotActivity_ViewBinding(PlotActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, naming the field in the
    // message.
    target.lvPlot = Utils.findRequiredViewAsType(source, R.id.lv_plot, "field 'lvPlot'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlotActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPlot = null;
  }
}
