/*
 * Lets the user pick a province and then a city from lists fetched one level at a time, and
 * publishes the finished choice on the event bus. Lists come from
 * ProDeliveryPresenter.get4LevelList(parentCode, level) and arrive in getListSuccess, which fills
 * the adapter and the letter side bar. selectedAddresses holds one pick per level and currentLevel
 * says which level the list shows. onAddressClick and selectLevel update both, and refreshTabs
 * redraws the two tabs from them. initData must run before lazyLoad, because lazyLoad uses the
 * presenter that initData creates.
 */
package com.talveren.greemall2.productdetail.view.fragments;

import android.os.Bundle;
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
import com.talveren.greemall2.bean.response.object.ProAddress4LevelBean;
import com.talveren.greemall2.databinding.ProAddress4levelBinding;
import com.talveren.greemall2.login.view.phonarea.IndexedItem;
import com.talveren.greemall2.login.view.phonarea.SideBar;
import com.talveren.greemall2.productdetail.adapter.Pro4LevelMultiItemAdapter;
import com.talveren.greemall2.productdetail.bean.ProBusinessAddressInfo;
import com.talveren.greemall2.productdetail.mvp.ProDetailContract;
import com.talveren.greemall2.productdetail.mvp.ProDeliveryPresenter;

import java.util.ArrayList;
import java.util.List;

public class ProProjectAddressFragment extends IBaseFragment<ProAddress4levelBinding> implements View.OnClickListener, ProDetailContract.Pro4LevelView, Pro4LevelMultiItemAdapter.OnAddressClickListener {
    public static ProProjectAddressFragment newInstance() {
        return new ProProjectAddressFragment();
    }
    private Pro4LevelMultiItemAdapter adapter;
    private ProDeliveryPresenter presenter;
    /**
     * Rows of the level now shown. The same list object is handed to the adapter in initData and
     * refilled in getListSuccess.
     */
    private List<ProAddress4LevelBean._4LevelBean> addressItems = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Level the list now shows: 0 for the province tab and 1 for the city tab. It doubles as the
     * index into tabViews and selectedAddresses.
     */
    private int currentLevel = 0;
    private List<TextView> tabViews = new ArrayList<>();
    /**
     * One pick per level, with index 0 the province and index 1 the city. onAddressClick truncates
     * deeper entries, so a pick at a level always comes with picks at all lower levels.
     */
    private List<ProAddress4LevelBean._4LevelBean> selectedAddresses = new ArrayList<>();

    /**
     * Switches to the tab at level and reloads its list. With a pick already at that level, the
     * list is fetched by that pick's parent code, which gives its siblings; for example, picks [P,
     * C] and level 0 reload the list P came from. With exactly level picks, it fetches the
     * children of the last pick; for example, [P] and level 1 loads P's children. With fewer
     * picks, nothing is fetched.
     */
    private void selectLevel(int level) {
        // Tapping the current tab again does nothing, so no duplicate request is sent.
        if (currentLevel == level) {
            return;
        }
        currentLevel = level;
        refreshTabs();
        int selectedAddressSize = selectedAddresses.size();
        if (selectedAddressSize > level) {
            presenter.get4LevelList(selectedAddresses.get(level).getParentCode(), currentLevel);
        } else if (selectedAddressSize == level) {
            presenter.get4LevelList(selectedAddresses.get(level - 1).getAddressCode(), currentLevel);
        }
    }

