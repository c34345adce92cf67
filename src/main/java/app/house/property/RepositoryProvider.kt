package app.house.property

/**
 * Builds a new HousePropertyRepository on each invoke instead of reusing one.
 */
internal object RepositoryProvider : () -> HousePropertyRepository {
	override fun invoke(): HousePropertyRepository = HousePropertyRepository()
}
