/*
 * Binds the eight view fields of CustomerActivity to their layout ids and nulls them again on
 * unbind. No listeners are attached here, so unbind only has to clear fields. The activity sets
 * its own click listener on tvAddProgress.
 */
package com.drametor.houseapp.ui.activity.me.broker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

/**
 * 客户信息界面
 */
public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  @UiThread
  public CustomerActivity_ViewBinding(CustomerActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must be in place
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerActivity_ViewBinding(CustomerActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has another type.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.tvCustomerSex = Utils.findRequiredViewAsType(source, R.id.tv_customer_sex, "field 'tvCustomerSex'", TextView.class);
    target.tvCustomerGradeLable = Utils.findRequiredViewAsType(source, R.id.tv_customer_grade_lable, "field 'tvCustomerGradeLable'", TextView.class);
    target.tvCustomerGrade = Utils.findRequiredViewAsType(source, R.id.tv_customer_grade, "field 'tvCustomerGrade'", TextView.class);
    target.rlGrade = Utils.findRequiredViewAsType(source, R.id.rl_grade, "field 'rlGrade'", RelativeLayout.class);
    target.tvAddProgress = Utils.findRequiredViewAsType(source, R.id.tv_add_progress, "field 'tvAddProgress'", TextView.class);
    target.lvProgress = Utils.findRequiredViewAsType(source, R.id.lv_progress, "field 'lvProgress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any later code that reads them gets
    // null.
    target.tvCustomerName = null;
    target.tvCustomerPhone = null;
    target.tvCustomerSex = null;
    target.tvCustomerGradeLable = null;
    target.tvCustomerGrade = null;
    target.rlGrade = null;
    target.tvAddProgress = null;
    target.lvProgress = null;
  }
}
