/*
 * Binds the views of AddActiveActivity's layout to its fields and wires the five tappable ones to
 * onViewClicked, then undoes all of it in unbind(). Each clickable view is kept in its own field,
 * so unbind() can still remove its listener after the activity's fields are cleared. A lookup
 * fails at once when an id is missing from the layout or has the wrong type, and the description
 * string puts the field name into that error.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.drametor.houseapp.widget.MyGridView;
import com.drametor.houseapp.widget.MyItemEditText;
import com.drametor.houseapp.widget.MyItemTextView;

public class AddActiveActivity_ViewBinding implements Unbinder {
  private AddActiveActivity target;

  private View activeTimeView;

  private View finishTimeView;

  private View activeAddressView;

  private View imageView;

  private View publishView;

  @UiThread
  public AddActiveActivity_ViewBinding(AddActiveActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActiveActivity_ViewBinding(final AddActiveActivity target, View source) {
    this.target = target;

    View view;
    target.tvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tvActiveName'", MyItemEditText.class);
    // The description names both the field and the click method, so the error for a missing view
    // points at both.
    view = Utils.findRequiredView(source, R.id.tv_active_time, "field 'tvActiveTime' and method 'onViewClicked'");
    target.tvActiveTime = Utils.castView(view, R.id.tv_active_time, "field 'tvActiveTime'", MyItemTextView.class);
    activeTimeView = view;
    // The debouncing listener drops taps that follow too closely, so a quick double tap on publish
    // starts one geocode lookup rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime' and method 'onViewClicked'");
    target.tvFinishTime = Utils.castView(view, R.id.tv_finish_time, "field 'tvFinishTime'", MyItemTextView.class);
    finishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_active_address, "field 'tvActiveAddress' and method 'onViewClicked'");
    target.tvActiveAddress = Utils.castView(view, R.id.tv_active_address, "field 'tvActiveAddress'", MyItemEditText.class);
    activeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_active_number, "field 'tvActiveNumber'", MyItemEditText.class);
    target.tvActiveContent = Utils.findRequiredViewAsType(source, R.id.tv_active_content, "field 'tvActiveContent'", MyItemEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvDetailImage = Utils.findRequiredViewAsType(source, R.id.gv_detail_image, "field 'gvDetailImage'", MyGridView.class);
    target.gvDetail = Utils.findRequiredViewAsType(source, R.id.gv_detail, "field 'gvDetail'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    publishView = view;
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
    AddActiveActivity target = this.target;
    // A second unbind() fails here instead of touching a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActiveName = null;
    target.tvActiveTime = null;
    target.tvFinishTime = null;
    target.tvActiveAddress = null;
    target.tvActiveNumber = null;
    target.tvActiveContent = null;
    target.ivImage = null;
    target.gvDetailImage = null;
    target.gvDetail = null;
    target.tvPublish = null;

    // Listeners are detached so the kept views no longer call back into an activity that is going
    // away.
    activeTimeView.setOnClickListener(null);
    activeTimeView = null;
    finishTimeView.setOnClickListener(null);
    finishTimeView = null;
    activeAddressView.setOnClickListener(null);
    activeAddressView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
