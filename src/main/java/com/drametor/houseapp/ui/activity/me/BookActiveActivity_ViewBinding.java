/*
 * Finds BookActiveActivity's list and swipe-refresh views in the layout and assigns them to the
 * activity's fields, with no click listeners. unbind nulls both fields and may run only once.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class BookActiveActivity_ViewBinding implements Unbinder {
  private BookActiveActivity target;

  @UiThread
  public BookActiveActivity_ViewBinding(BookActiveActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookActiveActivity_ViewBinding(BookActiveActivity target, View source) {
    this.target = target;

    target.lvBook = Utils.findRequiredViewAsType(source, R.id.lv_book, "field 'lvBook'", RecyclerView.class);
    target.swipeBook = Utils.findRequiredViewAsType(source, R.id.swipe_book, "field 'swipeBook'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookActiveActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBook = null;
    target.swipeBook = null;
  }
}
