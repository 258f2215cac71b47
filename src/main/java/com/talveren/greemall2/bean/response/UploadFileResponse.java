/*
 * Holds the single URL string of an uploaded file.
 */
package com.talveren.greemall2.bean.response;

public class UploadFileResponse {
    private String url;

    public String getUrl() {
        return url;
    }
}
