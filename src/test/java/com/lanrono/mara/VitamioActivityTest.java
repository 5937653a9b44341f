/*
 * Drives VitamioActivity through its lifecycle by hand: after create alone the path is set, a
 * loading dialog shows and nothing plays; once visible and the main looper runs it plays with the
 * dialog gone; pausing holds the position and resuming continues from it.
 */
package com.lanrono.mara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanrono.mara.ui.VitamioActivity;
import com.lanrono.mara.util.Constants;

import io.vov.vitamio.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VitamioActivityTest {

    @Test
    public void playsOncePreparedAndResumesWhereItPaused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VitamioActivity.class)
                .putExtra(Constants.EXTRA_URL, "http://vod.streamhub.example/a.mp4");
        ActivityController<VitamioActivity> controller = Robolectric.buildActivity(VitamioActivity.class, intent).create();
        VideoView player = controller.get().findViewById(R.id.videoView);
        assertTrue(Screens.loading());
        assertFalse(player.isPlaying());
        assertEquals("http://vod.streamhub.example/a.mp4", player.getVideoPath());

        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        assertFalse(Screens.loading());

        // Five seconds of looper time move playback forward, so the pause lands at 5000 ms or
        // later; five more while paused must leave it within 100 ms of that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        controller.pause();
        long pausedAt = player.getCurrentPosition();
        assertTrue(pausedAt >= 5000);
        assertFalse(player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        controller.resume();
        assertTrue(player.isPlaying());
        assertEquals(pausedAt, player.getCurrentPosition(), 100);
    }
}
