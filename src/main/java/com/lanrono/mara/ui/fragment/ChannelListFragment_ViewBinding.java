/*
 * Connects ChannelListFragment to its inflated view. The constructor finds the spinner and the
 * list view by id and stores them in the fragment's fields, then makes backLayout clicks call
 * onBackLayoutClick through a debouncing listener. unbind clears those fields and the click
 * listener and works only once; a second call throws IllegalStateException.
 */
package com.lanrono.mara.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrono.mara.R;

public class ChannelListFragment_ViewBinding implements Unbinder {
  private ChannelListFragment target;

  private View backLayoutView;

  @UiThread
  public ChannelListFragment_ViewBinding(final ChannelListFragment target, View source) {
    this.target = target;

    View view;
    target.categoriesSpinner = Utils.findRequiredViewAsType(source, R.id.categoriesSpinner, "field 'categoriesSpinner'", Spinner.class);
    target.channelsLV = Utils.findRequiredViewAsType(source, R.id.channelsLV, "field 'channelsLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onBackLayoutClick'");
    backLayoutView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has handled, so a
    // quick double tap calls onBackLayoutClick only once.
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
    ChannelListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesSpinner = null;
    target.channelsLV = null;

    // Removing the listener drops its reference to the fragment.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
