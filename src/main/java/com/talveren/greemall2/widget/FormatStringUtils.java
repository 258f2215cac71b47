/*
 * Turns price, sales, name and group-buy strings into display text, mostly by building styled
 * spans with SpanUtils straight into a given TextView. Most price methods follow one pattern: a
 * currency symbol in a small size, the integer part large and usually bold, and the dot with its
 * fraction small again. Empty input shows a fixed placeholder instead. The struck-through
 * old-price variants hide the view when the price is zero, cannot be parsed, or is not above a
 * given low price. The other helpers return plain strings: a shortened sales count, a masked name,
 * a video snapshot URL and width-limited text.
 */
package com.talveren.greemall2.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;

import java.math.BigDecimal;

public class FormatStringUtils {
    //格式化显示金额
    public static void formatCurrentPrice(String str, TextView textView) {
        if (!TextUtils.isEmpty(str)) {
            // addIndex stays 0 when there is no dot, and a leading dot such as ".5" also yields 0,
            // so both fall to the single-segment branch. For "199.90", addIndex is 3: "199" is
            // drawn at 25 bold and ".90" at 15.
            int addIndex = 0;
            if (str.contains("."))
                addIndex = str.indexOf(".");
            // Each setFontSize(..., true) call sets an sp size on the segment appended just before
            // it, and create() puts the built text into the TextView passed to with().
            SpanUtils spanUtils = SpanUtils.with(textView)
                    .append(StringUtils.getString(R.string.rmb_symbol)).setFontSize(15, true);
            if (addIndex > 0) {
                spanUtils.append(str.substring(0, addIndex)).setFontSize(25, true).setBold()
                        .append(str.substring(addIndex)).setFontSize(15, true).create();
            } else {
                spanUtils.append(str).setFontSize(25, true).setBold().create();
            }
        } else {
            SpanUtils.with(textView).append("暂无报价").setFontSize(20, true).setBold().create();
        }
    }

    //格式化显示金额
    public static void formatCurrentPricePro(String str, TextView textView) {
        // Same split as formatCurrentPrice, but with a bold symbol and sizes 18/30/18.
        if (!TextUtils.isEmpty(str)) {
            int addIndex = 0;
            if (str.contains("."))
                addIndex = str.indexOf(".");
            SpanUtils spanUtils = SpanUtils.with(textView)
                    .append(StringUtils.getString(R.string.rmb_symbol)).setBold()
                    .setFontSize(18, true);
            if (addIndex > 0) {
                spanUtils.append(str.substring(0, addIndex)).setFontSize(30, true).setBold()
                        .append(str.substring(addIndex)).setFontSize(18, true).create();
            } else {
                spanUtils.append(str).setFontSize(30, true).setBold().create();
            }
        } else {
            SpanUtils.with(textView).append("暂无报价").setFontSize(20, true).setBold().create();
        }
    }

    //格式化显示金额	 拼团弹窗
    public static void formatCurrentTeamPriceDialog(String str, TextView textView) {
        // Same split with sizes 15/21/15.
        if (!TextUtils.isEmpty(str)) {
            int addIndex = 0;
            if (str.contains("."))
                addIndex = str.indexOf(".");
            SpanUtils spanUtils = SpanUtils.with(textView)
                    .append(StringUtils.getString(R.string.rmb_symbol)).setFontSize(15, true);
            if (addIndex > 0) {
                spanUtils.append(str.substring(0, addIndex)).setFontSize(21, true).setBold()
                        .append(str.substring(addIndex)).setFontSize(15, true).create();
            } else {
                spanUtils.append(str).setFontSize(21, true).setBold().create();
            }
        } else {
            SpanUtils.with(textView).append("暂无报价").setFontSize(20, true).setBold().create();
        }
    }

