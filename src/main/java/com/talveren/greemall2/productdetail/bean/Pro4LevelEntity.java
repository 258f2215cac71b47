/*
 * A list item for a multi-type adapter that holds either a letter heading or a four-level address
 * entry; getItemType returns the stored type code, and LETTER and ADDRESS are the two codes
 * defined here.
 */
package com.talveren.greemall2.productdetail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talveren.greemall2.bean.response.object.ProAddress4LevelBean;

public class Pro4LevelEntity implements MultiItemEntity {
    public static final int LETTER = 1;
    public static final int ADDRESS = 2;

    private int itemType;
    private String letter;
    private ProAddress4LevelBean._4LevelBean address;

    @Override
    public int getItemType() {
        return itemType;
    }
}
