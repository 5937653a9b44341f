/*
 * Lists film categories and reports the chosen one to the host activity through IFilmsActivity.
 * When its view is created, it requests FILM_CATEGORIES, which LoganSquareRequest parses into
 * Category objects, and fills the list view with them. A failed request shows a dialog that offers
 * a retry or closes the activity. Once the list is filled, it reports a category with id -1 to the
 * host, and later taps report the tapped category. The request is tagged with this fragment so
 * onDestroy can cancel it if it is still pending.
 */
package com.lanrono.mara.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanrono.mara.R;
import com.lanrono.mara.http.HttpClient;
import com.lanrono.mara.http.LoganSquareRequest;
import com.lanrono.mara.intrfc.IFilmsActivity;
import com.lanrono.mara.ui.adapter.CategoryListAdapter;
import com.lanrono.mara.util.Constants;
import com.lanrono.mara.util.DialogUtil;
import com.lanrono.mara.util.MyLog;
import com.lanrono.mara.util.Utils;
import com.lanrono.mara.vo.Category;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

public class FilmCategoriesFragment extends Fragment implements AdapterView.OnItemClickListener {

    // region Variables

    IFilmsActivity activity;

    // endregion


    // region Declare views

    @BindView(R.id.categoriesLV)
    ListView categoriesLV;

    // endregion


    // region Lifecycle

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_film_categories, container, false);

        // Binding comes before the load so that categoriesLV is set by the time the response
        // arrives.
        ButterKnife.bind(this, view);

        loadFilmCategories();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            // The host must implement IFilmsActivity, or this cast throws ClassCastException
            // during attach.
            activity = (IFilmsActivity) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Taps are handled only between onResume and onPause.
        categoriesLV.setOnItemClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clearing the listener keeps taps made while paused from reaching the host.
        categoriesLV.setOnItemClickListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels any request still tagged with this fragment so its callbacks are not delivered
        // after destruction.
        HttpClient.getInstance(getActivity()).cancelAll(this);
    }

    // endregion


    private void loadFilmCategories() {
        // Both the success and error callbacks dismiss this HUD, guarded against a null HUD or one
        // already closed.
        final KProgressHUD loadingProgress = Utils.showProgress(getActivity(), false);

        LoganSquareRequest<List<Category>> request = new LoganSquareRequest<>(
                Constants.FILM_CATEGORIES,
                Category.class,
                new Response.Listener<List<Category>>() {
                    @Override
                    public void onResponse(List<Category> response) {
                        // The list is filled, and the host notified, before the HUD is dismissed.
                        initCategoriesListView(response);

                        if (loadingProgress != null && loadingProgress.isShowing()) {
                            loadingProgress.dismiss();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        MyLog.log(error);

                        if (loadingProgress != null && loadingProgress.isShowing()) {
                            loadingProgress.dismiss();
                        }

                        DialogUtil.showYesNoSweetAlertDialog(
                                getActivity(),
                                getString(R.string.error),
                                getString(R.string.an_error_occurred),
                                getString(R.string.try_again),
                                getString(R.string.cancel),
                                new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                        // Retry sends a fresh request with its own progress HUD.
                                        loadFilmCategories();
                                    }
                                },
                                new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                        // Cancel closes the host activity.
                                        getActivity().finish();
                                    }
                                }, SweetAlertDialog.ERROR_TYPE
                        );
                    }
                }
        );

        // The tag lets cancelAll in onDestroy find this request.
        request.setTag(this);
        HttpClient.getInstance(getActivity()).addToRequestQueue(request);
    }

    private void initCategoriesListView(List<Category> categories) {
        CategoryListAdapter categoryListAdapter = new CategoryListAdapter(getActivity(), categories);
        categoriesLV.setAdapter(categoryListAdapter);

        // Initially select a placeholder category with id -1
        Category tempCategory = new Category();
        // Only the id is set. The host gets this call after every successful load, including one
        // after a retry, before the user taps anything.
        tempCategory.setId(-1);
        activity.onCategorySelected(tempCategory);
    }

    @OnClick(R.id.backLayout)
    public void onBackLayoutClick() {
        getActivity().finish();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position indexes the category list given to the adapter in initCategoriesListView.
        Category clickedCategory = (Category) adapterView.getItemAtPosition(i);

        activity.onCategorySelected(clickedCategory);
    }
}
