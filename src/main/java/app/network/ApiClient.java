/*
 * Builds Retrofit instances for the base URL a subclass supplies, and gives an RxJava transformer
 * that runs calls on the IO scheduler, delivers results on the Android main thread, checks each
 * result and turns errors into ApiException. The base URL is read once in the constructor.
 * Retrofit objects are shared by every instance through a static map. A ResultVO whose status is
 * not OK is thrown as BusinessException inside map, and the final error mapper then converts it.
 */
package app.network;

import com.galveren.basic_lib.model.ResultVO;

import app.android.util.PrefsUtils;
import app.basic.device.StringUtils;
import app.network.auth.ApiConfig;
import app.network.client.SignInterceptor;
import app.network.error.ApiErrorHandler;
import app.network.error.ErrorMapper;
import app.network.keys.PreferenceKeys;
import app.result.ResultCode;

import com.google.gson.GsonBuilder;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.net.Proxy;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Interceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Api网络客户端
 */
public abstract class ApiClient implements ApiConfig {

  private static final String LOG_TAG = "NetworkApi";

  /**
   * Static, so all ApiClient subclasses share it; the key is the base URL followed directly by the
   * API interface's class name.
   */
  private static HashMap<String, Retrofit> retrofitCache = new HashMap<>();
  private String baseUrl;
  private OkHttpClient okHttpClient;

  private <T> Function<T, T> resultChecker() {
    return ResultChecker.INSTANCE;
  }

  public ApiClient() {
    // getBaseUrl is abstract and called from the constructor, so a subclass implementation runs
    // before that subclass's own fields are initialized.
    baseUrl = getBaseUrl();
  }

  /**
   * Returns the okHttpClient field when it is set. Otherwise it builds a client with the sign
   * interceptor, no proxy, a 20-second connect timeout and, only when NetworkConfig.DEBUG is true,
   * full body logging.
   */
  private OkHttpClient buildClient() {
    if (okHttpClient == null) {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.addInterceptor(new SignInterceptor());
      //禁用代理
      builder.proxy(Proxy.NO_PROXY);
      // 请求与响应的完整内容只在调试构建中输出
      if (NetworkConfig.DEBUG) {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
      }
      builder.connectTimeout(20, TimeUnit.SECONDS);
      return builder.build();
    } else {
      return okHttpClient;
    }
  }

  /**
   * 在最外层为网络请求结果添加resultChecker转换器
   *
   * @return source
   */
  private ObservableSource applySchedulers(io.reactivex.Observable source) {
    // The order matters. map and the error mapper come after observeOn, so both run on the main
    // thread. onErrorResumeNext is last, so it also catches the BusinessException thrown by the
    // result check.
    return source
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .map(resultChecker())
        .onErrorResumeNext(new ErrorMapper());
  }

  /**
   * Any non-ResultVO, and any ResultVO whose status equals the OK code, passes through unchanged.
   * A silent code such as 410026 is also returned as is and reaches onNext. Any other status is
   * thrown as BusinessException with the server's code and message; for the EXPIRE code the stored
   * login flag is cleared first.
   */
  public static Object checkResult(Object o) throws Exception {
    if (o instanceof ResultVO) {
      ResultVO result = (ResultVO) o;
      if (!ResultCode.OK.getCode().equals(result.getStatusCode())) {
        //需要拦截的code
        if (ApiErrorHandler.isSilentCode(result.getStatusCode())) {
          return o;
        }
        if (ResultCode.EXPIRE.getCode().equals(result.getStatusCode())) {
          PrefsUtils.putBoolean2(PreferenceKeys.LOGIN, false);
        }
        ApiErrorHandler.BusinessException exception = new ApiErrorHandler.BusinessException();
        exception.code = result.getStatusCode();
        exception.message = result.getMessage();
        exception.printStackTrace();
        throw exception;
      }
    }
    return o;
  }

  /**
   * 线程转换
   *
   * @param <T> 返回的泛型
   * @return h0
   */
  public <T> ObservableTransformer<T, T> createTransformer() {
    return this::applySchedulers;
  }

  /**
   * 创建token拦截器
   *
   * @return interceptor
   */
  public Interceptor createTokenInterceptor() {
    // The token header is added only when the stored token is non-empty, and the terminal header
    // is always added before the request continues.
    return chain -> {
      Request.Builder builder = chain.request().newBuilder();
      String token = PrefsUtils.getString2(PreferenceKeys.TOKEN);
      //判断是否存在token,存在则添加到请求
      if (!StringUtils.isEmpty(token)) {
        builder.addHeader("token", token);
      }
      builder.addHeader("terminal", "app-android");
      return chain.proceed(builder.build());
    };
  }

  /**
   * 创建api retrofit
   *
   * @param clazz classes
   * @return Retrofit
   */
  public Retrofit createApi(Class clazz) {
    // Returns the Retrofit already stored for this key when there is one, so the converter set up
    // below applies only when the key is first built.
    Retrofit retrofit = retrofitCache.get(baseUrl + clazz.getName());
    if (retrofit != null) {
      return retrofit;
    }
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(baseUrl);
    builder.client(buildClient());
    builder.addConverterFactory(GsonConverterFactory.create());
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    retrofit = builder.build();
    retrofitCache.put(baseUrl + clazz.getName(), retrofit);
    return retrofit;
  }

  /**
   * 创建api retrofit
   *
   * @param clazz classes
   * @return Retrofit
   */
  public Retrofit createApiWithDateGson(Class clazz) {
    Retrofit retrofit = retrofitCache.get(baseUrl + clazz.getName());
    if (retrofit != null) {
      return retrofit;
    }
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(baseUrl);
    builder.client(buildClient());
    // Unlike createApi, this Gson writes null fields into request bodies instead of leaving them
    // out.
    builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()));
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    retrofit = builder.build();
    retrofitCache.put(baseUrl + clazz.getName(), retrofit);
    return retrofit;
  }
}
