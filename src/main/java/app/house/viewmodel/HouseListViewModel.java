/*
 * A ViewModel that wraps one app.house.data.HouseListPresenter, created in the constructor, and
 * exposes its loads as LiveData. Every getter except getKeywords makes a new holder per call and
 * passes it to the repository with the caller's arguments. getKeywords reuses the single
 * keywordLiveData field, so repeated calls refill the object that observers already hold.
 */
package app.house.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galveren.basic_lib.model.PageResultVO;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.HomeSecondHouseListVO;
import com.dalmevio.tangshan.model.vo.NewHouseVO;
import com.dalmevio.tangshan.model.vo.RentHouseVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;

import java.util.List;

/**
 * @ClassName HouseListViewModel
 */
public class HouseListViewModel extends ViewModel {
    /**
     * One instance per ViewModel, shared by every getter and exposed through getRepository.
     */
    private app.house.data.HouseListPresenter repository;
    /**
     * Kept as a field so every getKeywords call fills the same LiveData.
     */
    private MutableLiveData<String> keywordLiveData = new MutableLiveData<>();

    public HouseListViewModel() {
        repository = new app.house.data.HouseListPresenter();
    }

    public MutableLiveData<String> getKeywords() {
        // Each call starts another loadCityAvgPrice into the shared holder, which observers of
        // earlier calls also receive.
        repository.loadCityAvgPrice(keywordLiveData);
        return keywordLiveData;
    }

    public MutableLiveData<HomeSecondHouseListVO> getHomeSecondHouses(QueryPageDTO queryPageDTO) {
        MutableLiveData<HomeSecondHouseListVO> homeSecondHouseListVOLiveData = new MutableLiveData<>();
        repository.loadHomeSecondHouses(homeSecondHouseListVOLiveData, queryPageDTO);
        return homeSecondHouseListVOLiveData;
    }

    /**
     * Gives callers direct access to the same repository instance the getters use.
     */
    public app.house.data.HouseListPresenter getRepository(){
        return repository;
    }

    public MutableLiveData<PageResultVO<List<NewHouseVO>>> getNewHouses(QueryPageDTO queryPageDTO) {
        MutableLiveData<PageResultVO<List<NewHouseVO>>> newHousesLiveData = new MutableLiveData<>();
        repository.loadNewHouses(newHousesLiveData, queryPageDTO);
        return newHousesLiveData;
    }

    public MutableLiveData<PageResultVO<List<RentHouseVO>>> getRentHouses(QueryPageDTO queryPageDTO) {
        MutableLiveData<PageResultVO<List<RentHouseVO>>> rentHousesLiveData = new MutableLiveData<>();
        repository.loadRentHouses(rentHousesLiveData, queryPageDTO);
        return rentHousesLiveData;
    }

    /**
     * Despite the variable's name, this holder carries pages of SecondHouseVO filled by
     * loadSecondHouses.
     */
    public MutableLiveData<PageResultVO<List<SecondHouseVO>>> getSecondHouses(QueryPageDTO queryPageDTO) {
        MutableLiveData<PageResultVO<List<SecondHouseVO>>> rentHousesLiveData = new MutableLiveData<>();
        repository.loadSecondHouses(rentHousesLiveData, queryPageDTO);
        return rentHousesLiveData;
    }

    /**
     * Returns a raw MutableLiveData, so the value type is unchecked; the filter bean and nType are
     * passed to the repository unchanged.
     */
    public MutableLiveData getHouseNum(HouseQueryBean filterConfigBean, Integer nType){
        MutableLiveData houseNumLiveData = new MutableLiveData();
        repository.loadQuestionChooseList(houseNumLiveData,filterConfigBean,nType);
        return houseNumLiveData;
    }
}
