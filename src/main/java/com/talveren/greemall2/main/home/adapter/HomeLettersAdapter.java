/*
 * Lists letter titles on the home page and marks only the first row as new. A tap posts the letter
 * through BusUtils and logs an MTA news click with its title.
 */
package com.talveren.greemall2.main.home.adapter;

import android.content.Context;
import android.view.View;


import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.LettersResponse;

import java.util.List;
import com.braritra.MTAEventUtils;

/**
 * 首页信封列表适配器
 */
public class HomeLettersAdapter extends CommonAdapter<LettersResponse> {
    public HomeLettersAdapter(Context context, List<LettersResponse> datas) {
        super(context, R.layout.item_letter_home, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final LettersResponse model, int pos) {
        holder.setVisible(R.id.tv_new, pos == 0);
        holder.setText(R.id.tv_content, model.getTitle());
        holder.itemView.setOnClickListener(v -> onLetterClick(model, v));
    }

    /**
     * 信封点击
     */
    private void onLetterClick(LettersResponse data, View view) {
        // With more than one letter in the list, the tapped model's id is overwritten with "-1"
        // before posting, which changes the item held in mDatas itself.
        if (mDatas.size() > 1) {
            data.setId("-1");
        }
        BusUtils.post("bus_tag_home_letters_click", data);
        //打点
        MTAEventUtils.postHPNewsClickEventForMTA(data.getTitle());
    }

    /**
     * Returns the adapter's own backing list, not a copy.
     */
    public List<LettersResponse> getData() {
        return mDatas;
    }
}
