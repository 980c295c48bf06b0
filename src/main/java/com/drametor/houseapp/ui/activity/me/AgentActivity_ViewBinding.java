/*
 * Looks up AgentActivity's one RecyclerView by id and stores it in the activity. The search starts
 * from the window's decor view unless a source view is given, and a missing id throws. unbind
 * nulls the field and throws if it is called a second time.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class AgentActivity_ViewBinding implements Unbinder {
  private AgentActivity target;

  @UiThread
  public AgentActivity_ViewBinding(AgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentActivity_ViewBinding(AgentActivity target, View source) {
    this.target = target;

    target.lvAgent = Utils.findRequiredViewAsType(source, R.id.lv_agent, "field 'lvAgent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAgent = null;
  }
}
