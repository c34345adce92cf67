package app.house.home;

import android.content.Context;

import com.galveren.basic_lib.model.PageResultVO;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.HomeDealVO;
import com.dalmevio.tangshan.model.vo.HouseDistrictVO;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;
import com.dalmevio.tangshan.model.vo.HouseSortVO;
import com.dalmevio.tangshan.model.vo.RentHouseVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;

import app.viewmodel.ktx.a0;
import app.viewmodel.ktx.t;

import app.home.deal.DealListLoader;
import app.home.newhouse.HouseFilterLoader;
import app.house.filter.model.HouseFilterRepository;
import app.home.sale.HouseRepository;

import java.util.List;

/**
 * Each loader method builds a fresh result holder, starts the request on one of the four sources
 * below and returns the holder at once, so the data arrives later. Several methods share a result
 * type but read different sources, so pick by source and not by the type.
 */
public class HouseHomeViewModel extends a0 {
  private HouseRepository houseRepository = new HouseRepository();
  private HouseFilterRepository houseFilterRepository = new HouseFilterRepository();
  private DealListLoader dealListLoader = new DealListLoader();
  private HouseFilterLoader houseFilterLoader = new HouseFilterLoader();

  /**
   * Paged deal query; failures go to errorCallback and the returned holder is only used for
   * results.
   */
  public t<PageResultVO<List<HomeDealVO>>> queryHomeDeals(QueryPageDTO dto,
      DealListLoader.LoadErrorCallback errorCallback) {
    t<PageResultVO<List<HomeDealVO>>> callback = new t<>();
    dealListLoader.loadDeals(callback, errorCallback, dto);
    return callback;
  }

  /**
   * Orientations from houseRepository.loadOrientations; loadDirections, loadOrientationList and
   * loadOrientationSet use other houseRepository methods, and loadOrientationOptions uses
   * houseFilterLoader.
   */
  public t<List<HouseMoreOrientationVO>> loadOrientations() {
    t<List<HouseMoreOrientationVO>> callback = new t<>();
    houseRepository.loadOrientations(callback);
    return callback;
  }

  /**
   * The context is passed straight through to houseRepository; loadDistrictsOfCity is the variant
   * limited to one cityId.
   */
  public t<List<HouseDistrictVO>> loadDistricts(Context context) {
    t<List<HouseDistrictVO>> callback = new t<>();
    houseRepository.loadDistricts(context, callback);
    return callback;
  }

  /**
   * Areas from houseFilterLoader; loadAreaOptions uses houseFilterRepository, while
   * loadSecondAreas and loadAreaList use houseRepository.
   */
  public t<List<HouseMoreAreaVO>> loadAreas() {
    t<List<HouseMoreAreaVO>> callback = new t<>();
    houseFilterLoader.loadAreas(callback);
    return callback;
  }


  /**
   * Prices from houseRepository; loadPriceOptions reads the same type from houseFilterLoader.
   */
  public t<List<HouseMorePriceVO>> loadPrices() {
    t<List<HouseMorePriceVO>> callback = new t<>();
    houseRepository.loadPrices(callback);
    return callback;
  }

  public t<List<HouseMoreOrientationVO>> loadOrientationOptions() {
    t<List<HouseMoreOrientationVO>> callback = new t<>();
    houseFilterLoader.loadOrientations(callback);
    return callback;
  }

  public t<List<HouseDistrictVO>> loadDistrictsOfCity(Context context, int cityId) {
    t<List<HouseDistrictVO>> callback = new t<>();
    houseRepository.loadDistrictsByCity(context, cityId, callback);
    return callback;
  }

  public t<List<HouseMoreAreaVO>> loadAreaOptions() {
    t<List<HouseMoreAreaVO>> callback = new t<>();
    houseFilterRepository.loadAreas(callback);
    return callback;
  }

  public t<List<HouseMoreOrientationVO>> loadDirections() {
    t<List<HouseMoreOrientationVO>> callback = new t<>();
    houseRepository.loadOrientationList(callback);
    return callback;
  }

  public t<List<HouseMorePriceVO>> loadPriceOptions() {
    t<List<HouseMorePriceVO>> callback = new t<>();
    houseFilterLoader.loadPrices(callback);
    return callback;
  }


  public t<List<HouseMoreAreaVO>> loadSecondAreas() {
    t<List<HouseMoreAreaVO>> callback = new t<>();
    houseRepository.loadAreas(callback);
    return callback;
  }

  public t<List<HouseMoreAreaVO>> loadAreaList() {
    t<List<HouseMoreAreaVO>> callback = new t<>();
    houseRepository.loadAreaOptions(callback);
    return callback;
  }

  public t<List<HouseMoreOrientationVO>> loadOrientationList() {
    t<List<HouseMoreOrientationVO>> callback = new t<>();
    houseRepository.loadOrientationItems(callback);
    return callback;
  }

  public t<List<HouseMoreOrientationVO>> loadOrientationSet() {
    t<List<HouseMoreOrientationVO>> callback = new t<>();
    houseRepository.loadOrientationOptions(callback);
    return callback;
  }


  /**
   * Three sort sources exist: houseFilterLoader here, houseFilterRepository for rent and
   * houseRepository for second-hand.
   */
  public t<List<HouseSortVO>> loadSortOptions() {
    t<List<HouseSortVO>> callback = new t<>();
    houseFilterLoader.loadSorts(callback);
    return callback;
  }

  /**
   * Rent listing query. The error listener type belongs to houseFilterRepository, so it cannot be
   * swapped with the other two query methods' callbacks.
   */
  public t<PageResultVO<List<RentHouseVO>>> queryRentHouses(QueryPageDTO dto,
      HouseFilterRepository.LoadErrorListener errorCallback) {
    t<PageResultVO<List<RentHouseVO>>> callback = new t<>();
    houseFilterRepository.loadRentHouses(callback, errorCallback, dto);
    return callback;
  }

  public t<List<HouseSortVO>> loadRentSorts() {
    t<List<HouseSortVO>> callback = new t<>();
    houseFilterRepository.loadSortOptions(callback);
    return callback;
  }

  /**
   * Second-hand listing query, with errors reported through HouseRepository.ErrorCallback.
   */
  public t<PageResultVO<List<SecondHouseVO>>> querySecondHouses(QueryPageDTO dto,
      HouseRepository.ErrorCallback errorCallback) {
    t<PageResultVO<List<SecondHouseVO>>> callback = new t<>();
    houseRepository.searchSecondHouses(callback, errorCallback, dto);
    return callback;
  }

  public t<List<HouseSortVO>> loadSecondSorts() {
    t<List<HouseSortVO>> callback = new t<>();
    houseRepository.loadSortItems(callback);
    return callback;
  }
}
