/*
 * Wires EvaluteActivity's review field, three rating bars and submit TextView from the layout.
 * Clicks on the submit view go to onViewClicked through a DebouncingOnClickListener. The view that
 * carries the listener is kept in a field so that unbind can detach it after nulling every bound
 * field. Unbind may run only once.
 */
package com.drametor.houseapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class EvaluteActivity_ViewBinding implements Unbinder {
  private EvaluteActivity target;

  /**
   * Holds the submit view that carries the click listener; unbind needs it to remove that
   * listener.
   */
  private View view2131297225;

  @UiThread
  public EvaluteActivity_ViewBinding(EvaluteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluteActivity_ViewBinding(final EvaluteActivity target, View source) {
    this.target = target;

    View view;
    target.etEvalute = Utils.findRequiredViewAsType(source, R.id.et_evalute, "field 'etEvalute'", EditText.class);
    target.rtGoodsQuality = Utils.findRequiredViewAsType(source, R.id.rt_goods_quality, "field 'rtGoodsQuality'", RatingBar.class);
    target.rtGoodsDes = Utils.findRequiredViewAsType(source, R.id.rt_goods_des, "field 'rtGoodsDes'", RatingBar.class);
    target.rtService = Utils.findRequiredViewAsType(source, R.id.rt_service, "field 'rtService'", RatingBar.class);
    // The view is looked up once and then cast, because the same view is both stored in a field
    // and used as the click source. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_commit_evalute, "field 'tvCommitEvalute' and method 'onViewClicked'");
    target.tvCommitEvalute = Utils.castView(view, R.id.tv_commit_evalute, "field 'tvCommitEvalute'", TextView.class);
    view2131297225 = view;
    // The debouncing listener ignores a second tap that arrives in quick succession, so one burst
    // of taps posts a single review.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluteActivity target = this.target;
    // Unbinding works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEvalute = null;
    target.rtGoodsQuality = null;
    target.rtGoodsDes = null;
    target.rtService = null;
    target.tvCommitEvalute = null;

    // Detaching the listener drops the anonymous class's reference to the final target captured in
    // the constructor.
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
  }
}
