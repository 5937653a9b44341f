package com.lanrono.mara.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.lanrono.mara.util.NavigationHelper;

/**
 * Sets the content view, binds the views, then lets the screen start its work.
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateFinished();
        ButterKnife.bind(this);
        afterInjection();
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
