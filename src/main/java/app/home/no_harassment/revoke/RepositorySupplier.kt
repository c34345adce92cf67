/*
 * Creates a new NoHarassmentRepository on every call instead of reusing one.
 */
package app.home.no_harassment.revoke

object RepositorySupplier : () -> NoHarassmentRepository {
    override fun invoke(): NoHarassmentRepository = NoHarassmentRepository()
}
