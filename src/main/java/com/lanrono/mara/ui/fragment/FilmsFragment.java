/*
 * Shows a grid of films for one category and opens a film's detail screen when an item is tapped.
 * newInstance stores the category id in the fragment arguments. onCreateView binds the grid, reads
 * the id back and calls loadFilms, which queues a request on the shared HttpClient queue and fills
 * the grid in initFilmsGridView when the list arrives. A failure offers a retry that reruns
 * loadFilms, or a cancel that closes the host activity. Each request is tagged with the fragment,
 * so onDestroy can cancel any that are still pending.
 */
package com.lanrono.mara.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanrono.mara.R;
import com.lanrono.mara.http.HttpClient;
import com.lanrono.mara.http.LoganSquareRequest;
import com.lanrono.mara.ui.adapter.FilmsGridAdapter;
import com.lanrono.mara.util.Constants;
import com.lanrono.mara.util.DialogUtil;
import com.lanrono.mara.util.MyLog;
import com.lanrono.mara.util.NavigationHelper;
import com.lanrono.mara.util.Utils;
import com.lanrono.mara.vo.BaseFilm;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

public class FilmsFragment extends Fragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.filmsGrid)
    GridView filmsGrid;

    /**
     * Set in onCreateView from the arguments and passed on to loadFilms.
     */
    int categoryId;

    /**
     * The id goes into the argument Bundle rather than a constructor, so the framework can restore
     * it when it recreates the fragment with its no-argument constructor.
     */
    public static FilmsFragment newInstance(final int categoryId) {
        Bundle args = new Bundle();
        args.putInt(Constants.EXTRA_CATEGORY_ID, categoryId);
        FilmsFragment fragment = new FilmsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_films, container, false);
        ButterKnife.bind(this, view);

        // getArguments() is only non-null when the fragment was given arguments, as newInstance
        // does. Because loadFilms is called here, every newly created view sends a fresh request.
        categoryId = getArguments().getInt(Constants.EXTRA_CATEGORY_ID);
        loadFilms(categoryId);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The click listener is attached only while the fragment is resumed and is removed again
        // in onPause, so taps during pause or teardown start no navigation.
        filmsGrid.setOnItemClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        filmsGrid.setOnItemClickListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels every queued or running request tagged with this fragment (see setTag in
        // loadFilms), so no response callback is delivered to a destroyed fragment.
        HttpClient.getInstance(getActivity()).cancelAll(this);
    }

    private void loadFilms(final int categoryId) {
        // Each call shows its own progress HUD. Both callbacks dismiss it only if it is still
        // showing.
        final KProgressHUD loadingProgress = Utils.showProgress(getActivity(), false);
        // -1 means no category: load the latest films
        String url = categoryId == -1 ? Constants.FILMS : String.format(Constants.FILMS_BY_CATEGORY_ID, categoryId);
        // Example: categoryId 5 formats FILMS_BY_CATEGORY_ID into a URL with category_id=5 and
        // limit=10000, while -1 uses FILMS, which asks for limit=25. The response body is parsed
        // into a list of BaseFilm.
        LoganSquareRequest<List<BaseFilm>> request = new LoganSquareRequest<>(url,
                BaseFilm.class, new Response.Listener<List<BaseFilm>>() {
            @Override
            public void onResponse(List<BaseFilm> response) {
                if (loadingProgress != null && loadingProgress.isShowing())
                    loadingProgress.dismiss();

                initFilmsGridView(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loadingProgress != null && loadingProgress.isShowing())
                    loadingProgress.dismiss();

                MyLog.log(error);

                DialogUtil.showYesNoSweetAlertDialog(getActivity(), getString(R.string.error),
                        getString(R.string.an_error_occurred), getString(R.string.try_again), getString(R.string.cancel),
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();

                                // Retry reruns the whole load for the same category, which shows a
                                // new HUD and queues a new tagged request.
                                loadFilms(categoryId);
                            }
                        }, new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                // Cancel ends the host activity instead of leaving an empty grid.
                                getActivity().finish();
                            }
                        }, SweetAlertDialog.ERROR_TYPE
                );
            }
        });

        request.setTag(this);
        HttpClient.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * Each successful load replaces the grid's adapter with a new one built over the response
     * list. An empty list still gets an empty adapter and then triggers the toast.
     */
    private void initFilmsGridView(List<BaseFilm> response) {
        FilmsGridAdapter filmsGridAdapter = new FilmsGridAdapter(getActivity(), response);
        filmsGrid.setAdapter(filmsGridAdapter);

        if (response.size() == 0)
            Toast.makeText(getActivity(), getString(R.string.any_film_not_found_by_this_category), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Relies on the adapter returning BaseFilm objects from getItemAtPosition; for any other
        // item type the cast throws.
        BaseFilm baseFilm = (BaseFilm) adapterView.getItemAtPosition(position);
        NavigationHelper.getInstance().navigateToFilmDetail(getActivity(), baseFilm);
    }
}
