/*
 * Inflates the layout named by getLayoutId, binds views with ButterKnife once the view exists,
 * then calls injectComponent, attachView, configViews and initData in that order. Later hooks can
 * therefore rely on bound views and injected fields. The host context is stored in two fields in
 * onAttach. The loading dialog and the view bindings are released in onDestroyView, which can
 * happen while the fragment itself lives on. Each new view then runs the whole sequence again,
 * including injection.
 */
package com.calrino.calrino.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calrino.calrino.BaseApplication;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.components.view.dialog.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of every fragment: inflates the layout, binds its views, lets the fragment inject itself
 * from the app component, then configures the views and loads the data.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The hosting activity, set when the fragment is attached.
     */
    protected Context context;
    /**
     * Holds the same context as the context field; both are set together in onAttach, so
     * subclasses may read either.
     */
    protected Context mContext;

    private Unbinder unbinder;

    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The unbinder is kept so onDestroyView can clear the bound view fields of this particular
        // view.
        unbinder = ButterKnife.bind(this, view);
        injectComponent(BaseApplication.getInstance().getAppComponent());
        attachView();
        configViews();
        initData();
    }

    public abstract int getLayoutId();

    protected abstract void injectComponent(AppComponent appComponent);

    public abstract void attachView();

    public abstract void configViews();

    public abstract void initData();

    public void showDialog(String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        // Built on getActivity(), so it is meant to be called only while the fragment is attached.
        // If a dialog is already showing, the call returns early and the first message stays.
        loadingDialog = new LoadingDialog(getActivity(), message);
        loadingDialog.show();
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public int getStatusBarHeight() {
        return ImmersionBar.getStatusBarHeight(this);
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the views are unbound so it does not outlive the view it
        // belongs to.
        dismissDialog();
        if (unbinder != null) {
            // Null only if onViewCreated never ran for this view; unbinding stops the fragment
            // from holding the destroyed view hierarchy.
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
