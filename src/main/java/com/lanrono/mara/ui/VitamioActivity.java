/*
 * Plays a video from a URL in the launching intent using Vitamio's VideoView, showing a progress
 * indicator until the player is prepared. playVideo sets the path, media controller, stretched
 * layout and listeners. The prepared callback hides the progress and starts playback, while the
 * error callback only hides it. The lifecycle methods save the position on pause, seek back and
 * restart on resume, and stop playback on destroy.
 */
package com.lanrono.mara.ui;

import butterknife.BindView;

import com.lanrono.mara.R;
import com.lanrono.mara.util.Constants;
import com.lanrono.mara.util.Utils;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public class VitamioActivity extends BaseActivity implements MediaPlayer.OnInfoListener {

    @BindView(R.id.videoView)
    VideoView mVideoView;

    long currentPosition;
    KProgressHUD loadingProgress;

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.fragment_vitamio);
    }

    @Override
    protected void afterInjection() {
        // The returned boolean is not used; playVideo runs regardless.
        Vitamio.isInitialized(getApplicationContext());
        playVideo();
    }

    /**
     * Plays the video from the intent's url
     */
    private void playVideo() {
        String url = getIntent().getStringExtra(Constants.EXTRA_URL);

        loadingProgress = Utils.showProgress(this, false);

        mVideoView.setVideoPath(url);
        MediaController mediaController = new MediaController(this);
        mVideoView.setMediaController(mediaController);
        mVideoView.setVideoLayout(VideoView.VIDEO_LAYOUT_STRETCH, 0);
        mVideoView.requestFocus();
        mVideoView.setOnInfoListener(this);
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                if (loadingProgress != null && loadingProgress.isShowing()) {
                    loadingProgress.dismiss();
                }
                mediaPlayer.setPlaybackSpeed(1.0f);
                mVideoView.start();
            }
        });

        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (loadingProgress != null && loadingProgress.isShowing()) {
                    loadingProgress.dismiss();
                }
                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A zero position, as before playback begins, keeps the previously saved value instead of
        // overwriting it.
        if (mVideoView.getCurrentPosition() != 0) {
            currentPosition = mVideoView.getCurrentPosition();
        }

        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: if paused at 90000 ms, resume seeks to 90000 and starts. On first launch
        // currentPosition is 0, so starting is left to onPrepared.
        if (currentPosition != 0) {
            mVideoView.seekTo(currentPosition);
            mVideoView.start();
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Returning true claims every info event without acting on it.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the progress if the activity is destroyed before the video is prepared or
        // fails.
        if (loadingProgress != null && loadingProgress.isShowing()) {
            loadingProgress.dismiss();
        }
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            mVideoView = null;
        }
    }

}
