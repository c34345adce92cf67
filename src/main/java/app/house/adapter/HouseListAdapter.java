/*
 * Binds house listing rows of several kinds (second-hand, first-hand, new, rental, deal, community
 * and home-page variants) into one recycler row layout, and can record a statistics entry per
 * bound row. The base adapter calls convert for each row, which hands off to bindItem; bindItem
 * looks up the shared row views, branches on the item's runtime class, optionally builds a
 * HouseStatDTO and passes it with the shared statList to HouseUtils.dialList, then calls one
 * type-specific binder. The binders share helpers for cover loading, tag chips, price text,
 * subtitle building and the VR icon. After any binder, bindItem toggles the ad image and ends with
 * the subclass hook bindExtra. Statistics depend on setStatParams having been called first, and
 * loadCover depends on bindItem having stored the context field.
 */
package app.house.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.bo.AdLocalBO;
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO;
import com.dalmevio.tangshan.model.vo.CommunityHouseVO;
import com.dalmevio.tangshan.model.vo.FirstHouseVO;
import com.dalmevio.tangshan.model.vo.HomeDealVO;
import com.dalmevio.tangshan.model.vo.NewHouseVO;
import com.dalmevio.tangshan.model.vo.RentHouseVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeCommunityVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeNewHouseVO;
import com.dalmevio.tangshan.views.FlowLayout;

import app.android.util.NumberUtils;
import app.android.util.SpUtil;
import app.android.util.ImageLoader;
import app.basic.device.DensityUtils;
import app.basic.device.JsonUtil;
import app.basic.device.StringUtils;
import app.util.HouseUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Description: 列表数据绑定
 */
public abstract class HouseListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {

	/**
	 * Page source written into every statistics record; null until setStatParams is called.
	 */
	private String pageSource;
	/**
	 * Statistics are only collected when this is true; it defaults to false, so nothing is
	 * recorded unless setStatParams enables it.
	 */
	private boolean statEnabled;
	/**
	 * List supplied by the caller and handed, together with each new record, to
	 * HouseUtils.dialList; this adapter never creates or clears it.
	 */
	private ArrayList<HouseStatDTO> statList;
	/**
	 * Reassigned from the row view on every bindItem call; loadCover reads this field, so it holds
	 * a usable value only after the first bind.
	 */
	public Context context;
	/**
	 * When true, second-hand rows that have no VR cover show houseTypeUrl instead of the normal
	 * cover image.
	 */
	private boolean showHouseType = false;

	@Override
	public void addData(@NotNull Collection<? extends T> newData) {
		super.addData(newData);
	}

	/**
	 * Per-row hook of the base adapter; all binding goes through bindItem, so subclasses can call
	 * bindItem directly and get the same result.
	 */
	public void convert(@NotNull BaseViewHolder baseViewHolder, T t) {
		bindItem(baseViewHolder, t);
	}

	public HouseListAdapter(int layoutResId) {
		super(layoutResId);
	}

