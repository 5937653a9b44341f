/*
 * Fills filmsLayout with a FilmsFragment for the chosen category's id each time onCategorySelected
 * is called. The layout set in onCreateFinished must contain filmsLayout.
 */
package com.lanrono.mara.ui;

import com.lanrono.mara.R;
import com.lanrono.mara.intrfc.IFilmsActivity;
import com.lanrono.mara.ui.fragment.FilmsFragment;
import com.lanrono.mara.vo.Category;

/**
 * Film categories beside a films area; the chosen category's films fill the films area.
 */
public class FilmsActivity extends BaseActivity implements IFilmsActivity {

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_films);
    }

    @Override
    protected void afterInjection() {
    }

    @Override
    public void onCategorySelected(Category category) {
        // replace removes any earlier films fragment; commit applies the change later on the main
        // thread.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.filmsLayout, FilmsFragment.newInstance(category.getId()))
                .commit();
    }
}
