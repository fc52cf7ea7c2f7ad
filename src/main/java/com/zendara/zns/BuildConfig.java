package com.zendara.zns;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
