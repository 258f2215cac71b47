/*
 * Lets the user pick a delivery address one level at a time from lists the presenter loads.
 * lazyLoad asks for the top level with parent code "0". Each tap in onAddressClick stores the item
 * in selectedAddresses at currentLevel, moves down a level and requests that item's children.
 * getListSuccess shows the next list. When the next list is null and at least three levels have
 * been chosen, getListSuccess builds an AddressInfoBean and posts it on
 * "pro_detail_address_pick_finish". The tabs at the top show the chosen names and lead back to
 * earlier levels through switchLevel. A letter side bar scrolls the list, and scrolling the list
 * updates the side bar.
 */
package com.talveren.greemall2.productdetail.view.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.bean.response.object.ProAddress4LevelBean;
import com.talveren.greemall2.databinding.ProAddress4levelBinding;
import com.talveren.greemall2.login.view.phonarea.IndexedItem;
import com.talveren.greemall2.login.view.phonarea.SideBar;
import com.talveren.greemall2.productdetail.adapter.Pro4LevelMultiItemAdapter;
import com.talveren.greemall2.productdetail.mvp.ProDeliveryPresenter;
import com.talveren.greemall2.productdetail.mvp.ProDetailContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情-选择收货地址
 */
public class ProChooseAddressFragment extends IBaseFragment<ProAddress4levelBinding> implements View.OnClickListener, ProDetailContract.Pro4LevelView, Pro4LevelMultiItemAdapter.OnAddressClickListener {

    /**
     * Minimum gap in milliseconds between two taps that onAddressClick accepts.
     */
    private static final int CLICK_INTERVAL = 500;

    private ProDeliveryPresenter presenter;
    private Pro4LevelMultiItemAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * The same list object is given to the adapter and refilled in place by getListSuccess.
     */
    private List<ProAddress4LevelBean._4LevelBean> addressList = new ArrayList<>();

    /**
     * Index of the level being chosen, 0 for province. onAddressClick increments it and
     * switchLevel sets it directly.
     */
    private int currentLevel = 0;
    private List<TextView> levelTabs = new ArrayList<>();
    //选择的收货地址
    private List<ProAddress4LevelBean._4LevelBean> selectedAddresses = new ArrayList<>();
    private long lastClickTime = 0;

    private String initialKeyword;
    private AddressPickListener pickListener;

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifeCycle() {
        return null;
    }

    @Override
    protected void lazyLoad() {
        // Parent code "0" with level 0 asks for the top-level list.
        presenter.get4LevelList("0", currentLevel);
    }

