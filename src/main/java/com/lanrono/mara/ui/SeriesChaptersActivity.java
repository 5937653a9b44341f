/*
 * Lists the chapters of one series passed in through the launching intent, and plays the tapped
 * chapter. Setup reads the series, shows its name and requests its chapters by series id. A
 * success builds a new grid adapter from the returned parts, and a failure offers a retry or
 * closes the screen. Tapping a part sends its URL either to an external video intent or to the
 * in-app Vitamio player, chosen by file extension.
 */
package com.lanrono.mara.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanrono.mara.R;
import com.lanrono.mara.http.HttpClient;
import com.lanrono.mara.http.LoganSquareRequest;
import com.lanrono.mara.ui.adapter.ChaptersGridAdapter;
import com.lanrono.mara.util.Constants;
import com.lanrono.mara.util.DialogUtil;
import com.lanrono.mara.util.MyLog;
import com.lanrono.mara.util.Utils;
import com.lanrono.mara.vo.Part;
import com.lanrono.mara.vo.Series;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

public class SeriesChaptersActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.seriesNameTV)
    TextView seriesNameTV;
    @BindView(R.id.chaptersGrid)
    GridView chaptersGrid;
    /**
     * Set from the intent in afterInjection and used by both the request URL and the adapter, so
     * it must be read before loadChapters runs.
     */
    Series series;

    @OnClick(R.id.backLayout)
    public void onBackLayoutClick() {
        finish();
    }

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_series_chapters);
    }

    @Override
    protected void afterInjection() {
        series = getIntent().getParcelableExtra(Constants.EXTRA_SERIES);
        // Needs the EXTRA_SERIES extra; without it series is null and this call throws.
        seriesNameTV.setText(series.getName());

        /* load chapters */
        loadChapters();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The item listener is active only between onResume and onPause, so taps while the screen
        // is in the background are ignored.
        chaptersGrid.setOnItemClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        chaptersGrid.setOnItemClickListener(null);
    }

    private void loadChapters() {
        final KProgressHUD loadingProgress = Utils.showProgress(this, false);

        // The series id fills the CHAPTERS_BY_SERIES_ID format to build the request URL.
        String url = String.format(Constants.CHAPTERS_BY_SERIES_ID, series.getId());
        LoganSquareRequest<List<Part>> request = new LoganSquareRequest<>(url,
                Part.class, new Response.Listener<List<Part>>() {
            @Override
            public void onResponse(List<Part> response) {
                // Each success creates a fresh adapter holding the parts and the series, replacing
                // any earlier one.
                initChaptersListView(response);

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

                // Retry dismisses the dialog and runs loadChapters again with a new progress
                // indicator; cancel closes this screen.
                DialogUtil.showYesNoSweetAlertDialog(SeriesChaptersActivity.this,
                        getString(R.string.error),
                        getString(R.string.an_error_occurred),
                        getString(R.string.try_again),
                        getString(R.string.cancel),
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                /* try again */
                                loadChapters();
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
        request.setTag(this);
        HttpClient.getInstance(this).addToRequestQueue(request);
    }

    private void initChaptersListView(List<Part> response) {
        ChaptersGridAdapter chaptersGridAdapter = new ChaptersGridAdapter(this, response, series);
        chaptersGrid.setAdapter(chaptersGridAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Part clickedPart = (Part) parent.getItemAtPosition(position);
        String url = clickedPart.getUrl();

        // The check is case-sensitive: a URL ending in ".mkv", e.g. ep1.mkv, goes to
        // playVideoIntent, while ep1.MKV or ep1.mp4 goes to the Vitamio screen.
        if (url.endsWith(".mkv")) {
            Utils.playVideoIntent(this, url);
        } else {
            getNavigationHelper().navigateToVitamio(this, url);
        }
    }
}
