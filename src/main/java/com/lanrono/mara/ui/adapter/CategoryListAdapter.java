package com.lanrono.mara.ui.adapter;

import android.content.Context;

import com.lanrono.mara.vo.Category;

import java.util.List;

/**
 * Shows each category's name, in the live TV spinner and in the film category list.
 */
public class CategoryListAdapter extends NameListAdapter<Category> {

    /**
     * The list is kept as given, not copied; later changes to it show after notifyDataSetChanged.
     */
    public CategoryListAdapter(Context context, List<Category> categories) {
        super(context, categories);
    }

    @Override
    String getName(Category category) {
        return category.getName();
    }
}