    //格式化显示金额
    public static void formatCurrentPrice(String str, TextView textView, int sizeNum) {
        // sizeNum sizes only the integer part, while the symbol and fraction stay at 15.
        if (!TextUtils.isEmpty(str)) {
            int addIndex = 0;
            if (str.contains("."))
                addIndex = str.indexOf(".");
            SpanUtils spanUtils = SpanUtils.with(textView)
                    .append(StringUtils.getString(R.string.rmb_symbol)).setFontSize(15, true);
            if (addIndex > 0) {
                spanUtils.append(str.substring(0, addIndex)).setFontSize(sizeNum, true).setBold()
                        .append(str.substring(addIndex)).setFontSize(15, true).create();
            } else {
                spanUtils.append(str).setFontSize(sizeNum, true).setBold().create();
            }

        } else {
            SpanUtils.with(textView).append("暂无报价").setFontSize(20, true).setBold().create();
        }
    }

    //格式化显示金额
    public static void formatCurrentPricePro(String str, TextView textView, int sizeNum) {
        // Like the overload above, but the symbol is bold and the symbol and fraction use 18.
        if (!TextUtils.isEmpty(str)) {
            int addIndex = 0;
            if (str.contains("."))
                addIndex = str.indexOf(".");
            SpanUtils spanUtils = SpanUtils.with(textView)
                    .append(StringUtils.getString(R.string.rmb_symbol)).setBold().setFontSize(18, true);
            if (addIndex > 0) {
                spanUtils.append(str.substring(0, addIndex)).setFontSize(sizeNum, true).setBold()
                        .append(str.substring(addIndex)).setFontSize(18, true).create();
            } else {
                spanUtils.append(str).setFontSize(sizeNum, true).setBold().create();
            }

        } else {
            SpanUtils.with(textView).append("暂无报价").setFontSize(20, true).setBold().create();
        }
    }


    //格式化显示划线价格
    public static void formatOldPrice(String str, TextView textView) {
        // Empty input or exactly "0" leaves the view untouched and keeps its old text. "0.00" does
        // not equal "0", so it is shown. Here the symbol and number form one segment, so the
        // strikethrough covers both.
        if (!TextUtils.isEmpty(str) && !str.equals("0")) {
            SpanUtils.with(textView)
                    .append(StringUtils.getString(R.string.rmb_symbol) + str).setStrikethrough().create();
        }
    }

