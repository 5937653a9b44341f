/*
 * Finds a grid cell's name and cover views and stores them in a CoverGridAdapter.ViewHolder.
 * ButterKnife.bind(this, view) in the holder's constructor reaches this constructor.
 */
package com.lanrono.mara.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrono.mara.R;

public final class CoverGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoverGridAdapter.ViewHolder target;

  @UiThread
  public CoverGridAdapter$ViewHolder_ViewBinding(CoverGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row layout lacks either id or holds a view of another
    // type.
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.coverIV = Utils.findRequiredViewAsType(source, R.id.coverIV, "field 'coverIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoverGridAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTV = null;
    target.coverIV = null;
  }
}
