/*
 * Connects FilmCategoriesFragment to its view. The constructor finds categoriesLV by id and stores
 * it in the fragment, then routes backLayout clicks to onBackLayoutClick through a debouncing
 * listener. unbind sets the field to null, removes the click listener, and throws
 * IllegalStateException if it is called a second time.
 */
package com.lanrono.mara.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrono.mara.R;

public class FilmCategoriesFragment_ViewBinding implements Unbinder {
  private FilmCategoriesFragment target;

  private View backLayoutView;

  @UiThread
  public FilmCategoriesFragment_ViewBinding(final FilmCategoriesFragment target, View source) {
    this.target = target;

    View view;
    target.categoriesLV = Utils.findRequiredViewAsType(source, R.id.categoriesLV, "field 'categoriesLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onBackLayoutClick'");
    backLayoutView = view;
    // The debouncing listener ignores a click that arrives right after one already handled, so a
    // double tap closes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmCategoriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesLV = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
