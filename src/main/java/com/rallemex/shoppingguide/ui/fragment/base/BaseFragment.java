package com.rallemex.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Template of the app's lazily loaded pages. onCreate creates the presenter; onCreateView runs
 * createView (which sets rootView), binds it and runs initView, which marks the page prepared and
 * calls lazyLoad. Each change of visibility, told by a pager through setUserVisibleHint or (r7's
 * state pager) setMenuVisibility, sets isVisible, runs onVisible or onInvisible, and lazyLoad
 * when shown. A page never told its visibility, or shown before it was attached, runs onVisible
 * once its views exist. A page that is showing when its activity comes back (resumes again) counts
 * as shown again and runs onVisible.
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;
    protected Activity mActivity;
    protected boolean isPrepared;
    protected boolean isVisible;
    /** True while the page's views exist. */
    protected boolean isCreated;
    /**
     * Null until a pager reports visibility; after that it holds the last value reported.
     */
    private Boolean shown;
    private boolean shownBeforeAttach;
    private Intent pendingIntent;
    private boolean resumedOnce;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        // Forwarded so that subclasses can override onAttach(Context) on either version.
        onAttach((Context) activity);
    }

    /** r7 has only onAttach(Activity); this is called from it. */
    public void onAttach(Context context) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (shown == null) {
            isVisible = true;
        }
        createView(inflater, container, savedInstanceState);
        // createView must have set rootView by this point.
        ButterKnife.bind(this, rootView);
        isCreated = true;
        initView();
        // Pages that were never told their visibility, or were shown before attach, get onVisible
        // only once their views exist.
        if (shown == null || shownBeforeAttach) {
            shown = true;
            shownBeforeAttach = false;
            onVisible();
        }
        // An intent handed in before the views existed is delivered once, after onVisible.
        if (pendingIntent != null) {
            Intent intent = pendingIntent;
            pendingIntent = null;
            onNewIntent(intent);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because onVisible already ran when the page was created or
        // shown.
        if (resumedOnce && Boolean.TRUE.equals(shown)) {
            onVisible();
        }
        resumedOnce = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreated = false;
        // Cleared so that a rebuilt view is prepared again by initView.
        isPrepared = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibilityChanged(isVisibleToUser);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        visibilityChanged(menuVisible);
    }

    private void visibilityChanged(boolean visible) {
        // A repeated report, such as one through both setUserVisibleHint and setMenuVisibility,
        // runs nothing.
        if (shown != null && shown == visible) {
            return;
        }
        shown = visible;
        isVisible = visible;
        if (mActivity == null) {
            // Before attach, the value is only remembered; onCreateView runs onVisible for it
            // later.
            shownBeforeAttach = visible;
            return;
        }
        // Once attached, this also runs before the views exist, so onVisible and lazyLoad must
        // check isCreated or isPrepared.
        if (visible) {
            onVisible();
            lazyLoad();
        } else {
            onInvisible();
        }
    }

    /** The host activity, or null before attach; the pages' context. */
    public Activity getAttachedActivity() {
        return mActivity;
    }

    protected abstract void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void initView() {
    }

    protected void lazyLoad() {
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    public void initPresenter() {
    }

    public void onNewIntent(Intent intent) {
    }

    /** Hands an intent to onNewIntent now, or once the page's views exist (a push at start). */
    public void handleIntent(Intent intent) {
        if (isCreated) {
            onNewIntent(intent);
        } else {
            pendingIntent = intent;
        }
    }
}
