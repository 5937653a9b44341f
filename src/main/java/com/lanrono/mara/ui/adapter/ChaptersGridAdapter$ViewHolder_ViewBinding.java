/*
 * Wires a chapter grid row's ViewHolder to its child views and later releases them. The
 * constructor looks up each of the four views by id inside the given row view and stores it in the
 * holder's matching field. unbind sets those fields and the target reference to null, so a second
 * unbind call throws IllegalStateException.
 */
package com.lanrono.mara.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrono.mara.R;

public final class ChaptersGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChaptersGridAdapter.ViewHolder target;

  @UiThread
  public ChaptersGridAdapter$ViewHolder_ViewBinding(ChaptersGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view found is
    // not of the requested class, so the layout and the field types must agree.
    target.seriesNameTV = Utils.findRequiredViewAsType(source, R.id.seriesNameTV, "field 'seriesNameTV'", TextView.class);
    target.seasonNameTV = Utils.findRequiredViewAsType(source, R.id.seasonNameTV, "field 'seasonNameTV'", TextView.class);
    target.chapterNumberTV = Utils.findRequiredViewAsType(source, R.id.chapterNumberTV, "field 'chapterNumberTV'", TextView.class);
    target.chapterCoverImageIV = Utils.findRequiredViewAsType(source, R.id.chapterCoverImageIV, "field 'chapterCoverImageIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChaptersGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seriesNameTV = null;
    target.seasonNameTV = null;
    target.chapterNumberTV = null;
    target.chapterCoverImageIV = null;
  }
}
