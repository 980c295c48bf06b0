/*
 * ButterKnife binder for MyWebViewActivity. It stores the WebView and the line view on the
 * activity and wires five buttons (home, back, go, refresh, clear) to the single onViewClicked
 * method. That method receives the clicked view, so it must tell the buttons apart by id. The
 * button references are kept here only so unbind can detach their listeners. unbind also clears
 * the activity's fields and may run once.
 */
package com.drametor.houseapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class MyWebViewActivity_ViewBinding implements Unbinder {
  private MyWebViewActivity target;

  /**
   * Kept only so unbind can remove this button's listener; the other four button fields follow the
   * same pattern.
   */
  private View rbtHome;

  private View rbtBack;

  private View rbtGo;

  private View rbtRefresh;

  private View rbtClear;

  @UiThread
  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWebViewActivity_ViewBinding(final MyWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // findRequiredView throws when the id is absent from the layout, so each of these five buttons
    // must exist in it.
    view = Utils.findRequiredView(source, R.id.rbt_home, "method 'onViewClicked'");
    rbtHome = view;
    // DebouncingOnClickListener ignores clicks until its posted re-enable runs, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_back, "method 'onViewClicked'");
    rbtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_go, "method 'onViewClicked'");
    rbtGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_refresh, "method 'onViewClicked'");
    rbtRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_clear, "method 'onViewClicked'");
    rbtClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw at the check above.
    this.target = null;

    target.webView = null;
    target.line = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the buttons
    // no longer reference it.
    rbtHome.setOnClickListener(null);
    rbtHome = null;
    rbtBack.setOnClickListener(null);
    rbtBack = null;
    rbtGo.setOnClickListener(null);
    rbtGo = null;
    rbtRefresh.setOnClickListener(null);
    rbtRefresh = null;
    rbtClear.setOnClickListener(null);
    rbtClear = null;
  }
}
