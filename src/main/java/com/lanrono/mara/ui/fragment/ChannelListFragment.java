/*
 * Shows live TV channels filtered by a category picked in a spinner. When its view is created, it
 * requests the channel categories, fills the spinner with them and installs an empty channel
 * adapter. Each spinner selection requests that category's channels, parses each array entry's
 * "ch" object into a Channel and hands the list to the adapter. A tap on a channel passes it to
 * the host through ILiveTvActivity. Both requests carry this fragment as their tag so onDestroy
 * can cancel any still pending, and a failed request offers a retry dialog or closes the activity.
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
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.lanrono.mara.R;
import com.lanrono.mara.http.HttpClient;
import com.lanrono.mara.http.LoganSquareRequest;
import com.lanrono.mara.intrfc.ILiveTvActivity;
import com.lanrono.mara.ui.adapter.CategoryListAdapter;
import com.lanrono.mara.ui.adapter.ChannelListAdapter;
import com.lanrono.mara.util.Constants;
import com.lanrono.mara.util.DialogUtil;
import com.lanrono.mara.util.MyLog;
import com.lanrono.mara.util.Utils;
import com.lanrono.mara.vo.Category;
import com.lanrono.mara.vo.Channel;
import com.bluelinelabs.logansquare.LoganSquare;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ChannelListFragment extends Fragment implements AdapterView.OnItemClickListener {

    // region Variables

    ILiveTvActivity activity;

    // endregion


    // region Declare views

    @BindView(R.id.categoriesSpinner)
    Spinner categoriesSpinner;

    @BindView(R.id.channelsLV)
    ListView channelsLV;

    // endregion


    // region Lifecycle

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_channel_list, container, false);

        // Binding must come first: the two calls below, and the callbacks they set off, use the
        // bound spinner and list view.
        ButterKnife.bind(this, view);

        loadCategories();
        // The empty adapter is installed now so that updateChannels can later cast the list's
        // adapter to ChannelListAdapter and fill it.
        initEmptyChannelsListView();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement ILiveTvActivity; otherwise this cast throws
        // ClassCastException during attach.
        if (context instanceof Activity) {
            activity = (ILiveTvActivity) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Taps are handled only between onResume and onPause.
        channelsLV.setOnItemClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Without a listener, taps made while the fragment is paused do not reach the host.
        channelsLV.setOnItemClickListener(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels every queued or running request tagged with this fragment, so their callbacks
        // are not delivered after the fragment is destroyed.
        HttpClient.getInstance(getActivity()).cancelAll(this);
    }

    // endregion


    private void initEmptyChannelsListView() {
        ChannelListAdapter channelListAdapter = new ChannelListAdapter(getActivity());
        channelsLV.setAdapter(channelListAdapter);
    }

    private void loadCategories() {
        // The success and error callbacks both dismiss this HUD. The null and isShowing checks let
        // either path run even if showProgress returned null or the HUD is already closed.
        final KProgressHUD loadingProgress = Utils.showProgress(getActivity(), false);

        // LoganSquareRequest parses the CHANNEL_CATEGORIES response into Category objects and
        // delivers them as a list.
        LoganSquareRequest<List<Category>> request = new LoganSquareRequest<>(
                Constants.CHANNEL_CATEGORIES,
                Category.class,
                new Response.Listener<List<Category>>() {
                    @Override
                    public void onResponse(List<Category> response) {
                        initCategoriesSpinner(response);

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
                                        // Retry sends a fresh request with a new progress HUD; the
                                        // user may retry any number of times.
                                        loadCategories();
                                    }
                                },
                                new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                        // Cancel closes the host activity instead of leaving the
                                        // screen without categories.
                                        getActivity().finish();
                                    }
                                }, SweetAlertDialog.ERROR_TYPE
                        );
                    }
                }
        );

        // The tag ties this request to the fragment for cancelAll in onDestroy.
        request.setTag(this);
        HttpClient.getInstance(getActivity()).addToRequestQueue(request);
    }

    private void initCategoriesSpinner(List<Category> categories) {
        CategoryListAdapter categoryListAdapter = new CategoryListAdapter(getActivity(), categories);
        categoriesSpinner.setAdapter(categoryListAdapter);
        // A Spinner reports its initial selection once the adapter has items, so the first
        // category's channels load without a user action.
        categoriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Category selectedCategory = (Category) adapterView.getItemAtPosition(i);
                // Each selection sends its own request with the chosen category's id.
                loadChannels(selectedCategory.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void loadChannels(final int selectedCategoryId) {

        final KProgressHUD loadingProgress = Utils.showProgress(getActivity(), false);

        JsonArrayRequest request = new JsonArrayRequest(
                String.format(Constants.CHANNELS_BY_CATEGORY_ID, selectedCategoryId),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        List<Channel> channels = new ArrayList<>();

                        // Each array element is expected to wrap a channel under the key "ch"; for
                        // example, [{"ch":{...}},{"ch":{...}}] yields two Channel objects.
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                Channel channel = LoganSquare.parse(response.getJSONObject(i).getJSONObject("ch").toString(),
                                        Channel.class);
                                channels.add(channel);
                            } catch (Exception e) {
                                MyLog.log(e);
                            }
                        }

                        if (loadingProgress != null && loadingProgress.isShowing()) {
                            loadingProgress.dismiss();
                        }

                        // The parsed list replaces whatever channels the adapter held before.
                        updateChannels(channels);

                    }
                }, new Response.ErrorListener() {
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
                                        // Retry repeats the request for the same category; the
                                        // parameter is final so these callbacks can capture it.
                                        loadChannels(selectedCategoryId);
                                    }
                                },
                                new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                        getActivity().finish();
                                    }
                                }, SweetAlertDialog.ERROR_TYPE
                        );

                    }
                });

        request.setTag(this);
        HttpClient.getInstance(getActivity()).addToRequestQueue(request);
    }

    private void updateChannels(List<Channel> channels) {
        // Reuses the adapter installed by initEmptyChannelsListView rather than creating a new
        // one.
        ChannelListAdapter channelListAdapter = (ChannelListAdapter) channelsLV.getAdapter();
        channelListAdapter.setItems(channels);
    }

    /**
     * Called through the click binding on the backLayout view.
     */
    @OnClick(R.id.backLayout)
    public void onBackLayoutClick() {
        getActivity().finish();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position indexes the adapter's current channel list, as last set by updateChannels.
        Channel selectedChannel = (Channel) adapterView.getItemAtPosition(i);

        activity.onChannelSelected(selectedChannel);
    }
}
