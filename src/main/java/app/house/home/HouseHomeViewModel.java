/*
 * Exposes house-listing data to the UI as LiveData. Every public method creates a new
 * MutableLiveData, passes it to one of the four sources held in fields, and returns it at once, so
 * the caller observes whatever value that source delivers into it. The view model keeps no
 * reference to the returned objects, so each call starts an independent request and the caller
 * must observe the instance that call returned. Several methods return the same element type from
 * different sources, so the method chosen decides which backend list a screen shows. The paged
 * queries also take an error callback whose type belongs to the source doing the work.
 */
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

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.home.deal.DealListLoader;
import app.home.newhouse.HouseFilterLoader;
import app.house.filter.model.HouseFilterRepository;
import app.home.sale.HouseRepository;

import java.util.List;

public class HouseHomeViewModel extends ViewModel {
  /**
   * Backs the district, price, most orientation, second-hand area and second-hand sort loads, plus
   * the second-hand house search; one instance is created with the view model and reused by every
   * call.
   */
  private HouseRepository houseRepository = new HouseRepository();
  /**
   * Backs the rent-house search, the rent sort options and loadAreaOptions.
   */
  private HouseFilterRepository houseFilterRepository = new HouseFilterRepository();
  /**
   * Used only by queryHomeDeals.
   */
  private DealListLoader dealListLoader = new DealListLoader();
  /**
   * Backs loadAreas, loadOrientationOptions, loadPriceOptions and loadSortOptions.
   */
  private HouseFilterLoader houseFilterLoader = new HouseFilterLoader();

  /**
   * The page request in dto goes to the loader unchanged, and errorCallback is handed over with
   * the LiveData, so failures are reported through the callback rather than through the returned
   * object.
   */
  public MutableLiveData<PageResultVO<List<HomeDealVO>>> queryHomeDeals(QueryPageDTO dto,
      DealListLoader.LoadErrorCallback errorCallback) {
    MutableLiveData<PageResultVO<List<HomeDealVO>>> callback = new MutableLiveData<>();
    dealListLoader.loadDeals(callback, errorCallback, dto);
    return callback;
  }

  public MutableLiveData<List<HouseMoreOrientationVO>> loadOrientations() {
    MutableLiveData<List<HouseMoreOrientationVO>> callback = new MutableLiveData<>();
    houseRepository.loadOrientations(callback);
    return callback;
  }

  /**
   * Context is only forwarded to the repository and never stored here, so the view model keeps no
   * reference to the caller's Context.
   */
  public MutableLiveData<List<HouseDistrictVO>> loadDistricts(Context context) {
    MutableLiveData<List<HouseDistrictVO>> callback = new MutableLiveData<>();
    houseRepository.loadDistricts(context, callback);
    return callback;
  }

  /**
   * Area options from houseFilterLoader; loadAreaOptions, loadSecondAreas and loadAreaList return
   * the same type from other sources, so pick the method by source, not by type.
   */
  public MutableLiveData<List<HouseMoreAreaVO>> loadAreas() {
    MutableLiveData<List<HouseMoreAreaVO>> callback = new MutableLiveData<>();
    houseFilterLoader.loadAreas(callback);
    return callback;
  }


  public MutableLiveData<List<HouseMorePriceVO>> loadPrices() {
    MutableLiveData<List<HouseMorePriceVO>> callback = new MutableLiveData<>();
    houseRepository.loadPrices(callback);
    return callback;
  }

  /**
   * Orientation options come in five variants here (loadOrientations, this one, loadDirections,
   * loadOrientationList and loadOrientationSet), each calling a different source method.
   */
  public MutableLiveData<List<HouseMoreOrientationVO>> loadOrientationOptions() {
    MutableLiveData<List<HouseMoreOrientationVO>> callback = new MutableLiveData<>();
    houseFilterLoader.loadOrientations(callback);
    return callback;
  }

  /**
   * Same as loadDistricts but restricted to cityId, which is forwarded without any range check.
   */
  public MutableLiveData<List<HouseDistrictVO>> loadDistrictsOfCity(Context context, int cityId) {
    MutableLiveData<List<HouseDistrictVO>> callback = new MutableLiveData<>();
    houseRepository.loadDistrictsByCity(context, cityId, callback);
    return callback;
  }

