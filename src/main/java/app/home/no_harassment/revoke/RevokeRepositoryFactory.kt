/*
 * Creates a fresh RevokeRepository each time it is invoked.
 */
package app.home.no_harassment.revoke

internal object RevokeRepositoryFactory : () -> RevokeRepository {
    override fun invoke(): RevokeRepository {
        return RevokeRepository()
    }
}
