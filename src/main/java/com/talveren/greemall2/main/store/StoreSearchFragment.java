/*
 * Lets the user choose a current store, either from the account's saved common stores or from a
 * paged search by name, and writes the choice into UserSession before finishing the host activity.
 * initData wires the list, the view-model LiveData observers and a debounced text watcher. Each
 * text change clears shopList and resets pageIndex, then either requests page 1 of the search or,
 * when the box is empty, reloads the common stores. Search pages pile up in shopList through
 * showStoreResults, while load-more and onCancelTextClick advance pageIndex before calling
 * searchStores. Picking a store, or the default store from the back button layout, saves it as a
 * common shop, posts an analytics event and updates the session.
 */
package com.talveren.greemall2.main.store;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.braritra.MTAEventUtils;
import com.braritra.util.AppDataUtil;

import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.OnItemListener;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.SaveCommonShopRequest;
import com.talveren.greemall2.bean.request.StoreSearchRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.ShopBean;
import com.talveren.greemall2.bean.response.StoreListResponse;
import com.talveren.greemall2.databinding.FragmentStoreSearchBinding;
import com.talveren.greemall2.main.store.adapter.StoreSearchAdapter;
import com.talveren.greemall2.main.store.viewmodel.StoreViewmodel;
import com.talveren.greemall2.utils.UIhelper;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * <p>
 *      门店查找
 * </p>
 */

public class StoreSearchFragment extends IBaseModelFragment<StoreViewmodel, FragmentStoreSearchBinding>{
	/**
	 * One adapter serves both the common-shop list and the search results, so whichever data was
	 * set last is what the list shows.
	 */
	private StoreSearchAdapter searchAdapter;
	/**
	 * Page number of the next search request, starting at 1. It is reset to 1 on every text change
	 * and incremented before each further page is requested.
	 */
	private int pageIndex = 1;
	/**
	 * Sent with every search request and compared with the accumulated count in showStoreResults.
	 */
	private int pageSize = 10;
	/**
	 * Search results accumulated across pages. It is created in initData, so showStoreResults and
	 * the text watcher depend on initData having run first.
	 */
	private List<ShopBean> shopList;
	/**
	 * Reused object that onBackButtonLayoutClick fills with the default store values from string
	 * resources.
	 */
	private ShopBean defaultShop = new ShopBean();
	/**
	 * Subscription of the search-box watcher, kept so onDestroy can dispose it.
	 */
	private Disposable searchDisposable;

	/**
	 * Requests the next search page for the current text. Before that it re-enables load-more,
	 * clears the loading flag, plays the footer's load-more animation with no delay and finishes
	 * it after 100 ms as successful, with more data still possible.
	 */
	public void onCancelTextClick() {
		binding.refreshLayout.setEnableLoadMore(true);
		binding.setLoading(false);
		binding.refreshLayout.autoLoadMore(0, 1, 1f, false);
		binding.refreshLayout.finishLoadMore(100, true, false);
		pageIndex++;
		searchStores();
	}

	/**
	 * ClassicsFooter.REFRESH_FOOTER_LOADING is static and shared by every footer. It is saved here while this fragment
	 * is started and put back in onStop.
	 */
	private String loadingText;

	@Override
	public void onStart() {
		// The old value is saved before it is overwritten so that onStop can restore it.
		loadingText = ClassicsFooter.REFRESH_FOOTER_LOADING;
		ClassicsFooter.REFRESH_FOOTER_LOADING = getString(R.string.loading_data);
		super.onStart();
	}

	@Override
	public void onStop() {
		ClassicsFooter.REFRESH_FOOTER_LOADING = loadingText;
		super.onStop();
	}

	/**
	 * Selects the built-in default store. Unlike an item click, which copies selfShop and
	 * distributionShop from the bean, this writes the fixed values 1 and 20 into the session.
	 */
	public void onBackButtonLayoutClick(){
		defaultShop.setShopId(getString(R.string.default_store_id));
		defaultShop.setShopName(getString(R.string.default_store_name));
		defaultShop.setBaseShopId(getString(R.string.default_store_id));
		defaultShop.setBaseShopName(getString(R.string.default_store_name));
		defaultShop.setSelfShop(1);
		saveCommonShop(defaultShop);
		MTAEventUtils.postHPSearchStoreSearchEventForMTA(AppDataUtil.getStoreIdForMTA(), "store_information", defaultShop.getShopId());
		UserSession.setShopId(defaultShop.getShopId());
		UserSession.setShopName(defaultShop.getShopName());
		UserSession.setBaseShopId(defaultShop.getBaseShopId());
		UserSession.setSelfShop(1);
		UserSession.setDistributionShop(20);
		// getActivity() is null when the fragment is detached, so finish is only called on a live
		// host.
		if(getActivity()!=null){
			getActivity().finish();
		}
	}

