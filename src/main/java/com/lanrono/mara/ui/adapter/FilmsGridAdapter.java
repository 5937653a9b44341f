/*
 * Grid adapter over a fixed list of films; each cell's name and cover path are read from the
 * film's inner Film.
 */
package com.lanrono.mara.ui.adapter;

import android.content.Context;

import com.lanrono.mara.vo.BaseFilm;

import java.util.List;

/**
 * Shows each film's name and cover.
 */
public class FilmsGridAdapter extends CoverGridAdapter<BaseFilm> {

    public FilmsGridAdapter(Context context, List<BaseFilm> films) {
        super(context, films);
    }

    @Override
    String getName(BaseFilm film) {
        return film.getFilm().getName();
    }

    @Override
    String getCoverPath(BaseFilm film) {
        return film.getFilm().getCover();
    }
}
