package com.talveren.greemall2.utils;

/**
 * Image addresses from the backend come as paths on the image host; these give the full URL. An
 * address that already starts with http(s) and an empty one come back unchanged. The several names
 * are one rule.
 */
public class ImageUrlUtils {

    public static String getImageUrl(String path) {
        return ReplaceHtmlTag.judgePicUrlRight(path);
    }

    public static String getFullUrl(String path) {
        return getImageUrl(path);
    }

    public static String fullUrl(String path) {
        return getImageUrl(path);
    }

    public static String toFullUrl(String path) {
        return getImageUrl(path);
    }

    public static String formatUrl(String path) {
        return getImageUrl(path);
    }

    public static String buildUrl(String path) {
        return getImageUrl(path);
    }

    public static String resolve(String path) {
        return getImageUrl(path);
    }

    /**
     * In every tag named tag, a relative value of attribute (double-quoted) becomes
     * prefix + value + suffix, e.g. prefix "src='" + UrlConstant.IMAGE_BASE_URL and suffix "'".
     */
    public static String replaceTagAttr(String html, String tag, String attribute, String prefix, String suffix) {
        return ReplaceHtmlTag.replaceHtmlTag(html, tag, attribute, prefix, suffix);
    }

    public static String replaceTagAttribute(String html, String tag, String attribute, String prefix, String suffix) {
        return replaceTagAttr(html, tag, attribute, prefix, suffix);
    }
}
