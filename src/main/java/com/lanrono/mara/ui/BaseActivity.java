package com.lanrono.mara.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.lanrono.mara.http.HttpClient;
import com.lanrono.mara.util.NavigationHelper;

/**
 * Sets the content view, binds the views, then lets the screen start its work.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Order matters: the content view must exist before ButterKnife.bind looks the views up, and
     * afterInjection may then use the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateFinished();
        ButterKnife.bind(this);
        afterInjection();
    }

    /**
     * Drops the screen's requests, so that no reply reaches a screen that has gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only requests whose tag is this activity instance.
        HttpClient.getInstance(this).cancelAll(this);
    }

    /**
     * Sets the content view; runs before the views are bound.
     */
    protected abstract void onCreateFinished();

    /**
     * Runs once the views are bound.
     */
    protected abstract void afterInjection();

    public NavigationHelper getNavigationHelper() {
        return NavigationHelper.getInstance();
    }
}
