package com.lanrono.mara;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.lanrono.mara.ui.SeriesActivity;
import com.lanrono.mara.ui.SeriesChaptersActivity;
import com.lanrono.mara.ui.VitamioActivity;
import com.lanrono.mara.util.Constants;
import com.lanrono.mara.vo.Series;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SeriesActivityTest {
    SeriesActivity series;
    GridView seriesGrid;

    /**
     * Waits for the first load here so each test starts from the filled grid of three.
     */
    @Before
    public void openSeries() throws Exception {
        Screens.serve();
        series = (SeriesActivity) Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SeriesActivity.class));
        seriesGrid = series.findViewById(R.id.seriesGrid);
        Screens.await(() -> !Screens.loading() && seriesGrid.getCount() == 3);
    }

    /**
     * Reading the next started intent after the click idles the looper and consumes any intent the
     * tab started, so later nextStarted calls see only what the test itself triggers.
     */
    private void tapTab(int id) {
        series.findViewById(id).performClick();
        Screens.nextStarted();
    }

    @Test
    public void tabsLoadTheirCategoriesOnce() throws Exception {
        assertEquals("Home Town", Screens.labels(seriesGrid.getAdapter().getView(0, null, seriesGrid)).get(0));

        tapTab(R.id.nativeSeriesButton);
        Screens.await(() -> !Screens.loading() && seriesGrid.getCount() == 2);
        // ShadowDialog keeps every dialog ever shown, so an unchanged count after the second tap
        // on the same tab means no new dialog, and so no loading indicator, appeared.
        int loads = ShadowDialog.getShownDialogs().size();
        tapTab(R.id.nativeSeriesButton);
        assertEquals(loads, ShadowDialog.getShownDialogs().size());

        tapTab(R.id.alienSeriesButton);
        // The alien tab's category has no series: an empty grid and the not-found toast.
        Screens.await(() -> !Screens.loading() && seriesGrid.getCount() == 0);
        assertEquals(series.getString(R.string.any_series_not_found_by_this_category), ShadowToast.getTextOfLatestToast());

        tapTab(R.id.newestSeriesButton);
        Screens.await(() -> !Screens.loading() && seriesGrid.getCount() == 3);
    }

    @Test
    public void aTappedSeriesShowsItsChaptersWhichPlay() throws Exception {
        Screens.coverBriefly(series);
        Screens.tap(seriesGrid, 0);
        Intent chaptersIntent = Screens.nextStarted();
        assertEquals(SeriesChaptersActivity.class.getName(), chaptersIntent.getComponent().getClassName());
        // The tapped series rides in the intent as a Parcelable extra under
        // Constants.EXTRA_SERIES.
        assertEquals("Home Town", ((Series) chaptersIntent.getParcelableExtra(Constants.EXTRA_SERIES)).getName());
        Activity chapters = Screens.launch(chaptersIntent);
        GridView chaptersGrid = chapters.findViewById(R.id.chaptersGrid);

        assertEquals("Home Town", ((TextView) chapters.findViewById(R.id.seriesNameTV)).getText().toString());
        Screens.await(() -> !Screens.loading() && chaptersGrid.getCount() == 2);
        // A chapter cell shows its chapter, season and series names in that order.
        assertEquals(Arrays.asList("Chapter 2", "Season 1", "Home Town"),
                Screens.labels(chaptersGrid.getAdapter().getView(1, null, chaptersGrid)));

        Screens.coverBriefly(chapters);
        Screens.tap(chaptersGrid, 0);
        Intent player = Screens.nextStarted();
        assertEquals(VitamioActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://vod.streamhub.example/home-town-1.mp4", player.getStringExtra(Constants.EXTRA_URL));

        Screens.tap(chaptersGrid, 1);
        Intent external = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("http://vod.streamhub.example/home-town-2.mkv", external.getDataString());
    }
}
