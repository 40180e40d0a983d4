/*
 * Assigns each bindable property name a fixed integer id from 0 to 15.
 * DataBinderMapperImpl.convertBrIdToString maps these same numbers back to the names.
 */
package com.almefen.ai;

public class BR {
  /**
   * In the data binding library, id 0 stands for a change to all properties at once.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int clickListener = 2;

  public static final int dialog = 3;

  public static final int isBackAvailable = 4;

  public static final int isLibraryAvailable = 5;

  public static final int isSettingAvailable = 6;

  public static final int isShareAvailable = 7;

  public static final int isTitleAlignLeft = 8;

  public static final int model = 9;

  public static final int onBackPress = 10;

  public static final int onLibraryPress = 11;

  public static final int onSettingPress = 12;

  public static final int onSharePress = 13;

  public static final int title = 14;

  public static final int viewmodel = 15;
}
