/*
 * Gives RxJava callers the contract-identity and finance-page endpoints. getIdentity and
 * getIdentityAuthentication use the same paths as ApiService.getIdentity and identityVerify, but
 * wrap a ResultVO in an Observable instead of suspending on a BaseResponse.
 */
package app.api;

import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.model.dto.PageUrlDTO;
import com.dalmevio.tangshan.model.vo.PageUrlVO;
import com.dalmevio.tangshan.model.vo.constract.IdentityVO;
import com.dalmevio.tangshan.model.vo.constract.VerifyIdentityVO;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints. Every call returns an Observable wrapping a ResultVO, and none takes a request
 * body except postPageUrl.
 */
public interface IdentityApi {
    /**
     * 查询合同平台身份信息
     */
    @GET("v1/website/third/contract/getIdentity")
    Observable<ResultVO<IdentityVO>> getIdentity();

    /**
     * 查询设备是否需要进行实名认证
     */
    @GET("v1/website/third/contract/checkDevice")
    Observable<ResultVO<VerifyIdentityVO>> checkDevice();


    /**
     * Puts the ID card number straight into the URL path, so the value must be a plain path
     * segment, and expects a VerifyIdentityVO back, as checkDevice does.
     */
    @GET("v1/website/third/contract/identityAuthentication/{idCard}")
    Observable<ResultVO<VerifyIdentityVO>> getIdentityAuthentication(@Path("idCard") String idCard);

    /**
     * 合同平台清除信息
     */
    @GET("v1/website/third/contract/clearIdentity")
    Observable<ResultVO<Boolean>> clearIdentity();

    /**
     * 获取金融页面地址链接
     */
    @POST("v1/website/third/finance/pageUrl")
    Observable<ResultVO<PageUrlVO>> postPageUrl(@Body PageUrlDTO requestBody);

    /**
     * 查询默认贷款页
     *
     * @return string
     */
    @GET("v1/website/third/finance/loanPageUrl")
    Observable<ResultVO<String>> getLoanPageUrl();

    /**
     * 查询实名认证声明
     */
    @GET("v1/website/third/contract/statement")
    Observable<ResultVO<String>> statement();
}
