package app.agent.query

/*
 * 交易类型常量
 *
 * 定义房屋交易的两种基本类型：出售和租赁
 */

// 定义出售交易类型的常量
const val SALE = "SALE"

// 定义租赁交易类型的常量
const val RENT = "RENT"
