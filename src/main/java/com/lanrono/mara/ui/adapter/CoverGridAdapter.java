/*
 * Base adapter for grids of name-and-cover cells; subclasses supply getName and getCoverPath.
 * getView inflates row_cover_grid, keeps its views in a ViewHolder on the view's tag, and loads
 * the cover with Picasso. items is package-visible, so subclasses can swap the list and then call
 * notifyDataSetChanged.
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
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Grid adapter that shows each item's name and cover image.
 */
abstract class CoverGridAdapter<T> extends BaseAdapter {
    Context mContext;
    LayoutInflater mInflater;
    /**
     * Must not be null, because getCount reads its size.
     */
    List<T> items;

    CoverGridAdapter(Context context, List<T> items) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.items = items;
    }

    abstract String getName(T item);

    /**
     * @return the image's path below Constants.IMAGE_BASE_URL
     */
    abstract String getCoverPath(T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an item's id changes when the list changes.
        return i;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A cell is inflated only when no recycled view is offered; a recycled view already
        // carries its ViewHolder in its tag.
        if (view == null) {
            view = mInflater.inflate(R.layout.row_cover_grid, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The unchecked cast holds because getItem returns an element of items.
        T item = (T) getItem(i);
        viewHolder.nameTV.setText(getName(item));
        // Picasso cancels any earlier load into the same recycled ImageView, so a reused cell does
        // not end up with a stale cover.
        Picasso.with(mContext)
                .load(String.format(Constants.IMAGE_BASE_URL, getCoverPath(item)))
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

        /**
         * Binding fills nameTV and coverIV from the inflated row.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
