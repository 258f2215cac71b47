/*
 * Fetches category menus, tabs, sections, search history, hot words, slogans, associate words and
 * search results from the mall backend, and adds products to the cart. Each load or search method
 * sends one POST through the inherited requestHelper and, on success, publishes the parsed
 * response into a matching MutableLiveData that the UI observes through its getter. On failure,
 * most methods hand the ApiException to postException and publish null, so observers get a null
 * both for a failed call and for a null success body. The keyword, filter, coupon and classify
 * searches share result holders, so whichever response arrives last is what observers see. Because
 * results are published with setValue, requestHelper's callbacks must be delivered on the main
 * thread.
 */
package com.talveren.greemall2.category.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.request.AssociateRequest;
import com.talveren.greemall2.bean.request.AssociateSaveRequest;
import com.talveren.greemall2.bean.request.CategoryRequest;
import com.talveren.greemall2.bean.request.DelAllHistoryRequest;
import com.talveren.greemall2.bean.request.DelHistoryRequest;
import com.talveren.greemall2.bean.request.HistoryWordRequest;
import com.talveren.greemall2.bean.request.HotWordRequest;
import com.talveren.greemall2.bean.request.MoneyOffAdRequest;
import com.talveren.greemall2.bean.request.ProAddCartRequest;
import com.talveren.greemall2.bean.request.SearchAssociatedCouponRequest;
import com.talveren.greemall2.bean.request.SearchAssociatedRequest;
import com.talveren.greemall2.bean.request.SearchClassifyRequest;
import com.talveren.greemall2.bean.request.SearchCouponRequest;
import com.talveren.greemall2.bean.request.SearchFilterCouponRequest;
import com.talveren.greemall2.bean.request.SearchFilterRequest;
import com.talveren.greemall2.bean.request.SearchKeyWordCouponRequest;
import com.talveren.greemall2.bean.request.SearchKeyWordRequest;
import com.talveren.greemall2.bean.request.SearchParameters;
import com.talveren.greemall2.bean.request.SearchSlogansRequest;
import com.talveren.greemall2.bean.request.SloganRequest;
import com.talveren.greemall2.bean.response.AssociateResponse;
import com.talveren.greemall2.bean.response.AssociateSaveResponse;
import com.talveren.greemall2.bean.response.BaseRseultResponse;
import com.talveren.greemall2.bean.response.CategoryResponse;
import com.talveren.greemall2.bean.response.CategorySectionResponse;
import com.talveren.greemall2.bean.response.CategoryTabResponse;
import com.talveren.greemall2.bean.response.HistoryWordResponse;
import com.talveren.greemall2.bean.response.HotWordResponse;
import com.talveren.greemall2.bean.response.MoneyOffAdResponse;
import com.talveren.greemall2.bean.response.ProAddToCollectionResponse;
import com.talveren.greemall2.bean.response.SearchAdvertising;
import com.talveren.greemall2.bean.response.SearchAssociatedResponse;
import com.talveren.greemall2.bean.response.SearchClassifyResponse;
import com.talveren.greemall2.bean.response.SearchKeyWordResponse;
import com.talveren.greemall2.bean.response.SearchSlogansResponse;

import java.util.List;

public class CategoryViewModel extends BaseViewModel {

