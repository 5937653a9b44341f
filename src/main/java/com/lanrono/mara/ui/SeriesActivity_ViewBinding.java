/*
 * Binds SeriesActivity's views for ButterKnife. The constructor assigns the grid field directly on
 * the activity and wires four tappable views to its back and tab handlers through debouncing click
 * listeners. unbind reverses this: it clears the activity's grid field and detaches and drops each
 * stored view. It may be called only once.
 */
package com.lanrono.mara.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrono.mara.R;

public class SeriesActivity_ViewBinding implements Unbinder {
  private SeriesActivity target;

  private View backLayoutView;
  private View newestSeriesButtonView;
  private View nativeSeriesButtonView;
  private View alienSeriesButtonView;

  @UiThread
  public SeriesActivity_ViewBinding(SeriesActivity target) {
    // Looks views up from the decor view, so the activity's layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeriesActivity_ViewBinding(final SeriesActivity target, View source) {
    this.target = target;

    View view;
    // Checks that the found view is a GridView, and throws if the id is missing or the type
    // differs.
    target.seriesGrid = Utils.findRequiredViewAsType(source, R.id.seriesGrid, "field 'seriesGrid'", GridView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onBackLayoutClick'");
    backLayoutView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released on the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.newestSeriesButton, "method 'onNewestSeriesButtonClick'");
    newestSeriesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewestSeriesButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nativeSeriesButton, "method 'onNativeSeriesButtonClick'");
    nativeSeriesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNativeSeriesButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.alienSeriesButton, "method 'onAlienSeriesButtonClick'");
    alienSeriesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlienSeriesButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local copy so the activity's field can still be cleared after this.target is set to
    // null.
    SeriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seriesGrid = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    newestSeriesButtonView.setOnClickListener(null);
    newestSeriesButtonView = null;
    nativeSeriesButtonView.setOnClickListener(null);
    nativeSeriesButtonView = null;
    alienSeriesButtonView.setOnClickListener(null);
    alienSeriesButtonView = null;
  }
}
