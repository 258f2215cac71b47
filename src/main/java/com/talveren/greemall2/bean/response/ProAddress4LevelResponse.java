/*
 * Wraps a list of ProAddress4LevelBean.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.bean.response.object.ProAddress4LevelBean;

import java.util.List;

public class ProAddress4LevelResponse {

    /**
     * Named data, while both accessors use the name records; they read and write this same field.
     */
    private List<ProAddress4LevelBean> data;

    public List<ProAddress4LevelBean> getRecords() {
        return data;
    }

    public void setRecords(List<ProAddress4LevelBean> records) {
        this.data = records;
    }
}
