package com.lanrono.mara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import com.lanrono.mara.ui.LiveTvActivity;
import com.lanrono.mara.vo.Channel;

import io.vov.vitamio.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveTvActivityTest {

    @Test
    public void categoriesListChannelsATappedChannelPlaysAndBackCloses() throws Exception {
        Screens.serve();
        LiveTvActivity liveTv = (LiveTvActivity) Screens.launch(new Intent(RuntimeEnvironment.getApplication(), LiveTvActivity.class));
        Spinner categories = liveTv.findViewById(R.id.categoriesSpinner);
        ListView channels = liveTv.findViewById(R.id.channelsLV);

        Screens.await(() -> channels.getCount() == 2);
        assertEquals(3, categories.getCount());
        assertEquals("News", Screens.labels(categories.getSelectedView()).get(0));
        assertEquals("World News", Screens.labels(channels.getAdapter().getView(0, null, channels)).get(0));

        // On a spinner, tapping a label selects that entry rather than clicking it, and the new
        // selection changes the channel list.
        Screens.tap(liveTv.getWindow().getDecorView(), "Sports");
        Screens.await(() -> "Football One".equals(((Channel) channels.getItemAtPosition(0)).getName()));

        Screens.coverBriefly(liveTv);
        Screens.tap(channels, 1);
        // The video view is looked up only after the tap, since the await shows it may not exist
        // until a channel plays.
        Screens.await(() -> liveTv.findViewById(R.id.videoView) != null);
        VideoView player = liveTv.findViewById(R.id.videoView);
        Screens.await(player::isPlaying);
        assertEquals("http://live.streamhub.example/tennis-now.m3u8", player.getVideoPath());
        // By the time playback starts no progress dialog may remain.
        assertTrue(!Screens.loading());

        Screens.tap(liveTv.getWindow().getDecorView(), "Back");
        assertTrue(liveTv.isFinishing());
    }
}
