/*
 * Connects TagLableAdapter.ViewHolder to its row view. The constructor looks up tv_lable in the
 * given view and stores it in tvLable, and unbind clears that field and the target, so calling
 * unbind a second time throws.
 */
package com.drametor.houseapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class TagLableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagLableAdapter.ViewHolder target;

  @UiThread
  public TagLableAdapter$ViewHolder_ViewBinding(TagLableAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails if the view has no tv_lable or it is not a TextView, and the field name is
    // used in that failure's message.
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagLableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLable = null;
  }
}
