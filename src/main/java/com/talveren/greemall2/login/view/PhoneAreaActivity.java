/*
 * Shows a searchable, letter-indexed list of phone area codes and returns the one tapped. initView
 * builds the presenter, reads the current area from the intent, and wires the adapter, search box
 * and side bar; initData then asks the presenter for areas, which arrive in getAreaSuccess.
 * allCountries keeps the full result, while displayList holds the visible subset, which is
 * refilled in place on each search and handed to the adapter. Tapping a row posts the chosen
 * country on the bus and closes the screen.
 */
package com.talveren.greemall2.login.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.bean.response.PhoneAreaResponse;
import com.talveren.greemall2.databinding.ActivityPhoneareaBinding;
import com.talveren.greemall2.login.mvp.LoginContract;
import com.talveren.greemall2.login.mvp.PhoneAreaPresenter;
import com.talveren.greemall2.login.view.phonarea.IndexedItem;
import com.talveren.greemall2.login.view.phonarea.LetterHolder;
import com.talveren.greemall2.login.view.phonarea.PyAdapter;
import com.talveren.greemall2.login.view.phonarea.SideBar;
import com.talveren.greemall2.login.view.phonarea.VH;

import java.util.ArrayList;
import java.util.List;

public class PhoneAreaActivity extends IBaseActivity<ActivityPhoneareaBinding> implements LoginContract.PhoneAreaView {
    /**
     * Extra key written by newIntent and read back in initView.
     */
    private static final String PHONE_AREA_KEY = "phone_area";



    private LinearLayoutManager layoutManager;
    private CountryAdapter adapter;
    private PhoneAreaPresenter presenter;
    /**
     * Holds the caller's area text; a row is highlighted only when its formatted code string
     * equals this exactly, and null matches no row.
     */
    private String currentArea = null;
    /**
     * Rows shown by the adapter; it is cleared and refilled rather than replaced, so the same list
     * object keeps being passed to setCities.
     */
    private ArrayList<PhoneAreaResponse.CountryBean> displayList = new ArrayList<>();//展示的列表
    /**
     * Full presenter result; searches only read from it, so clearing the search box brings every
     * country back.
     */
    private ArrayList<PhoneAreaResponse.CountryBean> allCountries = new ArrayList<>();



