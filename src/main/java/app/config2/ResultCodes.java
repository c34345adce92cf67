/*
 * Holds the numeric result codes that responses are compared against, where SUCCESS is 1.
 */
package app.config2;

public interface ResultCodes {

    /**
     * 接口返回的“成功”状态码。
     */
    int SUCCESS = 1;
    int NOT_LOGGED_IN = 32001;
    int TOKEN_EXPIRED = 32002;
}
