/*
 * Compact list of buy-free entries: a RecyclerView with a vertical LinearLayoutManager whose
 * adapter is chosen on the first non-empty setData call and then reused, showing at most the first
 * two items.
 */
package com.talveren.greemall2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.entity.FreeBuyBean;
import com.talveren.greemall2.databinding.BuyFreeLayoutBinding;
import com.talveren.greemall2.widget.adapter.FreeBuyOrderViewAdapter;
import com.talveren.greemall2.widget.adapter.FreeBuyShopCardViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 如何使用此自定义view？
 * 1. 在布局文件中加入此view
 * 2. 调用setData传入一个list<FreeBuyBean>数据及类型
 */
public class BuyFreeInMultipleLayout extends ConstraintLayout {

    private BuyFreeLayoutBinding binding;
    /**
     * Created once; the typeId passed to later setData calls no longer changes the adapter class.
     */
    private BaseDBRVAdapter adapter;// 根据类型由不同的adapter来承接

    // adapter类型，每个地方的展示由对应的Adapter来承接
    public static int defaultType = 1;// 默认类型
    /**
     * It has no initializer, so it holds 0 unless assigned; being static, one value is shared by
     * every instance.
     */
    public static int shopCartType;// 购物车类型


    public BuyFreeInMultipleLayout(@NonNull Context context) {
        this(context, null);
    }

    public BuyFreeInMultipleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.buy_free_layout, this, true);
        // buy_free_layout中包含RecyclerView，这里为其设置LayoutManager

        LinearLayoutManager virtualLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
    }

    // 给RecyclerView填充数据
    public void setData(List<FreeBuyBean> list,int typeId) {
        //通过判断条件来得到 展示方式
        if (list == null || list.size() <= 0) {
            // Null or empty input clears an existing adapter; if none exists yet, nothing is
            // created and the list stays empty.
            if (adapter != null) {
                adapter.setNewData(new ArrayList<FreeBuyBean>());
            }
            return;
        }

        if (adapter == null) {
            // For example, with shopCartType at 0, typeId 0 picks the shop-cart adapter and typeId
            // 1 (defaultType) picks the order adapter.
            if (shopCartType == typeId)
                adapter = new FreeBuyShopCardViewAdapter();
            else
                adapter = new FreeBuyOrderViewAdapter();

            binding.recyclerView.setAdapter(adapter);
        }

        // 最多取前两个Item填充到adapter中
        List<FreeBuyBean> showExampleList = list.size() > 2 ? list.subList(0,2) : list;
        // For 5 items only indexes 0 and 1 are shown; subList is a view backed by the caller's
        // list, not a copy.
        adapter.setNewData(showExampleList);
    }
}
