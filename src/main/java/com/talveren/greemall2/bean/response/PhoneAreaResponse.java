/*
 * Models phone area codes grouped under first letters: each LettersBean holds a letter and its
 * CountryBean list, and CountryBean supplies a pinyin key for IndexedItem, computed lazily from
 * areaName.
 */
package com.talveren.greemall2.bean.response;

import androidx.annotation.NonNull;

import com.talveren.greemall2.login.view.phonarea.IndexedItem;
import com.talveren.greemall2.login.view.phonarea.PinyinUtil;

import java.util.List;

public class PhoneAreaResponse {
    public List<LettersBean> list;

    public static class CountryBean implements IndexedItem {
        private String areaCode;
        private String areaName;
        private String areaRule;
        public String pinyin;

        public CountryBean() {

        }

        /**
         * areaName stays null here, so getPinyin passes null to PinyinUtil if it is called before
         * setAreaName.
         */
        public CountryBean(String areaCode, String areaRule) {
            this.areaCode = areaCode;
            this.areaRule = areaRule;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaRule() {
            return areaRule;
        }

        @NonNull
        @Override
        public String getPinyin() {
            // Computed once and cached; any non-null value, cached or assigned to the public
            // field, is returned as is, so a later setAreaName does not refresh it.
            if (pinyin==null){
                pinyin = PinyinUtil.getPingYin(areaName);
            }
            return pinyin;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAreaRule(String areaRule) {
            this.areaRule = areaRule;
        }

    }

    /**
     * Non-static inner class, so each instance needs an enclosing PhoneAreaResponse.
     */
    public class LettersBean {
        public String firstLetter;
        public List<CountryBean> areaCode;
    }
}
