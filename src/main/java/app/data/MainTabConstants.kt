/*
 * Shared keys for the main-tab refresh action and selected tab index.
 */
package app.data

const val myMainTabRefreshAction = "action.myMainTab.refreshData"

//首页主页tab序号
const val MAIN_TAB_INDEX = "mainTabIndex"
