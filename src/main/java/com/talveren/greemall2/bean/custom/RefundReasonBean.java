package com.talveren.greemall2.bean.custom;

import java.util.ArrayList;
import java.util.List;

public class RefundReasonBean {
    private String operate;
    private int position;
    // A new reason is a first-level one (1104) without second-level reasons (empty, not null: the
    // reason dialogs add and remove the list as it is); CancelOrderReasonUtils sets neither.
    private List<RefundReasonBean> secondReasons = new ArrayList<>();
    private boolean select;
    private String title;
    private int type = 1104;

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<RefundReasonBean> getSecondReasons() {
        return secondReasons;
    }

    public void setSecondReasons(List<RefundReasonBean> secondReasons) {
        this.secondReasons = secondReasons;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
