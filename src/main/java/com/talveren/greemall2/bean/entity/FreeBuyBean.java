/*
 * Represents a free gift line with a title, a state string and a quantity string, plus a
 * description derived by getDes. The fields are public, so callers may read them directly, but
 * getDes fills des only when state is empty. getFreeBuyBeanList builds a fixed three-item sample
 * list.
 */
package com.talveren.greemall2.bean.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class FreeBuyBean {

    public String des;
    public String freeBuyTitle;
    public String state;
    public String num;

    boolean isShowLabel;

    public FreeBuyBean(String freeBuyTitle, String state, String num) {
        this.freeBuyTitle = freeBuyTitle;
        this.state = state;
        this.num = num;
    }

    /**
     * 测试赠品数据
     *
     * @return
     */
    public static List<FreeBuyBean> getFreeBuyBeanList() {
        List<FreeBuyBean> list = new ArrayList<>();

        // The first sample has an empty state and the other two have state "1", so both getDes
        // branches show up in the list.
        FreeBuyBean freeBuyBean = new FreeBuyBean("测试奥科吉反垃圾发放借款方建安路附近咖啡机垃圾发了房间", "", "12");
        FreeBuyBean freeBuyBean2 = new FreeBuyBean("测试奥科吉反垃圾发放借款方建安路附近咖啡机垃圾发了房间", "1", "12");
        FreeBuyBean freeBuyBean3 = new FreeBuyBean("测试奥科吉反垃圾发放借款方建垃圾发了房间", "1", "12");

        list.add(freeBuyBean);
        list.add(freeBuyBean2);
        list.add(freeBuyBean3);

        return list;
    }

    public String getDes() {
        // An empty or null state stores the sold-out text in des and returns it; state "1" returns
        // "X" plus num without touching des, e.g. num "12" gives "X12"; any other state returns
        // des as it stands, which is null unless it was assigned earlier.
        if (TextUtils.isEmpty(state)) {
            des = "已赠完";
        } else if(TextUtils.equals(state,"1")) {
            return "X" + num;
        }
        return des;
    }

    public String getFreeBuyTitle() {
        return freeBuyTitle;
    }

    public String getNum() {
        return num;
    }

    public String getState() {
        return state;
    }

    public boolean isShowLabel() {
        return isShowLabel;
    }

    public void setFreeBuyTitle(String freeBuyTitle) {
        this.freeBuyTitle = freeBuyTitle;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setShowLabel(boolean showLabel) {
        isShowLabel = showLabel;
    }

    public void setState(String state) {
        this.state = state;
    }
}
