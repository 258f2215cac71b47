/*
 * Holds a list of uploaded files, each a file name and a uri string, both read-only.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class UploadFilesResponse {
    private List<FilesBean> files;

    public List<FilesBean> getFiles() {
        return files;
    }

    public static class FilesBean {
        private String fileName;
        private String uri;

        public String getFileName() {
            return fileName;
        }

        public String getUri() {
            return uri;
        }
    }
}