    /**
     * No method here writes this holder or searchParameters below; they are only exposed through
     * their getters.
     */
    protected MutableLiveData<Boolean> loading = new MutableLiveData<>();
    protected MutableLiveData<SearchParameters> searchParameters = new MutableLiveData<>();
    protected MutableLiveData<List<CategoryResponse>> categories = new MutableLiveData<>();
    protected MutableLiveData<CategoryTabResponse> categoryTab = new MutableLiveData<>();
    protected MutableLiveData<MoneyOffAdResponse> moneyOffAd = new MutableLiveData<>();
    protected MutableLiveData<CategorySectionResponse> categorySection = new MutableLiveData<>();
    protected MutableLiveData<SearchAdvertising> advertising = new MutableLiveData<>();
    protected MutableLiveData<List<HistoryWordResponse>> historyWords = new MutableLiveData<>();
    protected MutableLiveData<HotWordResponse> hotWords = new MutableLiveData<>();
    protected MutableLiveData<List<AssociateResponse>> associates = new MutableLiveData<>();
    protected MutableLiveData<SearchSlogansResponse> slogans = new MutableLiveData<>();
    protected MutableLiveData<AssociateSaveResponse> associateSave = new MutableLiveData<>();
    protected MutableLiveData<SearchClassifyResponse> classifyResult = new MutableLiveData<>();
    /**
     * Filled by filterSearch, filterCouponSearch, keyWordSearch, keyWordCouponSearch and
     * couponSearch alike, so an observer cannot tell from the value alone which of them produced
     * it.
     */
    protected MutableLiveData<SearchKeyWordResponse> keyWordResult = new MutableLiveData<>();
    /**
     * This holder and delHistoryResult are set by the two delete methods, whose failures show a
     * toast instead of calling postException.
     */
    protected MutableLiveData<BaseRseultResponse> delAllHistoryResult = new MutableLiveData<>();
    protected MutableLiveData<BaseRseultResponse> delHistoryResult = new MutableLiveData<>();
    /**
     * Shared by searchAssociated and searchAssociatedCoupon; only the former also updates
     * associatedSearchMode.
     */
    protected MutableLiveData<SearchAssociatedResponse> searchAssociated = new MutableLiveData<>();
    private final static String LOG_TAG = "CategoryViewModelLog";
    /**
     * Each mode starts at 0 and changes only when its own non-coupon search succeeds: a null
     * response resets it to 0, and a failed call leaves the previous value in place.
     */
    private int keyWordSearchMode = 0;
    private int associatedSearchMode = 0;
    private int filterSearchMode = 0;

    public CategoryViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<AssociateSaveResponse> getAssociateSave() {
        return associateSave;
    }

    /**
     * Reflects the last successful searchAssociated call only; searchAssociatedCoupon does not
     * touch it, so after a coupon search this may describe an older result.
     */
    public int getAssociatedSearchMode() {
        return associatedSearchMode;
    }

    /**
     * The class argument is the element type while the callback receives a List of it, so
     * requestHelper is expected to parse a JSON array for this endpoint.
     */
    public void loadCategories(CategoryRequest request) {
        requestHelper.postRequest(CategoryResponse.class, "mallv2/classify/user_center/category/menu_list", request, new OnHttpCallBack<List<CategoryResponse>>() {
            @Override
            public void onSuccessful(List<CategoryResponse> categoryResponses) {
                categories.setValue(categoryResponses);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                // Publishing null on failure lets an observer clear or hide the menu instead of
                // keeping stale data; it must handle a null list.
                categories.setValue(null);
            }
        });
    }

    public MutableLiveData<List<CategoryResponse>> getCategories() {
        return categories;
    }

    /**
     * Same request type as loadCategories and loadCategoryTab, but the response lands in
     * categorySection, so the three loads can run independently and in any order.
     */
    public void loadCategorySection(CategoryRequest request) {
        requestHelper.postRequest(CategorySectionResponse.class, "mallv2/classify/user_center/category/tab_section", request, new OnHttpCallBack<CategorySectionResponse>() {
            @Override
            public void onSuccessful(CategorySectionResponse response) {
                categorySection.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                categorySection.setValue(null);
            }
        });
    }

    public MutableLiveData<CategorySectionResponse> getCategorySection() {
        return categorySection;
    }

    public void loadCategoryTab(CategoryRequest request) {
        requestHelper.postRequest(CategoryTabResponse.class, "mallv2/classify/user_center/category/menu_list_tab", request, new OnHttpCallBack<CategoryTabResponse>() {
            @Override
            public void onSuccessful(CategoryTabResponse response) {
                categoryTab.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                categoryTab.setValue(null);
            }
        });
    }

    public MutableLiveData<CategoryTabResponse> getCategoryTab() {
        return categoryTab;
    }

