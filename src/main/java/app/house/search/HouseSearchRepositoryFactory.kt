/*
 * Creates a fresh HouseSearchRepository each time it is invoked.
 */
package app.house.search

internal object HouseSearchRepositoryFactory : () -> HouseSearchRepository {
    override fun invoke(): HouseSearchRepository {
        return HouseSearchRepository()
    }
}