    /**
     * Marks the tab at currentLevel as selected. It shows every tab that holds a pick plus the
     * first empty one, which gets the prompt text, and hides later tabs. Example: with one pick,
     * tab 0 shows its name and tab 1 shows the prompt; with no picks, tab 0 shows the prompt and
     * tab 1 is hidden.
     */
    private void refreshTabs() {
        // The bound of 2 matches the two tabs that initData puts into tabViews, and that must
        // happen before the first call.
        for (int i = 0; i < 2; ++i) {
            TextView item = tabViews.get(i);
            item.setSelected(currentLevel == i);
            int selectedSize = selectedAddresses.size();
            if (i + 1 <= selectedSize) {
                // Filled tabs keep the name that onAddressClick wrote into them.
                item.setVisibility(View.VISIBLE);
            } else if (i == selectedSize) {
                item.setVisibility(View.VISIBLE);
                item.setText("请选择");
            } else {
                item.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getListSuccess(List<ProAddress4LevelBean._4LevelBean> addresses, ArrayList<String> characters) {
        // A non-empty result replaces the rows and jumps back to the top, so a new level is not
        // shown at the old scroll offset.
        if (addresses != null && addresses.size() > 0) {
            if (addresses.size() > 0) {
                addressItems.clear();
                addressItems.addAll(addresses);
                adapter.setData(addressItems);
                binding.listRecycler.scrollToPosition(0);
            }
        } else {
            // A null or empty result leaves the list blank instead of showing the previous level's
            // rows.
            addressItems.clear();
            adapter.notifyDataSetChanged();
        }

        // The side bar appears only when index letters are supplied.
        if (characters != null) {
            binding.sideBar.setVisibility(View.VISIBLE);
            binding.sideBar.setLetterData(characters);
        } else {
            binding.sideBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Back and close both post the same dialog jump event with 0, while the two tabs switch
        // level.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_close:
                BusUtils.post("pro_detail_business_dialog_jump", 0);
                break;
            case R.id.tv_province:
                selectLevel(0);
                break;
            case R.id.tv_city:
                selectLevel(1);
                break;
        }
    }

    /**
     * Records the tapped row as the pick for currentLevel. It then either moves on to the next
     * level or, at the city level, publishes the finished address.
     */
    @Override
    public void onAddressClick(ProAddress4LevelBean._4LevelBean address, int pos) {
        // Taps are ignored while the list is empty.
        if (addressItems.size() <= 0) {
            return;
        }

        // Picking again at a level replaces that pick and drops all deeper ones, so a new province
        // discards the old city. For example, [P, C] with currentLevel 0 and a tap on P2 gives
        // [P2].
        if (selectedAddresses.size() > currentLevel) {
            selectedAddresses.set(currentLevel, address);
            while (selectedAddresses.size() > currentLevel + 1) {
                selectedAddresses.remove(currentLevel + 1);
            }
        } else {
            selectedAddresses.add(address);
        }

        // 更新tabView的显示内容。
        tabViews.get(currentLevel).setText(address.getAddressName());

        // From level 0, the level advances to 1 and the tabs redraw with the city prompt. The
        // picked code becomes the parent code for the next list.
        if (currentLevel < 1) {
            currentLevel += 1;
            refreshTabs();
            presenter.get4LevelList(address.getAddressCode(), currentLevel);
        } else {
            // At level 1 both picks exist, so indexes 0 and 1 can be read.
            ProBusinessAddressInfo info = new ProBusinessAddressInfo();
            ProAddress4LevelBean._4LevelBean province = selectedAddresses.get(0);
            info.setProvinceCode(province.getAddressCode());

            String addressDesc = province.getAddressName();

            ProAddress4LevelBean._4LevelBean city = selectedAddresses.get(1);
            info.setCityCode(city.getAddressCode());
            // Names are joined with no separator; for example, "A" and "B" give "AB".
            addressDesc += city.getAddressName();
            info.setAddress(addressDesc);
            BusUtils.post("pro_detail_business_address_info", info);
        }
    }

    @Override
    protected void lazyLoad() {
        // The first list is requested at level 0 with parent code "0".
        presenter.get4LevelList("0", currentLevel);
    }

    @Override
    public void initData() {
        presenter = new ProDeliveryPresenter(this);
        binding.backButton.setVisibility(View.VISIBLE);
        binding.titleText.setText(R.string.pro_detail_business_address_title);

        // Tab order in tabViews must follow the level numbers: index 0 for province and index 1
        // for city.
        tabViews.add(binding.provinceText);
        tabViews.add(binding.cityText);
        binding.provinceText.setOnClickListener(this);
        binding.cityText.setOnClickListener(this);
        refreshTabs();

        binding.backButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);

        layoutManager = new LinearLayoutManager(getContext());
        binding.listRecycler.setLayoutManager(layoutManager);
        adapter = new Pro4LevelMultiItemAdapter(getContext(), addressItems, this);
        binding.listRecycler.setAdapter(adapter);

        // Keeps the side bar in step with the list by highlighting the upper-cased first pinyin
        // letter of the first visible row.
        binding.listRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                // NO_POSITION occurs while the list has no laid-out rows.
                if (firstVisiblePos == RecyclerView.NO_POSITION) {
                    return;
                }
                // Every adapter item must implement IndexedItem and have a non-empty pinyin for
                // the cast and the substring to work.
                IndexedItem item = (IndexedItem) adapter.items.get(firstVisiblePos);
                String scrollItem = item.getPinyin().substring(0, 1).toUpperCase();
                binding.sideBar.setScrollItem(scrollItem);
            }
        });

        binding.sideBar.setOnLetterChangeListener(new SideBar.LetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                binding.letterText.setVisibility(View.VISIBLE);
                binding.letterText.setText(letter);
                // A match is scrolled to offset 0, so the first row for the letter sits at the
                // top. A result of -1 means no row has that letter, and the list stays where it
                // is.
                int position = adapter.getPositionForLetter(letter);
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }

            @Override
            public void onLetterReleased() {
                // The large letter overlay is visible only while a letter is held.
                binding.letterText.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void onError(ApiException e) {
        // Presenter errors are shown as a toast with their display message.
        showToast(e.getDisplayMessage());
    }

    @Override
    public void hidePb() {
        hideLoading();
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifeCycle() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pro_address_4level;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
