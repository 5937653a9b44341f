/*
 * Connects MainActivity's three tappable layouts to its click handlers with ButterKnife. The
 * constructor looks each view up under the given root, keeps it, and attaches a debouncing
 * listener that calls the matching method on the activity. The kept views exist only so unbind can
 * detach those listeners later, and unbind may run only once.
 */
package com.lanrono.mara.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrono.mara.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View liveTvLayoutView;
  private View filmLayoutView;
  private View seriesLayoutView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.liveTvLayout, "method 'onLiveTvLayoutClick'");
    liveTvLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiveTvLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filmLayout, "method 'onFilmLayoutClick'");
    filmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilmLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.seriesLayout, "method 'onSeriesLayoutClick'");
    seriesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeriesLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws here, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    liveTvLayoutView.setOnClickListener(null);
    liveTvLayoutView = null;
    filmLayoutView.setOnClickListener(null);
    filmLayoutView = null;
    seriesLayoutView.setOnClickListener(null);
    seriesLayoutView = null;
  }
}
