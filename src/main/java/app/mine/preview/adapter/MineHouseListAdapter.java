/*
 * Binds a user's house listings into pages of a BannerAdapter2, one card per item. Each card shows
 * the cover image, the community, a joined line of house facts, a month-on-month change with an
 * arrow, price and unit, sale type, an "n/total" counter, and a status message with button text. A
 * press on a card pauses auto-play, a move restarts it, and a release becomes a click. The click
 * opens either the user's own entrusted listing or the public property page, depending on review
 * state and type.
 */
package app.mine.preview.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.MineHouseListVO;

import app.android.util.ImageLoader;
import app.android.util.NumberUtils;
import app.android.util.ToastUtils;
import app.basic.device.StringUtils;
import app.house.property.HouseRouter;
import app.ui.banner.BannerAdapter2;

public class MineHouseListAdapter extends BannerAdapter2<MineHouseListVO, MineHouseListAdapter.HouseViewHolder> {
    public MineHouseListAdapter(FragmentActivity activity) {
        super(activity);
    }

    public MineHouseListAdapter(FragmentActivity activity, ViewPager2 viewPager) {
        super(activity, viewPager);
    }

    @NonNull
    @Override
    public HouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_assets, parent, false);
        HouseViewHolder holder = new HouseViewHolder(itemView);
        // Both listeners are set once per holder and look up the item by adapter position when
        // they fire.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
        holder.itemView.setOnTouchListener((v, event) -> onItemTouch(itemView, v, event));
        return holder;
    }

    /**
     * Routing: a listing whose ustate is "待审核", "审核中" or "未通过" opens the entrusted-listing screen
     * by entrust id and type code. Otherwise a utype of "出售" or "出租" opens the property page with
     * house code, eall id, type and community. Anything else only shows the function_stop toast.
     */
    private void onItemClick(HouseViewHolder holder, View v) {
        MineHouseListVO item = getItem(holder.getAdapterPosition());
        //列表是待审核或审核中的房源或未通过跳转至我的房源详情
        if ("待审核".equals(item.getUstate()) || "审核中".equals(item.getUstate()) || "未通过".equals(item.getUstate())) {
            HouseRouter.startMyPropertyActivity(item.getEntrustId(), item.getUtypeCode());
        } else if ("出售".equals(item.getUtype()) || "出租".equals(item.getUtype())) {
            HouseRouter.startHousePropertyActivity(item.getHouseCode(), item.getEallId(), item.getUtype(), item.getCommunity());
        } else {
            ToastUtils.show(v.getContext().getString(R.string.function_stop));
        }
    }

    /**
     * Returning true consumes every event, so the view's own click handling never runs and the
     * click listener fires only through callOnClick on ACTION_UP. A press stops auto-play and a
     * move starts it again, so holding still keeps the banner paused.
     */
    private boolean onItemTouch(View itemView, View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_MOVE:
                startAutoPlay();
                break;
            case MotionEvent.ACTION_UP:
                itemView.callOnClick();
        }
        return true;
    }


    @Override
    public void onBindViewHolder(@NonNull HouseViewHolder holder, int position) {
        MineHouseListVO data = getItem(position);
        ImageLoader.load(holder.houseImage.getContext(), data.getCoverImgUrl(),
                holder.houseImage, 4, 300,
                R.drawable.ic_pic_holder_raw,
                R.drawable.ic_is_shooting_small);
        holder.communityView.setText(data.getCommunity());
        // The area is added only when present. It is formatted by NumberUtils to two decimals,
        // given a ㎡ suffix and placed between house type and direction before StringUtils.join
        // builds the line.
        String houseInfo = data.getArea() == null ?
                StringUtils.join(data.getHouseType(), data.getDirection(), data.getFloorLayer()) :
                StringUtils.join(
                        data.getHouseType(),
                        NumberUtils.formatDoubleDecimals(data.getArea(), 2) + "㎡",
                        data.getDirection(),
                        data.getFloorLayer()
                );
        holder.houseInfoView.setText(houseInfo);

        //环比显示逻辑
        if ("出售".equals(data.getUtype()) || "出租".equals(data.getUtype())) {
            //出售和出租不显示环比信息
            holder.evaluatePercentView.setText("");
            // Sale and rental cards clear the change text and hide the arrow. The later branches
            // parse getPersent as a double, so any non-null value reaching them must be numeric.
            holder.arrowView.setVisibility(View.GONE);
        } else if (data.getPersent() == null) {
            //暂无数据
            String text = "";
            // With no percent the label reads just "环比上月 " in gray, the colored span is empty, and
            // no arrow shows.
            int color = Color.parseColor("#666666");
            holder.arrowView.setVisibility(View.GONE);

            //只对环比上月部分的数值进行颜色处理
            SpannableString ss = new SpannableString("环比上月 " + text);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            // The span covers only the trailing value, which is the last text.length() characters
            // of the string.
            ss.setSpan(foregroundColorSpan, ss.length() - text.length(), ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.evaluatePercentView.setText(ss);
        } else if (Double.parseDouble(data.getPersent()) > 0) {
            //涨
            String text = data.getPersent().replace("+", "") + "%";
            int color = Color.parseColor("#FF3640");
            holder.arrowView.setImageResource(R.drawable.ic_arrow_increase);
            holder.arrowView.setVisibility(View.VISIBLE);

            //只对环比上月部分的数值进行颜色处理
            SpannableString ss = new SpannableString("环比上月 " + text);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            ss.setSpan(foregroundColorSpan, ss.length() - text.length(), ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.evaluatePercentView.setText(ss);
        } else if (Double.parseDouble(data.getPersent()) < 0) {
            //跌
            String text = data.getPersent().replace("-", "") + "%";
            int color = Color.parseColor("#00B067");
            holder.arrowView.setImageResource(R.drawable.ic_arrow_decrease);
            holder.arrowView.setVisibility(View.VISIBLE);

            //只对环比上月部分的数值进行颜色处理
            SpannableString ss = new SpannableString("环比上月 " + text);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            ss.setSpan(foregroundColorSpan, ss.length() - text.length(), ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.evaluatePercentView.setText(ss);
        } else {
            //持平
            String text = "持平";
            int color = Color.parseColor("#666666");
            holder.arrowView.setVisibility(View.GONE);

            //只对环比上月部分的数值进行颜色处理
            SpannableString ss = new SpannableString("环比上月 " + text);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            ss.setSpan(foregroundColorSpan, ss.length() - text.length(), ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.evaluatePercentView.setText(ss);
        }


        // The price source depends on the house-type label. "我委托的房产" uses expectedPrice and
        // unitName; everything else uses totalPrice and priceUnit. A missing price hides both the
        // price view and the unit view.
        if ("我委托的房产".equals(data.getHouseType())) {
            if (data.getExpectedPrice() == null) {
                holder.salePriceView.setVisibility(View.GONE);
                holder.salePriceUnitView.setVisibility(View.GONE);
            } else {
                holder.salePriceView.setVisibility(View.VISIBLE);
                holder.salePriceUnitView.setVisibility(View.VISIBLE);
                // Strips a trailing ".0" from the price's toString, so 120.0 shows as "120" while
                // 120.5 stays as it is.
                holder.salePriceView.setText(data.getExpectedPrice().toString().replaceAll("\\.0$", ""));
                if (data.getUnitName() != null) {
                    String saleUnit = data.getUnitName();
                    holder.salePriceUnitView.setText(saleUnit);
                }
            }
        } else {
            if (data.getTotalPrice() == null) {
                holder.salePriceView.setVisibility(View.GONE);
                holder.salePriceUnitView.setVisibility(View.GONE);
            } else {
                holder.salePriceView.setVisibility(View.VISIBLE);
                holder.salePriceUnitView.setVisibility(View.VISIBLE);
                holder.salePriceView.setText(data.getTotalPrice());
                if (data.getPriceUnit() != null) {
                    String saleUnit = data.getPriceUnit();
                    holder.salePriceUnitView.setText(saleUnit);
                }
            }
        }

        // Sale type text is set only when utype is non-empty according to StringUtils.isEmpty.
        if (!StringUtils.isEmpty(data.getUtype())) {
            holder.saleTypeView.setText(data.getUtype());
        }

        //position
        String s = (getCurrentList().indexOf(data) + 1) + "/" + getRealCount();
        // Builds the counter from the item's index in getCurrentList plus one, over getRealCount.
        // The number before "/" is then enlarged 1.5 times and colored color_33: the third of five
        // items gives "3/5" with the "3" emphasized.
        SpannableString ss = new SpannableString(s);
        ss.setSpan(new RelativeSizeSpan(1.5f), 0, s.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int color = activity.getResources().getColor(com.galveren.tim.R.color.color_33);
        ss.setSpan(new ForegroundColorSpan(color), 0, s.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.positionView.setText(ss);

        //状态
        String ustate = data.getUstate();
        // Pending or in-review items show the sale or rent checking text, and rejected ones show
        // the sale or rent rejection text, both with a house_go_look button. The sale text is
        // chosen only for utype "出售"; every other type gets the rent text. Any other non-null
        // state shows entrust_checked_success with house_go_perfect, and a null state changes
        // neither view.
        if (ustate != null) {
            switch (ustate) {
                case "待审核":
                case "审核中":
                    if ("出售".equals(data.getUtype())) {
                        holder.stateContentView.setText(activity.getString(R.string.entrust_sale_checking));
                    } else {
                        holder.stateContentView.setText(activity.getString(R.string.entrust_rent_checking));
                    }
                    holder.stateButtonView.setText(activity.getString(R.string.house_go_look));
                    break;
                case "未通过":
                    if ("出售".equals(data.getUtype())) {
                        holder.stateContentView.setText(activity.getString(R.string.entrust_checked_sale_error));
                    } else {
                        holder.stateContentView.setText(activity.getString(R.string.entrust_checked_rent_error));
                    }
                    holder.stateButtonView.setText(activity.getString(R.string.house_go_look));
                    break;
                default:
                    holder.stateContentView.setText(activity.getString(R.string.entrust_checked_success));
                    holder.stateButtonView.setText(activity.getString(R.string.house_go_perfect));
                    break;
            }

        }

    }


    /**
     * Holds the card's child views, looked up by id once when the holder is created.
     */
    public static class HouseViewHolder extends RecyclerView.ViewHolder {
        public ImageView houseImage;
        public TextView communityView;
        public TextView houseInfoView;
        public TextView salePriceView;
        public TextView salePriceUnitView;
        public TextView saleTypeView;
        public ImageView arrowView;
        public TextView evaluatePercentView;
        public TextView positionView;
        public TextView stateContentView;
        public TextView stateButtonView;

        public HouseViewHolder(@NonNull View itemView) {
            super(itemView);

            houseImage = itemView.findViewById(R.id.houseImg);
            communityView = itemView.findViewById(R.id.tv_community);
            houseInfoView = itemView.findViewById(R.id.houseLine2);
            salePriceView = itemView.findViewById(R.id.houseSalePrice);
            salePriceUnitView = itemView.findViewById(R.id.houseSalePriceUnit);
            saleTypeView = itemView.findViewById(R.id.tv_sale);
            arrowView = itemView.findViewById(R.id.arrow);
            evaluatePercentView = itemView.findViewById(R.id.evaluatePercent);
            positionView = itemView.findViewById(R.id.tvPosition);
            stateContentView = itemView.findViewById(R.id.tv_state_content);
            stateButtonView = itemView.findViewById(R.id.tv_state_button);
        }
    }
}
