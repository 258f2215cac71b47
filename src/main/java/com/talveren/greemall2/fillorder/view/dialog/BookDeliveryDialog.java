/*
 * Shows a two-list date picker two fifths of the screen high: picking a month swaps the day list,
 * and picking a day records the choice and reports it to the listener. setData must be called
 * before the view is created, because onViewCreated reads both lists, and dateLists.get(i) holds
 * the day labels of bookDeliveries.get(i). The chosen month and day indices are kept per shop in
 * one flat list, and setShopPosition decides which pair is read on opening and written on a click.
 * selectDate can seed that list from a year-month-day string before the dialog opens.
 */
package com.talveren.greemall2.fillorder.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.divider.ColorDividerDecoration;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.fillorder.bean.BookDeliveryBean;
import com.talveren.greemall2.fillorder.util.CenterLayoutManager;
import com.talveren.greemall2.widget.FullScreenDialog;

import java.util.ArrayList;
import java.util.List;

public class BookDeliveryDialog extends FullScreenDialog {

    private List<BookDeliveryBean> bookDeliveries;
    private List<List<String>> dateLists;
    /**
     * Flat list of index pairs, one pair per shop position: the month index sits at shopPosition *
     * 2 and the day index right after it, so shop 0 uses entries 0 and 1 and shop 2 uses entries 4
     * and 5.
     */
    private List<Integer> selectedPositions = new ArrayList<>();
    /**
     * Defaults to 0 and picks which pair of selectedPositions is read and written.
     */
    private int shopPosition;
    /**
     * Index of the month currently shown; a day click records it as the month of the chosen day.
     */
    private int selectedMonthIndex;
    private DateSelectListener listener;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fill_order_book_delivery_dialog, container, false);
        return view;
    }

    private void dismissOnClick(View view) {
        dismiss();
    }

    /**
     * Stores the month and day indices of a year-month-day string, but only while
     * selectedPositions is still empty, so only the first effective call counts and its pair
     * always lands at entries 0 and 1. Input without a dash or with fewer than three parts is
     * ignored; non-numeric parts make Integer.parseInt throw NumberFormatException.
     */
    public void selectDate(String selectDate) {
        if (!selectDate.contains("-")) {
            return;
        }
        String[] split = selectDate.split("-");
        if (split.length < 3) {
            return;
        }
//        1. 取日期位于月的索引
        int monthIndex = 0;
        // monthIndex counts up past every month that does not match, so it equals the list size
        // when none matches.
        for (BookDeliveryBean bean : bookDeliveries) {
            if (bean.getYear() == Integer.parseInt(split[0]) && bean.getMonth() == Integer.parseInt(split[1])) {
                break;
            }
            monthIndex++;
        }
        // 未找到对应月份时取第一个月
        if (monthIndex == bookDeliveries.size()) {
            monthIndex = 0;
        }
//        2. 确定日期索引
        int indateIndex = 0;
        int i = 0;
        // Requires setData to have been called; dateLists is read at the same index as
        // bookDeliveries.
        List<String> month = dateLists.get(monthIndex);
        for (String s : month) {
            // Entries holding the tip text are skipped but still counted, so i stays equal to the
            // adapter position of each entry.
            if (s.contains(StringUtils.getString(R.string.fill_order_shop2_tip))) {
                i++;
                continue;
            } else if (Integer.parseInt(s.substring(0, s.length() - 1)) == Integer.parseInt(split[2])) {
                indateIndex = i;
                break;
            }
            i++;
        }
        if (selectedPositions != null && selectedPositions.size() == 0) {
            selectedPositions.add(monthIndex);
            selectedPositions.add(indateIndex);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width, and two fifths of the screen height, so a 2000 px tall screen gives an 800
        // px dialog.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 2 / 5);
    }

    /**
     * Negative positions are ignored and the previous value, 0 by default, stays.
     */
    public void setShopPosition(int position) {
        if (position >= 0) {
            this.shopPosition = position;
        }
    }

    /**
     * Both lists are kept by reference, not copied.
     */
    public void setData(@NonNull List<BookDeliveryBean> deliveries, @NonNull List<List<String>> dates) {
        this.bookDeliveries = deliveries;
        this.dateLists = dates;
    }

    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> {
            dismissOnClick(view1);
        });
        RecyclerView monthRv = view.findViewById(R.id.rv_month);
        RecyclerView dateRv = view.findViewById(R.id.rv_days);
        CenterLayoutManager manager = new CenterLayoutManager(getContext());
        dateRv.setLayoutManager(manager);
        ColorDividerDecoration divider = new ColorDividerDecoration(ColorUtils.getColor(R.color.color_F2F2F2));
        dateRv.addItemDecoration(divider);
        // 取Month、Day的selected值
        // month,date
        int monthPos = 0;
        int datePos = 0;
        // For shopPosition 1 the pair is read from entries 2 and 3; if the list holds fewer than
        // three entries, both indices stay 0 and the first month with its first day is shown.
        int needPos = shopPosition * 2;
        if (selectedPositions.size() > needPos) {
            monthPos = selectedPositions.get(needPos);
            datePos = selectedPositions.get(needPos + 1);
        }
        selectedMonthIndex = monthPos;

        BookDeliveryMonthAdapter monthAdapter = new BookDeliveryMonthAdapter(bookDeliveries, monthPos);
        BookDeliveryDateAdapter dateAdapter = new BookDeliveryDateAdapter(dateLists.get(
                monthPos
        ), datePos);
        monthRv.setAdapter(monthAdapter);
        dateRv.setAdapter(dateAdapter);
        // Both lists scroll to the restored selection; the day list scrolls through its
        // CenterLayoutManager.
        monthRv.smoothScrollToPosition(monthPos);
        manager.smoothScrollToPosition(dateRv, new RecyclerView.State(), datePos);
        // 事件
        monthAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 切换月份时清除日期选中并回到顶部
                selectedMonthIndex = position;
                monthAdapter.setSelectedPosition(position);
                // clearSelection sets the day highlight to -1, so no row is highlighted until the
                // user picks one.
                dateAdapter.clearSelection();
                dateAdapter.setNewInstance(dateLists.get(position));
                dateRv.scrollToPosition(0);
            }
        });

        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                dateAdapter.setSelectedPosition(position);
                // 记录当前订单选中的月、日索引
                if (selectedPositions.size() > shopPosition * 2) {
                    selectedPositions.set(shopPosition * 2, selectedMonthIndex);
                    selectedPositions.set(shopPosition * 2 + 1, position);
                } else {
                    // When this shop has no pair yet, the list is padded with 0 up to shopPosition
                    // * 2 so the pair lands at the right index: with an empty list and
                    // shopPosition 2, four zeros are added and the pair goes to entries 4 and 5.
                    while (selectedPositions.size() < shopPosition * 2) {
                        selectedPositions.add(0);
                    }
                    selectedPositions.add(selectedMonthIndex);
                    selectedPositions.add(position);
                }
                if (listener != null) {
                    // When both the month index and the day position are 0, the listener gets the
                    // raw text of that first day entry instead of a composed date.
                    if (selectedMonthIndex == position && position == 0) {
                        listener.onDateSelected(dateAdapter.getData().get(position));
                    } else {
                        // Otherwise the date is built from the year, the zero-padded month and the
                        // day label with its last character removed, joined by dashes.
                        BookDeliveryBean bean = monthAdapter.getData().get(selectedMonthIndex);
                        int year = bean.getYear();
                        String month = bean.getMonthWithZero();
                        String date = dateAdapter.getData().get(position);
                        date = date.substring(0, date.length() - 1);
                        listener.onDateSelected(year + "-" + month + "-" + date);
                    }
                }
            }
        });
    }

    /**
     * Receives either the composed year-month-day string or, for the first day of the first month,
     * that entry's label as it stands.
     */
    public interface DateSelectListener {

        void onDateSelected(String date);
    }

    /**
     * Shows day labels and colours the row at selectedPosition with the highlight colour; -1
     * highlights none.
     */
    public static class BookDeliveryDateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private int selectedPosition;

        BookDeliveryDateAdapter(@NonNull List<String> data, int selectedPos) {
            super(R.layout.fill_order_book_delivery_date_item, data);
            this.selectedPosition = selectedPos;
        }

        void clearSelection() {
            this.selectedPosition = -1;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_date, item);
            if (helper.getLayoutPosition() == selectedPosition) {
                helper.setTextColor(R.id.tv_date, ColorUtils.getColor(R.color.color_EF2F2F));
            } else {
                helper.setTextColor(R.id.tv_date, ColorUtils.getColor(R.color.color_333333));
            }
        }

        /**
         * notifyDataSetChanged rebinds every row, so the previous highlight is cleared as well.
         */
        void setSelectedPosition(int position) {
            this.selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * Shows month labels, prefixed with the year when the bean asks for it, and gives the row at
     * selectedPosition a different background.
     */
    public static class BookDeliveryMonthAdapter extends BaseQuickAdapter<BookDeliveryBean, BaseViewHolder> {

        private int selectedPosition;

        BookDeliveryMonthAdapter(@NonNull List<BookDeliveryBean> data, int selectedPos) {
            super(R.layout.fill_order_book_delivery_month_item, data);
            this.selectedPosition = selectedPos;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BookDeliveryBean item) {
            if (item.isShowYear()) {
                helper.setText(R.id.tv_date, item.getYear() + "年" + item.getMonthWithZero() + "月");
            } else {
                helper.setText(R.id.tv_date, item.getMonthWithZero() + "月");
            }
            if (helper.getLayoutPosition() == selectedPosition) {
                helper.setBackgroundColor(R.id.tv_date, ColorUtils.getColor(R.color.fff));
            } else {
                helper.setBackgroundColor(R.id.tv_date, ColorUtils.getColor(R.color.color_F2F2F2));
            }
        }

        void setSelectedPosition(int position) {
            this.selectedPosition = position;
            notifyDataSetChanged();
        }
    }
}
