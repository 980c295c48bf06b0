/*
 * Fills the five view fields of ReplyActivity from a layout root and clears them again in unbind.
 * The activity-only constructor uses the window decor view as that root. Every lookup is required,
 * so a missing or wrongly typed view throws during construction instead of leaving a null field.
 * There are no click listeners here, so unbind only nulls fields.
 */
package com.drametor.houseapp.ui.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.drametor.houseapp.widget.ShapeImageView;

public class ReplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is what the repeat-call check
   * tests.
   */
  private ReplyActivity target;

  @UiThread
  public ReplyActivity_ViewBinding(ReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyActivity_ViewBinding(ReplyActivity target, View source) {
    this.target = target;

    // Lookups run in field order, and the first missing id stops construction with an exception.
    target.lvReply = Utils.findRequiredViewAsType(source, R.id.lv_reply, "field 'lvReply'", RecyclerView.class);
    target.tvEvaluteHead = Utils.findRequiredViewAsType(source, R.id.tv_evalute_head, "field 'tvEvaluteHead'", ShapeImageView.class);
    target.tvEvaluteUsername = Utils.findRequiredViewAsType(source, R.id.tv_evalute_username, "field 'tvEvaluteUsername'", TextView.class);
    target.tvEvaluteTime = Utils.findRequiredViewAsType(source, R.id.tv_evalute_time, "field 'tvEvaluteTime'", TextView.class);
    target.tvEvaluteContent = Utils.findRequiredViewAsType(source, R.id.tv_evalute_content, "field 'tvEvaluteContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyActivity target = this.target;
    // A second unbind lands here and throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvReply = null;
    target.tvEvaluteHead = null;
    target.tvEvaluteUsername = null;
    target.tvEvaluteTime = null;
    target.tvEvaluteContent = null;
  }
}
