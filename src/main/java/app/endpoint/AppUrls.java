/*
 * Gives the app one shared API client whose base url comes from BaseUrlConfig. It builds service
 * interfaces from that client, hands out its Rx transformer and builds the H5 page urls from the
 * same base.
 */
package app.endpoint;

import app.network.ApiClient;
import io.reactivex.ObservableTransformer;

/**
 * The app's Retrofit entry point for RxJava services: one shared client against the configured
 * base url.
 */
public class AppUrls extends ApiClient {

    /**
     * volatile, so a thread that reads the instance without taking the lock sees it fully built.
     */
    private static volatile AppUrls instance;

    public static AppUrls getInstance() {
        // Double-checked: the lock is taken only while no instance exists, and the second check
        // stops two threads that both passed the first from creating two.
        if (instance == null) {
            synchronized (AppUrls.class) {
                if (instance == null) {
                    instance = new AppUrls();
                }
            }
        }
        return instance;
    }

    public <T> T createService(Class<T> service) {
        return createApi(service).create(service);
    }

    public <T> ObservableTransformer<T, T> getTransformer() {
        // The three transformer methods all return createTransformer(), so callers may use any of
        // the names.
        return createTransformer();
    }

    public <T> ObservableTransformer<T, T> transformer() {
        return createTransformer();
    }

    public <T> ObservableTransformer<T, T> applySchedulers() {
        return createTransformer();
    }

    /** The H5 page where a client books a viewing of a new house (query: id, name, type). */
    public static String getClientOrderUrl() {
        String base = BaseUrlConfig.Companion.getUrl();
        // Adds a slash only when the base lacks one: "host" and "host/" both give
        // "host/h5/clientOrder".
        return (base.endsWith("/") ? base : base + "/") + "h5/clientOrder";
    }

    /** The e-sign contract page; the contract path the server returns is appended to it. */
    public static String getFddUrl() {
        String base = BaseUrlConfig.Companion.getUrl();
        return (base.endsWith("/") ? base : base + "/") + "h5/fdd/";
    }

    /** The H5 page of the 千家 (home services) offer that the settings page opens. */
    public static String getQianJiaUrl() {
        String base = BaseUrlConfig.Companion.getUrl();
        return (base.endsWith("/") ? base : base + "/") + "h5/qianjia";
    }

    /** Whether the house detail pages show their map section. */
    public static boolean isSupported() {
        return true;
    }

    @Override
    public String getHost() {
        return BaseUrlConfig.Companion.getUrl();
    }

    @Override
    public String getBaseUrl() {
        return BaseUrlConfig.Companion.getUrl();
    }
}