    public MutableLiveData<BaseRseultResponse> getDelAllHistoryResult() {
        return delAllHistoryResult;
    }

    public MutableLiveData<BaseRseultResponse> getDelHistoryResult() {
        return delHistoryResult;
    }

    /**
     * Holds the searchMode of the last successful filterSearch; filterCouponSearch writes the same
     * keyWordResult without changing this value.
     */
    public int getFilterSearchMode() {
        return filterSearchMode;
    }

    /**
     * The element class is passed while the callback takes a List, as in loadCategories, so an
     * observer of historyWords gets either the full list or null.
     */
    public void loadHistoryWords(HistoryWordRequest request) {
        requestHelper.postRequest(HistoryWordResponse.class, "mallv2/search/search_history/list", request, new OnHttpCallBack<List<HistoryWordResponse>>() {
            @Override
            public void onSuccessful(List<HistoryWordResponse> response) {
                historyWords.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                historyWords.setValue(null);
            }
        });
    }

    public MutableLiveData<List<HistoryWordResponse>> getHistoryWords() {
        return historyWords;
    }

    public void loadHotWords(HotWordRequest request) {
        requestHelper.postRequest(HotWordResponse.class, "mallv2/facade/search/hot_word_list", request, new OnHttpCallBack<HotWordResponse>() {
            @Override
            public void onSuccessful(HotWordResponse response) {
                hotWords.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                hotWords.setValue(null);
            }
        });
    }

