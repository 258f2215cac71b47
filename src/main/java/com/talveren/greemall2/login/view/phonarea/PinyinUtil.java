/*
 * Converts text to pinyin with the Pinyin helper library, joining syllables with no separator.
 */
package com.talveren.greemall2.login.view.phonarea;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * @description 拼音工具
 */
public class PinyinUtil {

    public static String getPingYin(String str) {
        // Stays empty when conversion throws, so callers get an empty string instead of an
        // exception.
        String result = "";
        try {
            result  = Pinyin.toPinyin(str, "");  // 获取拼音
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
