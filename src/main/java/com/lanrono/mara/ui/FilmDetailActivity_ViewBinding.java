/*
 * Binds FilmDetailActivity's three views and its back click, and unbind undoes both.
 * ButterKnife.bind(this) in BaseActivity.onCreate reaches the one-argument constructor. That
 * constructor searches the window's decor view.
 */
package com.lanrono.mara.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrono.mara.R;

public class FilmDetailActivity_ViewBinding implements Unbinder {
  private FilmDetailActivity target;

  private View backLayoutView;

  @UiThread
  public FilmDetailActivity_ViewBinding(FilmDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilmDetailActivity_ViewBinding(final FilmDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the layout lacks the id or
    // the view has another type.
    target.filmNameTV = Utils.findRequiredViewAsType(source, R.id.filmNameTV, "field 'filmNameTV'", TextView.class);
    target.filmCoverIV = Utils.findRequiredViewAsType(source, R.id.filmCoverIV, "field 'filmCoverIV'", ImageView.class);
    target.partsLV = Utils.findRequiredViewAsType(source, R.id.partsLV, "field 'partsLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onBackLayoutClick'");
    backLayoutView = view;
    // The debouncing listener drops further clicks posted in the same frame, so a double tap calls
    // onBackLayoutClick once.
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
    FilmDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields and the click listener lets the activity and its views be collected
    // after unbind.
    target.filmNameTV = null;
    target.filmCoverIV = null;
    target.partsLV = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
