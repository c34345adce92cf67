/*
 * Shows same-community listings in a horizontal list, using one quick adapter for homes for sale
 * and one for rentals. Each bind fills the title, price and rounded image, then records a view
 * statistic keyed by the listing's numeric id in saleStats or rentStats, at most once per id per
 * list; callers read these through the getters. Tapping an item opens the sale or rent detail
 * screen with the current sourceTag and the same page source code used in its statistic. Only the
 * sale adapter is attached to the recycler view here; the rent adapter is handed out through
 * getRentAdapter for the caller to place.
 */
package app.house.detail.component;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house.house_detail.HouseRentDetailActivity;
import com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity;
import com.dalmevio.tangshan.model.bo.data.HouseDetail;
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO;
import com.dalmevio.tangshan.model.vo.house_detail.SameCommunityInfoRentVO;
import com.dalmevio.tangshan.model.vo.house_detail.SameCommunityInfoVO;

import androidx.annotation.NonNull;

import app.android.util.ImageLoader;
import app.android.util.NumberUtils;
import app.basic.device.StringUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SameCommunityAdapter extends RecyclerPanel {
	public static final int TYPE_SALE = 0;
	public static final int TYPE_RENT = 1;
	private int position = 0;
	private BaseQuickAdapter<SameCommunityInfoRentVO, BaseViewHolder> rentAdapter;
	/**
	 * Read when an item is tapped, so setSourceTag changes the tag passed on later taps, not
	 * earlier ones.
	 */
	private String sourceTag = "";

	/**
	 * Each list holds at most one record per resource id, because convert checks before adding.
	 * The getters hand out these same live lists.
	 */
	private ArrayList<HouseStatDTO> saleStats = new ArrayList<>();
	private ArrayList<HouseStatDTO> rentStats = new ArrayList<>();

	public SameCommunityAdapter(Context context, RecyclerView recyclerView, String sourceTag) {
		super(context, recyclerView);
		this.sourceTag = sourceTag;
		setupAdapters();
	}

	private void setupAdapters() {
		// A horizontal, non-reversed layout, so items scroll sideways in list order.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
				LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(linearLayoutManager);

		adapter = new BaseQuickAdapter<SameCommunityInfoVO, BaseViewHolder>(R.layout.house_detail_house_recommend_item) {
			@Override
			public void convert(@NonNull BaseViewHolder baseViewHolder, SameCommunityInfoVO sameCommunityInfoVO) {
				List<String> title = new ArrayList<>();
				// An empty house type is left out of the title. A type longer than two characters
				// loses its last two; for example, a six-character type keeps its first four,
				// while a type of two or fewer is kept whole.
				if (!StringUtils.isEmpty(sameCommunityInfoVO.getHouseType()))
					title.add(sameCommunityInfoVO.getHouseType().length() > 2 ? sameCommunityInfoVO.getHouseType().substring(0, sameCommunityInfoVO.getHouseType().length() - 2) : sameCommunityInfoVO.getHouseType());
				if (sameCommunityInfoVO.getArea() != null) {
					// The area is rounded to two decimals by NumberUtils and followed by the
					// square-metre sign.
					title.add(NumberUtils.formatDoubleDecimals(sameCommunityInfoVO.getArea(), 2) + "㎡");
				}
				baseViewHolder.setText(R.id.houseTitle, StringUtils.join(title));
				if (sameCommunityInfoVO.getPrice() != null) {
					// intValue truncates, so a price of 123.8 shows as 123 followed by the unit
					// text.
					baseViewHolder.setText(R.id.housePrice, sameCommunityInfoVO.getPrice().intValue() + "万");
				} else {
					baseViewHolder.setText(R.id.housePrice, "");
				}
				if(!StringUtils.isEmpty(sameCommunityInfoVO.getUnitPrice())) {
					baseViewHolder.setText(R.id.housePriceUnit, sameCommunityInfoVO.getUnitPrice() + "元/㎡");
				} else {
					baseViewHolder.setText(R.id.housePriceUnit, "");
				}
				ImageView houseImgView = baseViewHolder.getView(R.id.houseImg);
				ImageLoader.loadRounded(houseImgView.getContext(),
						sameCommunityInfoVO.getUrl(),
						houseImgView,
						8,
						R.drawable.ic_pic_holder_raw,
						R.drawable.ic_is_shooting_medium);
				HouseStatDTO houseStat = new HouseStatDTO();
				// A non-numeric id makes parseInt throw NumberFormatException, which escapes
				// convert.
				houseStat.setResourceId(Integer.parseInt(sameCommunityInfoVO.getId()));
				// Page type 2 and source "38" mark the sale list; the sale tap handler passes the
				// same "38" to the detail screen.
				houseStat.setPageType(2);
				houseStat.setPageSource("38");
				// convert runs again each time a row is rebound, so this linear scan keeps one
				// record per resource id. It comes after all the view binding, so returning early
				// skips only the record, never the display.
				for (int i = 0; i < saleStats.size(); ++i) {
					if (Objects.equals(saleStats.get(i).getResourceId(), houseStat.getResourceId())) return;
				}
				saleStats.add(houseStat);
			}
		};
		rentAdapter = new BaseQuickAdapter<SameCommunityInfoRentVO, BaseViewHolder>(R.layout.house_detail_community) {
			@Override
			public void convert(@NonNull BaseViewHolder baseViewHolder, SameCommunityInfoRentVO sameCommunityInfoVO) {
				List<String> title = new ArrayList<>();
				if (!StringUtils.isEmpty(sameCommunityInfoVO.getHouseType()))
					title.add(sameCommunityInfoVO.getHouseType().length() > 2 ? sameCommunityInfoVO.getHouseType().substring(0, sameCommunityInfoVO.getHouseType().length() - 2) : sameCommunityInfoVO.getHouseType());
				if (sameCommunityInfoVO.getArea() != null) {
					title.add(NumberUtils.formatDoubleDecimals(sameCommunityInfoVO.getArea(), 2) + "㎡");
				}
				// The direction is added without the emptiness check that the type and area get.
				title.add(sameCommunityInfoVO.getDirection());
				baseViewHolder.setText(R.id.houseTitle, StringUtils.join(title));
				if (sameCommunityInfoVO.getPrice() != null) {
					// The rent price is the truncated amount followed by the listing's own rent
					// unit text, rather than a fixed unit.
					baseViewHolder.setText(R.id.housePrice, sameCommunityInfoVO.getPrice().intValue() + sameCommunityInfoVO.getRentUnit());
				} else {
					baseViewHolder.setText(R.id.housePrice, "");
				}
				ImageView houseImgView = baseViewHolder.getView(R.id.houseImg);
				ImageLoader.loadRounded(houseImgView.getContext(),
						sameCommunityInfoVO.getUrl(),
						houseImgView,
						8,
						R.drawable.ic_pic_holder_raw,
						R.drawable.ic_is_shooting_medium);
				HouseStatDTO houseRentStat = new HouseStatDTO();
				houseRentStat.setResourceId(Integer.parseInt(sameCommunityInfoVO.getId()));
				// Rent records use page type 3 and source "39", matching the rent tap handler
				// below.
				houseRentStat.setPageType(3);
				houseRentStat.setPageSource("39");
				for (int i = 0; i < rentStats.size(); ++i) {
					if (Objects.equals(rentStats.get(i).getResourceId(), houseRentStat.getResourceId())) return;
				}
				rentStats.add(houseRentStat);
			}
		};
		// Only the sale adapter goes on this recycler view; the rent adapter is left for the
		// caller.
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The cast holds because this listener sits on the sale adapter, whose data are
				// SameCommunityInfoVO items.
				SameCommunityInfoVO sameCommunityInfoVO = (SameCommunityInfoVO)adapter.getData().get(position);
				HouseDetail houseDetail = new HouseDetail
						(sameCommunityInfoVO.getId(),
								sameCommunityInfoVO.getHouseCode(),
								sameCommunityInfoVO.getHouseTypeCode(),
								sameCommunityInfoVO.getCommunityId(),
								sourceTag);
				// sourceTag is read from the field at tap time, not captured when the listener was
				// built.
				HouseSecondDetailActivity.startToHouseDetail(houseDetail, "38");
			}
		});
		rentAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Same flow as the sale handler, but with the rent item type and the rent detail
				// screen.
				SameCommunityInfoRentVO sameCommunityInfoVO = (SameCommunityInfoRentVO)adapter.getData().get(position);
				HouseDetail houseDetail = new HouseDetail
						(sameCommunityInfoVO.getId(),
								sameCommunityInfoVO.getHouseCode(),
								sameCommunityInfoVO.getHouseTypeCode(),
								sameCommunityInfoVO.getCommunityId(),
								sourceTag);
				HouseRentDetailActivity.startToHouseDetail(houseDetail, "39");
			}
		});
	}

	/**
	 * Returns the inherited adapter field, which setupAdapters filled with the sale adapter.
	 */
	public BaseQuickAdapter getSaleAdapter() {
		return adapter;
	}

	public BaseQuickAdapter<SameCommunityInfoRentVO, BaseViewHolder> getRentAdapter() {
		return rentAdapter;
	}

	public String getSourceTag() {
		return sourceTag;
	}

	public int getPosition() {
		return position;
	}
	/**
	 * getRentStats and getRentStatList return the same live list, not a copy; the two sale getters
	 * below behave the same way.
	 */
	public ArrayList<HouseStatDTO> getRentStats() {
		return rentStats;
	}

	public ArrayList<HouseStatDTO> getRentStatList() {
		return rentStats;
	}

	public ArrayList<HouseStatDTO> getSaleStats() {
		return saleStats;
	}

	public ArrayList<HouseStatDTO> getSaleStatList() {
		return saleStats;
	}

	/**
	 * The replacement gets none of the binding or click handling built in setupAdapters, since
	 * those belong to the old instance.
	 */
	public void setRentAdapter(BaseQuickAdapter<SameCommunityInfoRentVO, BaseViewHolder> rentAdapter) {
		this.rentAdapter = rentAdapter;
	}

	public void setSourceTag(String sourceTag) {
		this.sourceTag = sourceTag;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * Later rent binds check for duplicates against, and append to, the list passed here.
	 */
	public void setRentStats(ArrayList<HouseStatDTO> rentStats) {
		this.rentStats = rentStats;
	}

	/**
	 * Later sale binds check for duplicates against, and append to, the list passed here.
	 */
	public void setSaleStats(ArrayList<HouseStatDTO> saleStats) {
		this.saleStats = saleStats;
	}
}
