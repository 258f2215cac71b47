/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.braritra;

/**
 * The analytics module's build config, as a library build writes it. It follows the app's release
 * build (com.talveren.greemall2.BuildConfig).
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.braritra";
  public static final String BUILD_TYPE = "release";
}
