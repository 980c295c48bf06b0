/*
 * Binds ReportActivity's content field, image grid and publish text view from a root view. Publish
 * clicks go through a debouncing listener to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as the root, so it only finds the views once the
 * activity's layout is set. unbind clears the activity's view fields and the publish listener, and
 * throws if called a second time.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.drametor.houseapp.widget.MyGridView;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; nulling it is how a repeated unbind is detected.
   */
  private ReportActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the activity's own field
   * has been nulled.
   */
  private View tvReportPublishView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.etReportContent = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'etReportContent'", EditText.class);
    target.gvReportImg = Utils.findRequiredViewAsType(source, R.id.gv_report_img, "field 'gvReportImg'", MyGridView.class);
    // A required lookup throws with this description if the id is absent from the root view,
    // naming both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_report_publish, "field 'tvReportPublish' and method 'onViewClicked'");
    target.tvReportPublish = Utils.castView(view, R.id.tv_report_publish, "field 'tvReportPublish'", TextView.class);
    tvReportPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReportContent = null;
    target.gvReportImg = null;
    target.tvReportPublish = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvReportPublishView.setOnClickListener(null);
    tvReportPublishView = null;
  }
}
