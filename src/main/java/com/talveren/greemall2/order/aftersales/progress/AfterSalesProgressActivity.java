/*
 * Shows the progress timeline of one after-sales record from a list of process nodes sent in the
 * Intent under the key that newIntent uses. If the list is missing or empty, only the empty view
 * is shown and no adapter is set. Otherwise the empty view is hidden and ProgressAdapter binds
 * each node.
 */
package com.talveren.greemall2.order.aftersales.progress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.bean.response.object.AfterSaleProcessBean;
import com.talveren.greemall2.databinding.ActivityAfterSalesProgressBinding;

import java.util.ArrayList;

/**
 * 售后单进度
 */
public class AfterSalesProgressActivity extends IBaseActivity<ActivityAfterSalesProgressBinding> {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        ArrayList<AfterSaleProcessBean> list = intent.getParcelableArrayListExtra("after_sale_process_list");
        // A null list and an empty list are handled the same way: the empty view is shown and the
        // recycler view gets no adapter.
        if (list != null && list.size() > 0) {
            binding.emptyView.setVisibility(View.GONE);
            ProgressAdapter adapter = new ProgressAdapter(this, list);
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.after_sales_progress);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_after_sales_progress;
    }

    /**
     * The key must match the one initData reads. Each AfterSaleProcessBean travels as a
     * Parcelable.
     */
    public static Intent newIntent(Context context, ArrayList<AfterSaleProcessBean> list) {
        Intent intent = new Intent(context, AfterSalesProgressActivity.class);
        intent.putParcelableArrayListExtra("after_sale_process_list", list);
        return intent;
    }
}
