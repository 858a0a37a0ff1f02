package com.garsalio.balancebenefits;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garsalio.balancebenefits";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "balancebenefits";
  public static final int VERSION_CODE = 2024080115;
  public static final String VERSION_NAME = "6.5.12";
}