	/**
	 * 设置数据
	 */
	public void bindItem(BaseViewHolder holder, T item) {
		// Stored before any binder runs because loadCover uses the field, not a parameter.
		context = holder.itemView.getContext();
		// The views are looked up once here and passed to whichever binder matches, so every item
		// type must use a layout that contains these ids.
		ImageView ivCoverImg = holder.getView(R.id.houseImg);
		ImageView houseSellOut = holder.getView(R.id.imGoodHouse);
		TextView tvTitle = holder.getView(R.id.houseTitle);
		TextView tvLine2 = holder.getView(R.id.houseLine2);
		FlowLayout flTags = holder.getView(R.id.houseLine3);
		TextView tvAvgPrice = holder.getView(R.id.houseAvgPrice);
		TextView tvSalePrice = holder.getView(R.id.houseSalePrice);
		// Branches run in order and at most one matches; an item of none of these classes binds no
		// house fields but still gets the ad and bindExtra steps below.
		if (item instanceof SecondHouseVO) {
			SecondHouseVO secondHouseBO = (SecondHouseVO) item;
			// Items with styleType 2 return before statistics, ad handling and bindExtra, so such
			// a row shows whatever its views already held.
			if (secondHouseBO.getStyleType() != null && secondHouseBO.getStyleType() == 2) {
				return;
			}
			// 数据统计
			if (statEnabled) {
				HouseStatDTO stat = new HouseStatDTO();
				stat.setPageSource(pageSource);
				// housingType 3080 is recorded with page type 1, the type that first-hand items
				// also use; any other value gets 2.
				if (secondHouseBO.getHousingType() == 3080) {
					stat.setPageType(1);
				} else {
					stat.setPageType(2);
				}
				// The id is a string parsed with Integer.parseInt; a non-numeric or null id throws
				// here and binding of the row stops.
				stat.setResourceId(Integer.parseInt(secondHouseBO.id));
				HouseUtils.dialList(statList, stat);
			}
			bindSecondHouse(holder, secondHouseBO, context, ivCoverImg, tvTitle, tvLine2, flTags, tvAvgPrice, tvSalePrice);
		} else if (item instanceof FirstHouseVO) {
			FirstHouseVO firstHouseBO = (FirstHouseVO) item;
			if (firstHouseBO.getStyleType() != null && firstHouseBO.getStyleType() == 2) {
				return;
			}
			// 数据统计
			if (statEnabled) {
				HouseStatDTO stat = new HouseStatDTO();
				stat.setPageSource(pageSource);
				stat.setPageType(1);
				stat.setResourceId(Integer.parseInt(firstHouseBO.id));
				HouseUtils.dialList(statList, stat);
			}
			// The first-hand item is serialized to JSON and parsed back as SecondHouseVO so that
			// the second-hand binder can render it; only values that survive that round trip reach
			// the row.
			bindSecondHouse(holder, JsonUtil.fromJson(JsonUtil.toJson(item), SecondHouseVO.class), context, ivCoverImg, tvTitle, tvLine2, flTags, tvAvgPrice, tvSalePrice);
		} else if (item instanceof NewHouseVO) {
			// 数据统计
			if (statEnabled) {
				HouseStatDTO stat = new HouseStatDTO();
				stat.setPageSource(pageSource);
				stat.setPageType(4);
				// New houses are recorded with page type 4, rentals with 3 and communities with 5;
				// deal and home-page items record nothing.
				stat.setResourceId(Integer.parseInt(((NewHouseVO) item).id));
				HouseUtils.dialList(statList, stat);
			}
			bindNewHouse(holder, (NewHouseVO) item, context, ivCoverImg, tvTitle, tvLine2, flTags, tvAvgPrice, tvSalePrice);
		} else if (item instanceof RentHouseVO) {
			// 数据统计
			if (statEnabled) {
				HouseStatDTO stat = new HouseStatDTO();
				stat.setPageSource(pageSource);
				stat.setPageType(3);
				stat.setResourceId(Integer.parseInt(((RentHouseVO) item).id));
				HouseUtils.dialList(statList, stat);
			}
			bindRentHouse(holder, (RentHouseVO) item, context, ivCoverImg, tvTitle, tvLine2, flTags, tvAvgPrice, tvSalePrice);
		} else if (item instanceof HomeDealVO) {
			HomeDealVO dealVO = (HomeDealVO) item;
			bindHomeDeal(holder, dealVO, context, ivCoverImg, tvTitle, tvLine2, flTags, tvAvgPrice, tvSalePrice);
		} else if (item instanceof CommunityHouseVO) {
			CommunityHouseVO communityHouseVO = (CommunityHouseVO) item;
			// 数据统计
			if (statEnabled) {
				HouseStatDTO stat = new HouseStatDTO();
				stat.setPageSource(pageSource);
				stat.setPageType(5);
				// Community records use the numeric communityId directly, so no parsing happens on
				// this branch.
				stat.setResourceId(communityHouseVO.communityId);
				HouseUtils.dialList(statList, stat);
			}
			bindCommunityHouse(holder, communityHouseVO, context, ivCoverImg, tvTitle, tvLine2, flTags, tvSalePrice);
		} else if (item instanceof HomeNewHouseVO) {
			HomeNewHouseVO newHouseVO = (HomeNewHouseVO) item;
			bindHomeNewHouse(holder, newHouseVO, context, ivCoverImg, tvTitle, tvLine2, flTags, tvAvgPrice, tvSalePrice);
		} else if (item instanceof HomeCommunityVO) {
			HomeCommunityVO communityVO = (HomeCommunityVO) item;
			bindHomeCommunity(holder, communityVO, context, ivCoverImg, tvTitle, tvLine2, flTags, tvSalePrice);
		}
		// Runs for every item that did not return early: the ad image is shown only for AdLocalBO
		// items and hidden otherwise, so a reused row never keeps an old ad.
		ImageView iv_add = holder.itemView.findViewById(R.id.adImg);
		if (item instanceof AdLocalBO) {
			iv_add.setVisibility(View.VISIBLE);
			ImageLoader.load(this.getContext(), ((AdLocalBO) item).getImg(), iv_add);
			// Ad rows also hide the sell-out marker that bindNewHouse may have made visible.
			holder.itemView.findViewById(R.id.ivSellOut).setVisibility(View.GONE);
		} else {
			iv_add.setVisibility(View.GONE);
		}
		// Called last, so a subclass can override anything the binders set above.
		bindExtra(holder, item);
	}

