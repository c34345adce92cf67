/*
 * Callback that receives a HouseQueryBean through onHouseQuery.
 */
package app.ui.common;

import com.dalmevio.tangshan.model.common.HouseQueryBean;

public interface HouseQueryListener {
  void onHouseQuery(HouseQueryBean bean);
}
