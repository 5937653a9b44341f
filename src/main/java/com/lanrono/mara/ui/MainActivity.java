/*
 * Shows the main menu and opens the Live TV, Films or Series screen through NavigationHelper when
 * the matching layout is clicked. ButterKnife.bind in BaseActivity.onCreate wires the click
 * methods, so they must not be private.
 */
package com.lanrono.mara.ui;

import butterknife.OnClick;

import com.lanrono.mara.R;

/**
 * The main menu: Live TV, Films and Series.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void afterInjection() {
    }

    @OnClick(R.id.liveTvLayout)
    public void onLiveTvLayoutClick() {
        getNavigationHelper().navigateToLiveTv(this);
    }

    @OnClick(R.id.filmLayout)
    public void onFilmLayoutClick() {
        getNavigationHelper().navigateToFilms(this);
    }

    @OnClick(R.id.seriesLayout)
    public void onSeriesLayoutClick() {
        getNavigationHelper().navigateToSeries(this);
    }
}
