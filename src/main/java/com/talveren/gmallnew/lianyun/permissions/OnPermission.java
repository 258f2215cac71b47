package com.talveren.gmallnew.lianyun.permissions;

import java.util.List;

/**
 * @类型 android
 * @文件名 OnPermission.java
 **/

public interface OnPermission {
    //继续权限操作
    void hasPermission(List<String> grantedPermission, boolean isAll);

    //停止权限操作
    void noPermission(List<String> deniedPermission, boolean never);
}
