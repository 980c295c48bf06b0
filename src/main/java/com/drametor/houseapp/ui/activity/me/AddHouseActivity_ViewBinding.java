/*
 * Binds the add-house screen's views to fields of AddHouseActivity and sends clicks from six of
 * them to a single handler, then undoes both in unbind. The constructor looks up each id under the
 * source view, casts it to the field's type and stores it on the target. Utils.findRequiredView
 * throws when an id is absent, so the layout must contain every id listed here. All six listeners
 * call target.onViewClicked with the clicked view, so that handler has to tell them apart by view
 * id. unbind clears the fields and listeners and may run only once.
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
import com.drametor.houseapp.widget.ShapeImageView;

public class AddHouseActivity_ViewBinding implements Unbinder {
  private AddHouseActivity target;

  /**
   * Extra references are kept only for views that got a click listener, because unbind needs them
   * to detach listeners after it has nulled the target's fields.
   */
  private View tvAreaNameView;

  private View tvEntrustStyleView;

  private View ivIdcardPositiveView;

  private View ivIdcardReverseView;

  private View ivHousePropertyView;

  private View tvSureApplyView;

  @UiThread
  public AddHouseActivity_ViewBinding(AddHouseActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHouseActivity_ViewBinding(final AddHouseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName' and method 'onViewClicked'");
    target.tvAreaName = Utils.castView(view, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    tvAreaNameView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entrust_style, "field 'tvEntrustStyle' and method 'onViewClicked'");
    target.tvEntrustStyle = Utils.castView(view, R.id.tv_entrust_style, "field 'tvEntrustStyle'", TextView.class);
    tvEntrustStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three edit fields get no listener, so no extra reference is kept for them and unbind
    // only has to null the fields.
    target.etHouseNo = Utils.findRequiredViewAsType(source, R.id.et_house_no, "field 'etHouseNo'", EditText.class);
    target.etHouseArea = Utils.findRequiredViewAsType(source, R.id.et_house_area, "field 'etHouseArea'", EditText.class);
    target.etExpectPrice = Utils.findRequiredViewAsType(source, R.id.et_expect_price, "field 'etExpectPrice'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.iv_house_property, "field 'ivHouseProperty' and method 'onViewClicked'");
    target.ivHouseProperty = Utils.castView(view, R.id.iv_house_property, "field 'ivHouseProperty'", ShapeImageView.class);
    ivHousePropertyView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHouseActivity target = this.target;
    // A null target marks a binding that was already cleared, so a second call throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAreaName = null;
    target.tvEntrustStyle = null;
    target.etHouseNo = null;
    target.etHouseArea = null;
    target.etExpectPrice = null;
    target.ivIdcardPositive = null;
    target.ivIdcardReverse = null;
    target.ivHouseProperty = null;
    target.tvSureApply = null;

    // Detaching the listeners matters because each anonymous listener holds the activity, and the
    // views could otherwise keep it alive.
    tvAreaNameView.setOnClickListener(null);
    tvAreaNameView = null;
    tvEntrustStyleView.setOnClickListener(null);
    tvEntrustStyleView = null;
    ivIdcardPositiveView.setOnClickListener(null);
    ivIdcardPositiveView = null;
    ivIdcardReverseView.setOnClickListener(null);
    ivIdcardReverseView = null;
    ivHousePropertyView.setOnClickListener(null);
    ivHousePropertyView = null;
    tvSureApplyView.setOnClickListener(null);
    tvSureApplyView = null;
  }
}
