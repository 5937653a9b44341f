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
import com.lanrono.mara.vo.BaseFilm;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Grid adapter that shows each film's name and cover.
 */
public class FilmsGridAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater mInflater;
    List<BaseFilm> films;

    public FilmsGridAdapter(Context context, List<BaseFilm> films) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.films = films;
    }

    @Override
    public int getCount() {
        return films.size();
    }

    @Override
    public Object getItem(int i) {
        return films.get(i);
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

        BaseFilm tempFilm = (BaseFilm) getItem(i);
        viewHolder.nameTV.setText(tempFilm.getFilm().getName());
        Picasso.with(mContext)
                .load(String.format(Constants.IMAGE_BASE_URL, tempFilm.getFilm().getCover()))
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
