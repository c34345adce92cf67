/*
 * Names data binding variables with int ids; DataBinderMapperImpl reads these public fields by
 * reflection to turn an id back into its name.
 */
package com.dalmevio.tangshan;

/** As the data binding compiler generates it: the ids the *BindingImpl classes inline. */
public class BR {
  /**
   * Zero is the id data binding uses to signal that every property changed.
   */
  public static final int _all = 0;
  /**
   * Ids must stay distinct: the mapper keys its name table by value, so two fields sharing one
   * would keep only one name.
   */
  public static final int addPictureActivity = 1;
  public static final int focusHint = 2;
  public static final int houseIcon = 4;
  public static final int houseMoreList = 5;
  public static final int houseQuery = 6;
  public static final int loginHint = 7;
  public static final int mapFirstView = 8;
  public static final int mapNewView = 9;
  public static final int mapRentView = 10;
  public static final int mapSaleView = 11;
  public static final int mineFragment = 12;
  public static final int selectHouse = 13;
  public static final int settingActivity = 14;
  public static final int contact = 17;
  public static final int entrustHouseModel = 18;
  public static final int event = 19;
  public static final int house = 20;
  public static final int item = 21;
  public static final int mapCommunity = 22;
  public static final int revoke = 23;
  public static final int search = 24;
  public static final int titleBar = 25;
  public static final int toolbar = 26;
  public static final int viewModel = 27;
  public static final int houseHistoryDealView = 28;
}
