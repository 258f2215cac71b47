package com.talveren.greemall2;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.talveren.gmallnewtwo.lianyun2";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 132;
  public static final String VERSION_NAME = "V3.0.0";
  public static final boolean IS_DEBUG = false;
}
