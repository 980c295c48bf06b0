/*
 * Connects LawInfoActivity to its layout. The constructor finds the title bar, logo, name,
 * position, firm and introduction views and three clickable views by id, and stores each one in
 * the activity's fields. Clicks on the call, back and message views all go to onViewClicked.
 * unbind sets all nine fields to null, removes the three listeners, and throws if it is called a
 * second time.
 */
package com.drametor.houseapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;
import com.drametor.houseapp.widget.ShapeImageView;

public class LawInfoActivity_ViewBinding implements Unbinder {
  private LawInfoActivity target;

  /**
   * The three View fields keep the clickable views so that unbind can detach their listeners even
   * after the activity's own fields have been set to null.
   */
  private View view2131297227;

  private View view2131296508;

  private View view2131297228;

  @UiThread
  public LawInfoActivity_ViewBinding(LawInfoActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawInfoActivity_ViewBinding(final LawInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception that includes the given field description if the id is missing from the
    // layout or the view has the wrong type.
    target.llLawTitle = Utils.findRequiredViewAsType(source, R.id.ll_law_title, "field 'llLawTitle'", LinearLayout.class);
    target.ivLawLogo = Utils.findRequiredViewAsType(source, R.id.iv_law_logo, "field 'ivLawLogo'", ShapeImageView.class);
    target.tvLawName = Utils.findRequiredViewAsType(source, R.id.tv_law_name, "field 'tvLawName'", TextView.class);
    target.tvLawPosition = Utils.findRequiredViewAsType(source, R.id.tv_law_position, "field 'tvLawPosition'", TextView.class);
    target.tvLawUnit = Utils.findRequiredViewAsType(source, R.id.tv_law_unit, "field 'tvLawUnit'", TextView.class);
    target.tvLawInfp = Utils.findRequiredViewAsType(source, R.id.tv_law_infp, "field 'tvLawInfp'", TextView.class);
    // The description names both the field and the method because this view is stored and also
    // gets a click listener; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_contact_law, "field 'tvContactLaw' and method 'onViewClicked'");
    target.tvContactLaw = Utils.castView(view, R.id.tv_contact_law, "field 'tvContactLaw'", TextView.class);
    view2131297227 = view;
    // Every listener forwards the clicked view, and onViewClicked switches on its id to pick the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_msg, "field 'tvContactMsg' and method 'onViewClicked'");
    target.tvContactMsg = Utils.castView(view, R.id.tv_contact_msg, "field 'tvContactMsg'", TextView.class);
    view2131297228 = view;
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
    LawInfoActivity target = this.target;
    // Clearing target before the cleanup makes a second call fail here instead of repeating it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLawTitle = null;
    target.ivLawLogo = null;
    target.tvLawName = null;
    target.tvLawPosition = null;
    target.tvLawUnit = null;
    target.tvLawInfp = null;
    target.tvContactLaw = null;
    target.ivBack = null;
    target.tvContactMsg = null;

    // Each anonymous listener holds the activity, so removing them lets the views stop referring
    // to it after unbind.
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131297228.setOnClickListener(null);
    view2131297228 = null;
  }
}
