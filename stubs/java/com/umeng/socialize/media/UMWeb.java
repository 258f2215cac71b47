// Stand-in for Umeng share (com.umeng.umsdk:share-core), which no registry here serves: a web page to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
