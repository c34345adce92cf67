/*
 * Runs HeadInfoCoroutine with the same arguments on Dispatchers.Main; run suspends until that
 * lookup and any state update finish.
 */
package app.house.property

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 在主线程中加载房源头部信息
class HeadInfoLauncher(
    private val rent: Boolean,
    private val viewModel: HousePropertyViewModel,
    private val houseCode: String
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            HeadInfoCoroutine(rent, viewModel, houseCode).run()
        }
    }
}
