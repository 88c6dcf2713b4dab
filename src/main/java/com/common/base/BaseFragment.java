/*
 * Base class for screens built from a layout id, with an optional top bar and pull-to-refresh.
 * onCreateView stacks the top bar above a SwipeRefreshLayout that holds the inflated layout, binds
 * annotated fields, then calls initView; a refresh calls initView again. Presenters are created on
 * demand and cached per class, and onHttpSuccess is their hook for results. startFragment swaps
 * another BaseFragment into this one's container.
 */
package com.common.base;

import android.app.*;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.*;
import android.widget.LinearLayout;
import butterknife.*;
import com.common.widget.TopBar;
import java.util.*;
import lombok.SneakyThrows;

public abstract class BaseFragment extends Fragment {
    protected final String TAG = getClass().getSimpleName();
    private final Map<Class<?>, Object> presenters = new HashMap<>();
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public void initView(ViewGroup contentView) {}

    protected void initTopBar(TopBar topBar) {}

    public boolean isTopBarShown() { return false; }

    public boolean isSwipeRefreshEnabled() { return false; }

    public void onHttpSuccess(String action, Object msgObj) {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        if (isTopBarShown()) {
            TopBar topBar = new TopBar(getActivity());
            // The bar is set up before it is added, so subclasses configure it through initTopBar.
            initTopBar(topBar);
            root.addView(topBar);
        }
        SwipeRefreshLayout swipe = new SwipeRefreshLayout(getActivity());
        ViewGroup content = (ViewGroup) inflater.inflate(getLayoutId(), null);
        swipe.addView(content);
        swipe.setEnabled(isSwipeRefreshEnabled());
        // A refresh reruns initView on the same content and stops the spinner at once, so any
        // loading is left to initView.
        swipe.setOnRefreshListener(() -> {
            initView(content);
            swipe.setRefreshing(false);
        });
        root.addView(swipe);
        // Fields are bound before initView so they can be used there; onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, content);
        initView(content);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public <T> T getPresenter(Class<T> cls) {
        // Gives one presenter per class for the whole life of this fragment.
        return cls.cast(presenters.computeIfAbsent(cls, this::newPresenter));
    }

    @SneakyThrows
    private Object newPresenter(Class<?> cls) {
        // Needs a public constructor that takes a BaseFragment, such as CertifyPresenter's;
        // reflection failures are rethrown unchecked.
        return cls.getConstructor(BaseFragment.class).newInstance(this);
    }

    public void startFragment(BaseFragment fragment, boolean addToBackStack) {
        // getId is the container this fragment sits in, so the new fragment takes its place.
        FragmentTransaction transaction = getFragmentManager().beginTransaction().replace(getId(), fragment);
        if (addToBackStack) transaction.addToBackStack(null);
        transaction.commit();
    }
}
