// Stand-in for Umeng share (com.umeng.umsdk:share-core), which no registry here serves: the share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE
}
