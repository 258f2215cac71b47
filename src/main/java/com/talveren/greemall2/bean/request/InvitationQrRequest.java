/*
 * Holds a page path, a scene string and a check_path flag for an invitation QR request; scene is
 * kept as one string, so any structure inside it is built by the caller.
 */
package com.talveren.greemall2.bean.request;

public class InvitationQrRequest {

    /**
     * page : pages/login/H5Login
     * scene : {"path":1,"groupId":"here is groupId","shopId":"here is shopId","udid":"here is udid"}
     */

    private String page;
    private String scene;
    /**
     * A primitive boolean, so it is false until setCheck_path is called.
     */
    private boolean check_path;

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

    public boolean isCheck_path() {
        return check_path;
    }

    public void setCheck_path(boolean check_path) {
        this.check_path = check_path;
    }
}
