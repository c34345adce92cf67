/*
 * Shows HouseMorePriceVO names as a multi-select list in which selection is shown only by text
 * colour, green or grey, with no background change. Selection is matched by name against an
 * adapter-owned list. convert repaints each row from that list. onItemClick toggles the tapped
 * entry and recolours its view directly, without a rebind.
 */
package app.house.filter.price;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;

import java.util.ArrayList;
import java.util.List;

public class HousePriceAdapter extends BaseQuickAdapter<HouseMorePriceVO, BaseViewHolder> implements OnItemClickListener {
    private List<HouseMorePriceVO> selected = new ArrayList<>();

    public HousePriceAdapter(int layoutId) {
        super(layoutId);
        setOnItemClickListener(this);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final HouseMorePriceVO item) {
        helper.setText(R.id.tv_content, item.getName());
        // With an empty selection every row is reset to grey; otherwise every row is reset to
        // grey first and only matching rows turn green.
        if (null != selected && selected.size() > 0) {
            helper.setTextColor(R.id.tv_content,getContext().getResources().getColor(R.color.colorTextGray_3));
            for (int i = 0; i < selected.size(); i++) {
                HouseMorePriceVO selectedItem = selected.get(i);
                // There is no break, so if several selected entries share this name the row is
                // simply painted green again.
                if (item.getName().equals(selectedItem.getName())) {
                    helper.setTextColor(R.id.tv_content,getContext().getResources().getColor(R.color.colorGreen));
                }
            }
        }else{
            helper.setTextColor(R.id.tv_content,getContext().getResources().getColor(R.color.colorTextGray_3));
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HouseMorePriceVO item = (HouseMorePriceVO) adapter.getData().get(position);
        TextView textView = (TextView) view.findViewById(R.id.tv_content);
        if (null == selected) return;
        // Toggle example: with selected = [A], tapping A removes index 0, greys the text and
        // returns; tapping B finds no match, so B is appended and turned green.
        for (int i = 0; i < selected.size(); i++) {
            HouseMorePriceVO selectedItem = selected.get(i);
            if (item.getName().equals(selectedItem.getName())) {
                textView.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                selected.remove(i);
                return;
            }
        }
        selected.add(item);
        textView.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
    }

    public List<HouseMorePriceVO> getSelected() {
        return selected;
    }

    /**
     * The entries are copied into the existing list, so the adapter is not tied to the caller's
     * list. A null argument would make addAll throw.
     */
    public void setSelected(List<HouseMorePriceVO> selected) {
        this.selected.clear();
        this.selected.addAll(selected);

    }

    /**
     * Rows already shown keep their colours until they are rebound.
     */
    public void clearSelected() {
        this.selected.clear();
    }
}
