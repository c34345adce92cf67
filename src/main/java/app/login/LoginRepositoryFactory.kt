/*
 * Creates a new LoginRepository on every call, as a no-argument function value.
 */
package app.login

/**
 * Login数据仓库工厂
 */
object LoginRepositoryFactory : () -> LoginRepository {
    override fun invoke(): LoginRepository {
        return LoginRepository()
    }
}
