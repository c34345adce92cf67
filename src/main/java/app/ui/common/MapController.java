/*
 * Each callback gets the full MapDTO, so a handler can rebuild its query from it alone;
 * onNearbyChanged also passes the radius index.
 */
package app.ui.common;

import com.dalmevio.tangshan.model.dto.MapDTO;

/**
 * Receives the map filter bar's changes: the filters, the district, or the nearby radius (its
 * position in the nearby list, 0 for no limit). Each call carries the whole MapDTO.
 */
public interface MapController {
  void onFilterChanged(MapDTO mapDTO);

  void onDistrictChanged(MapDTO mapDTO);

  void onNearbyChanged(MapDTO mapDTO, int radiusIndex);
}
