package com.talveren.greemall2.utils;

/**
 * The share listener under its newer name: feedback on error and cancel (UMShareCallback).
 */
public class ShareCallback extends UMShareCallback {
}