    public MutableLiveData<HotWordResponse> getHotWords() {
        return hotWords;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Holds the searchMode of the last successful keyWordSearch; keyWordCouponSearch and
     * couponSearch leave it unchanged.
     */
    public int getKeyWordSearchMode() {
        return keyWordSearchMode;
    }

    /**
     * The parsed label response is published to moneyOffAd, or null after postException on
     * failure.
     */
    public void loadMoneyOffAd(MoneyOffAdRequest request) {
        requestHelper.postRequest(MoneyOffAdResponse.class, "/mallv2/search/query_money_off_label", request, new OnHttpCallBack<MoneyOffAdResponse>() {
            @Override
            public void onSuccessful(MoneyOffAdResponse response) {
                moneyOffAd.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                moneyOffAd.setValue(null);
            }
        });
    }

    public MutableLiveData<MoneyOffAdResponse> getMoneyOffAd() {
        return moneyOffAd;
    }

    /**
     * Although it calls the slogans_list endpoint with a SloganRequest, the result goes to
     * advertising, not to slogans; searchSlogans is the method that fills slogans.
     */
    public void loadAdvertising(SloganRequest request) {
        requestHelper.postRequest(SearchAdvertising.class, "mallv2/facade/search/slogans_list", request, new OnHttpCallBack<SearchAdvertising>() {
            @Override
            public void onSuccessful(SearchAdvertising response) {
                advertising.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                advertising.setValue(null);
            }
        });
    }

    public MutableLiveData<SearchAdvertising> getAdvertising() {
        return advertising;
    }

    public MutableLiveData<SearchAssociatedResponse> getSearchAssociated() {
        return searchAssociated;
    }

    public MutableLiveData<SearchClassifyResponse> getClassifyResult() {
        return classifyResult;
    }

    public MutableLiveData<SearchKeyWordResponse> getKeyWordResult() {
        return keyWordResult;
    }

    public MutableLiveData<SearchParameters> getSearchParameters() {
        return searchParameters;
    }

    public MutableLiveData<SearchSlogansResponse> getSlogans() {
        return slogans;
    }

    /**
     * Posts to the search history save endpoint, so a caller that wants the history list refreshed
     * must call loadHistoryWords afterwards itself; this method does not.
     */
    public void saveAssociate(AssociateSaveRequest request) {
        requestHelper.postRequest(AssociateSaveResponse.class, "mallv2/search/search_history/save", request, new OnHttpCallBack<AssociateSaveResponse>() {
            @Override
            public void onSuccessful(AssociateSaveResponse response) {
                associateSave.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                associateSave.setValue(null);
            }
        });
    }

    /**
     * The only method that writes classifyResult, so its observers are not affected by the keyword
     * and filter searches.
     */
    public void searchClassify(SearchClassifyRequest request) {
        requestHelper.postRequest(SearchClassifyResponse.class, "mallv2/search/classify_search_v212", request, new OnHttpCallBack<SearchClassifyResponse>() {
            @Override
            public void onSuccessful(SearchClassifyResponse response) {
                classifyResult.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                classifyResult.setValue(null);
            }
        });
    }

    /**
     * Shares keyWordResult with the keyword and coupon searches, so a filter response arriving
     * after a keyword response replaces it for observers.
     */
    public void filterSearch(SearchFilterRequest request) {
        requestHelper.postRequest(SearchKeyWordResponse.class, "mallv2/search/filter_search_v212", request, new OnHttpCallBack<SearchKeyWordResponse>() {
            @Override
            public void onSuccessful(SearchKeyWordResponse response) {
                keyWordResult.setValue(response);
                // A response carrying searchMode 2 sets filterSearchMode to 2; a null response
                // sets it to 0 so a missing body never leaves an older mode behind.
                filterSearchMode = response != null ? response.getSearchMode() : 0;
                // Logged for diagnostics only; the value itself is read back through
                // getFilterSearchMode.
                Log.i(LOG_TAG, "filterSearchLSearchMode:" + filterSearchMode);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                keyWordResult.setValue(null);
            }
        });
    }

    /**
     * Unlike filterSearch, it records no search mode, so getFilterSearchMode keeps reporting the
     * last non-coupon filter search.
     */
    public void filterCouponSearch(SearchFilterCouponRequest request) {
        requestHelper.postRequest(SearchKeyWordResponse.class, "mallv2/search/coupon/filter_search_v212", request, new OnHttpCallBack<SearchKeyWordResponse>() {
            @Override
            public void onSuccessful(SearchKeyWordResponse response) {
                keyWordResult.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                keyWordResult.setValue(null);
            }
        });
    }

    public void keyWordSearch(SearchKeyWordRequest request) {
        requestHelper.postRequest(SearchKeyWordResponse.class, "mallv2/search/key_word_search_v212", request, new OnHttpCallBack<SearchKeyWordResponse>() {
            @Override
            public void onSuccessful(SearchKeyWordResponse response) {
                // The result is published before the mode is stored, so an observer that calls
                // getKeyWordSearchMode from inside its onChanged still sees the previous search's
                // mode.
                keyWordResult.setValue(response);
                keyWordSearchMode = response != null ? response.getSearchMode() : 0;
                Log.i(LOG_TAG, "keyWordLastSearchMode:" + keyWordSearchMode);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                keyWordResult.setValue(null);
            }
        });
    }

    /**
     * Posts to the coupon keyword endpoint and publishes into the shared keyWordResult without
     * touching keyWordSearchMode.
     */
    public void keyWordCouponSearch(SearchKeyWordCouponRequest request) {
        requestHelper.postRequest(SearchKeyWordResponse.class, "mallv2/search/coupon/keyword_search_v212", request, new OnHttpCallBack<SearchKeyWordResponse>() {
            @Override
            public void onSuccessful(SearchKeyWordResponse response) {
                keyWordResult.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                keyWordResult.setValue(null);
            }
        });
    }

    /**
     * Also writes keyWordResult, so a coupon search and a keyword search started together race,
     * and the later response wins.
     */
    public void couponSearch(SearchCouponRequest request) {
        requestHelper.postRequest(SearchKeyWordResponse.class, "mallv2/search/coupon_search_v212", request, new OnHttpCallBack<SearchKeyWordResponse>() {
            @Override
            public void onSuccessful(SearchKeyWordResponse response) {
                keyWordResult.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                keyWordResult.setValue(null);
            }
        });
    }

    /**
     * Publishes the slogan word list into slogans, separate from the advertising holder filled by
     * loadAdvertising.
     */
    public void searchSlogans(SearchSlogansRequest request) {
        requestHelper.postRequest(SearchSlogansResponse.class, "mallv2/search/slogans/list_word_by_name", request, new OnHttpCallBack<SearchSlogansResponse>() {
            @Override
            public void onSuccessful(SearchSlogansResponse response) {
                slogans.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                slogans.setValue(null);
            }
        });
    }

    /**
     * Instead of publishing to LiveData, it forwards both outcomes to the caller's callBack, which
     * must not be null since both branches call it directly; failures are not passed to
     * postException, so the caller handles them.
     */
    public void addToCart(ProAddCartRequest request, OnHttpCallBack<ProAddToCollectionResponse> callBack) {
        requestHelper.postRequest(ProAddToCollectionResponse.class, "mallv2/cart/add_v3", request, new OnHttpCallBack<ProAddToCollectionResponse>() {
            @Override
            public void onSuccessful(ProAddToCollectionResponse response) {
                // The cart-refresh bus event is posted before the caller's onSuccessful runs, so
                // other subscribers start refreshing even if the caller's handler throws.
                BusUtils.post("bus_tag_cart_refresh");
                callBack.onSuccessful(response);
            }

            @Override
            public void onFailed(ApiException e) {
                callBack.onFailed(e);
            }
        });
    }

    /**
     * On success it publishes the response, then records its searchMode, with 0 for a null
     * response; failure leaves associatedSearchMode unchanged.
     */
    public void searchAssociated(SearchAssociatedRequest request) {
        requestHelper.postRequest(SearchAssociatedResponse.class, "mallv2/search/associated_search", request, new OnHttpCallBack<SearchAssociatedResponse>() {
            @Override
            public void onSuccessful(SearchAssociatedResponse response) {
                searchAssociated.setValue(response);
                associatedSearchMode = response != null ? response.getSearchMode() : 0;
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                searchAssociated.setValue(null);
            }
        });
    }

    /**
     * Writes the same searchAssociated holder as searchAssociated, so observers receive coupon and
     * non-coupon associated results through one channel.
     */
    public void searchAssociatedCoupon(SearchAssociatedCouponRequest request) {
        requestHelper.postRequest(SearchAssociatedResponse.class, "mallv2/search/coupon/associated_search", request, new OnHttpCallBack<SearchAssociatedResponse>() {
            @Override
            public void onSuccessful(SearchAssociatedResponse response) {
                searchAssociated.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                searchAssociated.setValue(null);
            }
        });

    }

    /**
     * On failure the error's display message is shown as a short toast rather than routed through
     * postException, and null is still published so observers can stop waiting.
     */
    public void deleteAllHistory(DelAllHistoryRequest request) {
        requestHelper.postRequest(BaseRseultResponse.class, "mallv2/search/search_history/flashAll", request, new OnHttpCallBack<BaseRseultResponse>() {
            @Override
            public void onSuccessful(BaseRseultResponse response) {
                delAllHistoryResult.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
                delAllHistoryResult.setValue(null);
            }
        });
    }

    /**
     * Deletes one history entry; its failure path mirrors deleteAllHistory, toasting the display
     * message and publishing null to delHistoryResult.
     */
    public void deleteHistory(DelHistoryRequest request) {
        requestHelper.postRequest(BaseRseultResponse.class, "mallv2/search/search_history/delete", request, new OnHttpCallBack<BaseRseultResponse>() {
            @Override
            public void onSuccessful(BaseRseultResponse response) {
                delHistoryResult.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(e.getDisplayMessage());
                delHistoryResult.setValue(null);
            }
        });
    }

    /**
     * Like loadCategories, it passes the element class and receives a List, publishing it to
     * associates or null after postException on failure.
     */
    public void loadAssociates(AssociateRequest request) {
        requestHelper.postRequest(AssociateResponse.class, "mallv2/eoc/keyword/list_associate_word_by_name", request, new OnHttpCallBack<List<AssociateResponse>>() {
            @Override
            public void onSuccessful(List<AssociateResponse> response) {
                associates.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                associates.setValue(null);
            }
        });
    }

    public MutableLiveData<List<AssociateResponse>> getAssociates() {
        return associates;
    }
}
