package com.dorvavia.patient;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.dorvavia.patient";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 32;
  public static final String VERSION_NAME = "5.5.5";
  public static final String HOST = "http://api.clinic.example/HZDAPI/";
}
