/*
 * Connects FilmsFragment's filmsGrid field to the GridView with id filmsGrid in an inflated
 * layout, and clears that link again on unbind.
 */
package com.lanrono.mara.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrono.mara.R;

public class FilmsFragment_ViewBinding implements Unbinder {
  private FilmsFragment target;

  @UiThread
  public FilmsFragment_ViewBinding(FilmsFragment target, View source) {
    this.target = target;

    // Throws if the source view has no child with that id, or if that child is not a GridView.
    target.filmsGrid = Utils.findRequiredViewAsType(source, R.id.filmsGrid, "field 'filmsGrid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmsFragment target = this.target;
    // unbind nulls target the first time it runs, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filmsGrid = null;
  }
}