	/**
	 * The footer animation ends at once, and the new page arrives later through showStoreResults.
	 */
	private void onLoadMore(RefreshLayout refreshLayout){
		binding.refreshLayout.finishLoadMore();
		pageIndex ++;
		searchStores();
	}

	/**
	 * A non-empty page hides the default-store views, appends the records and rebinds the whole
	 * list. The loading flag is set only when the count equals pageSize and is below the total.
	 * For example, with a pageSize of 10 and a total of 25, the first page of 10 sets it and later
	 * pages do not. Load-more closes with no more data once the count reaches the total: 10 + 10 +
	 * 5 = 25. An empty page changes nothing unless the list is still empty, in which case the
	 * empty state is shown and load-more is disabled.
	 */
	private void showStoreResults(StoreListResponse response){
		if(response!=null && response.getRecords()!=null && response.getRecords().size()>0){
			binding.backButtonLayout.setVisibility(View.GONE);
			binding.defaultStoreDesText.setVisibility(View.GONE);
			binding.storeUserText.setVisibility(View.GONE);
			shopList.addAll(response.getRecords());
			searchAdapter.setNewData(shopList);
			binding.setEmptyState(false);
			if(shopList.size()==pageSize && shopList.size()<response.getTotal()){
				binding.setLoading(true);
			}
			if(response.getTotal() == shopList.size()){
				binding.refreshLayout.finishLoadMoreWithNoMoreData();
			}
		}else if(shopList.size()==0){
			binding.backButtonLayout.setVisibility(View.GONE);
			binding.defaultStoreDesText.setVisibility(View.GONE);
			binding.refreshLayout.setEnableLoadMore(false);
			binding.storeUserText.setVisibility(View.GONE);
			binding.setEmptyState(true);
			binding.setLoading(false);
		}
	}

