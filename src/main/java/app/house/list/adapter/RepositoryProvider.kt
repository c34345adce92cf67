package app.house.list.adapter

/**
 * Single-method interface so a lambda can supply the repository.
 */
internal fun interface RepositoryProvider {
    fun getRepository(): LookOrderDetailsRepository
}

internal class DefaultRepositoryProviderImpl : RepositoryProvider {
    /**
     * Builds a new repository on every call; callers should hold on to the result.
     */
    override fun getRepository(): LookOrderDetailsRepository = LookOrderDetailsRepository()
}