	/**
	 * Home-page community row: the image-count badge is always hidden, and the subtitle adds the
	 * build year only when buildMsg is positive.
	 */
	private void bindHomeCommunity(BaseViewHolder holder, HomeCommunityVO communityVO, Context context, ImageView ivCoverImg, TextView tvTitle, TextView tvLine2, FlowLayout flTags, TextView tvSalePrice) {
		loadCover(ivCoverImg, communityVO.getCoverImageUrl());
		holder.findView(R.id.imageCountLayout).setVisibility(View.GONE);
		tvTitle.setText(StringUtils.stringValue(communityVO.getCommunity()));
		if (communityVO.getBuildMsg() != null && communityVO.getBuildMsg() > 0) {
			// 设置副标题
			tvLine2.setText(StringUtils.join(communityVO.getDistrict(), communityVO.getBuildMsg() + "年建成"));
		} else {
			// 设置副标题
			tvLine2.setText(StringUtils.join(communityVO.getDistrict()));
		}

		// 设置标签
		List<String> tagsList = new ArrayList<>();
		StringBuilder buildString = new StringBuilder();
		// Missing counts show as 0; for example saleNum 12 and rentNum null give the single tag
		// "在售12套/在租0套".
		buildString.append("在售" + (communityVO.getSaleNum() == null ? 0 : communityVO.getSaleNum()) + "套");
		appendIfPresent(buildString, "在租" + (communityVO.getRentNum() == null ? 0 : communityVO.getRentNum()) + "套", "/", "");
		tagsList.add(buildString.toString());
		addSimpleTags(context, flTags, tagsList);

		// 设置价格
		setPriceText(tvSalePrice, NumberUtils.formatDoubleDecimals(communityVO.getAvgPrice() * 10000.0, 2), "元/㎡");

	}

	/**
	 * Home-page new-house row; similar to bindNewHouse but without the VR icon, sell-out marker or
	 * region.
	 */
	private void bindHomeNewHouse(BaseViewHolder holder, HomeNewHouseVO newHouseVO, Context context, ImageView ivCoverImg, TextView tvTitle, TextView tvLine2, FlowLayout flTags, TextView tvAvgPrice, TextView tvSalePrice) {
		// 设置图片
		loadCover(ivCoverImg, newHouseVO.getCoverImageUrl());
		// The count badge is shown only for a positive image count and hidden for zero or negative
		// counts.
		int imgCnt = newHouseVO.getImageCount();
		if (imgCnt > 0) {
			holder.setText(R.id.imageCount, "" + newHouseVO.getImageCount());
			holder.findView(R.id.imageCountLayout).setVisibility(View.VISIBLE);
		} else {
			holder.findView(R.id.imageCountLayout).setVisibility(View.GONE);
		}

		// 设置标题
		tvTitle.setText(StringUtils.stringValue(newHouseVO.getTitle()));
		// 设置副标题
		tvLine2.setText(StringUtils.join(newHouseVO.getDistrict(), newHouseVO.getAddress()));

		// 设置标签
		List<String> labels = new ArrayList<>();
		if (newHouseVO.getCategory() != null) {
			// At most the first two category entries are examined and empty ones are skipped, so
			// ["", "A", "B"] yields only ["A"] because index 2 is never read.
			for (int i = 0; i < newHouseVO.getCategory().length && i < 2; i++) {
				String prop = newHouseVO.getCategory()[i];
				if (!StringUtils.isEmpty(newHouseVO.getCategory()[i])) {
					labels.add(prop);
				}
			}
		}
		addTags(context, flTags, labels);
		// 设置价格
		if (newHouseVO.getUnitPay() == null) {
			tvSalePrice.setVisibility(View.GONE);
		} else {
			setPriceText(tvSalePrice, newHouseVO.getUnitPay().toString(), "元/㎡");
		}
		// 面积
		if (newHouseVO.getArea() != null) {
			tvAvgPrice.setText("建面: " + newHouseVO.getArea());
		}
	}

