/*
 * Finds each bound view of BrokerApplyActivity inside a root view and stores it in the activity's
 * field. It then attaches click listeners to the six clickable views, and every one of them
 * forwards to onViewClicked. unbind reverses this: it drops the target, nulls the fields and
 * detaches the listeners. The views must already exist when the constructor runs, and a second
 * unbind throws.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.drametor.houseapp.widget.MyItemTextView;
import com.drametor.houseapp.widget.ShapeImageView;

public class BrokerApplyActivity_ViewBinding implements Unbinder {
  private BrokerApplyActivity target;

  /**
   * Kept only so unbind can remove the listeners it attached.
   */
  private View tvAgentView;
  private View ivIdcardPositiveView;
  private View ivIdcardReverseView;
  private View ivWorkNoView;
  private View ivWorkProveView;
  private View tvSureApplyView;

  @UiThread
  public BrokerApplyActivity_ViewBinding(BrokerApplyActivity target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrokerApplyActivity_ViewBinding(final BrokerApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain every one of these views.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
    // Clickable views are first fetched as plain Views, because the same view needs both a typed
    // field and a stored reference for its listener.
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'tvAgent' and method 'onViewClicked'");
    target.tvAgent = Utils.castView(view, R.id.tv_agent, "field 'tvAgent'", MyItemTextView.class);
    tvAgentView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // so a double tap on submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAttention = Utils.findRequiredViewAsType(source, R.id.et_attention, "field 'etAttention'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_idcard_positive, "field 'ivIdcardPositive' and method 'onViewClicked'");
    target.ivIdcardPositive = Utils.castView(view, R.id.iv_idcard_positive, "field 'ivIdcardPositive'", ShapeImageView.class);
    ivIdcardPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_reverse, "field 'ivIdcardReverse' and method 'onViewClicked'");
    target.ivIdcardReverse = Utils.castView(view, R.id.iv_idcard_reverse, "field 'ivIdcardReverse'", ShapeImageView.class);
    ivIdcardReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_work_no, "field 'ivWorkNo' and method 'onViewClicked'");
    target.ivWorkNo = Utils.castView(view, R.id.iv_work_no, "field 'ivWorkNo'", ShapeImageView.class);
    ivWorkNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_work_prove, "field 'ivWorkProve' and method 'onViewClicked'");
    target.ivWorkProve = Utils.castView(view, R.id.iv_work_prove, "field 'ivWorkProve'", ShapeImageView.class);
    ivWorkProveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_apply, "field 'tvSureApply' and method 'onViewClicked'");
    target.tvSureApply = Utils.castView(view, R.id.tv_sure_apply, "field 'tvSureApply'", TextView.class);
    tvSureApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWorkYear = Utils.findRequiredViewAsType(source, R.id.et_work_year, "field 'etWorkYear'", EditText.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokerApplyActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.etRealName = null;
    target.etIdNumber = null;
    target.tvAgent = null;
    target.etAttention = null;
    target.ivIdcardPositive = null;
    target.ivIdcardReverse = null;
    target.ivWorkNo = null;
    target.ivWorkProve = null;
    target.tvSureApply = null;
    target.etWorkYear = null;
    target.etIntro = null;

    // Listeners are detached so the views no longer hold the activity through the forwarding
    // callbacks.
    tvAgentView.setOnClickListener(null);
    tvAgentView = null;
    ivIdcardPositiveView.setOnClickListener(null);
    ivIdcardPositiveView = null;
    ivIdcardReverseView.setOnClickListener(null);
    ivIdcardReverseView = null;
    ivWorkNoView.setOnClickListener(null);
    ivWorkNoView = null;
    ivWorkProveView.setOnClickListener(null);
    ivWorkProveView = null;
    tvSureApplyView.setOnClickListener(null);
    tvSureApplyView = null;
  }
}
