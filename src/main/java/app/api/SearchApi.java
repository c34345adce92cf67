/*
 * Looks up communities by keyword: the keyword fills a URL path segment, and matching SearchVO
 * entries come back as a list.
 */
package app.api;

import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.model.vo.SearchVO;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SearchApi {

    @GET("v1/website/keword/search/community/{keyword}")
    Observable<ResultVO<List<SearchVO>>> searchCommunities(@Path("keyword") String keyword);
}