	/**
	 * New-house row: cover, image count, VR icon, title, district/region subtitle, sell-out
	 * marker, category tags, unit price and building area.
	 */
	private void bindNewHouse(BaseViewHolder holder, NewHouseVO newHouseVO, Context context, ImageView ivCoverImg, TextView tvTitle, TextView tvLine2, FlowLayout flTags, TextView tvAvgPrice, TextView tvSalePrice) {
		// 设置图片
		loadCover(ivCoverImg, newHouseVO.getCoverImageUrl());
		int imgCnt = newHouseVO.getImageCount();
		if (imgCnt > 0) {
			holder.setText(R.id.imageCount, "" + newHouseVO.getImageCount());
			holder.findView(R.id.imageCountLayout).setVisibility(View.VISIBLE);
		} else {
			holder.findView(R.id.imageCountLayout).setVisibility(View.GONE);
		}

		// The VR frame is hidden when the house has no VR, so only VR houses show the icon;
		// isFullscreen only chooses which helper is called.
		if (newHouseVO.isVr()) {
			if (newHouseVO.isFullscreen) {
				// 显示vr图标(全景)
				showVrIconFullscreen(holder, context);
			} else {
				// 显示vr图标(常规)
				showVrIconNormal(holder, context);
			}
		} else {
			holder.itemView.findViewById(R.id.vrFrameLayout).setVisibility(View.GONE);
		}

		// 设置标题
		if (!StringUtils.isEmpty(newHouseVO.getTitle()))
			tvTitle.setText(newHouseVO.getTitle());

		// 设置副标题
		StringBuilder buildString = new StringBuilder(newHouseVO.getDistrict());
		// The region is appended with a leading "/" and a trailing space; an empty region or the
		// literal text "null" adds nothing.
		appendIfPresent(buildString, newHouseVO.getRegion(), "/", " ");
		tvLine2.setText(buildString);
		// The sell-out marker is shown when getNum() is 0 and hidden for any other value.
		holder.itemView.findViewById(R.id.ivSellOut).setVisibility(newHouseVO.getNum() == 0 ? View.VISIBLE : View.GONE);
		// 设置标签
		List<String> labels = new ArrayList<>();
		if (newHouseVO.getCategory() != null) {
			for (int i = 0; i < newHouseVO.getCategory().length && i < 2; i++) {
				String prop = newHouseVO.getCategory()[i];
				if (!StringUtils.isEmpty(newHouseVO.getCategory()[i])) {
					labels.add(prop);
				}
			}
		}
		addTags(context, flTags, labels);
		addTags(context, flTags, labels);
		// 设置价格
		if (newHouseVO.getUnitPay() == null) {
			tvSalePrice.setVisibility(View.GONE);
			// Clearing the text as well as hiding it keeps no stale price in the view.
			tvSalePrice.setText("");
		} else {
			setPriceText(tvSalePrice, newHouseVO.getUnitPay().toString(), "元/㎡");
		}
		// 面积
		if (newHouseVO.getArea() != null) {
			tvAvgPrice.setText("建面: " + newHouseVO.getArea());
		}
	}

