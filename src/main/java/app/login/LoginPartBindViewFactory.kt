/*
 * Creates a new LoginPartBindView on every call, as a no-argument function value.
 */
package app.login

/**
 * LoginPartBindView工厂
 */
object LoginPartBindViewFactory : () -> LoginPartBindView {
    override fun invoke(): LoginPartBindView {
        return LoginPartBindView()
    }
}
