/*
 * Shows order search results. The query from the intent extra is put into the search text view,
 * and initData reads it back to place a SearchOrderListFragment for that query in fl_content.
 * Tapping the back arrow or the search bar closes the screen.
 */
package com.talveren.greemall2.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.databinding.ActivityOrderSearchResultsListBinding;
import com.talveren.greemall2.order.view.fragment.SearchOrderListFragment;

public class OrderSearchResultsList extends IBaseActivity<ActivityOrderSearchResultsListBinding> {
    private static final String EXTRA_SEARCH_CONTENT = "search_content";

    public static Intent createIntent(Context context, String content) {
        Intent intent = new Intent(context, OrderSearchResultsList.class);
        intent.putExtra(EXTRA_SEARCH_CONTENT, content);
        return intent;
    }

    @Override
    protected void initData() {
        // Reads the query from binding.searchText rather than from the extra, so initView must
        // have set the text first. The replace call swaps out any fragment already in fl_content.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, SearchOrderListFragment.newInstance(binding.searchText.getText().toString())).commit();
    }

    @Override
    protected void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.ll_content));
        String searchContent = getIntent().getStringExtra(EXTRA_SEARCH_CONTENT);
        binding.searchText.setText(searchContent);
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithAnim();
            }
        });
        binding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the search bar also just finishes, returning the user to the previous
                // screen instead of editing the query here.
                finishWithAnim();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_search_results_list;
    }
}
