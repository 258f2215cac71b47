/*
 * Shows the open groups a user can join for one activity and SKU, leaving out the group named by
 * groupBuyingCode. onCreate reads the title and registers with BusUtils. initData then shows the
 * title, reads the ids from the arguments and observes the view model's LiveData. lazyLoad builds
 * a request from activityId and skuId, and refresh simply repeats it. Results arrive in
 * showJoinPersons, which filters the list, sets the marquee adapter, sizes the marquee and toggles
 * visibility. If initData has not yet stored activityId and skuId, lazyLoad sends the request with
 * null ids.
 */
package com.talveren.greemall2.team_buy.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cyviro.baselibrary.view.textbannerlibrary.utils.DisplayUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.bean.request.TeamBuyCanJoinListRequest;
import com.talveren.greemall2.bean.response.group_join.TeamBuyCanJoinResponse;
import com.talveren.greemall2.databinding.FragmentCanJoinTeamBuyBinding;
import com.talveren.greemall2.team_buy.adapter.CanJoinTeamBuyAdapter;
import com.talveren.greemall2.team_buy.viewmodel.CanJoinTeamBuyViewModel;
import com.talveren.greemall2.utils.ViewUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 可参与和团购名称
 */
public class CanJoinTeamBuyFragment extends
        IBaseModelFragment<CanJoinTeamBuyViewModel, FragmentCanJoinTeamBuyBinding> {

    private String title;
    private String groupBuyingCode;
    private CanJoinTeamBuyAdapter adapter;
    private String activityId;
    private String skuId;
    private TeamBuyCanJoinListRequest request;
    private boolean firstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_can_join_team_buy;
    }

    @Override
    public void initData() {
        // The title comes from onCreate, so it is shown even when the arguments are missing and
        // the method returns early.
        binding.tvTitle.setText(title);
        Bundle bundle = getArguments();
        if (bundle == null) {
            LogUtils.i("bundle == null");
            return;
        }
        groupBuyingCode = bundle.getString("groupBuyingCode");
        activityId = bundle.getString("activityId");
        skuId = bundle.getString("skuId");
        ViewUtils.setRoundCorner(binding.marqueeView, 12);
        binding.marqueeView.setBackgroundColor(ColorUtils.getColor(R.color.fff));
        viewModel.getCanJoinBeanLiveData().observe(this, this::showJoinPersons);
    }

    @Override
    protected Class<CanJoinTeamBuyViewModel> getViewModelClass() {
        return CanJoinTeamBuyViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BusUtils.register(this);

        Bundle bundle = getArguments();
        if (bundle != null){
            // The default is used when "title" is absent or was stored as null, as newInstance
            // does when given a null title.
            title = bundle.getString("title", getString(R.string.can_join_team_buy));
        } else {
            title = getString(R.string.can_join_team_buy);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    private void showJoinPersons(TeamBuyCanJoinResponse.TeamBuyCanJoinBean bean) {
        if (bean != null && bean.getTeamBuyJoinPersonBeans() != null && bean.getTeamBuyJoinPersonBeans().size() > 0) {
            List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> list = bean.getTeamBuyJoinPersonBeans();

            // 过滤掉当前所在的团
            Iterator<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                TeamBuyCanJoinResponse.TeamBuyJoinPersonBean next = iterator.next();
                // StringUtils.equals treats two nulls as equal. If groupBuyingCode is null, every
                // entry without a code is removed.
                if (StringUtils.equals(next.getGroupBuyingCode(), groupBuyingCode)) {
                    iterator.remove();
                }
            }

            adapter = new CanJoinTeamBuyAdapter(getContext(), list, 2, activityId, skuId);
            binding.marqueeView.setAdapter(adapter);

            // 更新RecyclerView的高度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.marqueeView.getLayoutParams();
            // The height follows the filtered size: 1 entry gives 73 dp, and 2 or more give 146
            // dp, the same for 5 as for 2. An empty list also gets 73 dp but is hidden just below.
            float heightDp = list.size() > 1 ? 146f : 73f;
            int heightPx = DisplayUtils.dip2px(getContext(), heightDp);
            layoutParams.height = heightPx;
            binding.marqueeView.setLayoutParams(layoutParams);
            binding.clCanJoinTeamBuyList.setVisibility(View.VISIBLE);

            binding.marqueeView.setVisibility(View.VISIBLE);

            // If the only entry was the current group, filtering empties the list, and the
            // containers made visible above are hidden again.
            if (list == null || list.size() <= 0) {
                // 过滤后列表为空，则隐藏拼单列表视图
                binding.marqueeView.setVisibility(View.GONE);
                binding.clCanJoinTeamBuyList.setVisibility(View.GONE);
            }
        } else {
            binding.marqueeView.setVisibility(View.GONE);
            binding.clCanJoinTeamBuyList.setVisibility(View.GONE);
        }
    }

    /**
     * The argument order here is title, activityId, skuId, groupBuyingCode. This differs from
     * TeamBuyDetailActivity.newIntent.
     */
    public static CanJoinTeamBuyFragment newInstance(String title, String activityId, String skuId, String groupBuyingCode) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("activityId", activityId);
        bundle.putString("skuId", skuId);
        bundle.putString("groupBuyingCode", groupBuyingCode);
        CanJoinTeamBuyFragment fragment = new CanJoinTeamBuyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // A new request is built on every load or refresh, from the ids read in initData.
        request = new TeamBuyCanJoinListRequest();
        request.setActivityId(activityId);
        request.setSkuId(skuId);
        viewModel.loadCanJoinList(request);
    }

    public void refresh() {
        lazyLoad();
    }
}
