/*
 * Shows one recommended-house list on a pager page; the kind of list is chosen by an integer type
 * kept in the fragment arguments. init builds the list, its empty view and a paged loader
 * placeholder, then loadHouses queries a view model scoped to this fragment and observes the
 * result. Both the observer and the error handler hide the loader, so it goes away whether the
 * request succeeds or fails. Types 1 and 2 query sale listings with different type filters, and
 * type 3 queries rentals.
 */
package app.home.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.FragmentRecommendHouseBinding;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.utils.RecyclerViewAtViewPager2;

import app.base.ui.BaseFragment2;
import app.house.adapter.HouseCardTouchBinder;
import app.house.viewmodel.HouseListViewModel;
import app.house.filter.PagedListBuilder;
import app.house.filter.PagedListLoader;
import app.basic.device.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐房源列表，按类型加载对应房源
 */
public class RecommendHouseFragment extends BaseFragment2<FragmentRecommendHouseBinding> {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;

    /**
     * Read back from the arguments in init. If there are no arguments it stays 0, which matches no
     * case in loadHouses.
     */
    private int type;

    /**
     * The no-arg constructor is the one the system uses to recreate the fragment; init reads the
     * type back from the arguments the typed constructor stores.
     */
    public RecommendHouseFragment() {
    }

    /**
     * Sets both the field and the "type" argument. init overwrites the field from the argument, so
     * the argument is the value that counts.
     */
    public RecommendHouseFragment(int type) {
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_house;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        RecyclerViewAtViewPager2 rvHouses = getBinding().homeHouseRecyclerView;
        rvHouses.setLayoutManager(new LinearLayoutManager(rvHouses.getContext()));

        HouseCardTouchBinder mHouseAdapter = new HouseCardTouchBinder(R.layout.house_list_item);
        // Inflated against the list's parent to get layout params, but not attached to it, because
        // the adapter takes it as its empty view.
        View empty = LayoutInflater.from(getHostActivity())
                .inflate(com.galveren.tim.R.layout.view_house_empty, (ViewGroup) rvHouses.getParent(), false);
        ImageView ivEmpty = empty.findViewById(com.galveren.tim.R.id.iv_empty);
        TextView emptyText = empty.findViewById(com.galveren.tim.R.id.tv_empty);

        // 网络可用时提示暂无房源，否则提示网络异常
        if (NetworkUtils.isNetworkConnected(getContext())) {
            ivEmpty.setImageResource(com.galveren.tim.R.drawable.ic_house_empty);
            emptyText.setText(com.galveren.tim.R.string.house_no_houses);
        } else {
            ivEmpty.setImageResource(com.galveren.tim.R.drawable.ic_home_house_empty);
            emptyText.setText(R.string.house_network_anomaly);
        }

        // Connectivity is checked only once, in init, so the empty view keeps the message chosen
        // above until init runs again.
        mHouseAdapter.setEmptyView(empty);
        rvHouses.setAdapter(mHouseAdapter);

        // The loader is shown over the list before the request starts. The observer and the error
        // handlers in loadHouses hide it.
        PagedListLoader loader = PagedListBuilder.bind(rvHouses)
                .adapter(mHouseAdapter)
                .shimmer(false)
                .count(10)
                .frozen(true)
                .load(R.layout.item_empty_house)
                .show();
        loadHouses(loader, mHouseAdapter);
    }

    private void loadHouses(PagedListLoader loader, HouseCardTouchBinder mHouseAdapter) {
        // Sorts by houseMass and then modifytime, both descending, and requests page 1 with 30
        // items.
        List<QueryPageDTO.SortVO> orders = new ArrayList<QueryPageDTO.SortVO>();
        orders.add(new QueryPageDTO.SortVO("DESC", "houseMass"));
        orders.add(new QueryPageDTO.SortVO("DESC", "modifytime"));
        QueryPageDTO<HouseQueryBean> query = new QueryPageDTO<>(1, 30, orders);
        HouseQueryBean houseQueryBean = new HouseQueryBean();
        // ViewModelProvider(this) scopes the view model to this fragment, so each tab gets its own
        // view model and its own repository error handlers.
        HouseListViewModel viewModel = new ViewModelProvider(this).get(HouseListViewModel.class);
        // Only types 1, 2 and 3 start a request. For any other value the method returns without
        // querying.
        switch (type) {
            case 1:
                houseQueryBean.setType(3080);
                query.setQuery(houseQueryBean);
                // The loader is hidden on every emission. A null result leaves the adapter's
                // current data in place.
                viewModel.getSecondHouses(query).observe(this, houseVo -> {
                    loader.hide();
                    if (houseVo != null) {
                        mHouseAdapter.setNewData(houseVo.getData());
                    }
                });
                // Hides the loader when the request fails, since the observer above may then never
                // receive a value.
                viewModel.getRepository().setHouseErrorHandler(() -> loader.hide());
                break;
            case 2:
                houseQueryBean.setType(3081);
                query.setQuery(houseQueryBean);
                // Same query as type 1 except for the type filter, 3081 instead of 3080.
                viewModel.getSecondHouses(query).observe(this, houseVo -> {
                    loader.hide();
                    if (houseVo != null) {
                        mHouseAdapter.setNewInstance(houseVo.getData());
                    }
                });
                viewModel.getRepository().setHouseErrorHandler(() -> loader.hide());
                break;
            case 3:
                // Rent listings are queried with no type filter, and through getRentHouses
                // instead of getSecondHouses.
                houseQueryBean.setType(null);
                query.setQuery(houseQueryBean);
                viewModel
                        .getRentHouses(query)
                        .observe(this, houseVo -> {
                            loader.hide();
                            if (houseVo != null) {
                                mHouseAdapter.setNewInstance(houseVo.getData());
                                loader.hide();
                            }
                        });
                // Rent failures are reported through the rent error handler; the sale cases use
                // the second-hand one.
                viewModel.getRepository().setRentHouseErrorHandler(loader::hide);
                break;
        }
    }

}
