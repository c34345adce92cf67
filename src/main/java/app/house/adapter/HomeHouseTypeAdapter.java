/*
 * Adapts a list of house type buttons for an adapter-based view, inflating one header item per
 * entry and caching its child views in a holder stored as the view's tag. Each bind sets the
 * title, the description, an optional hot label and a rounded image, and gives the container a
 * click handler. The first entry's title gets mixed styling, and entries at positions one to three
 * open the house sale screen with their position.
 */
package app.house.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galveren.basic_lib.views.shadowlayout.QJConstraintLayout;
import app.basic.device.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.home_house_sale.HouseSaleActivity;
import com.dalmevio.tangshan.model.vo.HomeHouseTypeButtonVO;

import java.util.List;

public class HomeHouseTypeAdapter extends BaseAdapter {
    /**
     * May be null; getCount then reports zero so no row is requested.
     */
    private List<HomeHouseTypeButtonVO> houseTypes;
    private LayoutInflater inflater;

    public HomeHouseTypeAdapter(List<HomeHouseTypeButtonVO> houseTypes, Context context) {
        this.houseTypes = houseTypes;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return null == houseTypes ? 0 : houseTypes.size();
    }

    @Override
    public Object getItem(int i) {
        return houseTypes.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow order rather than identity.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        HomeHouseTypeHolder holder;
        // Views are looked up only when a new view is inflated; a recycled view reuses the holder
        // from its tag, and every view is then bound to the item at this position.
        if (view == null) {
            // With a null parent, the layout_* attributes on the item's root are not turned into
            // layout params at inflation.
            view = inflater.inflate(R.layout.item_house_fragment_header, null);
            holder = new HomeHouseTypeHolder();
            holder.setTitleView((TextView) view.findViewById(R.id.houseButtonTitle));
            holder.setDescView((TextView) view.findViewById(R.id.houseButtonDesc));
            holder.setHotView((TextView) view.findViewById(R.id.hotTextView));
            holder.setContainerLayout((QJConstraintLayout) view.findViewById(R.id.qj_layout));
            holder.setImageView((ImageView) view.findViewById(R.id.endIconView));
            view.setTag(holder);
        } else {
            holder = (HomeHouseTypeHolder) view.getTag();
        }
            final HomeHouseTypeButtonVO houseTypeButton = houseTypes.get(i);
            // Only position zero gets the spanned title; all others show the raw title text, which
            // may be null.
            if (i != 0) {
                holder.titleView.setText(houseTypeButton.getTitle());
            } else {
                SpannableString title;
                if (null != houseTypeButton.getTitle()) {
                    // The last three characters are styled separately; a shorter title is styled
                    // whole.
                    title = new SpannableString(houseTypeButton.getTitle());
                    // For a six-character title, split is 3, so characters 0-2 stay normal and 3-5
                    // become black at 7sp; for a two-character title, length minus 3 is -1 and max
                    // makes split 0, so the whole title takes the black small style.
                    int split = Math.max(0, title.length() - 3);
                    //标题除最后三个字外设置为普通字体
                    title.setSpan(new StyleSpan(Typeface.NORMAL), 0, split, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //标题最后三个字设置为黑色字体
                    title.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), split, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //标题最后三个字设置为7sp
                    int px = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 7,
                            view.getResources().getDisplayMetrics());
                    title.setSpan(new AbsoluteSizeSpan(px), split, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    // A null title on the first entry shows a fixed placeholder text instead of an
                    // empty view.
                    title = new SpannableString("暂无信息");
                }
                holder.titleView.setText(title);
            }
            holder.getDescView().setText(houseTypeButton.getDesc());
            // The hot label and its background are shown only when the label text is non-empty.
            if (!StringUtils.isEmpty(houseTypeButton.getIsHot())) {
                holder.getHotView().setText(houseTypeButton.getIsHot());
                holder.getHotView().setBackgroundResource(R.drawable.ic_hot_background);
            } else {
                // Clearing the text and the background is needed because a recycled view may still
                // show the previous item's label.
                holder.getHotView().setText("");
                holder.getHotView().setBackground(null);
            }
            // Glide is bound to the image view, and the image is decoded as a bitmap with corners
            // rounded by 5 pixels.
            Glide.with(holder.getImageView()).asBitmap().load(houseTypeButton.getPic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(holder.getImageView());


            // A new listener replaces the old one on each bind and captures this call's position;
            // a tap on position 0 or above 3 does nothing.
            holder.getContainerLayout().setOnClickListener(v -> {
                if (i == 1||i==2||i==3) {
                    HouseSaleActivity.startHouseSaleActivity(i);
                }
            });

        return view;
    }

    /**
     * Holds the five child views found once per inflated item, so rebinding skips findViewById.
     */
    public static class HomeHouseTypeHolder {
        private TextView titleView;
        private TextView descView;
        private TextView hotView;
        private QJConstraintLayout containerLayout;
        private ImageView imageView;

        public HomeHouseTypeHolder() {
        }

        public TextView getHotView() {
            return hotView;
        }

        public void setHotView(TextView hotView) {
            this.hotView = hotView;
        }

        public QJConstraintLayout getContainerLayout() {
            return containerLayout;
        }

        public void setContainerLayout(QJConstraintLayout containerLayout) {
            this.containerLayout = containerLayout;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public void setTitleView(TextView titleView) {
            this.titleView = titleView;
        }

        public TextView getDescView() {
            return descView;
        }

        public void setDescView(TextView descView) {
            this.descView = descView;
        }

        public ImageView getImageView() {
            return imageView;
        }

        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }
    }

}
