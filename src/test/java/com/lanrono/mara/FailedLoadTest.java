package com.lanrono.mara;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lanrono.mara.ui.FilmsActivity;
import com.lanrono.mara.ui.LiveTvActivity;
import com.lanrono.mara.ui.SeriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FailedLoadTest {

    /**
     * Waits for loading to end and a SweetAlertDialog to show, then returns that dialog's root
     * view so labels and taps can search it.
     */
    private static View errorDialog() throws Exception {
        Screens.await(() -> !Screens.loading() && Screens.shownDialogs().stream().anyMatch(d -> d instanceof SweetAlertDialog));
        for (Dialog dialog : Screens.shownDialogs()) {
            if (dialog instanceof SweetAlertDialog)
                return dialog.getWindow().getDecorView();
        }
        throw new AssertionError();
    }

    @Test
    public void tryAgainRepeatsTheLoadAndCancelClosesTheScreen() throws Exception {
        Screens.serveNothing();
        SeriesActivity series = (SeriesActivity) Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SeriesActivity.class));
        GridView seriesGrid = series.findViewById(R.id.seriesGrid);

        View dialog = errorDialog();
        List<String> labels = Screens.labels(dialog);
        assertTrue(labels.toString(), labels.containsAll(List.of("Error", "An error occurred", "Try again", "Cancel")));
        // Serving before the tap lets the retried load succeed; three series and no open dialog
        // confirm it.
        Screens.serve();
        Screens.tap(dialog, "Try again");
        Screens.await(() -> !Screens.loading() && seriesGrid.getCount() == 3 && Screens.shownDialogs().isEmpty());

        Screens.serveNothing();
        // The tab press starts a fresh load against the closed port, so the error dialog returns.
        series.findViewById(R.id.nativeSeriesButton).performClick();
        Screens.tap(errorDialog(), "Cancel");
        assertTrue(series.isFinishing());
    }

    /** Closes the screen once its failed loads have reached the main looper, then lets them run. */
    private static void closeBeforeTheFailureShows(ActivityController<?> screen) throws Exception {
        Thread.sleep(1000);
        // Destroying before idling means the queued failures are delivered to an activity that has
        // already closed.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFailureThatComesAfterTheScreenClosedIsDropped() throws Exception {
        Screens.serveNothing();
        closeBeforeTheFailureShows(Robolectric.buildActivity(LiveTvActivity.class).create().start().resume());
        closeBeforeTheFailureShows(Robolectric.buildActivity(FilmsActivity.class).create().start().resume());

        Screens.serve();
        // A successful load first fills the grid with four films, so the later category tap is the
        // load that fails.
        ActivityController<FilmsActivity> films = Robolectric.buildActivity(FilmsActivity.class).setup();
        Screens.await(() -> films.get().findViewById(R.id.filmsGrid) != null
                && ((GridView) films.get().findViewById(R.id.filmsGrid)).getCount() == 4);
        Screens.serveNothing();
        Screens.tap(films.get().findViewById(R.id.categoriesLV), 1);
        films.get().getSupportFragmentManager().executePendingTransactions();
        closeBeforeTheFailureShows(films);
    }
}