    /**
     * 初始化界面
     */
    @Override
    public void initData() {
        presenter = new ProDeliveryPresenter(this);
        // Registers for the sticky tag that showBtnBack handles; onDestroy unregisters.
        BusUtils.register(this);
        // Tab order fixes the levels: province is 0, city is 1, county is 2, street is 3.
        levelTabs.add(binding.provinceText);
        levelTabs.add(binding.cityText);
        levelTabs.add(binding.countyText);
        levelTabs.add(binding.streetText);

        if (!TextUtils.isEmpty(initialKeyword)) {
            binding.titleText.setText(initialKeyword);
        }

        binding.provinceText.setOnClickListener(this);
        binding.cityText.setOnClickListener(this);
        binding.countyText.setOnClickListener(this);
        binding.streetText.setOnClickListener(this);
        // With nothing chosen yet, only the province tab is visible, and it reads "请选择".
        updateLevelTabs();

        // Back posts level 0 on the jump tag; close posts the finish tag with a null result.
        binding.backButton.setOnClickListener(e -> BusUtils.post("pro_detail_address_jump_to", 0));

        binding.closeButton.setOnClickListener(e -> BusUtils.post("pro_detail_address_pick_finish", null));

        layoutManager = new LinearLayoutManager(getContext());
        binding.listRecycler.setLayoutManager(layoutManager);

        adapter = new Pro4LevelMultiItemAdapter(getContext(), addressList, this);
        binding.listRecycler.setAdapter(adapter);
        binding.listRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The side bar follows the first visible item, using the upper-cased first letter
                // of its pinyin, so "shanghai" gives "S". Items must be IndexedItem with non-empty
                // pinyin.
                int first = layoutManager.findFirstVisibleItemPosition();
                if (first == RecyclerView.NO_POSITION) {
                    return;
                }
                binding.sideBar.setScrollItem(((IndexedItem) adapter.items.get(first)).getPinyin().substring(0, 1).toUpperCase());
            }
        });

        binding.sideBar.setOnLetterChangeListener(new SideBar.LetterChangeListener() {
            @Override
            public void onLetterReleased() {
                binding.letterText.setVisibility(View.GONE);
            }

            @Override
            public void onLetterChanged(String letter) {
                binding.letterText.setVisibility(View.VISIBLE);
                binding.letterText.setText(letter);
                // A return of -1 means no item starts with that letter, and the list is not moved.
                int itemPosition = adapter.getPositionForLetter(letter);
                if (itemPosition != -1) {
                    layoutManager.scrollToPositionWithOffset(itemPosition, 0);
                }

            }
        });
    }

    /**
     * 设置地址选择回调
     *
     * @param pickListener
     */
    public void setPickListener(AddressPickListener pickListener) {
        this.pickListener = pickListener;
    }

    @Override
    public void showPb() {
        showLoading();
    }

    /**
     * 点击省市区事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Maps tv_province to level 0, tv_city to 1, tv_town to 2 and tv_area to 3.
        switch (v.getId()) {
            case R.id.tv_area:
                switchLevel(3);
                break;
            case R.id.tv_city:
                switchLevel(1);
                break;
            case R.id.tv_province:
                switchLevel(0);
                break;
            case R.id.tv_town:
                switchLevel(2);
                break;
            default:
                break;
        }
    }

    /**
     * 切换到指定级别并重新请求该级地址
     *
     * @param requestLevel
     */
    private void switchLevel(int requestLevel) {
        // Choosing the level already shown does nothing.
        if (currentLevel == requestLevel) {
            return;
        }

        currentLevel = requestLevel;
        for (int i = 0; i < 4; i++) {
            TextView tv = levelTabs.get(i);
            tv.setSelected(currentLevel == i ? true : false);
            // Tabs after the requested level are hidden, and the requested tab is reset to "请选择".
            tv.setVisibility(i <= currentLevel ? View.VISIBLE : View.GONE);
            if (i == currentLevel) {
                tv.setText("请选择");
            }
        }

        // Read before trimming, because trimming removes this entry. Its parent code reloads the
        // sibling list at this level, so an entry must exist at requestLevel.
        ProAddress4LevelBean._4LevelBean requestAddress = selectedAddresses.get(requestLevel);

        //外层选择地址的时候，后面的都干掉
        if (selectedAddresses.size() > currentLevel) {
            List<ProAddress4LevelBean._4LevelBean> copyList = new ArrayList<>();
            for (int i = 0; i < currentLevel; i++) {
                copyList.add(selectedAddresses.get(i));
            }
            selectedAddresses.clear();
            selectedAddresses.addAll(copyList);
        }

        presenter.get4LevelList(requestAddress.getParentCode(), currentLevel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    /**
     * 地址列表中的地址点击事件
     * 1.防止快速重复点击
     * 2.根据code值去请求新地址
     *
     * @param _4LevelBean
     * @param position
     */
    @Override
    public void onAddressClick(ProAddress4LevelBean._4LevelBean _4LevelBean, int position) {
        // Taps are ignored while the list is empty.
        if (addressList.size() <= 0) {
            return;
        }

        // A second tap within 500 ms of the last accepted one is dropped, so one item is not
        // recorded twice.
        if (System.currentTimeMillis() - lastClickTime < CLICK_INTERVAL) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        // An empty address code means the item has no children, and selection finishes through the
        // null-list path of getListSuccess.
        if (!TextUtils.isEmpty(_4LevelBean.getAddressCode())) {
            // Re-choosing at a level that is already filled replaces the entry and trims the rest.
            // For example, with size 4 at level 1, index 1 is set and entries are removed until
            // the size is 2.
            if (selectedAddresses.size() > currentLevel) {
                selectedAddresses.set(currentLevel, _4LevelBean);

                while (true) {
                    if (selectedAddresses.size() <= currentLevel + 1) {
                        break;
                    }
                    selectedAddresses.remove(currentLevel + 1);
                }
            } else {
                selectedAddresses.add(_4LevelBean);
            }

            // There are only four tabs, so a choice at level 4 has no tab to label.
            if (currentLevel < levelTabs.size()) {
                levelTabs.get(currentLevel).setText(_4LevelBean.getAddressName());//当前level
            }
            currentLevel++;
            updateLevelTabs();
            presenter.get4LevelList(_4LevelBean.getAddressCode(), currentLevel);
        } else {//end
            getListSuccess(null, null);
        }
    }

    /**
     * 更新省市区界面显示
     */
    private void updateLevelTabs() {
        // Tabs for levels already chosen stay visible with their names, the tab right after them
        // reads "请选择", and the rest are hidden. With two chosen, tabs 0 and 1 show names, tab 2
        // asks for a choice and tab 3 is hidden.
        for (int i = 0; i < 4; i++) {
            TextView tv = levelTabs.get(i);
            tv.setSelected(currentLevel == i ? true : false);
            int selectedCount = selectedAddresses.size();
            if (i + 1 <= selectedCount) {
                tv.setVisibility(View.VISIBLE);
            } else if (i == selectedCount) {
                tv.setVisibility(View.VISIBLE);
                tv.setText("请选择");
            } else {
                tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 详细地址返回按钮可见状态改变
     *
     */
    @BusUtils.Bus(tag = "pro_detail_address_4level_back", sticky = true)
    public void showBtnBack() {
        // Because the tag is sticky, this runs even if the post came before registration; removing
        // the sticky event keeps it from being delivered again.
        binding.backButton.setVisibility(View.VISIBLE);
        BusUtils.removeSticky("pro_detail_address_4level_back");
    }

    /**
     * 显示地址列表，没有下一级时结束选择
     *
     * @param list
     * @param letterData
     */
    @Override
    public void getListSuccess(List<ProAddress4LevelBean._4LevelBean> list, ArrayList<String> letterData) {
        // A non-empty list replaces the contents and scrolls to the top; an empty one just clears
        // the list.
        if (list != null) {
            if (list.size() > 0) {
                addressList.clear();
                addressList.addAll(list);
                adapter.setData(addressList);
                binding.listRecycler.scrollToPosition(0);
            } else {
                addressList.clear(); //没有下一级
                adapter.notifyDataSetChanged();
            }
        } else { //没有下一级列表的逻辑
            addressList.clear();
            adapter.notifyDataSetChanged();
            int selectedSize = selectedAddresses.size();
            // Fewer than three choices produce no result and leave an empty list. Indexes 0 to 4
            // map to province, city, county, town and street, and only the street's code is
            // copied.
            if (selectedSize >= 3) {

                //填充省市区，有则继续填充镇和街道
                AddressInfoBean addressInfoBean = new AddressInfoBean();
                addressInfoBean.setProvinceCode(selectedAddresses.get(0).getAddressCode());
                addressInfoBean.setProvinceName(selectedAddresses.get(0).getAddressName());

                addressInfoBean.setCityCode(selectedAddresses.get(1).getAddressCode());
                addressInfoBean.setCityName(selectedAddresses.get(1).getAddressName());

                addressInfoBean.setCountryCode(selectedAddresses.get(2).getAddressCode());
                addressInfoBean.setCountryName(selectedAddresses.get(2).getAddressName());

                if (selectedSize > 3) {
                    addressInfoBean.setTownCode(selectedAddresses.get(3).getAddressCode());
                    addressInfoBean.setTownName(selectedAddresses.get(3).getAddressName());
                }
                if (selectedSize > 4) {
                    addressInfoBean.setStreetCode(selectedAddresses.get(4).getAddressCode());
                }
                StringBuilder sb = new StringBuilder();

                // Both address fields are all chosen names joined with no separator.
                for (ProAddress4LevelBean._4LevelBean data : selectedAddresses) {
                    sb.append(data.getAddressName());
                }
                addressInfoBean.setAddress(sb.toString());
                addressInfoBean.setFullAddress(sb.toString());
                BusUtils.post("pro_detail_address_pick_finish", addressInfoBean);
            }
        }
        // The side bar shows only when letter data comes with the list.
        if (letterData != null) {
            binding.sideBar.setVisibility(View.VISIBLE);
            binding.sideBar.setLetterData(letterData);

        } else { //没有字母索引时隐藏
            binding.sideBar.setVisibility(View.GONE);
        }
    }

    public ProChooseAddressFragment() {
    }

    public ProChooseAddressFragment(String initialKeyword) {
        this.initialKeyword = initialKeyword;
    }

    public static ProChooseAddressFragment newInstance() {
        return new ProChooseAddressFragment();
    }

    public static ProChooseAddressFragment newInstance(String keyword) {
        return new ProChooseAddressFragment(keyword);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pro_address_4level;
    }

    @Override
    public void onError(ApiException e) {
        showToast(e.getDisplayMessage());
    }

    @Override
    public void hidePb() {
        hideLoading();
    }

    public interface AddressPickListener {
        void onAddressPicked(List<ProAddress4LevelBean._4LevelBean> list);
    }
}
