/*
 * Finds BrokerStatusActivity's four views by id with ButterKnife and stores them in its fields;
 * unbind sets them back to null. The one-argument constructor searches the window's decor view, so
 * the content view must be set first.
 */
package com.drametor.houseapp.ui.activity.me.broker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class BrokerStatusActivity_ViewBinding implements Unbinder {
  private BrokerStatusActivity target;

  @UiThread
  public BrokerStatusActivity_ViewBinding(BrokerStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrokerStatusActivity_ViewBinding(BrokerStatusActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or of another type, naming the field.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_status_content, "field 'tvStatusContent'", TextView.class);
    target.btnPostGoods = Utils.findRequiredViewAsType(source, R.id.btn_post_goods, "field 'btnPostGoods'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokerStatusActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatusName = null;
    target.tvStatusContent = null;
    target.btnPostGoods = null;
  }
}