    /**
     * The area may be null, in which case no row is highlighted.
     */
    public static Intent newIntent(Context context, String area) {
        Intent intent = new Intent(context, PhoneAreaActivity.class);
        intent.putExtra(PHONE_AREA_KEY, area);
        return intent;
    }




    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }



    @Override
    public void getAreaSuccess(List<PhoneAreaResponse.CountryBean> countries) {
        // Both lists are replaced rather than appended to, so a repeated load does not duplicate
        // rows, and the new result is shown unfiltered.
        allCountries.clear();
        allCountries.addAll(countries);
        displayList.clear();
        displayList.addAll(allCountries);
        adapter.setCities(displayList);
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    protected void initData() {
        presenter.getPhoneArea();

    }

    @Override
    protected void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.ll_content));
        // The presenter must exist before initData calls getPhoneArea on it.
        presenter = new PhoneAreaPresenter(this);
        // Read before the adapter exists, so it is already set when the first row is bound.
        currentArea = getIntent().getStringExtra(PHONE_AREA_KEY);

        binding.setActivity(this);
        binding.setKeyword(getString(R.string.login_phone_area_title));

        RecyclerView  rvContry = binding.pickRecyclerView;
        SideBar mSidbar = binding.sideBar;
        EditText mEdt = binding.searchEditText;
        TextView tvFloat = binding.letterTextView;

        // The adapter starts over the still empty displayList; rows appear once getAreaSuccess or
        // a search calls setCities.
        adapter = new CountryAdapter(displayList);
        layoutManager = new LinearLayoutManager(this);
        rvContry.setLayoutManager(layoutManager);
        rvContry.setAdapter(adapter);
        mEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Case-insensitive substring match on the area name, e.g. "ch" keeps "China" and
                // "Chile"; an empty box matches every name, since every string contains "".
                String searchText = s.toString();
                displayList.clear();
                for (PhoneAreaResponse.CountryBean country : allCountries) {
                    if (country.getAreaName().toLowerCase().contains(searchText.toLowerCase())) {
                        displayList.add(country);
                    }
                }
                adapter.setCities(displayList);
            }
        });

        mSidbar.setLetters("#", mSidbar.letters.size());
        mSidbar.setOnLetterChangeListener(new SideBar.LetterChangeListener() {
            @Override
            public void onLetterChanged(String s) {
                tvFloat.setVisibility(View.VISIBLE);
                tvFloat.setText(s);
                // getPositionForLetter returns -1 when no section exists for the letter, and the
                // list then stays where it is.
                int pos = adapter.getPositionForLetter(s);
                if (pos != -1) {
                    // An offset of 0 puts the section header at the very top of the list instead
                    // of just scrolling it into view.
                    layoutManager.scrollToPositionWithOffset(pos, 0);//固定
                }
            }

            @Override
            public void onLetterReleased() {
                // The floating letter is visible only while the side bar is being touched.
                tvFloat.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onError(ApiException e) {
        showToast(e.getDisplayMessage());
    }

    @Override
    public void hidePb() {
        dismissLoading();
    }




    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phonearea;
    }

    /**
     * Serves two kinds of rows, country items and letter headers, each with its own holder and
     * layout; PyAdapter decides which position gets which kind.
     */
    class CountryAdapter extends PyAdapter<RecyclerView.ViewHolder> {

        public CountryAdapter(List<? extends IndexedItem> list) {
            super(list);
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return new VH(getLayoutInflater().inflate(R.layout.phone_item_country_large, parent, false));
        }

        @Override
        public RecyclerView.ViewHolder onCreateLetterViewHolder(ViewGroup parent, int viewType) {
            return new LetterHolder(getLayoutInflater().inflate(R.layout.phone_item_letter, parent, false));
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, IndexedItem data, int position) {
            VH viewHolder = (VH) holder;
            // The cast relies on the adapter's list holding CountryBean entries, as displayList
            // does.
            final PhoneAreaResponse.CountryBean cty = (PhoneAreaResponse.CountryBean) data;

            String areaName = cty.getAreaName();
            // A name containing "@" is shown without its first character, e.g. "@Abc" displays as
            // "Abc".
            if (areaName.contains("@")) {
                areaName = areaName.substring(1);
            }

            viewHolder.countryName.setText(areaName);

            // The formatted code is both displayed and compared with currentArea, so the caller
            // must pass the same formatted form.
            String areaCode = getString(R.string.login_phone_area_model,cty.getAreaCode());
            viewHolder.countryCode.setText(areaCode);

            // Both branches set the colour because holders are recycled and would otherwise keep
            // the highlight from an earlier row.
            if (areaCode.equals(currentArea)) {
                viewHolder.countryName.setTextColor(ColorUtils.getColor(R.color.color_EF2F2F));
                viewHolder.countryCode.setTextColor(ColorUtils.getColor(R.color.color_EF2F2F));
            } else {
                viewHolder.countryName.setTextColor(ColorUtils.getColor(R.color.color_222222));
                viewHolder.countryCode.setTextColor(ColorUtils.getColor(R.color.color_222222));
            }
            // 各种点击
            holder.itemView.setOnClickListener(v -> onCountryClicked(cty,v));
        }
        private void onCountryClicked(PhoneAreaResponse.CountryBean bean,View view) {
            // Subscribers to this tag receive the chosen bean; the screen closes straight after,
            // so one tap yields one selection.
            BusUtils.post("login_phone_area_choose", bean);
            PhoneAreaActivity.this.finish();//通知主界面，并且关闭列表页;
        }

        @Override
        public void onBindLetterViewHolder(RecyclerView.ViewHolder holder, Section data, int position) {
            String letter = data.letter;
            // The "#" section gets a fixed text label; every other header letter is shown in upper
            // case.
            if (letter.equals("#")) {
                letter = "热门";
            } else {
                letter = letter.toUpperCase();
            }

            final LetterHolder viewHolder = (LetterHolder) holder;
            viewHolder.textView.setText(letter);
        }

    }

}
