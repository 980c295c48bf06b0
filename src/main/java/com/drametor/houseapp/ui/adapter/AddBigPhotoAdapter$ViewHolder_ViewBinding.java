/*
 * Binds the ViewHolder's imgPhoto and imgDelete fields to img_photo and img_delete inside the
 * inflated grid cell, and nulls them in unbind. findRequiredViewAsType throws if either view is
 * missing or is not an ImageView.
 */
package com.drametor.houseapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.houseapp.R;

public class AddBigPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddBigPhotoAdapter.ViewHolder target;

  @UiThread
  public AddBigPhotoAdapter$ViewHolder_ViewBinding(AddBigPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The source view is the cell that the holder was created for.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBigPhotoAdapter.ViewHolder target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.imgDelete = null;
  }
}
