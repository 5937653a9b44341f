/*
 * Shows a grid of series fetched over HTTP, filtered by one of three tabs, and opens a series'
 * chapter screen when an item is tapped. Setup fills the grid with an empty adapter and loads all
 * series; each tab button reloads only when it is not already active. loadSeries builds the URL
 * and queues a Volley request. On success it hands the list to updateSeries, which replaces the
 * adapter's items. On failure a dialog offers a retry with the same category or closes the screen.
 */
package com.lanrono.mara.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanrono.mara.R;
import com.lanrono.mara.http.HttpClient;
import com.lanrono.mara.http.LoganSquareRequest;
import com.lanrono.mara.ui.adapter.SeriesGridAdapter;
import com.lanrono.mara.util.Constants;
import com.lanrono.mara.util.DialogUtil;
import com.lanrono.mara.util.MyLog;
import com.lanrono.mara.util.NavigationHelper;
import com.lanrono.mara.util.Utils;
import com.lanrono.mara.vo.Series;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

public class SeriesActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.seriesGrid)
    GridView seriesGrid;
    /**
     * Index of the selected tab: 0 is newest (all series, category -1), 1 is native (category 2),
     * 2 is alien (category 1).
     */
    int activeTab = 0;

    @OnClick(R.id.backLayout)
    public void onBackLayoutClick() {
        finish();
    }

    @OnClick(R.id.newestSeriesButton)
    public void onNewestSeriesButtonClick() {
        // Skips a reload when this tab is already selected; activeTab changes right after the
        // request is queued, before any response arrives.
        if (activeTab != 0) {
            loadSeries(-1);
            activeTab = 0;
        }
    }

    @OnClick(R.id.nativeSeriesButton)
    public void onNativeSeriesButtonClick() {
        // Example: from tab 0, a tap loads category 2 and sets activeTab to 1, and a second tap
        // does nothing.
        if (activeTab != 1) {
            loadSeries(2);
            activeTab = 1;
        }
    }

    @OnClick(R.id.alienSeriesButton)
    public void onAlienSeriesButtonClick() {
        if (activeTab != 2) {
            loadSeries(1);
            activeTab = 2;
        }
    }

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_series);
    }

    @Override
    protected void afterInjection() {
        // The empty adapter must be set before the first load, because updateSeries casts the
        // grid's current adapter and fills it.
        initEmptySeriesGridView();
        loadSeries(-1);
        activeTab = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is added in onResume and removed in onPause, so taps count only while the
        // screen is in front.
        seriesGrid.setOnItemClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        seriesGrid.setOnItemClickListener(null);
    }

    /**
     * init series gridview
     */
    private void initEmptySeriesGridView() {
        SeriesGridAdapter seriesGridAdapter = new SeriesGridAdapter(this);
        seriesGrid.setAdapter(seriesGridAdapter);
    }

    /**
     * @param categoryId load this category's series, -1 loads all series
     */
    private void loadSeries(int categoryId) {
        /* load series */
        final KProgressHUD loadingProgress = Utils.showProgress(this, false);

        String url;
        // -1 selects the unfiltered list; any other id is formatted into the category URL, e.g. 2
        // fills SERIES_BY_CATEGORY_ID with 2.
        if (categoryId != -1) {
            url = String.format(Constants.SERIES_BY_CATEGORY_ID, categoryId);
        } else {
            url = Constants.SERIES;
        }

        LoganSquareRequest<List<Series>> request = new LoganSquareRequest<>(url,
                Series.class, new Response.Listener<List<Series>>() {
            @Override
            public void onResponse(List<Series> response) {
                updateSeries(response);
                // Both callbacks dismiss the progress only when it exists and is still showing, so
                // an absent or already dismissed HUD is left alone.
                if (loadingProgress != null && loadingProgress.isShowing()) {
                    loadingProgress.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyLog.log(error);

                if (loadingProgress != null && loadingProgress.isShowing()) {
                    loadingProgress.dismiss();
                }

                // Retry calls loadSeries again with the captured categoryId, showing a new
                // progress indicator and queuing a fresh request; cancel closes the screen.
                DialogUtil.showYesNoSweetAlertDialog(SeriesActivity.this,
                        getString(R.string.error),
                        getString(R.string.an_error_occurred),
                        getString(R.string.try_again),
                        getString(R.string.cancel),
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                /* try again */
                                loadSeries(categoryId);
                            }
                        }, new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                /* cancel */
                                finish();
                            }
                        }, SweetAlertDialog.ERROR_TYPE);

            }
        });
        // Tagging with the activity lets the Volley queue cancel its requests together by tag.
        request.setTag(this);
        HttpClient.getInstance(this).addToRequestQueue(request);
    }

    /**
     * @param series update series list
     */
    private void updateSeries(List<Series> series) {
        SeriesGridAdapter seriesGridAdapter = (SeriesGridAdapter) seriesGrid.getAdapter();

        // The adapter stays the same instance across tab changes, and only its items are replaced.
        seriesGridAdapter.setItems(series);

        // An empty list still clears the grid, and a short toast tells the user nothing matched.
        if (series.size() == 0) {
            Toast.makeText(this, getString(R.string.any_series_not_found_by_this_category), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param parent   parent grid view
     * @param view     clicked view
     * @param position clicked view's position
     * @param id       clicked view's id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the adapter at that position and is passed on to the chapters
        // screen.
        Series clickedSeries = (Series) parent.getItemAtPosition(position);
        NavigationHelper.getInstance().navigateToSeriesChapters(this, clickedSeries);
    }

}
