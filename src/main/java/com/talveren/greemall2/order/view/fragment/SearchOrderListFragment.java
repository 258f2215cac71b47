/*
 * Order list filtered by a search term instead of a state code. newInstance stores the term in the
 * fragment arguments, onCreate copies it into searchContent, and getSearchContent hands it to the
 * base class while getOrderState stays null. Because it lives in the arguments, the term is back
 * after the system re-creates the fragment.
 */
package com.talveren.greemall2.order.view.fragment;

import android.os.Bundle;

import com.talveren.greemall2.order.view.BaseOrderFragment;

/**
 * <p>Description : 搜索订单. </p>
 */
public class SearchOrderListFragment extends BaseOrderFragment {

    public static SearchOrderListFragment newInstance(String searchContent) {
        SearchOrderListFragment fragment = new SearchOrderListFragment();
        Bundle args = new Bundle();
        args.putString(SEARCH_CONTENT_KEY, searchContent);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shared by newInstance and onCreate, so both sides read and write the same argument.
     */
    private static final String SEARCH_CONTENT_KEY = "search_content";
    private String searchContent;

    @Override
    public String getSearchContent() {
        return searchContent;
    }

    @Override
    public String getOrderState() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Expects arguments set by newInstance; until onCreate runs, getSearchContent returns
        // null.
        searchContent = bundle.getString(SEARCH_CONTENT_KEY);
    }

    @Override
    public String getLogTag() {
        return "SearchOrderListFragment";
    }
}
