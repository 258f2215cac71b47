package com.talveren.greemall2.widget;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;

import java.math.BigDecimal;

/**
 * Prices of the recommended goods: the market price struck through, the price to pay with what it
 * saves against the market price.
 */
public class PriceTextHelper {

    public static void setMarketPrice(String marketPrice, TextView textView) {
        FormatStringUtils.formatOldPrice(marketPrice, textView);
    }

    /**
     * The price to pay; when the market price is above it, the difference follows as "省¥…".
     */
    public static void setPrice(String price, TextView textView, String marketPrice) {
        FormatStringUtils.formatCurrentPrice(price, textView);
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(marketPrice)) {
            return;
        }
        try {
            BigDecimal difference = new BigDecimal(marketPrice).subtract(new BigDecimal(price));
            if (difference.signum() > 0) {
                SpanUtils.with(textView)
                        .append(textView.getText())
                        .append(" 省" + StringUtils.getString(R.string.rmb_symbol) + difference.stripTrailingZeros().toPlainString())
                        .setFontSize(12, true)
                        .create();
            }
        } catch (NumberFormatException ignored) {
            // A price that is no number shows without the difference.
        }
    }
}
