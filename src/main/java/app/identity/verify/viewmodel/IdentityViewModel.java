package app.identity.verify.viewmodel;

import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.model.vo.PageUrlVO;
import com.dalmevio.tangshan.model.vo.constract.IdentityVO;
import com.dalmevio.tangshan.model.vo.constract.VerifyIdentityVO;

import app.viewmodel.ktx.a0;
import app.viewmodel.ktx.t;

/**
 * Each getter creates a new holder and starts a new request, so calling one twice sends two
 * requests and gives two separate holders.
 */
public class IdentityViewModel extends a0 {
    private IdentityRepository repository = new IdentityRepository();

    public t<VerifyIdentityVO> getVerifyIdentity() {
        t<VerifyIdentityVO> result = new t<>();
        repository.fetchVerifyIdentity(result);
        return result;
    }

    public t<ResultVO<Boolean>> getClearResult() {
        t<ResultVO<Boolean>> result = new t<>();
        repository.fetchClearResult(result);
        return result;
    }

    public t<IdentityVO> getIdentity() {
        t<IdentityVO> result = new t<>();
        repository.fetchIdentity(result);
        return result;
    }


    public t<String> getStatement() {
        t<String> result = new t<>();
        repository.fetchStatement(result);
        return result;
    }

    /**
     * Observers of the returned holder get the full response, or null on a network error.
     */
    public t<ResultVO<VerifyIdentityVO>> verifyIdentity(String idCode) {
        t<ResultVO<VerifyIdentityVO>> result = new t<>();
        repository.verifyIdentity(result, idCode);
        return result;
    }

    public t<PageUrlVO> getPageUrl(String identityType) {
        t<PageUrlVO> result = new t<>();
        repository.fetchPageUrl(result, identityType);
        return result;
    }
}
