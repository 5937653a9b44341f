/*
 * Binds SeriesChaptersActivity's views for ButterKnife. It assigns the name label and chapters
 * grid fields on the activity, checking each view's type, and attaches a debouncing click listener
 * to the back layout that calls onBackLayoutClick. unbind clears both fields and the listener, and
 * throws if it is called again.
 */
package com.lanrono.mara.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrono.mara.R;

public class SeriesChaptersActivity_ViewBinding implements Unbinder {
  private SeriesChaptersActivity target;

  private View backLayoutView;

  @UiThread
  public SeriesChaptersActivity_ViewBinding(SeriesChaptersActivity target) {
    // Resolves views from the window's decor view, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeriesChaptersActivity_ViewBinding(final SeriesChaptersActivity target, View source) {
    this.target = target;

    View view;
    target.seriesNameTV = Utils.findRequiredViewAsType(source, R.id.seriesNameTV, "field 'seriesNameTV'", TextView.class);
    target.chaptersGrid = Utils.findRequiredViewAsType(source, R.id.chaptersGrid, "field 'chaptersGrid'", GridView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onBackLayoutClick'");
    backLayoutView = view;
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
    // The local copy lets the fields be cleared after this.target is nulled.
    SeriesChaptersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seriesNameTV = null;
    target.chaptersGrid = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
