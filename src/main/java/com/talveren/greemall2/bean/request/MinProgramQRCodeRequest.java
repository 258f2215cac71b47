/*
 * Holds a page path, a scene string and a width for a QR code request, as plain fields with
 * getters and setters and no checks.
 */
package com.talveren.greemall2.bean.request;

public class MinProgramQRCodeRequest {
    /**
     * page : pages/login/H5Login
     * scene : {"path":1,"groupId":"groupId","shopId":"shopId","udid":"udid"}
     * width : 430
     */

    private String page;
    private String scene;
    /**
     * An int, so it is 0 until setWidth is called.
     */
    private int width;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
