/*
 * Plays one stream URL in a Vitamio VideoView and keeps the playback position across pause and
 * resume. newInstance puts the URL in the arguments, and onCreateView reads it and calls
 * playVideo. playVideo configures the view, shows a progress HUD and starts playback only once the
 * player reports that it is prepared. onPause records the position, onResume seeks back to it, and
 * onDestroy stops playback and drops the view reference.
 */
package com.lanrono.mara.ui.fragment;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrono.mara.R;
import com.lanrono.mara.util.Constants;
import com.lanrono.mara.util.Utils;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.VideoView;

public class VitamioFragment extends Fragment implements MediaPlayer.OnInfoListener {
    @BindView(R.id.videoView)
    VideoView mVideoView;

    /**
     * Last playback position in milliseconds, saved by onPause. A value of 0 means nothing has
     * been saved yet.
     */
    long currentPosition;
    String streamUrl;
    /**
     * Kept as a field so that onDestroy can dismiss the HUD if preparation never finished.
     */
    KProgressHUD loadingProgress;

    public static VitamioFragment newInstance(String streamUrl) {
        Bundle args = new Bundle();
        args.putString(Constants.EXTRA_URL, streamUrl);

        VitamioFragment fragment = new VitamioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vitamio, container, false);
        ButterKnife.bind(this, view);

        streamUrl = getArguments().getString(Constants.EXTRA_URL);

        // Called with the application context, and before playVideo configures the VideoView.
        Vitamio.isInitialized(getActivity().getApplicationContext());

        playVideo();

        return view;
    }

    private void playVideo() {
        loadingProgress = Utils.showProgress(getActivity(), false);

        mVideoView.setVideoQuality(MediaPlayer.VIDEOQUALITY_HIGH);
        SurfaceHolder surfaceHolder = mVideoView.getHolder();
        surfaceHolder.setFormat(PixelFormat.RGBX_8888);

        // Preparation runs asynchronously, and playback begins in onPrepared below, not here.
        mVideoView.setVideoPath(streamUrl);

        // Stretches the video to fill the view; the 0 is the aspect-ratio argument.
        mVideoView.setVideoLayout(VideoView.VIDEO_LAYOUT_STRETCH, 0);
        mVideoView.requestFocus();

        mVideoView.setOnInfoListener(this);
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                if (loadingProgress != null && loadingProgress.isShowing())
                    loadingProgress.dismiss();

                // Resets the speed to normal (1.0) before starting.
                mediaPlayer.setPlaybackSpeed(1.0f);
                mVideoView.start();
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (loadingProgress != null && loadingProgress.isShowing())
                    loadingProgress.dismiss();

                // Returning false tells the VideoView the error was not handled here, so its own
                // error handling still runs after the HUD is dismissed.
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Only a nonzero position overwrites the saved one, so pausing before playback has
        // advanced keeps the earlier saved value.
        if (mVideoView.getCurrentPosition() != 0)
            currentPosition = mVideoView.getCurrentPosition();

        mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resume playback from where it was paused
        if (currentPosition != 0) {
            // On the first resume currentPosition is still 0, so this branch is skipped and
            // onPrepared starts playback instead.
            mVideoView.seekTo(currentPosition);
            mVideoView.start();
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Reports every info event as handled.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadingProgress != null && loadingProgress.isShowing())
            loadingProgress.dismiss();

        if (mVideoView != null) {
            // Stops playback and nulls the reference. The null check means a later pass through
            // onDestroy skips the player.
            mVideoView.stopPlayback();
            mVideoView = null;
        }
    }
}
