/*
 * Binds the PublishCircleActivity layout. It fills four view fields and routes clicks on both the
 * publish text and the position item to the activity's single onViewClicked. That handler receives
 * the clicked view, so it can tell the two sources apart. unbind nulls the fields and detaches
 * both listeners. After one unbind, a further call throws IllegalStateException.
 */
package com.drametor.houseapp.ui.activity.circle;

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
import com.drametor.houseapp.widget.MyItemTextView;

public class PublishCircleActivity_ViewBinding implements Unbinder {
  private PublishCircleActivity target;

  /**
   * The publish view is remembered here so its listener can be removed in unbind.
   */
  private View tvPublishClick;

  /**
   * The position view, remembered for the same reason as tvPublishClick.
   */
  private View tvPositionClick;

  @UiThread
  public PublishCircleActivity_ViewBinding(PublishCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishCircleActivity_ViewBinding(final PublishCircleActivity target, View source) {
    this.target = target;

    View view;
    // If the publish view is missing, this throws, and the message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editOpinion = Utils.findRequiredViewAsType(source, R.id.edit_opinion, "field 'editOpinion'", EditText.class);
    target.gvPostImg = Utils.findRequiredViewAsType(source, R.id.gv_post_img, "field 'gvPostImg'", MyGridView.class);
    // The shared view variable is reused. tvPublishClick already holds the previous view, so its
    // listener stays reachable for unbind.
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", MyItemTextView.class);
    tvPositionClick = view;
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
    PublishCircleActivity target = this.target;
    // This guard makes a double unbind fail loudly instead of touching the listener fields after
    // they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPublish = null;
    target.editOpinion = null;
    target.gvPostImg = null;
    target.tvPosition = null;

    // Both listeners are cleared so neither view keeps the activity alive through its anonymous
    // click handler.
    tvPublishClick.setOnClickListener(null);
    tvPublishClick = null;
    tvPositionClick.setOnClickListener(null);
    tvPositionClick = null;
  }
}
