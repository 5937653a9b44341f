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
import com.lanrono.mara.vo.Series;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter that shows each series' name and thumbnail; it starts empty and setItems fills it.
 */
public class SeriesGridAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater mInflater;
    List<Series> series;

    public SeriesGridAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        series = new ArrayList<>();
    }

    public void setItems(List<Series> series) {
        this.series = series;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return series.size();
    }

    @Override
    public Object getItem(int i) {
        return series.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.row_cover_grid, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        Series tempSeries = (Series) getItem(i);
        viewHolder.nameTV.setText(tempSeries.getName());
        Picasso.with(mContext)
                .load(String.format(Constants.IMAGE_BASE_URL, tempSeries.getThumbnailUrl()))
                .error(R.drawable.image_error_load)
                .placeholder(R.drawable.image_placeholder_load)
                .into(viewHolder.coverIV);
        return view;
    }

    static final class ViewHolder {

        @BindView(R.id.nameTV)
        TextView nameTV;

        @BindView(R.id.coverIV)
        ImageView coverIV;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
