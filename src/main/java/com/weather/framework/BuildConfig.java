package com.weather.framework;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean IS_DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.weather.framework";

  public static final String BUILD_TYPE = "release";
}
