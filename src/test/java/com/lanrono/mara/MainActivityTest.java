/*
 * Opens the launcher activity and taps its Live TV, Films and Series tiles by their labels,
 * checking that each tap starts the matching activity; the started intents are only read, never
 * launched, so the menu stays on top for every tap.
 */
package com.lanrono.mara;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lanrono.mara.ui.FilmsActivity;
import com.lanrono.mara.ui.LiveTvActivity;
import com.lanrono.mara.ui.SeriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        Activity menu = Screens.launch(Screens.launcherIntent());

        Screens.tap(menu.getWindow().getDecorView(), "Live TV");
        assertEquals(LiveTvActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        Screens.tap(menu.getWindow().getDecorView(), "Films");
        assertEquals(FilmsActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        Screens.tap(menu.getWindow().getDecorView(), "Series");
        assertEquals(SeriesActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
