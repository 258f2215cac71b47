package com.braritra;

import com.braritra.bean.PathAttrBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Lazily created singleton, built through a holder class, that owns a private map from path
 * strings to PathAttrBean entries.
 */
public class PathAttrManager {

    private Map<String, PathAttrBean> pathAttrMap = new HashMap<>();
    private PathAttrManager() {
    }

    public static PathAttrManager getInstance() {
        return PathAttrManager.SingletonHolder.sInstance;
    }

    private static class SingletonHolder {
        private static final PathAttrManager sInstance = new PathAttrManager();
    }
}
