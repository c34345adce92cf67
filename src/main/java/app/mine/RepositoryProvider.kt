/*
 * Returns a new PersonalRepository each time it is invoked.
 */
package app.mine

object RepositoryProvider : () -> PersonalRepository {
    override fun invoke(): PersonalRepository {
        return PersonalRepository();
    }
}
