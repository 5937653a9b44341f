/*
 * Connects VitamioFragment's mVideoView field to the VideoView with id videoView in an inflated
 * layout, and clears that link on unbind.
 */
package com.lanrono.mara.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrono.mara.R;

import io.vov.vitamio.widget.VideoView;

public class VitamioFragment_ViewBinding implements Unbinder {
  private VitamioFragment target;

  @UiThread
  public VitamioFragment_ViewBinding(VitamioFragment target, View source) {
    this.target = target;

    // Throws when no view with that id exists in the source, or when that view is not a Vitamio
    // VideoView.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VitamioFragment target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
  }
}
