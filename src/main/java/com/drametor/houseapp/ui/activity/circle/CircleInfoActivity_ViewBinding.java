/*
 * Looks up the views of a CircleInfoActivity layout, stores them in the activity's fields, and
 * sends clicks on the comment-input text view to the activity's onViewClicked. The one-argument
 * constructor searches the activity's window decor view, while the two-argument one searches any
 * root view it is given. unbind undoes all of this by clearing each field and the click listener.
 * It can run only once, because a second call finds target already null and throws.
 */
package com.drametor.houseapp.ui.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.drametor.houseapp.widget.MyGridView;
import com.drametor.houseapp.widget.ShapeImageView;

public class CircleInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that null is also the marker
   * that the bindings are already cleared.
   */
  private CircleInfoActivity target;

  /**
   * Kept separately so unbind can still detach the listener after the activity's own
   * tvInputEvalute field has been nulled.
   */
  private View tvInputEvaluteClick;

  @UiThread
  public CircleInfoActivity_ViewBinding(CircleInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleInfoActivity_ViewBinding(final CircleInfoActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent under source or the view is of
    // another type. The quoted text names the field in that error.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ShapeImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvCircleContenr = Utils.findRequiredViewAsType(source, R.id.tv_circle_contenr, "field 'tvCircleContenr'", TextView.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", MyGridView.class);
    target.lvEvalute = Utils.findRequiredViewAsType(source, R.id.lv_evalute, "field 'lvEvalute'", RecyclerView.class);
    target.swipeCircle = Utils.findRequiredViewAsType(source, R.id.swipe_circle, "field 'swipeCircle'", SwipeRefreshLayout.class);
    View view;
    // The lookup and the cast are two steps so the same View object both fills the field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_input_evalute, "field 'tvInputEvalute' and method 'onViewClicked'");
    target.tvInputEvalute = Utils.castView(view, R.id.tv_input_evalute, "field 'tvInputEvalute'", TextView.class);
    tvInputEvaluteClick = view;
    // The debouncing listener suppresses rapid repeated clicks and passes the clicked view on to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvCircleAddress = Utils.findRequiredViewAsType(source, R.id.tv_circle_address, "field 'tvCircleAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleInfoActivity target = this.target;
    // target is copied to a local first, so the fields can still be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvPublishTime = null;
    target.tvCircleContenr = null;
    target.gvImage = null;
    target.lvEvalute = null;
    target.swipeCircle = null;
    target.tvInputEvalute = null;
    target.appBarLayout = null;
    target.tvCircleAddress = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // class.
    tvInputEvaluteClick.setOnClickListener(null);
    tvInputEvaluteClick = null;
  }
}
