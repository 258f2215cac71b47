/*
 * Shows the group-buy section of one shop as a horizontal strip of label titles above a pager that
 * holds one list fragment per label. initView builds the title adapter, the layout manager and the
 * view model, registers the observers and starts loading the rules. initData then reads the shop
 * id and loads the labels, so it needs the view model that initView creates. Each label reply
 * refills the shared labels list, rebuilds the fragments and pager adapter, and reselects the
 * previous label if it is still present. The empty and network-error pages share one panel, and
 * pressing back from that panel opens the main page.
 */
package com.talveren.greemall2.team_buy.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.base.MyApplication;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.group_join.TeamBuyLabelResponse;
import com.talveren.greemall2.bean.response.group_join.TeamBuyRuleResponse;
import com.talveren.greemall2.databinding.ActivityTeamBuyListBinding;
import com.talveren.greemall2.fillorder.util.CenterLayoutManager;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.team_buy.adapter.TeamBuyLabelTitleAdapter;
import com.talveren.greemall2.team_buy.viewmodel.TeamBuyListModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TeamBuyListActivity extends IBaseActivity<ActivityTeamBuyListBinding> {

    public final static String CLASS_NAME = TeamBuyListActivity.class.getName();

    /**
     * Read from the intent with -1 as the default; any value of 0 or below stops loading and shows
     * the empty page.
     */
    private long shopId;// 店铺ID
    private TeamBuyListModel viewModel;

    private TeamBuyLabelTitleAdapter labelTitleAdapter;
    /**
     * The same list instance is handed to the title adapter and read by the pager adapter, so it
     * is refilled in place and never replaced.
     */
    private List<TeamBuyLabelResponse.TeamBuyLabelBean> labels = new ArrayList<>();
    /**
     * Indexed in step with labels; the pager adapter returns the fragment at the same position.
     */
    private List<TeamBuyDetailListFragment> fragments = new ArrayList<>();
    private int selectedIndex = 0;
    /**
     * Kept across reloads so setupTabs can find the same label again, matched with contains and
     * indexOf.
     */
    private TeamBuyLabelResponse.TeamBuyLabelBean selectedLabel;
    private CenterLayoutManager centerLayoutManager;
    /**
     * Time of the last accepted rule click, used to drop repeat taps.
     */
    private long lastRuleClickTime;

    private void onPullRefresh(RefreshLayout refreshLayout) {
        // The refresh spinner is closed at once, before the labels come back.
        binding.srlRefresh.finishRefresh();
        viewModel.loadLabels(shopId);
    }

    private void onLabelsLoaded(List<TeamBuyLabelResponse.TeamBuyLabelBean> beans) {
        if (beans == null || beans.size() <= 0) {
            binding.srlRefresh.finishRefresh(false);
            dismissLoading();
            showEmptyPage();
            return;
        }
        // Copying before the clear keeps the data even if beans is the same list object as labels.
        ArrayList tempLabels = new ArrayList(beans);
        labels.clear();
        labels.addAll(tempLabels);
        binding.flEmpty.setVisibility(View.GONE);
        binding.llContent.setVisibility(View.VISIBLE);
        // The empty and error pages hide the rule button; it follows the loaded rule again.
        onRuleLoaded(viewModel.getRuleLiveData().getValue());
        labelTitleAdapter.notifyDataSetChanged();
        setupTabs();
    }

    private void onNetworkErrorChanged(Boolean networkError) {
        if (networkError) {
            showNetworkErrorPage();
        }
    }

    /**
     * The rule button shows only when the rule text is non-empty.
     */
    private void onRuleLoaded(TeamBuyRuleResponse teamBuyRuleResponse) {
        if (teamBuyRuleResponse == null || StringUtils.isEmpty(teamBuyRuleResponse.getRule())) {
            binding.tvBaseAction.setVisibility(View.GONE);
        } else {
            binding.tvBaseAction.setVisibility(View.VISIBLE);
        }
    }


    public static Intent newIntent(Context context, long shopId) {
        Intent intent = new Intent(context, TeamBuyListActivity.class);
        // Stored as a long under the key that initData reads with getLongExtra.
        intent.putExtra("shopId", shopId);
        return intent;
    }

    /**
     * Runs only after onLabelsLoaded has confirmed labels is non-empty, so the fallback to index 0
     * is always valid. On the first load selectedLabel is null, contains is false, and tab 0 is
     * chosen.
     */
    private void setupTabs() {
        fragments.clear();
        if (labels.size() > 0) {
            fragments.addAll(viewModel.buildFragments(labels));
        }
        // A new pager adapter is set on every reload so the pager picks up the rebuilt fragment
        // list.
        binding.vpContent.setAdapter(new TeamBuyPagerAdapter());
        if (labels.contains(selectedLabel)) {
            int selectIndex = labels.indexOf(selectedLabel);
            labels.get(selectIndex).setSelect(true);
            selectTab(selectIndex);
        } else {
            labels.get(0).setSelect(true);
            selectTab(0);
        }
    }

    private void showNetworkErrorPage() {
        binding.flEmpty.setVisibility(View.VISIBLE);
        binding.llContent.setVisibility(View.GONE);
        binding.tvBaseAction.setVisibility(View.GONE);
        binding.flGoShopping.setVisibility(View.GONE);
        binding.flRefreshNet.setVisibility(View.VISIBLE);
        binding.tvEmpty.setText(getString(R.string.base_net_work_error));
        binding.ivEmpty.setImageResource(R.mipmap.icon_net_work_error_base);
    }

    private void showEmptyPage() {
        binding.flEmpty.setVisibility(View.VISIBLE);
        binding.llContent.setVisibility(View.GONE);
        binding.tvBaseAction.setVisibility(View.GONE);
        binding.flGoShopping.setVisibility(View.VISIBLE);
        binding.flRefreshNet.setVisibility(View.GONE);
        binding.tvEmpty.setText("暂无活动商品");
        binding.ivEmpty.setImageResource(R.mipmap.icon_seckill_no_exits);
    }

    /**
     * Hides the loading indicator and marks the pull refresh as finished successfully.
     */
    public void resetRefreshState() {
        dismissLoading();
        binding.srlRefresh.finishRefresh(true);
    }


    @Override
    protected void initData() {
        shopId = getIntent().getLongExtra("shopId", -1);
        if (shopId <= 0) {
            ToastUtils.showShort("拼团专场信息异常");
            showEmptyPage();
            return;
        }
        viewModel.loadLabels(shopId);

    }

    /**
     * Marks only the chosen label as selected, scrolls the title strip to it, moves the pager and
     * redraws the titles. The position must be a valid index into labels.
     */
    public void selectTab(int position) {
        selectedLabel = labels.get(position);
        selectedIndex = position;
        for (int i = 0; i < labels.size(); i++) {
            labels.get(i).setSelect(position == i);
        }
        centerLayoutManager.smoothScrollToPosition(binding.rvSeckillTitle, new RecyclerView.State(), selectedIndex);
        binding.vpContent.setCurrentItem(position);
        labelTitleAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the rule screen at most once per 500 ms. With clicks at 1000 ms and 1300 ms the second
     * is dropped, while a click at 1600 ms opens it again. The shop id comes from UserSession, not
     * from the shopId field.
     */
    public void onRuleClick() {
        if (lastRuleClickTime == 0
            || SystemClock.elapsedRealtime() - lastRuleClickTime > 500) {
            lastRuleClickTime = SystemClock.elapsedRealtime();
            startActivity(TeamBuyRuleActivity.newIntent(this, UserSession.getShopId()));
        }
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        binding.srlRefresh.setEnableLoadMore(false);
        binding.setActivity(this);
        labelTitleAdapter = new TeamBuyLabelTitleAdapter(this, labels);
        labelTitleAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                selectTab(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        centerLayoutManager = new CenterLayoutManager(this, CenterLayoutManager.HORIZONTAL, false);
        binding.rvSeckillTitle.setLayoutManager(centerLayoutManager);
        binding.rvSeckillTitle.setAdapter(labelTitleAdapter);
        binding.srlRefresh.setEnableLoadMore(false);
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> onPullRefresh(refreshLayout));
        // The view model is created here, so any call that uses it has to run after initView.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(TeamBuyListModel.class);
        // This call replaces the transparent status bar color set at the start of initView.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_EF2F2F));
        viewModel.getLabelsLiveData().observe(this, teamBuyLabelBeans -> onLabelsLoaded(teamBuyLabelBeans));
        viewModel.getUnauthorizedLiveData().observe(this, networkErrorEvent -> onNetworkErrorChanged(networkErrorEvent));
        // Swiping is off, so pages change only through selectTab.
        binding.vpContent.setCanSwipe(false);
        binding.baseRefreshHeader.setHeaderTextColor(R.color.color_999999);
        binding.baseRefreshHeader.setHeaderLoadingImage(R.drawable.refresh_head_loading_round);
        // 拉取活动规则
        viewModel.loadRules(UserSession.getShopId());
        // Registered after the load starts; LiveData still delivers the latest value to a new
        // active observer.
        viewModel.getRuleLiveData().observe(this, ruleResponse -> onRuleLoaded(ruleResponse));
    }

    /**
     * Takes its count from labels and its pages from fragments, so both lists must have the same
     * size. Only the visible fragment reaches the resumed state.
     */
    class TeamBuyPagerAdapter extends FragmentStatePagerAdapter {

        public TeamBuyPagerAdapter() {
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return labels.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager drop and re-fetch every page when the data
            // set changes.
            return PagerAdapter.POSITION_NONE;
        }
    }

    public void onBackClick(View view) {
        // While the empty or error panel is visible, back opens the main page instead of
        // finishing.
        if (binding.flEmpty.getVisibility() == View.VISIBLE) {
            onGoShopping(view);
        } else {
            finishWithAnim();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 去逛逛
    public void onGoShopping(View view) {
        startActivityWithAnim(MainActivity.newIntent(TeamBuyListActivity.this, 0));
    }

    public void onRefreshNetWork(View view) {
        // Retry re-reads the shop id from the intent and reloads the labels.
        initData();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_team_buy_list;
    }
}
