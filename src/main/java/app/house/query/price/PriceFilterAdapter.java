/*
 * Multi-select adapter for price options. Tapping a row toggles it in a name-matched selection
 * list and paints it green or grey, and convert repaints rows from that list during binding. Full
 * binds go through convert, while binds that carry a payload leave the row's text and colour
 * untouched. The selection can be read, cleared or replaced with setPrices, and none of these
 * refreshes visible rows on its own.
 */
package app.house.query.price;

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

public class PriceFilterAdapter extends BaseQuickAdapter<HouseMorePriceVO, BaseViewHolder> implements OnItemClickListener {

    /**
     * Allocated in the constructor and never reassigned, so the null checks below always pass.
     */
    private List<HouseMorePriceVO> selectedPrices;

    public PriceFilterAdapter(int layoutResId) {
        super(layoutResId);
        selectedPrices = new ArrayList<>();
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HouseMorePriceVO itemData = (HouseMorePriceVO) adapter.getData().get(position);
        TextView contentView = view.findViewById(R.id.tv_content);
        if (selectedPrices != null) {
            for (int i = 0; i < selectedPrices.size(); i++) {
                // Matching is by name, so a re-fetched object with the same name still counts as
                // selected. The row turns grey and the method returns before the add below.
                if (itemData.getName().equals(selectedPrices.get(i).getName())) {
                    contentView.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                    selectedPrices.remove(itemData);
                    return;
                }
            }
            // Example: with selection [A], tapping B matches nothing, so B is appended and turns
            // green; tapping B again removes it.
            selectedPrices.add(itemData);
            contentView.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        }

    }


    public void clearSelection() {
        selectedPrices.clear();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HouseMorePriceVO item) {
        holder.setText(R.id.tv_content, item.getName());

        // Rows matching a selected name turn green; every other row is reset to grey.
        if (selectedPrices != null && selectedPrices.size() > 0) {
            // Resetting to grey first stops a recycled holder that last showed a selected row from
            // keeping its green colour.
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
            for (int i = 0; i < selectedPrices.size(); i++) {
                if (item.getName().equals(selectedPrices.get(i).getName())) {
                    holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorGreen));
                }
            }
        } else {
            holder.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HouseMorePriceVO item, @NonNull List<?> payloads) {
        // An empty payload list means a full bind and is delegated to convert.
        if (payloads.isEmpty()) {
            convert(holder, item);
        } else {
            Integer.parseInt(String.valueOf(payloads.get(0)));
        }
    }

    /**
     * Returns the live list, so edits made through it change the selection and later binds.
     */
    public List<HouseMorePriceVO> getSelectedPrices() {
        return selectedPrices;
    }

    /**
     * Clears and then copies, so passing the list from getSelectedPrices itself leaves the
     * selection empty.
     */
    public void setPrices(List<HouseMorePriceVO> prices) {
        selectedPrices.clear();
        selectedPrices.addAll(prices);

    }
}
