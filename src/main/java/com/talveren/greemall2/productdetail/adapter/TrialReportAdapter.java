/*
 * Shows the trial report section of the product detail list by handing a list of TrialReport items
 * to one TrialReportItemAdapter, set up with setMaxCount(10). When a report is clicked, the inner
 * adapter calls onReportClick here, which posts the report through BusUtils under a tag.
 */
package com.talveren.greemall2.productdetail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.productdetail.bean.TrialReport;

import java.util.List;

/**
 * 详情页，试用报告
 */

public class TrialReportAdapter implements ItemViewDelegate<BaseTypeBean>, TrialReportItemAdapter.ReportClickListener {

    /**
     * One inner adapter instance serves every bind of this row type, so each bind replaces its
     * data instead of creating a new adapter.
     */
    private TrialReportItemAdapter adapter = new TrialReportItemAdapter();

    private RecyclerView recyclerView;

    public TrialReportAdapter() {
        adapter.setMaxCount(10);
    }

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_TRIAL_EXPERIENCE;
    }

    @Override
    public void convert(ViewHolder viewHolder, BaseTypeBean item, int position) {
        recyclerView = viewHolder.getView(R.id.rv_recommend_list);
        // Unchecked cast: the item data for this type must be a List of TrialReport.
        List<TrialReport> data = (List<TrialReport>) item.getData();
        // This delegate is the listener, so report clicks come back to onReportClick below.
        adapter.setListener(this);
        adapter.setData(data);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.fragment_trial_experience;
    }

    @Override
    public void onReportClick(TrialReport report) {
        // The clicked report travels as the event argument.
        BusUtils.post("pro_detail_trial_report_clicked", report);
    }
}
