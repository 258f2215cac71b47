/*
 * Extends IBaseView with the calls presenters use to show and hide progress.
 */
package com.talveren.greemall2.login.mvp;

import com.talveren.greemall2.base.IBaseView;

public interface LoadBaseView extends IBaseView {
    void showPb();

    void hidePb();
}
