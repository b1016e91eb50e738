package com.lordatix.lib_base.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Template of the library's pages: onCreateView inflates getLayoutId, binds the views, creates the
 * presenter and runs initView on the bound views.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment {

    protected P presenter;

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected void initView(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Bound before initView so subclasses can use their injected views there.
        ButterKnife.bind(this, view);
        // Created after binding and before initView, so initView may use the presenter.
        presenter = createPresenter();
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view references so the fragment doesn't hold a destroyed view.
        ButterKnife.unbind(this);
    }
}
