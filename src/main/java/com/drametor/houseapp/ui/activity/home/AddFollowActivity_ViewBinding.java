/*
 * Binds the note field and publish button of AddFollowActivity to its fields; there is no click
 * wiring, since the activity sets its own listener in initView().
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class AddFollowActivity_ViewBinding implements Unbinder {
  private AddFollowActivity target;

  @UiThread
  public AddFollowActivity_ViewBinding(AddFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFollowActivity_ViewBinding(AddFollowActivity target, View source) {
    this.target = target;

    target.etProcessContent = Utils.findRequiredViewAsType(source, R.id.et_process_content, "field 'etProcessContent'", EditText.class);
    target.tvProcessPublish = Utils.findRequiredViewAsType(source, R.id.tv_process_publish, "field 'tvProcessPublish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFollowActivity target = this.target;
    // Calling unbind() a second time throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etProcessContent = null;
    target.tvProcessPublish = null;
  }
}
