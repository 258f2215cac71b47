/*
 * Binds each card to a row, and for the one card whose id matches the selected id, replaces the
 * plain balance with an editable amount field and a max button. selectCard toggles the selection
 * and clears any typed amount; the next bind of each row reflects it. While binding the selected
 * row, convert records its layout position and fills the amount field either from inputAmount or
 * from the card's max amount. A text watcher on that field writes each edit back through
 * setInputAmount, so getSelectedCardId and getInputAmount report the current choice to the caller.
 * Each watcher is kept in the field's tag, so a recycled row drops its old one before a new one is
 * added.
 */
package com.talveren.greemall2.fillorder.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.object.MZCardBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.util.List;

public class FillOrderCardAdapter extends BaseQuickAdapter<MZCardBean, BaseViewHolder> {
    /**
     * Null means no card is selected, so no row takes the checked branch in convert.
     */
    private String selectedCardId = null;
    /**
     * Amount typed for the selected card; when null or empty, convert fills the field from the
     * card's max amount instead.
     */
    private String inputAmount;
    /**
     * Layout position of the selected row, set only while that row is bound; it keeps its last
     * value when the selection is cleared.
     */
    private int checkedPosition;
    /**
     * When false, convert shows the store-limit label only for cards that carry an apply-to-shop
     * id; when true the label's visibility is left as the layout sets it.
     */
    private final boolean showStoreLimit;

    public FillOrderCardAdapter(int layoutResId, @Nullable List<MZCardBean> data) {
        // Defaults showStoreLimit to true, so the store-limit label is not touched during binding.
        this(layoutResId, data, true);
    }

