package com.talveren.greemall2.activity;

/**
 * Module: OldForNew
 */
public interface OldForNewSubmitListener {

    /**
     * Submit成功時の処理
     */
    void onSubmitSuccess(String tipMsg);

    /**
     * お客様情報更新完了処理
     */
    void onChangeInfoSuccess();
}
