/*
 * Provides LooKOrderDetailsRepository through a swappable one-method interface.
 */
package app.house.list.adapter

import com.dalmevio.tangshan.controller.mine.look_manage.look_order_details.LooKOrderDetailsRepository

internal fun interface RepositoryProvider {
    fun getRepository(): LooKOrderDetailsRepository
}

internal class DefaultRepositoryProviderImpl : RepositoryProvider {
    /**
     * Builds a new repository on every call, so callers never share one instance.
     */
    override fun getRepository(): LooKOrderDetailsRepository = LooKOrderDetailsRepository()
}
