package app

/**
 *
 * desc   :  常量
 */
private const val TAG: String = "QJApplication"
