/*
 * Turns any Throwable from a request into an ApiException with a numeric code and a user-facing
 * message, and shows that message as a toast except for some codes. Every HTTP failure gets code
 * 1003, with the message picked by HTTP status. Parse, connect, SSL, timeout, unknown-host and
 * unknown errors get the 1000–1006 codes in ErrorCodes. A BusinessException keeps the server's own
 * code and message. SILENT_CODES lists the business statuses that the result check lets through
 * without an error.
 */
package app.network.error;

import app.android.util.ToastUtils;

import com.google.gson.JsonParseException;

import kotlinx.coroutines.TimeoutCancellationException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ApiErrorHandler {
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    private static final int NOT_FOUND = 404;
    private static final int BAD_REQUEST = 400;
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;

    /**
     * Read by isSilentCode; a ResultVO carrying one of these statuses reaches onNext instead of
     * failing.
     */
    public static final int[] SILENT_CODES = {410026, 410027, 410025};

    public static class ApiException extends Exception {

        /**
         * Boxed, and it stays null when the message-only constructor is used.
         */
        public Integer code;
        public String message;

        public ApiException(Throwable cause, int code) {
            super(cause);
            this.code = code;
        }

        public ApiException(String message) {
            this.message = message;
        }
    }

    /**
     * Carries the status code and message of a failed ResultVO; toApiException copies both into
     * the ApiException it builds.
     */
    public static class BusinessException extends RuntimeException {
        public Integer code;
        public String message;
    }

    /**
     * Client-side codes in the 1000 range, kept apart from HTTP status numbers.
     */
    public static class ErrorCodes {
        /**
         * HTTP返回错误码
         */
        private static final int UNAUTHORIZED = 401;
        private static final int FORBIDDEN = 403;
        private static final int NOT_FOUND = 404;
        private static final int INTERNAL_SERVER_ERROR = 500;
        /**
         * 未知错误
         */
        public static final int UNKNOWN_ERROR = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;

        /**
         * 网络错误
         */
        public static final int CONNECT_ERROR = 1002;

        public static final int HTTP_ERROR = 1003;
        /**
         * 连接超时
         */
        public static final int TIMEOUT = 1004;

        /**
         * 证书错误
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 其它错误
         */
        public static final int OTHER_ERROR = 1006;
    }

    /**
     * 封装异常
     *
     * @param e 异常
     * @return ApiException
     */
    public static ApiException toApiException(Throwable e) {
        // The type checks below run top to bottom, and the first match decides both code and
        // message.
        ApiException apiException;
        //HTTP错误
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            apiException = new ApiException(e, ErrorCodes.HTTP_ERROR);
            // The HTTP status only picks the message, and the code stays HTTP_ERROR. For example,
            // a 502 gives code 1003 with the gateway-error text, and an unlisted status such as
            // 429 gives 1003 with the generic network-error text.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    apiException.message = "未验证";
                    break;
                case FORBIDDEN:
                    apiException.message = "服务禁止访问";
                    break;
                case NOT_FOUND:
                    apiException.message = "服务不存在";
                    break;
                case BAD_GATEWAY:
                    apiException.message = "网关错误";
                    break;
                case GATEWAY_TIMEOUT:
                    apiException.message = "网关超时";
                    break;
                case REQUEST_TIMEOUT:
                    apiException.message = "请求超时";
                    break;
                case INTERNAL_SERVER_ERROR:
                    apiException.message = "服务器内部错误";
                    break;
                case BAD_REQUEST:
                    apiException.message = "请求无效";
                    break;
                case SERVICE_UNAVAILABLE:
                    apiException.message = "服务不可达";
                    break;
                default:
                    apiException.message = "网络错误";
                    break;
            }
        }
        //json解析错误
        else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            apiException = new ApiException(e, ErrorCodes.PARSE_ERROR);
            apiException.message = "解析错误";
        }
        //连接错误
        else if (e instanceof ConnectException) {
            apiException = new ApiException(e, ErrorCodes.CONNECT_ERROR);
            apiException.message = "连接失败";
        }
        //证书错误
        else if (e instanceof SSLHandshakeException) {
            apiException = new ApiException(e, ErrorCodes.SSL_ERROR);
            apiException.message = "证书验证失败";
        }
        //连接超时错误
        else if (e instanceof SocketTimeoutException) {
            apiException = new ApiException(e, ErrorCodes.TIMEOUT);
            apiException.message = "连接超时";
        }
        //业务错误
        else if (e instanceof BusinessException) {
            //业务错误
            BusinessException exception = (BusinessException) e;
            // The server's status code is kept, so a business failure stays distinguishable from
            // the 1000-range client codes.
            apiException = new ApiException(e, exception.code);
            apiException.message = exception.message;
        }
        //域名错误
        else if (e instanceof UnknownHostException) {
            //域名解析错误
            apiException = new ApiException(e, ErrorCodes.CONNECT_ERROR);
            // Unknown-host failures share CONNECT_ERROR with refused connections but get their own
            // check-your-network message.
            apiException.message = "网络异常,请检查网络!";
        }
        else if (e instanceof TimeoutCancellationException) {
            // This case returns early, so it has no message and never shows a toast.
            return new ApiException(e, ErrorCodes.OTHER_ERROR);
        } else {
            apiException = new ApiException(e, ErrorCodes.UNKNOWN_ERROR);
            apiException.message = "未知错误";
        }
        // No toast is shown for the five listed codes or for the socket-timeout case, whose
        // message was set from this same literal above; other results show their message.
        if (apiException.code != 410037 && apiException.code != 410050 && apiException.code != 410051
                && apiException.code != 410054 && apiException.code != 410066 && apiException.message != "连接超时") {
            ToastUtils.showToast(apiException.message);
        }
        return apiException;
    }

    /**
     * A linear scan of SILENT_CODES; for example 410027 gives true and 410028 gives false.
     */
    public static boolean isSilentCode(int code) {
        for (int silentCode : SILENT_CODES) {
            if (silentCode == code) {
                return true;
            }
        }
        return false;
    }

    public static class StatusCodeException extends Exception {
        /**
         * code
         */
        public int code;
        public String message;

        public StatusCodeException(Throwable cause, int code) {
            super(cause);
            this.code = code;
        }
    }
}
