/*
 * Binds VitamioActivity's VideoView field for ButterKnife by looking up the videoView id in the
 * given root view and checking its type. unbind clears the field and throws if it has already been
 * called. No listeners are attached, so no views are stored here.
 */
package com.lanrono.mara.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrono.mara.R;

import io.vov.vitamio.widget.VideoView;

public class VitamioActivity_ViewBinding implements Unbinder {
  private VitamioActivity target;

  @UiThread
  public VitamioActivity_ViewBinding(VitamioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VitamioActivity_ViewBinding(VitamioActivity target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VitamioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
  }
}
