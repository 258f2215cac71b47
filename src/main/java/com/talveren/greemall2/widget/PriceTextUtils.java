package com.talveren.greemall2.widget;

import android.text.TextUtils;
import android.widget.TextView;

import com.talveren.greemall2.utils.NumberFormatUtils;

/**
 * The newer names of the FormatStringUtils price and name helpers: the current price in the red
 * price style, a struck-through original price that hides when it is not above the current one,
 * names shown with only the first character, texts cut to a display width.
 */
public class PriceTextUtils {

    // ---- current price ----

    public static void setPrice(String price, TextView textView) {
        FormatStringUtils.formatCurrentPrice(price, textView);
    }

    /**
     * sizeNum: text size of the integer part.
     */
    public static void setPrice(String price, TextView textView, int sizeNum) {
        FormatStringUtils.formatCurrentPrice(price, textView, sizeNum);
    }

    /**
     * Shows price; the market price stands in while price is empty.
     */
    public static void setPrice(String price, TextView textView, String marketPrice) {
        FormatStringUtils.formatCurrentPrice(TextUtils.isEmpty(price) ? marketPrice : price, textView);
    }

    public static void setPriceText(String price, TextView textView) {
        FormatStringUtils.formatCurrentPrice(price, textView);
    }

    public static void setSalePrice(String price, TextView textView) {
        FormatStringUtils.formatCurrentPrice(price, textView);
    }

    public static void showGroupPrice(String price, TextView textView) {
        FormatStringUtils.formatTeamBuyPrice(price, textView);
    }

    // ---- struck-through price ----

    /**
     * Hidden when empty, "0" or not above lowPrice.
     */
    public static void setStrikePrice(String price, TextView textView, String lowPrice) {
        FormatStringUtils.formatOldPrice(price, textView, lowPrice);
    }

    public static void setOriginalPrice(String price, TextView textView, String lowPrice) {
        FormatStringUtils.formatOldPrice(price, textView, lowPrice);
    }

    public static void setOriginPrice(String price, TextView textView, String lowPrice) {
        FormatStringUtils.formatOldPrice(price, textView, lowPrice);
    }

    public static void setBeforePriceText(String price, TextView textView, String lowPrice) {
        FormatStringUtils.formatOldPrice(price, textView, lowPrice);
    }

    public static void showOriginalPrice(String price, TextView textView, String lowPrice) {
        FormatStringUtils.formatOldPrice(price, textView, lowPrice);
    }

    public static void showGuidePrice(String price, TextView textView, String lowPrice) {
        FormatStringUtils.formatOldPrice(price, textView, lowPrice);
    }

    public static void setMarketPrice(String price, TextView textView) {
        FormatStringUtils.formatOldPrice(price, textView);
    }

    // ---- amounts as text ----

    public static String formatPrice(String amount) {
        return NumberFormatUtils.formatAmount(amount);
    }

    public static String formatText(String amount) {
        return NumberFormatUtils.formatAmount(amount);
    }

    // ---- names and texts ----

    /**
     * Only the first character stays: "张三丰" gives "张**"; empty gives "格***".
     */
    public static String formatName(String name) {
        return FormatStringUtils.protectedName(name);
    }

    public static String formatNickName(String name) {
        return FormatStringUtils.protectedName(name);
    }

    public static String hideNickName(String name) {
        return FormatStringUtils.protectedName(name);
    }

    /**
     * Cut to maxCharNumber display units (a wide character counts 2) with "..." when longer.
     */
    public static String ellipsize(String text, int maxCharNumber) {
        return FormatStringUtils.handleText(text, maxCharNumber);
    }

    public static String truncate(String text, int maxCharNumber) {
        return FormatStringUtils.handleText(text, maxCharNumber);
    }

    /**
     * Cover picture of a video on the file store (a snapshot at 1 s).
     */
    public static String toVideoCoverUrl(String videoUrl) {
        return FormatStringUtils.formatVideoCover(videoUrl);
    }
}
