/*
 * Callback that a screen uses to learn which film category was picked.
 */
package com.lanrono.mara.intrfc;

import com.lanrono.mara.vo.Category;

public interface IFilmsActivity {
    void onCategorySelected(Category category);
}
