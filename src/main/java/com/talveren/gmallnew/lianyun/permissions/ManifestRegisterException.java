/*
 * Unchecked exception for permissions absent from the manifest; a null message gets generic text,
 * otherwise the message gets a suffix.
 */
package com.talveren.gmallnew.lianyun.permissions;

/**
 * @类型 android
 * @文件名 ManifestRegisterException.java
 * @说明 AndroidManifest.xml 未注册权限异常
 **/
final class ManifestRegisterException extends RuntimeException {

    ManifestRegisterException(String message) {
        super(message == null ? "No permissions are registered in the manifest file" : message + ": Permissions are not registered in the manifest file");
    }
}