	/**
	 * Shows the common shops by replacing the adapter data with the given list rather than with
	 * shopList, and shows the storeUserText header only when the list has items.
	 */
	private void showListResults(List list){
		if(list!=null && list.size()>0){
			searchAdapter.setNewData(list);
			binding.storeUserText.setVisibility(View.VISIBLE);
			binding.setEmptyState(false);
		}else{
			binding.storeUserText.setVisibility(View.GONE);
			binding.setEmptyState(true);
		}
	}
	/**
	 * Request code that onRequestPermissionsResult matches before it opens the scanner.
	 */
	static final int REQUEST_PERMISSIONS = 0x1111;
	/**
	 * All three must be granted before the scanner opens.
	 */
	static final String[] PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};
	/**检测是否拥有权限*/
	private boolean hasPermissions(){
		boolean result = true;
		for (String permission:PERMISSIONS){
			// The non-short-circuit & still checks every permission, but a single denial keeps the
			// result false.
			result = result & ContextCompat.checkSelfPermission(getActivity(),permission) == PackageManager.PERMISSION_GRANTED;
		}
		return result;
	}
	/**
	 * 扫码
	 */
	public void openScanner(){
		// On API levels below M nothing is requested, so a failed check there leaves the scanner
		// closed.
		if(hasPermissions()){
			startActivity(new Intent(getContext(), CaptureActivity.class));
		}else{
			if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
				requestPermissions(PERMISSIONS,REQUEST_PERMISSIONS);
			}
		}
	}

	/**
	 * 权限申请的回调
	 * */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Every permission in PERMISSIONS must be granted. The array is empty when
		// the request is cancelled.
		if (requestCode == REQUEST_PERMISSIONS && grantResults != null && grantResults.length > 0 && hasPermissions()) {
			startActivity(new Intent(getContext(), CaptureActivity.class));
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_store_search;
	}

	/**
	 * Creates the fragment with an empty arguments bundle.
	 */
	public static StoreSearchFragment newInstance() {
		Bundle args = new Bundle();
		StoreSearchFragment fragment = new StoreSearchFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected Class<StoreViewmodel> getViewModelClass() {
		return StoreViewmodel.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration in onCreate is paired with unregistration in onDestroy, which covers the
		// fragment's whole lifetime.
		BusUtils.register(this);
	}

	@Override
	public void initData() {
		TitleBean titleBean = new TitleBean();
		titleBean.setTitleName(getString(R.string.search_store));
		titleBean.setShowLine(false);
		titleBean.setOnBackCallBack(() -> closePage());
		binding.setTitleBean(titleBean);
		binding.setStoreSearchFragment(this);
		searchAdapter = new StoreSearchAdapter();
		shopList = new ArrayList<>();
		// Load-more and pull-to-refresh both start disabled; load-more is turned back on only by
		// onCancelTextClick.
		binding.refreshLayout.setEnableLoadMore(false);
		binding.refreshLayout.setEnableRefresh(false);
		binding.setLoading(false);
		binding.refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
		searchAdapter.setOnItemListener(new OnItemListener<ShopBean>() {
			@Override
			public void onItemClick(ShopBean shopBean, int position) {
				if (shopBean == null){
					return;
				}
				saveCommonShop(shopBean);
				MTAEventUtils.postHPSearchStoreSearchEventForMTA(AppDataUtil.getStoreIdForMTA(), "store_information", shopBean.getShopId());
				UserSession.setShopId(shopBean.getShopId());
				UserSession.setShopName(shopBean.getShopName());
				UserSession.setBaseShopId(shopBean.getBaseShopId());
				// selfShop and distributionShop are overwritten only when the bean carries them;
				// otherwise the session keeps its previous values.
				if(shopBean.getSelfShop()!=null){
					UserSession.setSelfShop(shopBean.getSelfShop());
				}
				if(shopBean.getDistributionShop()!=null){
					UserSession.setDistributionShop(shopBean.getDistributionShop());
				}
				getActivity().finish();
			}

			@Override
			public boolean onItemLongClick(ShopBean shopBean, int position) {
				return false;
			}
		});
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		binding.storeList.setLayoutManager(layoutManager);
		binding.storeList.setAdapter(searchAdapter);
		// The touch listener hides the keyboard on any touch, and returning false lets the list
		// still scroll and handle clicks.
		binding.storeList.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				UIhelper.hideInputMethod(v);
				return false;
			}
		});

		// Both observers are tied to this fragment's lifecycle and feed the two display methods.
		viewModel.getSearchShopResult().observe(this, shops -> showStoreResults(shops));
		viewModel.getCommonShopList().observe(this, shops -> showListResults(shops));
		// Fills the list with common stores before anything is typed.
		loadCommonShops();
		//搜索框监听
		RxTextView.textChanges(binding.searchEdit)
				.skip(1)
				.debounce(500, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<CharSequence>() {
					@Override
					public void onSubscribe(Disposable d) {
						searchDisposable = d;

					}

					@Override
					public void onNext(CharSequence charSequence) {
						shopList.clear();
						binding.setLoading(false);
						searchAdapter.setNewData(shopList);
						pageIndex = 1;
						// Clears any no-more-data footer state left by the previous query so the
						// new query can page again.
						binding.refreshLayout.resetNoMoreData();
						if(!TextUtils.isEmpty(charSequence)){
							searchStores();
						}else{
							// Empty text returns to the common-shop view with the default-store
							// options visible.
							binding.refreshLayout.setEnableLoadMore(false);
							binding.refreshLayout.setEnableRefresh(false);
							binding.backButtonLayout.setVisibility(View.VISIBLE);
							binding.defaultStoreDesText.setVisibility(View.VISIBLE);
							loadCommonShops();
						}
					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onComplete() {

					}
				});

		// Focuses the search box and asks the window to keep the soft keyboard visible.
		focusSearchInput();
	}

	public void loadCommonShops(){
		// Without a user id no request is made, and the list keeps whatever it already shows.
		if(TextUtils.isEmpty(UserSession.getUserId())){
			return;
		}
		UserIdRequest request = new UserIdRequest();
		request.setUserId(UserSession.getUserId());
		viewModel.loadCommonShops(request);
	}

	private void focusSearchInput(){
		binding.searchEdit.setFocusable(true);
		binding.searchEdit.setFocusableInTouchMode(true);
		binding.searchEdit.requestFocus();
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}

	/**
	 * Dispatches on the clicked view's id; ids other than the two handled here do nothing.
	 */
	public void skip(View view) {
		switch (view.getId()) {
			case R.id.iv_location:
				Intent intent = StoreNearSearchActivity.createIntent(getActivity());
				startActivity(intent);
				break;
			case R.id.iv_scan:
				openScanner();
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BusUtils.unregister(this);
		// Disposing stops the debounced text watcher from firing after the fragment is gone.
		if (searchDisposable != null) {
			searchDisposable.dispose();
		}
	}

	/**
	 * Reads the box text and pageIndex at call time, and the result comes back through
	 * getSearchShopResult into showStoreResults.
	 */
	public void searchStores(){
		StoreSearchRequest request = new StoreSearchRequest();
		request.setPageSize(pageSize);
		request.setPageIndex(pageIndex);
		request.setShopName(binding.searchEdit.getText().toString());
		viewModel.searchShops(request);
	}

	private void closePage(){
		getActivity().finish();
	}


	/**
	 * Records the chosen shop as a common shop under the current session user id.
	 */
	private void saveCommonShop(ShopBean shopBean){
		SaveCommonShopRequest request = new SaveCommonShopRequest();
		request.setUserId(UserSession.getUserId());
		request.setShopId(shopBean.getShopId());
		request.setShopName(shopBean.getShopName());
		viewModel.saveCommonShop(request);
	}
}
