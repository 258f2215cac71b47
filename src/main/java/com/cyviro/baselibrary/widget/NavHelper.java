package com.cyviro.baselibrary.widget;

import android.content.Context;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Switches the fragments of a bottom navigation: each menu id has a Tab (a fragment class and
 * an extra); clicking a menu shows its fragment in the container (created on first use, tagged
 * with its class name) and hides the previous one, then tells the listener.
 */
public class NavHelper<T> {
    private final SparseArray<Tab<T>> tabs = new SparseArray<>();
    private final Context context;
    private final int containerId;
    private final FragmentManager fragmentManager;
    private final OnTabChangeListener<T> listener;
    private Tab<T> currentTab;

    public NavHelper(Context context, int containerId, FragmentManager fragmentManager, OnTabChangeListener<T> listener) {
        this.context = context;
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        this.listener = listener;
    }

    public NavHelper<T> add(int menuId, Tab<T> tab) {
        tabs.put(menuId, tab);
        return this;
    }

    public Tab<T> getCurrentTab() {
        return currentTab;
    }

    /**
     * Shows the tab of menuId; returns false when no tab is registered for it.
     */
    public boolean performClickMenu(int menuId) {
        Tab<T> tab = tabs.get(menuId);
        if (tab == null) {
            return false;
        }
        doSelect(tab);
        return true;
    }

    private void doSelect(Tab<T> tab) {
        Tab<T> oldTab = currentTab;
        if (oldTab == tab) {
            return;
        }
        currentTab = tab;
        doTabChanged(tab, oldTab);
    }

    private void doTabChanged(Tab<T> newTab, Tab<T> oldTab) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (oldTab != null && oldTab.fragment != null) {
            ft.hide(oldTab.fragment);
        }
        if (newTab != null) {
            if (newTab.fragment == null) {
                Fragment fragment = fragmentManager.getFragmentFactory()
                        .instantiate(context.getClassLoader(), newTab.clx.getName());
                newTab.fragment = fragment;
                ft.add(containerId, fragment, newTab.clx.getName());
            } else if (newTab.fragment.isAdded()) {
                ft.show(newTab.fragment);
            } else {
                ft.add(containerId, newTab.fragment, newTab.clx.getName());
            }
        }
        ft.commitAllowingStateLoss();
        if (listener != null) {
            listener.onTabChange(newTab, oldTab);
        }
    }

    /**
     * A navigation entry: the fragment class, an extra value and the fragment once created.
     */
    public static class Tab<T> {
        private final Class<?> clx;
        private final T extra;
        private Fragment fragment;

        public Tab(Class<?> clx, T extra) {
            this.clx = clx;
            this.extra = extra;
        }

        public Class<?> getClx() {
            return clx;
        }

        public T getExtra() {
            return extra;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public void setFragment(Fragment fragment) {
            this.fragment = fragment;
        }
    }

    public interface OnTabChangeListener<T> {
        void onTabChange(Tab<T> newTab, Tab<T> oldTab);
    }
}