	/**
	 * Rental row: the VR cover is preferred over the normal cover, the title can carry a focus or
	 * good-house icon, and up to three tags are shown.
	 */
	private void bindRentHouse(BaseViewHolder holder, RentHouseVO rentHouseVO, Context context, ImageView ivCoverImg, TextView tvTitle, TextView tvLine2, FlowLayout flTags, TextView tvAvgPrice, TextView tvSalePrice) {
		// 设置图片
		loadCover(ivCoverImg, StringUtils.isEmpty(rentHouseVO.getVrCoverImg()) ? rentHouseVO.getCoverImageUrl()
				: rentHouseVO.getVrCoverImg());
		int imgCnt = rentHouseVO.getImageCount();
		if (imgCnt > 0) {
			holder.setText(R.id.imageCount, "" + rentHouseVO.getImageCount());
			holder.findView(R.id.imageCountLayout).setVisibility(View.VISIBLE);
		} else {
			holder.findView(R.id.imageCountLayout).setVisibility(View.GONE);
		}
		// 设置标题
		if (!StringUtils.isEmpty(rentHouseVO.getTitle())) {
			// Two leading spaces are added so the first one can be replaced by the icon span while
			// the second keeps a gap before the title; without an icon both stay as plain spaces.
			SpannableString spanString = new SpannableString("  " + rentHouseVO.getTitle());
			// 重点房源
			if (rentHouseVO.ifFocus != null && rentHouseVO.ifFocus == 1) {
				Drawable icon = context.getResources().getDrawable(R.drawable.ic_list_focus_house);
				// Bounds are two pixels wider than the intrinsic width, which widens the space the
				// span takes in the title.
				icon.setBounds(0, 0, icon.getIntrinsicWidth() + 2, icon.getIntrinsicHeight());
				ImageSpan span = new ImageSpan(icon, DynamicDrawableSpan.ALIGN_CENTER);
				// The span covers only index 0, the first of the two added spaces.
				spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// 好房源
			} else if (rentHouseVO.niceHouse) {
				Drawable icon = context.getResources().getDrawable(R.drawable.ic_list_good_house);
				icon.setBounds(0, 0, icon.getIntrinsicWidth() + 2, icon.getIntrinsicHeight());
				ImageSpan span = new ImageSpan(icon, DynamicDrawableSpan.ALIGN_CENTER);
				spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			tvTitle.setText(spanString);
			tvTitle.setGravity(Gravity.CENTER_VERTICAL);
		}

		// 设置小区/户型/面积/朝向
		StringBuilder buildString = new StringBuilder(rentHouseVO.getCommunity());
		// The house type is cut to its first four characters, so "3室2厅1卫" becomes "3室2厅"; shorter
		// values stay whole.
		if (!StringUtils.isEmpty(rentHouseVO.getHouseType()))
			appendIfPresent(buildString, rentHouseVO.getHouseType().substring(0, Math.min(4, rentHouseVO.getHouseType().length())), "/", "");
		// The area string always ends in ㎡, so it is never empty and is always appended with "/".
		appendIfPresent(buildString, NumberUtils.formatDoubleDecimals(rentHouseVO.getArea(), 2) + "㎡", "/", "");
		appendIfPresent(buildString, rentHouseVO.getDirection(), "/", "");

		tvLine2.setText(buildString);

		// 设置标签
		List<String> labels = new ArrayList<>();
		// For rentals both isVr and a non-empty fullscreen URL are needed for the VR tag and icon;
		// otherwise the VR frame is hidden.
		if (rentHouseVO.isVr && !StringUtils.isEmpty(rentHouseVO.getFullscreenUrl())) {
			labels.add(context.getString(R.string.house_vr));
			if (rentHouseVO.isFullscreen) {
				// 显示vr图标(全景)
				showVrIconFullscreen(holder, context);
			} else {
				// 显示vr图标(常规)
				showVrIconNormal(holder, context);
			}
		} else {
			holder.itemView.findViewById(R.id.vrFrameLayout).setVisibility(View.GONE);
		}
		if (rentHouseVO.isnew)
			labels.add(context.getString(R.string.house_seven));
		if (!StringUtils.isEmpty(rentHouseVO.getVisitWay()))
			labels.add(rentHouseVO.getVisitWay());
		// Only the exact decoration text "精装修" becomes a tag; other decoration values are ignored.
		if (!StringUtils.isEmpty(rentHouseVO.getDecoration()) && "精装修".equals(rentHouseVO.getDecoration()))
			labels.add("精装修");
		if (rentHouseVO.isElevator)
			labels.add(context.getString(R.string.have_elevator));
		// Labels were added in priority order, so trimming from the end keeps the first three; for
		// example VR, new, visit way and elevator drop the elevator tag.
		while (labels.size() > 3) {
			labels.remove(labels.size() - 1);
		}
		addTags(context, flTags, labels);

		// 设置价格
		setPriceText(tvSalePrice, rentHouseVO.getSalePrice(), rentHouseVO.getRentUnit());

		// tvStatus is looked up with a null check, so layouts without it are left alone; it shows
		// a status text only when the status equals the deal or ineffective string resource.
		TextView tvStatus = holder.itemView.findViewById(R.id.tvStatus);
		if (tvStatus != null) {
			if (context.getString(R.string.house_status_deal).equals(rentHouseVO.getStatus())) {
				tvStatus.setText(context.getString(R.string.house_status_deal_ed));
				tvStatus.setVisibility(View.VISIBLE);
			} else if (context.getString(R.string.house_status_ineffective).equals(rentHouseVO.getStatus())) {
				tvStatus.setText(context.getString(R.string.house_status_ineffective_ed));
				tvStatus.setVisibility(View.VISIBLE);
			} else {
				tvStatus.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Second-hand row, also used for converted first-hand items; binds cover, badge, title icon,
	 * subtitle, up to three tags, VR icon, average and total price, status and price reduction.
	 */
	private void bindSecondHouse(BaseViewHolder holder, SecondHouseVO secondHouseVO, Context context, ImageView ivCoverImg, TextView tvTitle, TextView tvLine2, FlowLayout flTags, TextView tvAvgPrice, TextView tvSalePrice) {
		// 设置图片
		loadCover(ivCoverImg, StringUtils.isEmpty(secondHouseVO.getVrCoverImg()) ? (showHouseType ? secondHouseVO.houseTypeUrl : secondHouseVO.getCoverImageUrl())
				: secondHouseVO.getVrCoverImg());
		int imgCnt = secondHouseVO.getImageCount();
		if (imgCnt > 0) {
			holder.setText(R.id.imageCount, "" + secondHouseVO.getImageCount());
			holder.findView(R.id.imageCountLayout).setVisibility(View.VISIBLE);
		} else {
			holder.findView(R.id.imageCountLayout).setVisibility(View.GONE);
		}
		// 设置标题
		if (!StringUtils.isEmpty(secondHouseVO.getTitle())) {
			SpannableString spanString = new SpannableString("  " + secondHouseVO.getTitle());
			// 重点房源
			if (secondHouseVO.ifFocus != null && secondHouseVO.ifFocus == 1) {
				Drawable icon = context.getResources().getDrawable(R.drawable.ic_list_focus_house);
				// Unlike the rental row, the icon here keeps its intrinsic width.
				icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
				ImageSpan span = new ImageSpan(icon, DynamicDrawableSpan.ALIGN_CENTER);
				spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// 好房源
			} else if (secondHouseVO.niceHouse) {
				Drawable icon = context.getResources().getDrawable(R.drawable.ic_list_good_house);
				icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
				ImageSpan span = new ImageSpan(icon, DynamicDrawableSpan.ALIGN_CENTER);
				spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			tvTitle.setText(spanString);
			tvTitle.setGravity(Gravity.CENTER_VERTICAL);
		}

		// 设置小区/户型/面积/朝向
		StringBuilder buildString = new StringBuilder(secondHouseVO.getCommunity());
		if (!StringUtils.isEmpty(secondHouseVO.getHouseType()))
			appendIfPresent(buildString, secondHouseVO.getHouseType().substring(0, Math.min(4, secondHouseVO.getHouseType().length())), "/", "");
		appendIfPresent(buildString, NumberUtils.formatDoubleDecimals(secondHouseVO.getArea(), 2) + "㎡", "/", "");
		appendIfPresent(buildString, secondHouseVO.getDirection(), "/", "");

		tvLine2.setText(buildString);

		// 设置标签
		List<String> labels = new ArrayList<>();
		// Tag order sets priority for the trim below: exclusive, property nature, verified, new,
		// owner recommendation, visit way, elevator, VR.
		if (secondHouseVO.isexclusive)
			labels.add(context.getString(R.string.house_exclusive_boutique));
		if (!StringUtils.isEmpty(secondHouseVO.getPropertyNature()))
			labels.add(secondHouseVO.getPropertyNature());
		if (secondHouseVO.ifTrue)
			labels.add("验真房源");
		if (secondHouseVO.isnew)
			labels.add(context.getString(R.string.house_seven));
		if (secondHouseVO.ownerIntroduction)
			labels.add(context.getString(R.string.house_owner_recommend));
		if (!StringUtils.isEmpty(secondHouseVO.getVisitWay()))
			labels.add(secondHouseVO.getVisitWay());
		if (secondHouseVO.isElevator)
			labels.add(context.getString(R.string.have_elevator));
		if (secondHouseVO.isVr)
			labels.add(context.getString(R.string.house_vr));

		// The VR icon depends on the fullscreen URL, not on isVr, so a house can have a VR tag
		// without an icon or the reverse.
		if (!StringUtils.isEmpty(secondHouseVO.getFullscreenUrl())) {
			if (secondHouseVO.isFullscreen) {
				// 显示vr图标(全景)
				showVrIconFullscreen(holder, context);
			} else {
				// 显示vr图标(常规)
				showVrIconNormal(holder, context);
			}
		} else {
			holder.itemView.findViewById(R.id.vrFrameLayout).setVisibility(View.GONE);
		}

		while (labels.size() > 3) {
			labels.remove(labels.size() - 1);
		}
		addTags(context, flTags, labels);

		// 设置价格
		if (!StringUtils.isEmpty(secondHouseVO.getAvgPrice())) {
			tvAvgPrice.setText(StringUtils.concat(secondHouseVO.getAvgPrice(), "元/㎡"));
			tvAvgPrice.setVisibility(View.VISIBLE);
		} else
			tvAvgPrice.setVisibility(View.GONE);

		// The total price gets the unit 万; an empty salePrice hides the view through setPriceText.
		setPriceText(tvSalePrice, secondHouseVO.salePrice, "万");

		TextView tvStatus = holder.itemView.findViewById(R.id.tvStatus);
		if (tvStatus != null) {
			if (context.getString(R.string.house_status_deal).equals(secondHouseVO.getStatus())) {
				tvStatus.setText(context.getString(R.string.house_status_deal_ed));
				tvStatus.setVisibility(View.VISIBLE);
			} else if (context.getString(R.string.house_status_ineffective).equals(secondHouseVO.getStatus())) {
				tvStatus.setText(context.getString(R.string.house_status_ineffective_ed));
				tvStatus.setVisibility(View.VISIBLE);
			} else {
				tvStatus.setVisibility(View.GONE);
			}
		}

		TextView tvPriceReduce = holder.itemView.findViewById(R.id.tvPriceReduce);
		// The reduction label appears only for a negative priceChange and shows its absolute
		// value, so -5.5 is formatted from 5.5 and wrapped as 降价…万元; zero, positive or null hide
		// it.
		if (secondHouseVO.priceChange != null && secondHouseVO.priceChange < 0) {
			tvPriceReduce.setVisibility(View.VISIBLE);
			tvPriceReduce.setText("降价" + NumberUtils.formatDoubleNoRound(Math.abs(secondHouseVO.priceChange)) + "万元");
		} else {
			tvPriceReduce.setVisibility(View.GONE);
		}
	}

	/**
	 * Clears the flow layout first so labels do not pile up across binds, then adds plain grey
	 * 11sp text labels with no background, unlike addTags.
	 */
	private void addSimpleTags(Context context, FlowLayout flTags, List<String> labels) {
		flTags.removeAllViews();
		for (String label : labels) {
			TextView tvTag = new TextView(context);
			// 设置标签文本及样式
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			tvTag.setText(label);
			tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			tvTag.setTextColor(Color.parseColor("#5c5c5c"));
			// Right padding plus right margin separate the labels horizontally; the 2dp top margin
			// spaces wrapped lines.
			tvTag.setPadding(0, 0, DensityUtils.dpToPx(4), 0);
			params.setMargins(0, DensityUtils.dpToPx(2), DensityUtils.dpToPx(10), 0);
			tvTag.setLayoutParams(params);
			tvTag.setIncludeFontPadding(false);
			flTags.addView(tvTag);
		}
	}

	/**
	 * Shows priceStr followed by unit with only the number part enlarged; for "320" and "万" the
	 * size span covers indices 0 to 3 and the unit keeps the view's own size.
	 */
	private void setPriceText(TextView tvPrice, String priceStr, String unit) {
		// A null or empty price clears and hides the view, so callers need no separate empty
		// check.
		if (!StringUtils.isEmpty(priceStr)) {
			SpannableString spanString = new SpannableString(priceStr + unit);
			// AbsoluteSizeSpan with an int size reads it as pixels, which is why the 15sp value is
			// converted first.
			AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SpUtil.spToPx(15));
			spanString.setSpan(sizeSpan, 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvPrice.setText(spanString);
			tvPrice.setVisibility(View.VISIBLE);
		} else {
			tvPrice.setText("");
			tvPrice.setVisibility(View.GONE);
		}
	}

	/**
	 * Community row from list data: cover, badge, name, district with optional build year, one
	 * sale/rent count tag, average price and VR icon.
	 */
	private void bindCommunityHouse(BaseViewHolder holder, CommunityHouseVO communityHouseBO, Context context, ImageView ivCoverImg, TextView tvTitle, TextView tvLine2, FlowLayout flTags, TextView tvSalePrice) {
		loadCover(ivCoverImg, communityHouseBO.getCoverImageUrl());
		int imgCnt = communityHouseBO.getImageCount();
		if (imgCnt > 0) {
			holder.setText(R.id.imageCount, "" + communityHouseBO.getImageCount());
			holder.findView(R.id.imageCountLayout).setVisibility(View.VISIBLE);
		} else {
			holder.findView(R.id.imageCountLayout).setVisibility(View.GONE);
		}
		// 设置标题
		tvTitle.setText(StringUtils.stringValue(communityHouseBO.getCommunity()));
		if (StringUtils.isEmpty(communityHouseBO.getBuiltYear())) {
			// 设置副标题
			tvLine2.setText(StringUtils.join(communityHouseBO.getDistrict()));
		} else {
			// 设置副标题
			tvLine2.setText(StringUtils.join(communityHouseBO.getDistrict(), communityHouseBO.getBuiltYear() + "年建成"));
		}

		// 设置标签
		List<String> labels = new ArrayList<>();
		StringBuilder buildString = new StringBuilder();
		// The counts are concatenated as they come, e.g. 12 and 3 give "在售12套/在租3套"; the rent part
		// is always non-empty so it is always appended.
		buildString.append("在售" + communityHouseBO.getSaleNum() + "套");
		appendIfPresent(buildString, "在租" + communityHouseBO.getRentNum() + "套", "/", "");
		labels.add(buildString.toString());
		addSimpleTags(context, flTags, labels);

		// 设置价格
		setPriceText(tvSalePrice, NumberUtils.formatDoubleDecimals(communityHouseBO.getAvgPrice(), 2), "元/㎡");

		if (communityHouseBO.getHasVr()) {
			if (communityHouseBO.isFullscreen) {
				// 显示vr图标(全景)
				showVrIconFullscreen(holder, context);
			} else {
				// 显示vr图标(常规)
				showVrIconNormal(holder, context);
			}
		} else {
			holder.itemView.findViewById(R.id.vrFrameLayout).setVisibility(View.GONE);
		}
	}

	/**
	 * Deal row: subtitle of rooms, area and floor, a signing-date tag, deal price in 万 and unit
	 * price.
	 */
	private void bindHomeDeal(BaseViewHolder holder, HomeDealVO dealVO, Context context, ImageView ivCoverImg, TextView tvTitle, TextView tvLine2, FlowLayout flTags, TextView tvAvgPrice, TextView tvSalePrice) {
		// 设置图片
		loadCover(ivCoverImg, dealVO.getCoverImageUrl());
		int imgCnt = dealVO.getImageCount();
		if (imgCnt > 0) {
			holder.setText(R.id.imageCount, "" + dealVO.getImageCount());
			holder.findView(R.id.imageCountLayout).setVisibility(View.VISIBLE);
		} else {
			holder.findView(R.id.imageCountLayout).setVisibility(View.GONE);
		}

		// 设置标题
		tvTitle.setText(StringUtils.stringValue(dealVO.getTitle()));
		// 设置副标题
		StringBuilder buildString = new StringBuilder();
		// The first segment uses an empty separator because the builder starts empty; for room 3
		// and living room 2 the text starts as "3室2厅".
		appendIfPresent(buildString, dealVO.getRoom() + "室" + dealVO.getLivingRoom() + "厅", "", "");
		// The area is formatted to two decimals and joined with "/", e.g. "3室2厅/89.50㎡" if the
		// formatter keeps trailing zeros.
		appendIfPresent(buildString, NumberUtils.formatFloat(dealVO.getArea(), 2) + "㎡", "/", "");
		appendIfPresent(buildString, dealVO.getFloor(), "/", "");
		tvLine2.setText(buildString);

		// 设置标签
		List<String> labels = new ArrayList<>();
		// nullToDefault keeps the label from showing the text "null" when no date is present.
		labels.add("签约日期:  " + StringUtils.nullToDefault(dealVO.getDealTime()));
		addSimpleTags(context, flTags, labels);

		// 设置价格
		if (dealVO.getDealPrice() == null) {
			tvSalePrice.setVisibility(View.GONE);
		} else {
			setPriceText(tvSalePrice, dealVO.getDealPrice(), "万");
		}

		// The unit price is always set, with no empty check unlike the total price above.
		tvAvgPrice.setText(StringUtils.concat(dealVO.getDealUnitPrice(), "元/㎡"));
	}

	/**
	 * 加载VR图标(typeNumber => 图标资源)
	 */
	private void showVrIcon(BaseViewHolder holder, Context context, int typeNumber) {
		ImageView iconView = new ImageView(context);
		iconView.setImageDrawable(ContextCompat.getDrawable(context, typeNumber));
		((Animatable) iconView.getDrawable()).start();
		// 20dp square, centred in the VR frame.
		iconView.setLayoutParams(new FrameLayout.LayoutParams(DensityUtils.dpToPx(20), DensityUtils.dpToPx(20),
				Gravity.CENTER));
		FrameLayout vrFrameLayout = holder.itemView.findViewById(R.id.vrFrameLayout);
		vrFrameLayout.setVisibility(View.VISIBLE);
		vrFrameLayout.removeAllViews();
		vrFrameLayout.addView(iconView);
	}

	/**
	 * 加载VR图标(常规)
	 */
	private void showVrIconNormal(BaseViewHolder holder, Context context) {
		showVrIcon(holder, context, R.drawable.vector_house_vr_clothes_white);
	}

	/**
	 * 加载VR图标(全景)
	 */
	private void showVrIconFullscreen(BaseViewHolder holder, Context context) {
		showVrIcon(holder, context, R.drawable.vector_house_vr_clothes_white);
	}

	/**
	 * Appends splitSymbol, data and endSymbol only when data is non-empty and not the literal text
	 * "null"; e.g. "Garden" plus "East" with "/" gives "Garden/East". Returns "" when skipped,
	 * else the builder's full text.
	 */
	private String appendIfPresent(StringBuilder buildString, String data, String splitSymbol, String endSymbol) {
		if (StringUtils.isEmpty(data) || data.equals("null")) {
			return "";
		} else {
			buildString.append(splitSymbol);
			buildString.append(data);
			buildString.append(endSymbol);
		}
		return buildString.toString();
	}

	/**
	 * 添加给定标签文字列表
	 */
	public void addTags(Context context, FlowLayout flTags, List<String> labels) {
		flTags.removeAllViews();
		for (String label : labels) {
			TextView tvTag = new TextView(context);
			// 设置标签文本及样式
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			tvTag.setText(label);
			tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			if (label.equals(context.getString(R.string.house_seven))
					|| label.equals(context.getString(R.string.exclusive_boutique))) {
				tvTag.setTextColor(context.getResources().getColor(com.galveren.tim.R.color.color_cm));
				tvTag.setBackgroundResource(R.drawable.shape_house_green_eb2);
			} else {
				tvTag.setTextColor(context.getResources().getColor(com.galveren.tim.R.color.color_8f9fb2));
				tvTag.setBackgroundResource(R.drawable.shape_shadow_grey);
			}

			tvTag.setPadding(DensityUtils.dpToPx(4), DensityUtils.dpToPx(1), DensityUtils.dpToPx(4), DensityUtils.dpToPx(1));
			params.setMargins(0, DensityUtils.dpToPx(5), DensityUtils.dpToPx(5), 0);
			tvTag.setLayoutParams(params);
			tvTag.setIncludeFontPadding(false);
			flTags.addView(tvTag);
		}
	}

	/**
	 * Uses the context field stored by bindItem, so calling this before any row is bound passes a
	 * null context.
	 */
	public void loadCover(ImageView ivCoverImg, String coverUrl) {
		ImageLoader.loadWithPlaceholder(context, coverUrl, ivCoverImg, 4, R.drawable.ic_pic_holder_raw, R.drawable.ic_is_shooting_small);
	}

	/**
	 * Must be called before rows bind for records to be produced; the list passed in receives the
	 * statistics via HouseUtils.dialList.
	 */
	public void setStatParams(String pageSource, boolean statEnabled, ArrayList<HouseStatDTO> statList) {
		this.pageSource = pageSource;
		this.statEnabled = statEnabled;
		this.statList = statList;
	}

	/**
	 * Affects only rows bound after the call; rows already shown keep their cover until they bind
	 * again.
	 */
	public void setShowHouseType(boolean showHouseType) {
		this.showHouseType = showHouseType;
	}

	/**
	 * Subclass hook run at the end of bindItem for every item that did not return early.
	 */
	public abstract void bindExtra(BaseViewHolder holder, T t);

}
