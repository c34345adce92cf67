/*
 * Opens the listing screen matching an integer search-entry code and passes the SearchVO along as
 * the "searchVO" extra. Codes 0 and 1 both open HouseSaleActivity.
 */
package app.notice;

import android.content.Intent;

import com.dalmevio.tangshan.controller.home_house_community.HomeCommunityActivity;
import com.dalmevio.tangshan.controller.home_house_new.HouseNewActivity;
import com.dalmevio.tangshan.controller.home_house_rent.HouseRentActivity;
import com.dalmevio.tangshan.controller.home_house_sale.HouseSaleActivity;
import com.dalmevio.tangshan.model.vo.SearchVO;

import app.android.util.Router;

public enum SearchEntryType {

    HOUSE_SALE_APP_CODE(0, HouseSaleActivity.class),

    /**
     * Code 1 shares the sale screen with code 0; only the number differs.
     */
    HOUSE_SAlE_APP_CODE(1, HouseSaleActivity.class),

    HOUSE_RENT_APP_CODE(2, HouseRentActivity.class),

    HOUSE_New_APP_CODE(3, HouseNewActivity.class),

    HOUSE_COMMUNITY_APP_CODE(4, HomeCommunityActivity.class);

    private int code;

    private Class activity;

    SearchEntryType(int code, Class activity) {
        this.code = code;
        this.activity = activity;
    }

    /**
     * Checks every constant against code. Codes 0 to 4 are distinct, so at most one screen starts.
     * Any other code, including a negative one, starts nothing, and vo is handed on unchanged.
     */
    public static void dispatch(int code, SearchVO vo) {
        for (SearchEntryType searchEntryType : values()) {
            if (searchEntryType.getCode() == code) {
                Router.getInstance().startActivity(searchEntryType.getActivity(), new Intent().putExtra("searchVO", vo));
            }
        }
    }

    public int getCode() {
        return this.code;
    }

    public Class getActivity() {
        return this.activity;
    }

}
