/*
 * Binds house cards for a generic list whose items may be new, second-hand or rented houses, city
 * average prices held as Double values, or second-hand entries carrying a questionnaire. Each bind
 * first runs the base binder and resets the card and survey panels to the house-list state. It
 * then branches on the item's runtime type to fill area text, tag chips, a city price panel or a
 * nested answer list. Answer taps go to the survey listener given at construction, together with
 * the card's position and the survey id.
 */
package app.house.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import app.basic.device.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.NewHouseVO;
import com.dalmevio.tangshan.model.vo.RentHouseVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import com.dalmevio.tangshan.views.FlowLayout;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.RoundRadiusTransform;

import app.android.util.ImageLoader;
import app.android.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class HouseCardAdapter<T> extends HouseCardTouchBinder<T> {

    private SurveyAnswerListener surveyListener;

    /**
     * One 8dp transform instance is shared by every cover load, so its corner flags are set again
     * before each use in loadCover.
     */
    public RoundRadiusTransform cornerTransform = new RoundRadiusTransform(SizeUtils.dp2px(8));

    public HouseCardAdapter(int layoutResId, SurveyAnswerListener l) {
        super(layoutResId);
        this.surveyListener = l;
    }

    /**
     * Shows the city market panel and hides the card root, then writes the price formatted without
     * rounding.
     */
    private void bindCityPrice(BaseViewHolder helper, Double item) {
        helper.getView(R.id.clCityMarket).setVisibility(View.VISIBLE);
        helper.getView(R.id.root).setVisibility(View.GONE);

        ((TextView) helper.getView(R.id.tvCityPrice)).setText(NumberUtils.formatDoubleNoRound(item));
    }

    @Override
    public void bindItem(final BaseViewHolder holder, T item) {
        super.bindItem(holder, item);
        FlowLayout lineLayout = holder.getView(R.id.houseLine3);

        // Defaults are reset on every bind because a recycled holder may last have shown a survey
        // or a city price.
        holder.setGone(R.id.llHouseList, false);
        holder.setGone(R.id.llSurvey, true);

        holder.getView(R.id.root).setVisibility(View.VISIBLE);
        holder.getView(R.id.clCityMarket).setVisibility(View.GONE);
        if (item instanceof NewHouseVO) {
            final NewHouseVO vo = (NewHouseVO) item;

            holder.getView(R.id.houseAvgPrice).setVisibility(View.GONE);
            TextView houseAreaView = holder.getView(R.id.houseLine4);
            // Without an area value the line is hidden, so a recycled row never keeps another
            // house's area.
            if (vo.area != null) {
                houseAreaView.setText("建面: " + vo.area);
                houseAreaView.setVisibility(View.VISIBLE);
            }else {
                houseAreaView.setVisibility(View.GONE);
            }
        } else if (item instanceof Double) {
            bindCityPrice(holder, (Double) item);
        } else if (item instanceof SecondHouseVO) {
            final SecondHouseVO vo = (SecondHouseVO) item;

            // A style type of 2 marks the entry as a questionnaire, which swaps the house list
            // panel for the survey panel.
            if ((vo.styleType).intValue() == 2) {
                // 问卷列表
                final int itemPosition = holder.getLayoutPosition();
                holder.setText(R.id.tvSurvey, vo.questionnaire.title);

                RecyclerView rvSurvey = holder.getView(R.id.rvSurvey);
                rvSurvey.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                // Each bind creates a fresh layout manager and answer adapter for the nested list,
                // filled with the questionnaire's answers.
                BaseQuickAdapter adapter = new HouseAnswerAdapter(R.layout.item_survey);
                rvSurvey.setAdapter(adapter);
                adapter.setNewInstance(vo.questionnaire.answerList);
                adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onSurveyItemClick(itemPosition, vo, baseQuickAdapter, view, i));

                holder.setGone(R.id.llSurvey, false);
                holder.setGone(R.id.llHouseList, true);
            } else {
                holder.setGone(R.id.llSurvey, true);
                holder.setGone(R.id.llHouseList, false);

                // 房源列表
                List<String> houseTags = new ArrayList<>();
                if (!StringUtils.isEmpty(vo.getPropertyNature())) {
                    houseTags.add(vo.getPropertyNature());
                }
                if (vo.ifTrue) {
                    houseTags.add("验真房源");
                }
                if (vo.isexclusive) {
                    houseTags.add("独家精品");
                }
                if (vo.isnew) {
                    houseTags.add(context.getString(R.string.house_seven));
                }
                if (vo.ownerIntroduction) {
                    houseTags.add(context.getString(R.string.house_owner_recommend));
                }
                if (!StringUtils.isEmpty(vo.getVisitWay())) {
                    houseTags.add(vo.getVisitWay());
                }
                if (vo.isElevator) {
                    houseTags.add(context.getString(R.string.have_elevator));
                }
                while (houseTags.size() > 2) {
                    houseTags.remove(houseTags.size() - 1);
                }
                addTags(context, lineLayout, houseTags);
            }
        } else if (item instanceof RentHouseVO) {
            RentHouseVO rentHouse = (RentHouseVO) item;

            // Rental tags follow the same collect-then-trim rule, in the order house_seven string,
            // visit way, 精装修 decoration, elevator.
            List<String> houseTags = new ArrayList<>();
            if (rentHouse.isnew) {
                houseTags.add(context.getString(R.string.house_seven));
            }
            if (!StringUtils.isEmpty(rentHouse.getVisitWay())) {
                houseTags.add(rentHouse.getVisitWay());
            }
            if (!StringUtils.isEmpty(rentHouse.getDecoration()) && "精装修".equals(rentHouse.getDecoration())) {
                houseTags.add("精装修");
            }
            if (rentHouse.isElevator) {
                houseTags.add(context.getString(R.string.have_elevator));
            }
            while (houseTags.size() > 2) {
                houseTags.remove(houseTags.size() - 1);
            }
            addTags(context, lineLayout, houseTags);
        }
    }

    /**
     * Looks up the tapped answer in the nested adapter and reports it with the outer card position
     * and the questionnaire id.
     */
    private void onSurveyItemClick(int position, SecondHouseVO vo, BaseQuickAdapter adapter, View view, int i) {
        surveyListener.onSurveyAnswer((SecondHouseVO.AnswerList) adapter.getItem(i), position, vo.questionnaire.id);
    }


    @Override
    public void loadCover(ImageView view, String url) {
        // The first two corner flags are enabled and the last two disabled; the same default
        // drawable serves as both placeholder and error image.
        cornerTransform.setNeedCorner(true, true, false, false);
        ImageLoader.load(context, url, view, cornerTransform, R.drawable.bg_home_house_default, R.drawable.bg_home_house_default);
    }

    public interface SurveyAnswerListener {
        void onSurveyAnswer(SecondHouseVO.AnswerList answer, int position, int surveyId);
    }
}
