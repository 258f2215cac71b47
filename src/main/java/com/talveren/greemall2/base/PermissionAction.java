package com.talveren.greemall2.base;

/**
 * What to do once the asked permissions are granted.
 */
public interface PermissionAction {

    void execute();
}