    public FillOrderCardAdapter(int layoutResId, @Nullable List<MZCardBean> data, boolean showStoreLimit) {
        super(layoutResId, data);
        this.showStoreLimit = showStoreLimit;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MZCardBean item) {
        helper.setText(R.id.tv_card_id, "NO." + item.getCardId())
                .setText(R.id.tv_card_time, StringUtils.getString(R.string.fill_order_card_tip10, item.getStartTime(), item.getEndTime()));
        helper.setText(R.id.tv_card_denomination, StringUtils.getString(R.string.fill_order_card_tip7, item.getDenomination()));
        if (!showStoreLimit) {
            helper.findView(R.id.tv_limit_store_use).setVisibility(TextUtils.isEmpty(item.getApplyToShopId()) ? View.GONE : View.VISIBLE);
        }

        StringBuilder builder = new StringBuilder();
        // A null description becomes empty, so the usage-range text that follows is not prefixed
        // with "null".
        builder.append(item.getDescription() == null ? "" : item.getDescription());

        boolean isDescEmpty = TextUtils.isEmpty(item.getDescription());
        // Range 1 appends the all-products text and ranges 2 to 6 the some-products text, each
        // after a full-width comma when a description is already present; any other value leaves
        // only the description.
        switch (item.getCouponUsingRange()) {
            case 1:
                if (!isDescEmpty) {
                    builder.append("，");
                }
                builder.append("全部商品可用");
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                if (!isDescEmpty) {
                    builder.append("，");
                }
                builder.append("部分商品可用");
                break;
        }
        helper.setText(R.id.tv_card_desc, builder.toString());

        CheckBox checkBox = helper.getView(R.id.cb_checked);

        // equals is called on the card id, so a null selectedCardId simply leads to the unchecked
        // branch.
        if (item.getCardId().equals(selectedCardId)) {
            checkedPosition = helper.getLayoutPosition();
            checkBox.setChecked(true);
            // The selected row hides the large balance text and shows the checked group, which
            // holds the balance line and the amount input.
            helper.setGone(R.id.tv_card_balance, true);
            helper.setGone(R.id.group_checked_view, false);
            helper.setText(R.id.tv_card_balance_checked, StringUtils.getString(R.string.fill_order_card_tip11, item.getBalance()));
            EditText editText = helper.getView(R.id.et_card_money);
            // On losing focus the keyboard is hidden and the text is reformatted to two decimals,
            // e.g. "12.5" becomes "12.50" and an empty field becomes "0.00".
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    KeyboardUtils.hideSoftInput(v);
                    if (!TextUtils.isEmpty(editText.getText())) {
                        editText.setText(new DecimalFormat("#0.00").format(Double.valueOf(editText.getText().toString())));
                    } else {
                        editText.setText("0.00");
                    }

                }
            });

            // The previous watcher is stored in the view's tag under this id; removing it first
            // stops a recycled EditText from running watchers left by earlier binds.
            Object oldWatcher = editText.getTag(R.id.et_card_money);
            if (oldWatcher instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Keep at most two decimal places and normalize leading "." or "0"
                    if (s.toString().contains(".")) {
                        // Example: "12.345" has its dot at index 2 and length 6, so 6 - 1 - 2 = 3
                        // digits follow it; the text is cut at index 5 to "12.34" and the cursor
                        // moves to the end.
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                            editText.setText(s);
                            editText.setSelection(s.length());
                        }
                    }
                    // A lone "." becomes "0." with the cursor placed after the dot.
                    if (s.toString().trim().equals(".")) {
                        s = "0" + s;
                        editText.setText(s);
                        editText.setSelection(2);
                    }
                    // A leading zero followed by a digit is dropped, e.g. "05" becomes
                    // "5". "0.x" is kept.
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            editText.setText(s.subSequence(1, s.length()));
                            editText.setSelection(editText.getText().length());
                            return;
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every change, including the rewrites made in onTextChanged, is stored so
                    // getInputAmount follows what the field shows.
                    if (s != null) {
                        setInputAmount(s.toString());
                    } else {
                        setInputAmount(null);
                    }
                }
            };
            // The watcher is added before the text is set below, so the restored or max amount is
            // also written into inputAmount.
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.et_card_money, watcher);

            // Empty inputAmount, as right after selectCard, fills the field with the card's max
            // amount, or "0.00" when the card has none; otherwise the typed amount is restored.
            if (TextUtils.isEmpty(inputAmount)) {
                String maxAmount = item.getMaxCardAmount();
                if (TextUtils.isEmpty(maxAmount)) {
                    editText.setText("0.00");
                } else {
                    try {
                        editText.setText(maxAmount);
                    } catch (Exception e) {
                        editText.setText("0.00");
                    }

                }


            } else {
                editText.setText(inputAmount);
            }

            Button btnMax = helper.getView(R.id.btn_use_limit_money);

            // Clicks are debounced for 1000 ms. If the field already equals the max amount, a
            // toast is shown instead of rewriting it. An empty max amount gives NaN, which equals
            // no value, so that case falls through and sets the field to "0".
            ClickUtils.applySingleDebouncing(btnMax, 1000, view -> {
                if (!TextUtils.isEmpty(editText.getText())) {
                    double e = Double.parseDouble(editText.getText().toString());
                    double max = TextUtils.isEmpty(item.getMaxCardAmount()) ? Double.NaN : Double.parseDouble(item.getMaxCardAmount());

                    if (e == max) {
                        ToastUtils.showShort(StringUtils.getString(R.string.fill_order_card_tip12));
                    } else {
                        String maxAmount = item.getMaxCardAmount();
                        if (TextUtils.isEmpty(maxAmount)) {
                            editText.setText("0");
                        } else {
                            try {
                                // Example: a max amount of "50" is written as "50.00".
                                editText.setText(new DecimalFormat("#0.00").format(Double.valueOf(maxAmount)));
                            } catch (Exception ex) {
                                editText.setText("0");
                            }

                        }
                    }
                } else {
                    // With an empty field there is nothing to compare, so the max amount,
                    // formatted to two decimals, is written directly, or "0" when the card has
                    // none.
                    String maxAmount = item.getMaxCardAmount();
                    if (TextUtils.isEmpty(maxAmount)) {
                        editText.setText("0");
                    } else {
                        try {
                            editText.setText(new DecimalFormat("#0.00").format(Double.valueOf(maxAmount)));
                        } catch (Exception e) {
                            editText.setText("0");
                        }

                    }
                }
            });

        } else {
            checkBox.setChecked(false);
            helper.setGone(R.id.tv_card_balance, false);
            // Some layouts lack the checked group, so it is hidden only when the view exists.
            if (helper.getViewOrNull(R.id.group_checked_view) != null) {
                helper.setGone(R.id.group_checked_view, true);
            }
            // Unselected rows show the balance label at 14 and the amount at 36, both in sp
            // because the second argument is true.
            SpanUtils.with(helper.getView(R.id.tv_card_balance))
                    .append(StringUtils.getString(R.string.fill_order_card_tip9)).setFontSize(14, true)
                    .append(item.getBalance()).setFontSize(36, true).create();

        }
    }

    public String getInputAmount() {
        return inputAmount;
    }

    public String getSelectedCardId() {
        return selectedCardId;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * Passing the id that is already selected clears the selection; any other id, including null
     * or empty, becomes the selection. The typed amount is cleared either way, so the newly bound
     * card starts from its max amount.
     */
    public void selectCard(String item) {
        setInputAmount(null);
        if (!TextUtils.isEmpty(item) && item.equals(selectedCardId)) {
            selectedCardId = null;
        } else {
            selectedCardId = item;
        }
    }

    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }
}
