/*
 * Pairs numeric result codes with user-facing Chinese messages, success and expired login; only
 * the code has a getter.
 */
package app.result;

public enum ResultCode {
    OK(1000, "成功"),
    
    EXPIRE(410024, "您的登录信息已过期，请重新登录"),
    ;
    private Integer code;
    private String message;

    private ResultCode(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }
}
