/*
 * Stand-in for Vitamio's VideoView, a SurfaceView that draws nothing: it decodes nothing, reports
 * prepared for a path it is given and keeps the playing state and the position, which runs with
 * the clock while playing.
 */
package io.vov.vitamio.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceView;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends SurfaceView {
    public static final int VIDEO_LAYOUT_STRETCH = 2;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private String videoPath;
    private boolean playing;
    private long position;
    private long startedAt;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoQuality(int quality) {
    }

    public void setVideoLayout(int layout, float aspectRatio) {
    }

    public void setMediaController(MediaController controller) {
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    /**
     * Reports prepared on the next turn of the main loop, after the caller has set its listeners.
     */
    public void setVideoPath(String path) {
        videoPath = path;
        position = 0;
        playing = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (onPreparedListener != null)
                    onPreparedListener.onPrepared(mediaPlayer);
            }
        });
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void start() {
        if (!playing) {
            startedAt = SystemClock.uptimeMillis();
            playing = true;
        }
    }

    public void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    public void stopPlayback() {
        pause();
        videoPath = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * The position has no end here and grows without bound while playing.
     */
    public long getCurrentPosition() {
        return playing ? position + SystemClock.uptimeMillis() - startedAt : position;
    }

    public void seekTo(long msec) {
        position = msec;
        startedAt = SystemClock.uptimeMillis();
    }
}
