/*
 * Wraps each identity-related network call in the same way: it builds the IdentityApi service from
 * the AppUrls singleton, applies that singleton's transformer, and subscribes with a BaseObserver
 * that writes the outcome into a MutableLiveData supplied by the caller. postValue is used, so
 * results may be delivered from any thread. Some methods post the whole ResultVO so callers can
 * read its status code, while others post only the result payload. Only fetchIdentity and
 * verifyIdentity override onError, posting null. The others post nothing of their own on error and
 * leave it to BaseObserver.
 */
package app.identity.verify.viewmodel;

import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.model.dto.PageUrlDTO;
import com.dalmevio.tangshan.model.vo.PageUrlVO;
import com.dalmevio.tangshan.model.vo.constract.IdentityVO;
import com.dalmevio.tangshan.model.vo.constract.VerifyIdentityVO;

import androidx.lifecycle.MutableLiveData;

import app.network.observer.BaseObserver;
import app.endpoint.AppUrls;
import app.api.IdentityApi;

public class IdentityRepository {

    /**
     * Calls checkDevice and posts only the payload, so the status code does not reach observers.
     */
    public void fetchVerifyIdentity(MutableLiveData<VerifyIdentityVO> callback) {
        final AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(IdentityApi.class)
                .checkDevice()
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<VerifyIdentityVO>>() {
                    @Override
                    public void onSuccess(ResultVO<VerifyIdentityVO> vo) {
                        callback.postValue(vo.getResult());
                    }


                });
    }

    /**
     * Posts the whole ResultVO, because IdCardVerifyFragment checks both its status code and its
     * Boolean result.
     */
    public void fetchClearResult(MutableLiveData<ResultVO<Boolean>> callback) {
        final AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(IdentityApi.class)
                .clearIdentity()
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<Boolean>>() {
                    @Override
                    public void onSuccess(ResultVO<Boolean> vo) {
                        callback.postValue(vo);
                    }


                });
    }

    /**
     * Observers receive null both on a request error and when the response has no result.
     */
    public void fetchIdentity(MutableLiveData<IdentityVO> callback) {
        final AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(IdentityApi.class)
                .getIdentity()
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<IdentityVO>>() {
                    @Override
                    public void onSuccess(ResultVO<IdentityVO> vo) {
                        callback.postValue(vo.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.postValue(null);
                    }
                });
    }

    /**
     * Posts only the statement text from the response.
     */
    public void fetchStatement(MutableLiveData<String> callback) {
        final AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(IdentityApi.class)
                .statement()
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<String>>() {
                    @Override
                    public void onSuccess(ResultVO<String> vo) {
                        callback.postValue(vo.getResult());
                    }


                });
    }

    /**
     * Posts only the URL string from the response; used by IdentityViewModel.queryVerifyUrl.
     */
    public void fetchLoanPageUrl(MutableLiveData<String> callback) {
        final AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(IdentityApi.class)
                .getLoanPageUrl()
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<String>>() {
                    @Override
                    public void onSuccess(ResultVO<String> vo) {
                        callback.postValue(vo.getResult());
                    }
                });
    }

    /**
     * Posts the full response on success and null on error; IdCardVerifyFragment.onVerifyResult
     * treats null as a failed verification.
     */
    public void verifyIdentity(MutableLiveData<ResultVO<VerifyIdentityVO>> callback, String idCode) {
        final AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(IdentityApi.class)
                .getIdentityAuthentication(idCode)
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<VerifyIdentityVO>>() {
                    @Override
                    public void onSuccess(ResultVO<VerifyIdentityVO> vo) {
                        callback.postValue(vo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.postValue(null);
                    }
                });
    }

    /**
     * Builds a PageUrlDTO around the caller's identityType with the fixed values 1, null and "H5",
     * and posts only the PageUrlVO result.
     */
    public void fetchPageUrl(MutableLiveData<PageUrlVO> callback, String identityType) {
        final AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(IdentityApi.class)
                .postPageUrl(new PageUrlDTO(1, null, identityType, "H5"))
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<PageUrlVO>>() {
                    @Override
                    public void onSuccess(ResultVO<PageUrlVO> vo) {
                        callback.postValue(vo.getResult());
                    }


                });
    }
}
