/*
 * Contract for objects that can supply a pinyin string through getPinyin.
 */
package com.talveren.greemall2.login.view.phonarea;

public interface PyEntity {
    String getPinyin();
}
