package app.contract.sign

/**
 * Each call builds a new repository, so no state is shared between callers.
 */
object RepositoryProvider : () -> SignContractRepository {
    override fun invoke(): SignContractRepository = SignContractRepository()
}
