/*
 * Supplies a new SettingPasswordRepository on every invocation.
 */
package app.mine.password

object RepositoryProvider : () -> SettingPasswordRepository {
    override fun invoke(): SettingPasswordRepository = SettingPasswordRepository()
}
