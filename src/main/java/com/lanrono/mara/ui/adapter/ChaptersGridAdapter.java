/*
 * Supplies grid cells for a list of chapters (Part objects) that all belong to one series. getView
 * reuses a recycled cell when the grid passes one in, reading its ViewHolder back from the view's
 * tag; otherwise it inflates row_chapters_grid and binds a new holder through ButterKnife. It then
 * fills in the chapter name, its season's name and the series name, and has Picasso load the
 * series thumbnail into the cover image.
 */
package com.lanrono.mara.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrono.mara.R;
import com.lanrono.mara.util.Constants;
import com.lanrono.mara.vo.Part;
import com.lanrono.mara.vo.Series;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ChaptersGridAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater mInflater;
    List<Part> chapters;
    Series series;

    public ChaptersGridAdapter(Context context, List<Part> chapters, Series series) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.chapters = chapters;
        this.series = series;
    }

    @Override
    public int getCount() {
        return chapters.size();
    }

    @Override
    public Object getItem(int i) {
        return chapters.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.row_chapters_grid, null);
            viewHolder = new ViewHolder(view);
            // Keeping the holder in the tag lets a recycled view skip the view lookups on later
            // calls.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        Part tempPart = (Part) getItem(i);
        // A null entry skips all filling and leaves whatever the view already shows.
        if(tempPart != null) {
            viewHolder.chapterNumberTV.setText(tempPart.getName());
            viewHolder.seasonNameTV.setText(tempPart.getSeason().getName());
            viewHolder.seriesNameTV.setText(series.getName());

            // The URL comes from putting the series thumbnail into IMAGE_BASE_URL's format string,
            // so every cell of one adapter loads the same image; the placeholder shows while it
            // loads and the error drawable if loading fails.
            Picasso.with(mContext)
                    .load(String.format(Constants.IMAGE_BASE_URL, series.getThumbnailUrl()))
                    .error(R.drawable.image_error_load)
                    .placeholder(R.drawable.image_placeholder_load)
                    .into(viewHolder.chapterCoverImageIV);
        }
        return view;
    }


    /**
     * Holds one cell's four child views so getView can set them without searching the row's
     * hierarchy each time; the constructor binds them from the inflated row.
     */
    static final class ViewHolder {

        // region Declare views

        @BindView(R.id.seriesNameTV)
        TextView seriesNameTV;

        @BindView(R.id.seasonNameTV)
        TextView seasonNameTV;

        @BindView(R.id.chapterNumberTV)
        TextView chapterNumberTV;

        @BindView(R.id.chapterCoverImageIV)
        ImageView chapterCoverImageIV;

        // endregion


        // region Constructor

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        // endregion
    }
}
