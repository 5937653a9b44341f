/*
 * Base adapter for one-line lists; subclasses supply getName. getView writes that name into a
 * simple_list_item_1 row and reuses recycled rows. items is package-visible, so subclasses can
 * replace it.
 */
package com.lanrono.mara.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * List adapter that shows each item's name in one line.
 */
abstract class NameListAdapter<T> extends BaseAdapter {
    LayoutInflater mInflater;
    List<T> items;

    NameListAdapter(Context context, List<T> items) {
        mInflater = LayoutInflater.from(context);
        this.items = items;
    }

    abstract String getName(T item);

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
        // A recycled row is reused as is. The cast to TextView below holds because the root of
        // simple_list_item_1 is a TextView.
        if (view == null) {
            // Inflating against the parent without attaching it gives the row the parent's layout
            // params.
            view = mInflater.inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        }
        ((TextView) view).setText(getName((T) getItem(i)));
        return view;
    }
}
