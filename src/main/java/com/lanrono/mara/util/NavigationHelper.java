/*
 * Shared object whose methods each start one screen of the app through an explicit Intent. When a
 * screen needs a selected film, series or stream URL, it is passed as an extra under a key from
 * Constants. getInstance creates the object lazily on first use. It holds no fields, so each call
 * depends only on the context and extra it is given.
 */
package com.lanrono.mara.util;

import android.content.Context;
import android.content.Intent;

import com.lanrono.mara.ui.FilmDetailActivity;
import com.lanrono.mara.ui.FilmsActivity;
import com.lanrono.mara.ui.LiveTvActivity;
import com.lanrono.mara.ui.SeriesActivity;
import com.lanrono.mara.ui.SeriesChaptersActivity;
import com.lanrono.mara.ui.VitamioActivity;
import com.lanrono.mara.vo.BaseFilm;
import com.lanrono.mara.vo.Series;

public class NavigationHelper {
    private static NavigationHelper instance;

    private NavigationHelper() {

    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static NavigationHelper getInstance() {
        if (instance == null)
            instance = new NavigationHelper();

        return instance;
    }

    public void navigateToLiveTv(Context context) {
        Intent liveTvIntent = new Intent(context, LiveTvActivity.class);
        context.startActivity(liveTvIntent);
    }

    public void navigateToFilms(Context context) {
        Intent filmsIntent = new Intent(context, FilmsActivity.class);
        context.startActivity(filmsIntent);
    }

    public void navigateToFilmDetail(Context context, BaseFilm baseFilm) {
        Intent filmDetailIntent = new Intent(context, FilmDetailActivity.class);
        // The film travels under EXTRA_BASE_FILM. This putExtra overload accepts an object only if
        // its type is Serializable or Parcelable.
        filmDetailIntent.putExtra(Constants.EXTRA_BASE_FILM, baseFilm);
        context.startActivity(filmDetailIntent);
    }

    public void navigateToVitamio(Context context, String url) {
        Intent vitamioIntent = new Intent(context, VitamioActivity.class);
        // The URL goes under EXTRA_URL, the same key VitamioFragment uses for its argument.
        vitamioIntent.putExtra(Constants.EXTRA_URL, url);
        context.startActivity(vitamioIntent);
    }

    public void navigateToSeries(Context context) {
        Intent seriesIntent = new Intent(context, SeriesActivity.class);
        context.startActivity(seriesIntent);
    }

    public void navigateToSeriesChapters(Context context, Series series) {
        Intent seriesChaptersIntent = new Intent(context, SeriesChaptersActivity.class);
        // The Series object goes under EXTRA_SERIES, which again requires a Serializable or
        // Parcelable type.
        seriesChaptersIntent.putExtra(Constants.EXTRA_SERIES, series);
        context.startActivity(seriesChaptersIntent);
    }
}
