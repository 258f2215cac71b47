/*
 * Displays the user's favourite products as a paged list, with an edit mode for selecting and
 * deleting entries, backed by FavoriteViewmodel. initData sets up the title toggle, the adapter,
 * the refresh callbacks and the select-all box, requests page 1, observes list, removal and error
 * results, and adds a RecommendFragment below. The loading flag spans from requestFavorites to
 * handleFavoriteList and blocks new list requests and edit-mode toggling in the meantime. Entering
 * or leaving edit mode goes through refreshData, which resets every selection and locks or unlocks
 * refreshing. A successful removal leaves edit mode and reloads from page 1 on a rebuilt adapter.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.view.slide.SwipeItemLayout;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cyviro.baselibrary.net.constant.ExceptionEngine;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.OnItemListener;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.DelFavoriteRequest;
import com.talveren.greemall2.bean.request.FavoriteListRequest;
import com.talveren.greemall2.bean.response.FavoriteListResponse;
import com.talveren.greemall2.bean.response.FavoriteRemoveResponse;
import com.talveren.greemall2.databinding.FragmentFavoriteBinding;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.adapter.FavoriteAdapter;
import com.talveren.greemall2.mine.viewmodel.FavoriteViewmodel;
import com.talveren.greemall2.productdetail.view.FindForSimilarActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FavoriteFragment extends IBaseModelFragment<FavoriteViewmodel, FragmentFavoriteBinding> {

    private FavoriteAdapter adapter;
    /**
     * Holds all pages loaded since the last reset; refreshData and setEditMode write the edit and
     * selected flags directly on these beans.
     */
    private List<FavoriteListResponse.RecordsBean> records;

    private ToggleButton manageToggle;

    /**
     * Kept so that initAdapter can remove the previous listener before adding a new one; otherwise
     * each rebuild would stack another swipe handler on the RecyclerView.
     */
    private SwipeItemLayout.OnSwipeItemTouchListener swipeTouchListener;


    /**
     * editMode mirrors the title toggle and the binding's selected state; loading is true while a
     * list request is outstanding.
     */
    private Boolean editMode = false, loading = false;
    /**
     * Captured in initData and used for removal requests, while list requests read UserSession on
     * each call.
     */
    private String userId = "";

    private int pageIndex = 1, pageSize = 10;

    /**
     * Dropped while loading is true, so at most one list request is outstanding at a time.
     */
    private void requestFavorites() {
        if (!loading) {
            loading = true;
            FavoriteListRequest request = new FavoriteListRequest();
            request.setPageIndex(pageIndex);
            request.setPageSize(pageSize);
            request.setUserId(UserSession.getUserId());
            viewModel.queryFavoriteList(request);
        }
    }

    /**
     * Active only outside edit mode. A tap opens product detail with the item and SKU ids; a long
     * press asks to confirm removal and returns true to consume the event.
     */
    private OnItemListener<FavoriteListResponse.RecordsBean> itemListener = new OnItemListener<FavoriteListResponse.RecordsBean>() {
        @Override
        public void onItemClick(FavoriteListResponse.RecordsBean productBean, int position) {
            startActivity(ProductDetailActivity.newIntent(getActivity(), productBean.getItemId(), productBean.getSkuId()));
        }

        @Override
        public boolean onItemLongClick(FavoriteListResponse.RecordsBean productBean, int position) {
            confirmRemove(productBean);
            return true;
        }
    };

    /**
     * Also called after each successful removal. It rebinds the toggle click, creates a fresh
     * adapter with its callbacks, and replaces the swipe touch listener.
     */
    private void initAdapter() {
        manageToggle.setOnClickListener(this::onToggleEdit);
        adapter = new FavoriteAdapter();
        adapter.setListener(new FavoriteAdapter.FavoriteListener() {
            @Override
            public void onSelectAllChanged(boolean isSelectAll) {
                // The adapter reports when its selection covers every row or stops doing so, which
                // keeps the select-all box in step.
                binding.checkBox.setChecked(isSelectAll);
            }

            @Override
            public void onDelete(FavoriteListResponse.RecordsBean recordsBean) {
                removeFavorite(recordsBean);
            }

            @Override
            public void onEdit(FavoriteListResponse.RecordsBean recordsBean) {
                startActivity(FindForSimilarActivity.newIntent(getActivity(), recordsBean.getSkuId()));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        if (swipeTouchListener != null) {
            binding.recyclerView.removeOnItemTouchListener(swipeTouchListener);
        }
        swipeTouchListener = new SwipeItemLayout.OnSwipeItemTouchListener(getContext());
        binding.recyclerView.addOnItemTouchListener(swipeTouchListener);
        binding.recyclerView.setAdapter(adapter);
    }

    private void removeFavoriteAfterConfirm(FavoriteListResponse.RecordsBean data) {
        removeFavorite(data);
    }


    /**
     * ToggleButton flips its own checked state on click, so while a request is outstanding the
     * click is undone by restoring it to editMode.
     */
    private void onToggleEdit(View view) {
        if (!loading) {
            editMode = !editMode;
            binding.setSelected(editMode);
            manageToggle.setChecked(editMode);
            refreshData();
        } else {
            manageToggle.setChecked(editMode);
        }

        // Row taps and long presses are turned off in edit mode, so selecting rows neither opens
        // details nor prompts removal.
        if (editMode) {
            adapter.setOnItemListener(null);
        } else {
            adapter.setOnItemListener(itemListener);
        }
    }

    private void finishActivity() {
        getActivity().finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {

        // The gesture is finished even while loading; in that case the page and the records are
        // left untouched.
        binding.refreshLayout.finishRefresh();// 结束下拉刷新
        if (!loading) {
            pageIndex = 1;
            records.clear();
            requestFavorites();
        }
    }


    private void onLoadMore(RefreshLayout refreshLayout) {
        binding.refreshLayout.finishLoadMore();// 加载完成
        requestFavorites();
    }


    /**
     * 全选
     */
    private void onSelectAll(View view) {
        // Checking the box marks every row currently in the adapter by id; unchecking clears all
        // marks. The whole list is then redrawn so each row's check state follows.
        List<FavoriteListResponse.RecordsBean> data = adapter.getData();
        if (binding.checkBox.isChecked()) {
            for (FavoriteListResponse.RecordsBean obj : data) {
                adapter.getCheckedIds().put(obj.getId(), true);
            }
        } else {
            adapter.getCheckedIds().clear();
        }
        adapter.notifyDataSetChanged();
    }

    private void onApiError(ApiException exception) {
        showError(exception);
    }

    private void handleFavoriteList(FavoriteListResponse response) {
        // hasViewCreated is inherited. Only the first non-null response after it is set calls
        // hintResultView on the content layout, and clearing the flag makes later pages skip this
        // step.
        if (response != null && hasViewCreated == true) {
            hasViewCreated = false;
            hintResultView(binding.layoutContent);
        }

        if (response == null || response.getRecords() == null || response.getRecords().size() <= 0) {
            if (records == null || records.size() == 0) {
                // Marks the empty state and hides the manage toggle, since there is nothing to
                // edit.
                binding.setChecked(true);
                manageToggle.setVisibility(View.GONE);
                binding.classicsFooter.setVisibility(View.GONE);
                binding.refreshLayout.setEnableLoadMore(false);// 禁止上拉刷新
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            binding.setChecked(false);
            manageToggle.setVisibility(View.VISIBLE);
            // New rows get the current edit flag before they are appended, so they render like the
            // existing rows; it also unticks select-all, because the new rows start unselected.
            setEditMode(response.getRecords());
            records.addAll(response.getRecords());

            adapter.setNewData(records);
            adapter.setOnItemListener(itemListener);
            pageIndex++;
            binding.classicsFooter.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableLoadMore(true);// 允许上拉刷新
        }
        // Reset after every result, empty or not, which lets requestFavorites send again.
        loading = false;
    }

    private void handleRemoveResult(FavoriteRemoveResponse response) {
        // Only a response with a true delete result acts; a null or false one leaves the list and
        // edit mode as they are. On success the steps are: leave edit mode, reset to page 1 and
        // clear the records, redraw, request page 1, then rebuild the adapter and the swipe
        // listener.
        if (response != null && response.isDeleteResult()) {
            ToastUtils.showShort(getText(R.string.delete_successful));
            editMode = false;
            binding.setSelected(editMode);
            manageToggle.setChecked(editMode);
            pageIndex = 1;
            records.clear();
            refreshData();
            requestFavorites();
            initAdapter();
        }
    }

    /**
     * The raw List is passed on unchanged; remove() supplies a list of String ids.
     */
    private void requestRemove(List list) {
        DelFavoriteRequest request = new DelFavoriteRequest();
        request.setUserId(userId);
        request.setIds(list);
        viewModel.removeFavorite(request);
    }

    /**
     * Applies editMode to the whole screen. In edit mode refresh and load-more are disabled and
     * their header and footer hidden. Every record's selection is cleared and its edit flag set,
     * and the adapter's checked ids are emptied before redrawing.
     */
    private void refreshData() {
        binding.checkBox.setChecked(false);
        binding.refreshLayout.setEnableLoadMore(!editMode);
        binding.refreshLayout.setEnableRefresh(!editMode);
        if (editMode) {
            binding.classicsHeader.setVisibility(View.GONE);
            binding.classicsFooter.setVisibility(View.GONE);
        } else {
            binding.classicsHeader.setVisibility(View.VISIBLE);
            binding.classicsFooter.setVisibility(View.VISIBLE);
        }
        for (FavoriteListResponse.RecordsBean obj :
                records) {
            obj.setSelected(false);
            obj.setEdit(editMode);
        }
        adapter.getCheckedIds().clear();
        adapter.setNewData(records);
        adapter.notifyDataSetChanged();
    }

    public static FavoriteFragment newInstance() {
        Bundle args = new Bundle();
        FavoriteFragment fragment = new FavoriteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Flags only the given page's beans; earlier rows were flagged when they arrived or by
     * refreshData.
     */
    private void setEditMode(List<FavoriteListResponse.RecordsBean> records) {
        for (FavoriteListResponse.RecordsBean obj :
                records) {
            obj.setEdit(editMode);
        }
        binding.checkBox.setChecked(false);
    }

    @Override
    public int getLayoutId() {
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.no_more_data);
        return R.layout.fragment_favorite;
    }

    @Override
    public void initData() {

        records = new ArrayList<>();
        userId = UserSession.getUserId();
        // @设置标题头
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.my_favorite));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::finishActivity);
        binding.setTitle(titleBean);

        binding.setChecked(false);
        binding.setFragment(this);

        // The edit toggle lives in the title bar binding; its off text is set to the manage label.
        manageToggle = binding.titleBinding.editToggle;
        manageToggle.setVisibility(View.VISIBLE);
        manageToggle.setTextOff(getText(R.string.manage));
        manageToggle.setChecked(editMode);
        initAdapter();
        // 添加刷新事件，下拉
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);


        binding.checkBox.setOnClickListener(this::onSelectAll);


        // The first list request starts at page 1 and is skipped if one is already outstanding.
        if (!loading) {
            pageIndex = 1;
            requestFavorites();
        }

        // @region 观察收藏数据
        viewModel.getExceptionLiveData().observe(this, this::onApiError);
        viewModel.getFavoriteList().observe(this, this::handleFavoriteList);
        viewModel.getFavoriteRemove().observe(this, this::handleRemoveResult);
        // @endregion


        if (getChildFragmentManager().findFragmentById(R.id.layout_recommend) == null) {
            // RecommendFragment is added as a child only if the slot is empty, so recreation does
            // not add a second copy.
            getChildFragmentManager().beginTransaction().add(R.id.layout_recommend, RecommendFragment.newInstance(null)).commit();
        }
    }

    @Override
    protected Class<FavoriteViewmodel> getViewModelClass() {
        return FavoriteViewmodel.class;
    }


    /**
     * 弹出删除确认对话框
     */
    public void confirmRemove(FavoriteListResponse.RecordsBean data) {

        // The confirm dialog is 90% of the screen width (a 1080 px screen gives 972 px) and uses
        // the dialog_del_confirm layout. Confirming deletes only this item; cancelling does
        // nothing.
        new XPopup.Builder(getContext())
                .popupWidth((int) (ScreenUtils.getScreenWidth() * 0.9))
                .asConfirm("", getContext().getString(R.string.dialog_cancel_title),
                        getContext().getString(R.string.cancel), getContext().getString(R.string.ok),
                        () -> removeFavoriteAfterConfirm(data),
                        () -> {
                        }, false, R.layout.dialog_del_confirm)
                .show();
    }


    public void goHome() {
        startActivity(MainActivity.newIntent(getContext(), 0));
    }

    public void remove() {
        List<String> ids = new ArrayList<>();
        // Two checks guard the request: having no checked ids at all, or having checked ids that
        // match none of the adapter's current rows. Either one shows a prompt and sends nothing.
        if (adapter.getCheckedIds().size() <= 0) {
            ToastUtils.showShort("你还没有选择商品哦");
            return;
        }
        // Only the ids of rows still in the adapter are collected, so entries in checkedIds for
        // rows no longer shown are ignored.
        for (FavoriteListResponse.RecordsBean obj :
                adapter.getData()) {
            if (adapter.getCheckedIds().containsKey(obj.getId())) {
                ids.add(obj.getId());
            }

        }
        if (ids.size() == 0) {
            ToastUtils.showShort("你还没有选择商品哦");
            return;
        }

        new XPopup.Builder(getContext())
                .popupWidth((int) (ScreenUtils.getScreenWidth() * 0.9))
                .asConfirm("", getContext().getString(R.string.dialog_cancel_title),
                        getContext().getString(R.string.cancel), getContext().getString(R.string.ok),
                        () -> requestRemove(ids),
                        () -> {
                        }, false, R.layout.dialog_del_confirm)
                .show();
    }


    public void showError(ApiException exception) {
        // Only the UNKNOWN and NETWORD_ERROR codes show a state view over the content layout; any
        // other code is ignored here.
        switch (exception.getCode()) {
            case ExceptionEngine.ERROR.UNKNOWN:
            case ExceptionEngine.ERROR.NETWORD_ERROR:
                showStateView(binding.layoutContent, exception.getCode());
                break;
        }
    }

    public void removeFavorite(FavoriteListResponse.RecordsBean data) {
        // Removes a single item without touching edit mode or the checked ids; a
        // NumberFormatException is only logged.
        try {
            List<String> ids = new ArrayList<>();
            ids.add(data.getId());
            // 调用删除收藏夹的接口
            DelFavoriteRequest request = new DelFavoriteRequest();
            request.setUserId(userId);
            request.setIds(ids);
            viewModel.removeFavorite(request);
        } catch (NumberFormatException e) {
            LogUtils.e(e.toString());
        }
    }

    @Override
    public void onReload() {
        // Leaves edit mode and reloads from page 1; if a request is still outstanding,
        // requestFavorites skips it and only the UI reset takes effect.
        editMode = false;
        binding.setSelected(editMode);
        manageToggle.setChecked(editMode);
        pageIndex = 1;
        records.clear();
        refreshData();
        requestFavorites();
    }
}
