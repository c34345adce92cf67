package app.mine.myfocus

//刷新关注列表数据的action
const val myFocusRefreshAction = "action.myFocus.refreshData"