  public MutableLiveData<List<HouseMoreAreaVO>> loadAreaOptions() {
    MutableLiveData<List<HouseMoreAreaVO>> callback = new MutableLiveData<>();
    houseFilterRepository.loadAreas(callback);
    return callback;
  }

  public MutableLiveData<List<HouseMoreOrientationVO>> loadDirections() {
    MutableLiveData<List<HouseMoreOrientationVO>> callback = new MutableLiveData<>();
    houseRepository.loadOrientationList(callback);
    return callback;
  }

  /**
   * Prices from houseFilterLoader, whereas loadPrices reads the same type from houseRepository.
   */
  public MutableLiveData<List<HouseMorePriceVO>> loadPriceOptions() {
    MutableLiveData<List<HouseMorePriceVO>> callback = new MutableLiveData<>();
    houseFilterLoader.loadPrices(callback);
    return callback;
  }


  public MutableLiveData<List<HouseMoreAreaVO>> loadSecondAreas() {
    MutableLiveData<List<HouseMoreAreaVO>> callback = new MutableLiveData<>();
    houseRepository.loadAreas(callback);
    return callback;
  }

  public MutableLiveData<List<HouseMoreAreaVO>> loadAreaList() {
    MutableLiveData<List<HouseMoreAreaVO>> callback = new MutableLiveData<>();
    houseRepository.loadAreaOptions(callback);
    return callback;
  }

  public MutableLiveData<List<HouseMoreOrientationVO>> loadOrientationList() {
    MutableLiveData<List<HouseMoreOrientationVO>> callback = new MutableLiveData<>();
    houseRepository.loadOrientationItems(callback);
    return callback;
  }

  public MutableLiveData<List<HouseMoreOrientationVO>> loadOrientationSet() {
    MutableLiveData<List<HouseMoreOrientationVO>> callback = new MutableLiveData<>();
    houseRepository.loadOrientationOptions(callback);
    return callback;
  }


  /**
   * One of three sort lists: this one comes from houseFilterLoader, loadRentSorts from
   * houseFilterRepository and loadSecondSorts from houseRepository.
   */
  public MutableLiveData<List<HouseSortVO>> loadSortOptions() {
    MutableLiveData<List<HouseSortVO>> callback = new MutableLiveData<>();
    houseFilterLoader.loadSorts(callback);
    return callback;
  }

  /**
   * Rent search: dto and errorCallback go to houseFilterRepository, whose own listener type is
   * required here.
   */
  public MutableLiveData<PageResultVO<List<RentHouseVO>>> queryRentHouses(QueryPageDTO dto,
      HouseFilterRepository.LoadErrorListener errorCallback) {
    MutableLiveData<PageResultVO<List<RentHouseVO>>> callback = new MutableLiveData<>();
    houseFilterRepository.loadRentHouses(callback, errorCallback, dto);
    return callback;
  }

  public MutableLiveData<List<HouseSortVO>> loadRentSorts() {
    MutableLiveData<List<HouseSortVO>> callback = new MutableLiveData<>();
    houseFilterRepository.loadSortOptions(callback);
    return callback;
  }

  /**
   * Second-hand search through houseRepository, using that repository's ErrorCallback type; the
   * callback is passed ahead of dto, matching the argument order of searchSecondHouses.
   */
  public MutableLiveData<PageResultVO<List<SecondHouseVO>>> querySecondHouses(QueryPageDTO dto,
      HouseRepository.ErrorCallback errorCallback) {
    MutableLiveData<PageResultVO<List<SecondHouseVO>>> callback = new MutableLiveData<>();
    houseRepository.searchSecondHouses(callback, errorCallback, dto);
    return callback;
  }

  public MutableLiveData<List<HouseSortVO>> loadSecondSorts() {
    MutableLiveData<List<HouseSortVO>> callback = new MutableLiveData<>();
    houseRepository.loadSortItems(callback);
    return callback;
  }
}
