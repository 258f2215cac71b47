/*
 * Shows the user's browsing history as a paged, date-grouped list, with single and batch deletion.
 * requestList asks BrowViewmodel for page pageIndex. onListLoaded flattens each page's date groups
 * into dataList, inserting a header item whenever the date key changes, and hands the list to
 * BrowAdapter. The manage toggle switches editMode: item navigation is removed, refresh and paging
 * are disabled, and remove deletes the checked ids. Long press and the adapter's delete callback
 * each remove a single record. A successful removal or onReload resets paging and reloads from
 * page 1, and the loading flag keeps these actions from overlapping a request in flight.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.view.slide.SwipeItemLayout;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cyviro.baselibrary.net.constant.ExceptionEngine;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.OnItemListener;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.BrowListRequest;
import com.talveren.greemall2.bean.request.DelBrowiteRequest;
import com.talveren.greemall2.bean.response.BrowListResponse;
import com.talveren.greemall2.bean.response.BrowRemoveResponse;
import com.talveren.greemall2.databinding.FragmentBrowBinding;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.adapter.BrowAdapter;
import com.talveren.greemall2.mine.viewmodel.BrowViewmodel;
import com.talveren.greemall2.productdetail.view.FindForSimilarActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BrowHistoryFragment extends IBaseModelFragment<BrowViewmodel, FragmentBrowBinding> {
    private BrowAdapter adapter;
    private SwipeItemLayout.OnSwipeItemTouchListener swipeListener;
    private ToggleButton manageToggle;
    /**
     * One flat list shared with the adapter through setNewData. It holds date header items, each
     * followed by its records, and every reset clears it in place rather than replacing it.
     */
    private List<BrowListResponse.RecordsBean.DateValuesBean> dataList;

    /**
     * One-based page number of the next request. It advances only after a response that contained
     * records.
     */
    private int pageIndex = 1;
    private int pageSize = 10;


    private Boolean editMode = false;
    /**
     * True from requestList until onListLoaded runs. While it is set, refresh, load more, the
     * first load in initData and the manage toggle take no action.
     */
    private Boolean loading = false;
    private String userId = "";
    /**
     * Date key of the last header added. It is kept across pages so a group split over a page
     * break gets a single header: if page 1 ends in group B and page 2 starts with B, page 2's B
     * records are appended under the existing header.
     */
    private String lastDateKey = null;

    private void requestList(){
        loading = true;
        BrowListRequest request = new BrowListRequest();
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setUserId(userId);
        viewModel.loadBrowHistory(request);
    }

    /**
     * Called from initData and again after each successful removal. Each call builds a new adapter
     * and swaps out the swipe touch listener instead of adding a second one.
     */
    private void initRecycler(){
        manageToggle.setOnClickListener(view -> onManageClick(view));

        adapter = new BrowAdapter();
        adapter.setListener(new BrowAdapter.BrowListener() {
            @Override
            public void onSelectAllChanged(boolean isChecked) {
                binding.checkBox.setChecked(isChecked);
            }

            @Override
            public void onDelete(BrowListResponse.RecordsBean.DateValuesBean entity) {
                deleteRecord(entity);
            }

            @Override
            public void onEdit(BrowListResponse.RecordsBean.DateValuesBean entity) {
                startActivity(FindForSimilarActivity.newIntent(getActivity(), entity.getSkuId()));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.removeOnItemTouchListener(swipeListener);
        swipeListener = new SwipeItemLayout.OnSwipeItemTouchListener(getContext());
        binding.recyclerView.addOnItemTouchListener(swipeListener);
        binding.recyclerView.setAdapter(adapter);
    }

    private void deleteItem(BrowListResponse.RecordsBean.DateValuesBean item){
        deleteRecord(item);
    }

    /**
     * A click during a load only sets the toggle back to the current editMode, undoing the
     * toggle's own flip. In edit mode the item listener is removed, so taps no longer open product
     * detail.
     */
    private void onManageClick(View view){
        if(!loading){
            editMode = !editMode;
            binding.setEnabled(editMode);
            manageToggle.setChecked(editMode);

            refreshData();
        }else {
            manageToggle.setChecked(editMode);
        }
        if(editMode){
            adapter.setOnItemListener(null);
        }else {
            adapter.setOnItemListener(itemListener);
        }
    }

    /**
     * A tap opens product detail only for items with a non-empty item id. A long press asks for
     * confirmation, then deletes that single record.
     */
    OnItemListener itemListener = new OnItemListener<BrowListResponse.RecordsBean.DateValuesBean>() {
        @Override
        public void onItemClick(BrowListResponse.RecordsBean.DateValuesBean dateValuesBean, int position) {
            if(dateValuesBean != null && !StringUtils.isEmpty(dateValuesBean.getItemId())){
                startActivity(ProductDetailActivity.newIntent(getActivity(), dateValuesBean.getItemId(), dateValuesBean.getSkuId()));
            }
        }

        @Override
        public boolean onItemLongClick(BrowListResponse.RecordsBean.DateValuesBean dateValuesBean, int position) {
            showDeleteDialog(dateValuesBean);
            return true;
        }
    };


    private void finishPage(){
        getActivity().finish();
    }

    /**
     * The refresh indicator closes at once rather than when data arrives. Paging state is reset
     * only if no request is in flight.
     */
    private void onRefresh(RefreshLayout layout){
        binding.refreshLayout.finishRefresh();
        if(!loading){
            lastDateKey = null;
            pageIndex = 1;
            dataList.clear();
            requestList();
        }
    }
    /**
     * Requests pageIndex as it stands, which onListLoaded has already moved past the last page
     * loaded.
     */
    private void onLoadMore(RefreshLayout layout){
        if(!loading){
            binding.refreshLayout.finishLoadMore();
            requestList();
        }
    }

    /**
     * Checking select-all marks every item whose id is non-empty in the adapter's checkedIds map.
     * Items without an id are skipped, and unchecking clears the whole map.
     */
    private void onSelectAll(View view){
        List<BrowListResponse.RecordsBean.DateValuesBean> list = adapter.getData();
        if(binding.checkBox.isChecked()){
            for(BrowListResponse.RecordsBean.DateValuesBean dateValuesBean : list){
                if(!StringUtils.isEmpty(dateValuesBean.getId())){
                    adapter.getCheckedIds().put(dateValuesBean.getId(), true);
                }
            }
        }else {
            adapter.getCheckedIds().clear();
        }
        adapter.notifyDataSetChanged();
    }

    private void showError(ApiException e){
        handleApiError(e);
    }

    /**
     * hasViewCreated comes from the base class. The first non-null response after the view is
     * created hides the result view on layoutRoot, then the flag is cleared so this happens once.
     */
    private void onListLoaded(BrowListResponse response){
        if(response != null && hasViewCreated){
            hasViewCreated = false;
            hintResultView(binding.layoutRoot);
        }
        // When there are no records: if nothing has been loaded yet, the empty state is shown and
        // load more is turned off; otherwise the footer is marked as having no more data.
        if(response == null || response.getRecords() == null || response.getRecords() == null || response.getRecords().size() <= 0){
            if(dataList == null || dataList.size() == 0){
                binding.setHasMore(true);
                manageToggle.setVisibility(View.GONE);
                binding.footer.setVisibility(View.GONE);
                binding.refreshLayout.setEnableLoadMore(false);
            }else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else {
            binding.setHasMore(false);
            manageToggle.setVisibility(View.VISIBLE);
            for(BrowListResponse.RecordsBean recordsBean : response.getRecords()){
                if(recordsBean != null && recordsBean.getDateValues() != null && recordsBean.getDateValues().size() != 0){
                    // Insert a date header item when a new date group starts
                    BrowListResponse.RecordsBean.DateValuesBean dateValuesBean = new BrowListResponse.RecordsBean.DateValuesBean();
                    // A header item carries only the date key. For example, a response with groups
                    // A then B appends header A, A's records, header B, then B's records.
                    if(recordsBean.getDateKey() != null && !recordsBean.getDateKey().equals(lastDateKey)){
                        dateValuesBean.setDateKey(recordsBean.getDateKey());
                        lastDateKey = recordsBean.getDateKey();
                        dataList.add(dateValuesBean);
                    }
                    dataList.addAll(recordsBean.getDateValues());
                }
            }
            // Newly appended items must take the current edit flag. Select-all is unchecked
            // because the new items arrive unselected.
            applyEditMode(dataList);
            adapter.setNewData(dataList);

            adapter.setOnItemListener(itemListener);
            pageIndex ++;
            binding.footer.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableLoadMore(true);
        }
        loading = false;
    }


    /**
     * Only a response whose deleteResult is true leaves edit mode and reloads from page 1. The
     * recycler is rebuilt after the request is sent, and the fresh adapter is filled when the
     * reload arrives.
     */
    private void onRemoved(BrowRemoveResponse response){
        if(response != null && response.isDeleteResult()){
            ToastUtils.showShort(getText(R.string.delete_successful));
            editMode = false;
            binding.setEnabled(editMode);
            manageToggle.setChecked(editMode);
            refreshData();

            lastDateKey = null;
            pageIndex = 1;
            dataList.clear();
            requestList();

            initRecycler();
        }

    }

    private void sendDelete(List<String> list){
        DelBrowiteRequest request = new DelBrowiteRequest();
        request.setUserId(userId);
        request.setIds(list);
        viewModel.removeBrowHistory(request);
    }

    /**
     * Applies editMode to the whole screen. While editing, refresh and load more are disabled and
     * the header and footer are hidden; in either mode, every item's selection and the adapter's
     * checked ids are cleared.
     */
    private void refreshData(){
        binding.checkBox.setChecked(false);
        binding.refreshLayout.setEnableLoadMore(!editMode);
        binding.refreshLayout.setEnableRefresh(!editMode);
        if(editMode){
            binding.header.setVisibility(View.GONE);
            binding.footer.setVisibility(View.GONE);
        }else {
            binding.header.setVisibility(View.VISIBLE);
            binding.footer.setVisibility(View.VISIBLE);
        }
        for(BrowListResponse.RecordsBean.DateValuesBean data : dataList){
            data.setSelected(false);
            data.setEdit(editMode);
        }
        adapter.getCheckedIds().clear();
        adapter.setNewData(dataList);

        adapter.notifyDataSetChanged();
    }

    public static BrowHistoryFragment newInstance() {

        Bundle args = new Bundle();

        BrowHistoryFragment fragment = new BrowHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void applyEditMode(List<BrowListResponse.RecordsBean.DateValuesBean> list){
        for(BrowListResponse.RecordsBean.DateValuesBean dateValuesBean : list){
            dateValuesBean.setEdit(editMode);
        }
        binding.checkBox.setChecked(false);
    }

    @Override
    public int getLayoutId() {
        // REFRESH_FOOTER_NOTHING is a static field, so this sets the no-more-data text for every
        // ClassicsFooter in the process, not just this screen.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.no_more_data);
        return R.layout.fragment_brow;
    }

    @Override
    public void initData() {
        userId = UserSession.getUserId();
        dataList = new ArrayList<>();
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.brow_history));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(() -> finishPage());
        binding.setTitleBean(titleBean);
        binding.setHasMore(false);
        binding.setFragment(this);

        manageToggle = binding.includedTitle.editToggle;
        manageToggle.setVisibility(View.VISIBLE);
        manageToggle.setTextOff(getText(R.string.manage));
        manageToggle.setChecked(editMode);

        initRecycler();


        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.checkBox.setOnClickListener(view -> onSelectAll(view));

        // The first page is requested before the observers below are registered. This works
        // because LiveData hands its latest value to an observer once it becomes active, so a
        // result already posted is still delivered.
        if(!loading){
            pageIndex = 1;
            dataList.clear();
            requestList();
        }

        viewModel.getExceptionLiveData().observe(this, e -> showError(e));
        viewModel.getBrowList().observe(this, response -> onListLoaded(response));
        viewModel.getRemoveResult().observe(this, response -> onRemoved(response));

        // The recommendation fragment is added once through the child fragment manager, into
        // layout_recommend, with a null argument.
        if(getChildFragmentManager().findFragmentById(R.id.layout_recommend) == null){
            getChildFragmentManager().beginTransaction().add(R.id.layout_recommend, RecommendFragment.newInstance(null)).commit();
        }

    }

    @Override
    protected Class<BrowViewmodel> getViewModelClass() {
        return BrowViewmodel.class;
    }

    /**
     * The dialog spans 90% of the screen width, for example 972 px on a 1080 px screen. Confirm
     * deletes this one entity; cancel does nothing.
     */
    public void showDeleteDialog(BrowListResponse.RecordsBean.DateValuesBean entity){
        new XPopup.Builder(getContext())
                .popupWidth((int)(ScreenUtils.getScreenWidth() * 0.9d))
                .asConfirm("", getContext().getString(R.string.dialog_cancel_title), getContext().getString(R.string.cancel), getContext().getString(R.string.ok), () -> {
                    deleteItem(entity);
                }, () -> {

                }, false, R.layout.dialog_del_confirm)
                .show();
    }

    public void goHome(){
        startActivity(MainActivity.newIntent(getContext(), 0));
    }

    /**
     * Collects, in adapter order, the ids present in checkedIds. An empty map and a map with no
     * matching item both show the same toast and stop before any dialog.
     */
    public void remove(){
        List<String> list = new ArrayList<>();
        if(adapter.getCheckedIds().size() <= 0){
            ToastUtils.showShort("你还没有选择商品哦");
            return;
        }else {
            for(BrowListResponse.RecordsBean.DateValuesBean dateValuesBean : adapter.getData()){
                if(!StringUtils.isEmpty(dateValuesBean.getId()) && adapter.getCheckedIds().containsKey(dateValuesBean.getId())){
                    list.add(dateValuesBean.getId());
                }
            }
      }
        if(list.size() == 0){
            ToastUtils.showShort("你还没有选择商品哦");
            return;
        }
        new XPopup.Builder(getContext())
                .popupWidth((int)(ScreenUtils.getScreenWidth() * 0.9d))
                .asConfirm("", getContext().getString(R.string.dialog_cancel_title), getContext().getString(R.string.cancel), getContext().getString(R.string.ok), () -> {
                    sendDelete(list);
                }, () -> {

                }, false, R.layout.dialog_del_confirm)
                .show();
    }

    /**
     * Only unknown and network errors replace the content with a state view. Other API errors get
     * no feedback here.
     */
    public void handleApiError(ApiException e){
        int code = e.getCode();
        if(code == ExceptionEngine.ERROR.UNKNOWN || code == ExceptionEngine.ERROR.NETWORD_ERROR){
            showStateView(binding.layoutRoot, e.getCode());
        }
    }

    /**
     * Deletes one record by id using the same request type as batch removal, so its result also
     * reaches onRemoved.
     */
    public void deleteRecord(BrowListResponse.RecordsBean.DateValuesBean entity){
        List<String> list = new ArrayList<>();
        list.add(entity.getId());
        DelBrowiteRequest request = new DelBrowiteRequest();
        request.setUserId(userId);
        request.setIds(list);
        viewModel.removeBrowHistory(request);
    }

    /**
     * Resets the screen the way a successful removal does, leaving edit mode and reloading from
     * page 1, but keeps the current adapter.
     */
    @Override
    public void onReload() {
        editMode = false;
        binding.setEnabled(editMode);
        manageToggle.setChecked(editMode);
        refreshData();

        lastDateKey = null;
        pageIndex = 1;
        dataList.clear();
        requestList();
    }
}