    /**
     * Hides the view for empty input, "0", a price not above lowPrice, or any parse failure, which
     * includes a null lowPrice. For example, "99" against "129" is hidden, while "159" against
     * "129" shows struck through. The strikethrough follows the number segment only, so the symbol
     * is not crossed.
     */
    public static void formatOldPrice(String str, TextView textView, String lowPrice) {
        if (TextUtils.isEmpty(str) || str.equals("0")) {
            textView.setVisibility(View.GONE);
        } else {
            try {
                if (Double.parseDouble(str) <= Double.parseDouble(lowPrice)) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    SpanUtils.with(textView).append(StringUtils.getString(R.string.rmb_symbol)).append(str)
                            .setStrikethrough().create();
                }
            } catch (Exception e) {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same visibility rules as the three-argument formatOldPrice, with the symbol and number both
     * at 18. Only the number is struck through.
     */
    public static void formatOldPricePro(String str, TextView textView, String lowPrice) {
        if (TextUtils.isEmpty(str) || str.equals("0")) {
            textView.setVisibility(View.GONE);
        } else {
            try {
                if (Double.parseDouble(str) <= Double.parseDouble(lowPrice)) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    SpanUtils.with(textView).append(StringUtils.getString(R.string.rmb_symbol)).setFontSize(18, true)
                            .append(str).setFontSize(18, true)
                            .setStrikethrough().create();
                }
            } catch (Exception e) {
                textView.setVisibility(View.GONE);
            }
        }
    }

    //格式化普通商品的列表单价
    public static void formatProPrice(String str, TextView textView) {
        // List variant: symbol at 14, integer at 20 and fraction at 15, none of them bold, and the
        // placeholder is not bold either.
        if (!TextUtils.isEmpty(str)) {
            int addIndex = 0;
            if (str.contains("."))
                addIndex = str.indexOf(".");
            SpanUtils spanUtils = SpanUtils.with(textView)
                    .append(StringUtils.getString(R.string.rmb_symbol)).setFontSize(14, true);
            if (addIndex > 0) {
                spanUtils.append(str.substring(0, addIndex)).setFontSize(20, true)
                        .append(str.substring(addIndex)).setFontSize(15, true).create();
            } else {
                spanUtils.append(str).setFontSize(20, true).create();
            }
        } else {
            SpanUtils.with(textView).append("暂无报价").setFontSize(20, true).create();
        }
    }

    //格式化显示销量
    public static String formatVolume(final int volume) {
        // Zero or negative counts return an empty string, so nothing is displayed.
        if (volume <= 0) {
            return "";
        }
        String volumeStr;
        if (volume < 10000) {
            volumeStr = String.valueOf(volume);
        } else {
            // Dividing by a power of ten always terminates, so divide without a scale does not
            // throw. The quotient is then floored to one decimal. For example, 123456 gives
            // 12.3456, then 12.3, then "12.3万+", and 10000 gives "1.0万+".
            volumeStr = BigDecimal.valueOf(volume).divide(BigDecimal.valueOf(10000)).setScale(1, BigDecimal.ROUND_FLOOR).doubleValue() + "万+";
        }
        return volumeStr;
    }

    //用oss的方法，生成视频封面
    public static String formatVideoCover(String videoUrl) {
        // Appends "?" directly, so it expects videoUrl to carry no query string yet. A null
        // videoUrl becomes the text "null" plus the suffix.
        String newUrl = videoUrl + "?x-oss-process=video/snapshot,t_1000,m_fast";
        return newUrl;
    }

    //折扣价显示
    public static void formatDiscountPrice(String str, TextView textView) {
        if (!TextUtils.isEmpty(str)) {
            int addIndex = 0;
            if (str.contains("."))
                addIndex = str.indexOf(".");
            SpanUtils spanUtils = SpanUtils.with(textView)
                    .append(StringUtils.getString(R.string.rmb_symbol)).setFontSize(15, true);
            if (addIndex > 0) {
                // The integer part has no size call of its own, so it uses the TextView's text
                // size while the symbol and fraction are 15. Empty input sets nothing.
                spanUtils.append(str.substring(0, addIndex)).
                        append(str.substring(addIndex)).setFontSize(15, true).create();
            } else {
                spanUtils.append(str).setFontSize(15, true).create();
            }
        }
    }

    //格式化显示金额
    public static void formatGuessLikePrice(String str, TextView textView) {
        if (!TextUtils.isEmpty(str)) {
            // The length to cut is the fraction length plus one for the dot. For "58.5", the array
            // is ["58","5"], so the length is 2: "58" is drawn at 18 and ".5" at 12. For "58.",
            // split drops the trailing empty part, so the whole string is drawn at 18.
            String[] array = str.split("\\.");
            int lenth;
            if (array.length > 1)
                lenth = array[1].length() + 1;
            else
                lenth = 0;
            SpanUtils.with(textView)
                    .append(StringUtils.getString(R.string.rmb_symbol))
                    .setFontSize(12, true)
                    .append(str.substring(0, str.length() - lenth))
                    .setFontSize(18, true)
                    .append(str.substring(str.length() - lenth)).setFontSize(12, true).create();
        } else {
            SpanUtils.with(textView).append("暂无报价").setFontSize(18, true).setBold().create();
        }
    }

    //名字脱敏，只保留首字
    public static String protectedName(String str) {
        // Blank or all-whitespace names return a fixed masked placeholder.
        if (TextUtils.isEmpty(str) || str.trim().isEmpty())
            return "格***";
        str = str.trim();
        int length = str.length();
        // Keeps only the first character and masks the rest with up to three stars. For example,
        // "张三" becomes "张*", "abc" becomes "a**", and any name of four or more characters gets
        // exactly three stars.
        if (length == 1 || length == 2)
            return str.toCharArray()[0] + "*";
        if (length == 3)
            return str.toCharArray()[0] + "**";
        return str.toCharArray()[0] + "***";
    }

    //格式化显示拼团价
    public static void formatTeamBuyPrice(String str, TextView textView) {
        if (!TextUtils.isEmpty(str)) {
            String[] array = str.split("\\.");
            int lenth;
            if (array.length > 1)
                lenth = array[1].length() + 1;
            else
                lenth = 0;
            // Label at 12, then an unsized space, then the symbol at 12, the integer at 18 and the
            // fraction at 12, using the same split as formatGuessLikePrice.
            SpanUtils.with(textView)
                    .append(StringUtils.getString(R.string.team_buy_price))
                    .setFontSize(12, true)
                    .append(" ")
                    .append(StringUtils.getString(R.string.rmb_symbol))
                    .setFontSize(12, true)
                    .append(str.substring(0, str.length() - lenth))
                    .setFontSize(18, true)
                    .append(str.substring(str.length() - lenth)).setFontSize(12, true).create();
        } else {
            SpanUtils.with(textView).append("暂无报价").setFontSize(12, true).setBold().create();
        }
    }

    //格式化显示拼团价 详情
    public static void formatTeamBuyPriceDetail(String str, TextView textView) {
        if (!TextUtils.isEmpty(str)) {
            String[] array = str.split("\\.");
            int lenth;
            if (array.length > 1)
                lenth = array[1].length() + 1;
            else
                lenth = 0;
            // Every segment is bold, and the integer and fraction are both 15, so the split does
            // not change the size here.
            SpanUtils.with(textView)
                    .append(StringUtils.getString(R.string.team_buy_price_2))
                    .setFontSize(14, true).setBold()
                    .append(" ")
                    .append(StringUtils.getString(R.string.rmb_symbol))
                    .setFontSize(12, true).setBold()
                    .append(" ")
                    .append(str.substring(0, str.length() - lenth))
                    .setFontSize(15, true).setBold()
                    .append(str.substring(str.length() - lenth)).setFontSize(15, true).setBold().create();
        } else {
            SpanUtils.with(textView).append("暂无报价").setFontSize(14, true).setBold().create();
        }
    }


    //显示还差几人拼成
    public static void formatTeamBuyNumber(String str, TextView textView) {
        if (!TextUtils.isEmpty(str)) {
            String[] array = str.split("\\.");
            int lenth;
            if (array.length > 1)
                lenth = array[1].length() + 1;
            else
                lenth = 0;
            // Wraps str in the "还差…人拼成" sentence at 10. Empty input shows the placeholder at 12,
            // bold.
            SpanUtils.with(textView)
                    .append("还差")
                    .setFontSize(10, true)
                    .append(str)
                    .setFontSize(10, true)
                    .append("人拼成")
                    .setFontSize(10, true)
                    .create();
        } else {
            SpanUtils.with(textView).append("暂无报价").setFontSize(12, true).setBold().create();
        }
    }

    /**
     * Shortens text to a display width in which ASCII characters count 1 and all others count 2.
     * Text within maxCharNumber is returned unchanged, and null or empty input is returned as
     * given.
     */
    public static String handleText(String strings, int maxCharNumber) {
        if (TextUtils.isEmpty(strings))
            return strings;
        int mCount = 0;
        int pos = 0;
        for (int i = 0; i < strings.length(); i++) {
            //根据ASCII码 判断是否为英文
            if (strings.charAt(i) < 128) {
                mCount++;
            } else {
                mCount += 2;
            }
            // mCount only grows, so pos is set once: either where the width first reaches the
            // limit, or where a wide character first pushes it one past. For example, "abcdef"
            // with limit 4 gives pos 3 and "abc...", and "中文字" with limit 4 gives pos 1 and
            // "中...". A limit of 0 or less leaves pos at 0, giving "...".
            if (maxCharNumber == mCount || (maxCharNumber + 1 == mCount && strings.charAt(i) >= 128)) {
                pos = i;
            }
        }
        if (mCount <= maxCharNumber) {
            return strings;
        } else {
            return strings.substring(0, pos) + "...";
        }
    }
}
