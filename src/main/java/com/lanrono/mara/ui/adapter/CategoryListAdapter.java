package com.lanrono.mara.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrono.mara.vo.Category;

import java.util.List;

/**
 * Shows each category's name, in the live TV spinner and in the film category list.
 */
public class CategoryListAdapter extends BaseAdapter {
    LayoutInflater mInflater;
    List<Category> categories;

    public CategoryListAdapter(Context context, List<Category> categories) {
        mInflater = LayoutInflater.from(context);
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        return categories.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = mInflater.inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        }
        ((TextView) view).setText(((Category) getItem(i)).getName());
        return view;
    }
}
