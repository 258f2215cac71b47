/*
 * Fills a RecyclerView with 17 entries, all of type ITEM_TYPE_HOME_TEST, each of which inflates
 * R.layout.test and binds nothing. initView creates the adapter and attaches it to
 * binding.rvContent. initData then fills the shared items list and calls notifyDataSetChanged, so
 * it needs initView to have run first, because adapter is only assigned there.
 */
package com.talveren.greemall2.main.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.databinding.ActivityTestBinding;
import com.talveren.greemall2.constant.ItemTypeConstant;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends IBaseActivity<ActivityTestBinding> {

    /**
     * Read directly by the inner adapter, so any change must be followed by a notify call on
     * adapter.
     */
    private List<BaseTypeBean> items = new ArrayList<>();
    private TestAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TEST));
        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TEST));
        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TEST));
        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TEST));
        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TEST));

        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TEST));
        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TEST));
        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TEST));
        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TEST));
        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TEST));

        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TEST));
        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TEST));
        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TEST));
        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TEST));
        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TEST));

        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TEST));
        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_TEST));

        // One full refresh after all 17 additions, instead of per-item inserts.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        adapter = new TestAdapter();
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_test;
    }

    class TestAdapter extends RecyclerView.Adapter<ViewHolder> {

        private final LayoutInflater inflater;

        public TestAdapter() {
            // The inflater is bound to the activity, so item views use the activity's theme.
            inflater = LayoutInflater.from(TestActivity.this);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * The view type comes from the bean, but every entry here carries the same type.
         */
        @Override
        public int getItemViewType(int position) {
            BaseTypeBean item = items.get(position);
            return item.getType();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is ignored, so every type inflates the same layout.
            return new TestViewHolder(TestActivity.this, inflater.inflate(R.layout.test, parent, false));
        }

        /**
         * Left empty, so rows show only what R.layout.test defines.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        }

        class TestViewHolder extends ViewHolder {

            public TestViewHolder(Context context, View itemView) {
                super(context, itemView);
            }
        }
    }
}
