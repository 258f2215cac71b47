/*
 * Carries one user id, fixed at construction; the field has no accessors.
 */
package com.talveren.greemall2.bean.request;

public class JudgeShareholderRequest {
    long userId;

    public JudgeShareholderRequest(long userId) {
        this.userId = userId;
    }
}
