package com.lanrono.mara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrono.mara.ui.FilmDetailActivity;
import com.lanrono.mara.ui.FilmsActivity;
import com.lanrono.mara.ui.VitamioActivity;
import com.lanrono.mara.util.Constants;
import com.lanrono.mara.vo.BaseFilm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FilmsActivityTest {
    FilmsActivity films;

    @Before
    public void openFilms() throws Exception {
        Screens.serve();
        films = (FilmsActivity) Screens.launch(new Intent(RuntimeEnvironment.getApplication(), FilmsActivity.class));
    }

    /**
     * Looked up on every call since the grid may not exist yet; the awaits check it for null
     * first.
     */
    private GridView filmsGrid() {
        return films.findViewById(R.id.filmsGrid);
    }

    private String firstFilmName() {
        return ((BaseFilm) filmsGrid().getItemAtPosition(0)).getFilm().getName();
    }

    @Test
    public void latestFilmsThenACategorysFilmsThenAnEmptyCategory() throws Exception {
        ListView categories = films.findViewById(R.id.categoriesLV);
        Screens.await(() -> filmsGrid() != null && filmsGrid().getCount() == 4);
        assertEquals(3, categories.getCount());
        assertEquals("The Long Road", Screens.labels(filmsGrid().getAdapter().getView(0, null, filmsGrid())).get(0));

        // Pausing and resuming before the tap checks that a briefly covered screen still reacts to
        // taps and loads.
        Screens.coverBriefly(films);
        Screens.tap(categories, 1);
        Screens.await(() -> !Screens.loading() && filmsGrid().getCount() == 2 && "Laughing Matters".equals(firstFilmName()));

        Screens.tap(categories, 2);
        Screens.await(() -> !Screens.loading() && filmsGrid().getCount() == 0);
        // An empty category leaves the grid empty and shows the not-found toast instead.
        assertEquals(films.getString(R.string.any_film_not_found_by_this_category), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTappedFilmShowsItsPartsWhichPlay() throws Exception {
        Screens.await(() -> filmsGrid() != null && filmsGrid().getCount() == 4);
        Screens.coverBriefly(films);
        Screens.tap(filmsGrid(), 0);
        Intent detail = Screens.nextStarted();
        assertEquals(FilmDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity film = Screens.launch(detail);

        assertEquals("The Long Road", ((TextView) film.findViewById(R.id.filmNameTV)).getText().toString());
        ListView parts = film.findViewById(R.id.partsLV);
        assertEquals("Part 2", Screens.labels(parts.getAdapter().getView(1, null, parts)).get(0));

        Screens.coverBriefly(film);
        // In this data part 1, an mp4, opens VitamioActivity with the address as an extra, while
        // part 2, an mkv, leaves the app as an ACTION_VIEW intent carrying the address as data.
        Screens.tap(parts, 0);
        Intent player = Screens.nextStarted();
        assertEquals(VitamioActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://vod.streamhub.example/long-road-1.mp4", player.getStringExtra(Constants.EXTRA_URL));

        Screens.tap(parts, 1);
        Intent external = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("http://vod.streamhub.example/long-road-2.mkv", external.getDataString());

        Screens.tap(film.getWindow().getDecorView(), "Back");
        assertTrue(film.isFinishing());
    }
}
