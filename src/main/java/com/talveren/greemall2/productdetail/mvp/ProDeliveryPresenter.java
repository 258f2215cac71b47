/*
 * Serves two address pickers through a ProductDetailModel built with the view's lifecycle: the
 * user's saved address list and a level-by-level region list. Each constructor sets only one of
 * the two view fields, so getAddressList must be used with the address-list constructor and
 * get4LevelList with the level constructor. The region list is converted into display beans plus a
 * sorted, duplicate-free index of pinyin keys.
 */
package com.talveren.greemall2.productdetail.mvp;

import android.text.TextUtils;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.ProAddress4LevelRequest;
import com.talveren.greemall2.bean.request.ProAddressListRequest;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.bean.response.object.AddressLevelBean;
import com.talveren.greemall2.bean.response.object.ProAddress4LevelBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProDeliveryPresenter {
    private ProDetailContract.ProAddressListView mAddressListView;
    private ProDetailContract.Pro4LevelView mPro4LevelView;
    private ProDetailContract.ProDetailModel mModel;

    public ProDeliveryPresenter(ProDetailContract.ProAddressListView view) {
        mAddressListView = view;
        mModel = new ProductDetailModel(view.getLifeCycle());
    }

    public ProDeliveryPresenter(ProDetailContract.Pro4LevelView view) {
        mPro4LevelView = view;
        mModel = new ProductDetailModel(view.getLifeCycle());
    }

    public void getAddressList(String currentAddressId) {
        mAddressListView.showPb();
        ProAddressListRequest request = new ProAddressListRequest(LoginUserManager.getLoginUid());
        mModel.getUserAddressList(request, new OnHttpCallBack<List<AddressInfoBean>>() {
            @Override
            public void onSuccessful(List<AddressInfoBean> list) {
                // When a current address id is given, the first matching address moves to the
                // front while the rest keep their order; for example, ids [a, b, c] with current c
                // become [c, a, b]. The loop breaks right after the move, and with no match the
                // order is unchanged.
                if (!TextUtils.isEmpty(currentAddressId)) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AddressInfoBean bean = list.get(i);
                        if (currentAddressId.equals(bean.getId())) {
                            list.add(0, list.remove(i));
                            break;
                        }
                    }

                }
                mAddressListView.getAddressListSuccess(list);
                mAddressListView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mAddressListView.hidePb();
                mAddressListView.onError(e);
            }
        });
    }

    public void get4LevelList(String addressCode, int currentTabIndex) {
        mPro4LevelView.showPb();
        ProAddress4LevelRequest request = new ProAddress4LevelRequest(addressCode);
        mModel.queryAddressCascade(request, new OnHttpCallBack<List<AddressLevelBean>>() {
            @Override
            public void onSuccessful(List<AddressLevelBean> list) {
                // A null or empty result is still reported, as getListSuccess(null, null).
                if(list!=null&&list.size()>0) {
                    ArrayList<String> letters = new ArrayList<>();
                    List<ProAddress4LevelBean._4LevelBean> levelBeans = new ArrayList<>();

                    for (AddressLevelBean bean : list) {
                        // The contains check keeps each key once, in first-seen order; sortLetter
                        // orders them afterwards.
                        if (!letters.contains(bean.getKey())) {
                            letters.add(bean.getKey());
                        }
                        ProAddress4LevelBean._4LevelBean levelBean = new ProAddress4LevelBean._4LevelBean();
                        levelBean.setPinyin(bean.getKey());
                        levelBean.setAddressCode(bean.getAddressCode());
                        levelBean.setParentCode(bean.getParentCode());
                        levelBean.setId(bean.getId());
                        levelBean.setAddressName(bean.getAddressName());
                        levelBeans.add(levelBean);
                    }

                    // On tab index 3 an extra entry named "@其他" with no code or id is appended,
                    // and "#" is added to the index letters.
                    if(currentTabIndex==3) {
                        if (!letters.contains("#")) {
                            letters.add("#");
                        }
                        ProAddress4LevelBean._4LevelBean otherLevelBean = new ProAddress4LevelBean._4LevelBean();
                        otherLevelBean.setAddressName("@其他");
                        levelBeans.add(otherLevelBean);
                    }
                    // The beans keep the server's order, while only the letters are sorted.
                    mPro4LevelView.getListSuccess(levelBeans,sortLetter(letters));

                }else {
                    mPro4LevelView.getListSuccess(null,null);
                }
                mPro4LevelView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mPro4LevelView.onError(e);
                mPro4LevelView.hidePb();
            }
        });
    }

    // Letters first in alphabetical order, then '#', then everything else.
    private ArrayList<String> sortLetter(ArrayList<String> letters) {
        // Sorts in place and returns the same list. Keys compare case-insensitively on their
        // lower-cased text, and the first character picks the group, so each key must be
        // non-empty; for example, ["#", "b", "A", "1"] sorts to ["A", "b", "#", "1"].
        Collections.sort(letters, (o1, o2) -> {
            String lo1 = o1.toLowerCase();
            String lo2 = o2.toLowerCase();
            char c1 = lo1.charAt(0);
            char c2 = lo2.charAt(0);
            if (isLetter(c1) && isLetter(c2)) return lo1.compareTo(lo2);
            else if (isLetter(c1) && !isLetter(c2)) return -1;
            else if (!isLetter(c1) && isLetter(c2)) return 1;
            else if (c1 == '#') return c2 == '#' ? lo1.compareTo(lo2) : -1;
            else if (c2 == '#') return 1;
            else return lo1.compareTo(lo2);
        });
        return letters;
    }

    /**
     * Only ASCII a–z and A–Z count as letters, so keys starting with accented or other-script
     * characters fall into the last group.
     */
    private boolean isLetter(char c) {
        return ('a' <= c && 'z' >= c) || ('A' <= c && 'Z' >= c);
    }

}
