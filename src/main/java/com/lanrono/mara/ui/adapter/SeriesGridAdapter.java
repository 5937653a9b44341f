/*
 * Grid of series names and thumbnails; it starts empty, and setItems swaps in a list and redraws.
 */
package com.lanrono.mara.ui.adapter;

import android.content.Context;

import com.lanrono.mara.vo.Series;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each series' name and thumbnail; it starts empty and setItems fills it.
 */
public class SeriesGridAdapter extends CoverGridAdapter<Series> {

    public SeriesGridAdapter(Context context) {
        super(context, new ArrayList<Series>());
    }

    public void setItems(List<Series> series) {
        // The list is kept, not copied, so later changes to it show only after
        // notifyDataSetChanged.
        items = series;
        notifyDataSetChanged();
    }

    @Override
    String getName(Series series) {
        return series.getName();
    }

    @Override
    String getCoverPath(Series series) {
        // The thumbnail value is used as a path formatted into IMAGE_BASE_URL.
        return series.getThumbnailUrl();
    }
}
