/*
 * Exposes each IdentityRepository call as a method that creates a fresh MutableLiveData, hands it
 * to the repository and returns it at once, before any value arrives. Each call therefore sends a
 * new request, and nothing is cached between calls or kept in the view model beyond its
 * repository. Callers observe the returned LiveData and receive whatever the repository posts,
 * which may be null for the identity and verification calls.
 */
package app.identity.verify.viewmodel;

import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.model.vo.PageUrlVO;
import com.dalmevio.tangshan.model.vo.constract.IdentityVO;
import com.dalmevio.tangshan.model.vo.constract.VerifyIdentityVO;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class IdentityViewModel extends ViewModel {
    /**
     * A plain instance created with the view model, so it lives as long as the ViewModelStore that
     * holds this view model.
     */
    private IdentityRepository repository = new IdentityRepository();

    public MutableLiveData<VerifyIdentityVO> getVerifyIdentity() {
        MutableLiveData<VerifyIdentityVO> result = new MutableLiveData<>();
        repository.fetchVerifyIdentity(result);
        return result;
    }

    public MutableLiveData<ResultVO<Boolean>> getClearResult() {
        MutableLiveData<ResultVO<Boolean>> result = new MutableLiveData<>();
        repository.fetchClearResult(result);
        return result;
    }

    public MutableLiveData<IdentityVO> getIdentity() {
        MutableLiveData<IdentityVO> result = new MutableLiveData<>();
        repository.fetchIdentity(result);
        return result;
    }


    public MutableLiveData<String> getStatement() {
        MutableLiveData<String> result = new MutableLiveData<>();
        repository.fetchStatement(result);
        return result;
    }

    /**
     * Returns the full ResultVO so the caller can inspect the status code as well as the payload.
     */
    public MutableLiveData<ResultVO<VerifyIdentityVO>> verifyIdentity(String idCode) {
        MutableLiveData<ResultVO<VerifyIdentityVO>> result = new MutableLiveData<>();
        repository.verifyIdentity(result, idCode);
        return result;
    }

    /** The loan application page (icon 1024). */
    public MutableLiveData<String> queryVerifyUrl() {
        MutableLiveData<String> result = new MutableLiveData<>();
        repository.fetchLoanPageUrl(result);
        return result;
    }

    /**
     * Passes identityType through unchanged to the page URL request.
     */
    public MutableLiveData<PageUrlVO> getPageUrl(String identityType) {
        MutableLiveData<PageUrlVO> result = new MutableLiveData<>();
        repository.fetchPageUrl(result, identityType);
        return result;
    }
}
