/*
 * Stand-in for Vitamio's MediaPlayer: it decodes nothing and only keeps the playback speed that
 * the listeners' callers set. VideoView reports its events through these listener types.
 */
package io.vov.vitamio;

public class MediaPlayer {
    public static final int VIDEOQUALITY_HIGH = 16;

    private float playbackSpeed = 1.0f;

    public void setPlaybackSpeed(float speed) {
        // Only stored here, unlike Vitamio, which changes the playing rate.
        playbackSpeed = speed;
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnInfoListener {
        boolean onInfo(MediaPlayer mp, int what, int extra);
    }

    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }
}
