/*
 * Renders orientation items as on/off chips and remembers the picked ones in selectedOrientations,
 * keyed by name. A row tap removes a same-named entry and greys the chip, or adds the item and
 * greens it, touching only that view. convert rebuilds each row's colours from the list when rows
 * are bound. Outside code clears, counts, reads or replaces the selection through the public
 * methods.
 */
package app.house.filter.view;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrientationSelectAdapter extends BaseQuickAdapter<HouseMoreOrientationVO, BaseViewHolder> implements OnItemClickListener {

    /**
     * Selection shared by tap handling and binding; an equal name marks a row as chosen.
     */
    private List<HouseMoreOrientationVO> selectedOrientations = new ArrayList<>();

    /**
     * The layout id is forwarded to the base adapter, and this adapter listens for its own row
     * taps.
     */
    public OrientationSelectAdapter(int id) {
        super(id);
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HouseMoreOrientationVO orientation = (HouseMoreOrientationVO) adapter.getData().get(position);
        TextView tvOrientation = view.findViewById(R.id.tv_content);
        if (selectedOrientations == null) {
            return;
        }
        // Searches the selection by name. A match means deselect: grey the chip, drop the item and
        // return before the add below. For example, {East} and a tap on East gives {}.
        for (int i = 0; i < selectedOrientations.size(); i++) {
            if (orientation.getName().equals(selectedOrientations.get(i).getName())) {
                tvOrientation.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
                tvOrientation.setBackgroundResource(R.drawable.shape_house_grey);
                selectedOrientations.remove(orientation);
                return;
            }
        }
        // No match, so the item is appended and the tapped chip alone turns green.
        selectedOrientations.add(orientation);
        tvOrientation.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
        tvOrientation.setBackgroundResource(R.drawable.shape_house_green_eb);
    }

    /**
     * Data only; rows need a rebind before their colours drop back to grey.
     */
    public void clearSelected() {
        selectedOrientations.clear();
    }

    public int getSelectedCount() {
        return selectedOrientations.size();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HouseMoreOrientationVO item) {
        helper.setText(R.id.tv_content, item.getName());
        // Reset to grey first so a recycled row does not keep an earlier green; the loop then
        // paints selected names green.
        helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorTextGray_3));
        helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_grey);
        if (selectedOrientations == null) {
            return;
        }
        for (int i = 0; i < selectedOrientations.size(); i++) {
            if (item.getName().equals(selectedOrientations.get(i).getName())) {
                helper.setTextColor(R.id.tv_content, getContext().getResources().getColor(R.color.colorGreen));
                helper.setBackgroundResource(R.id.tv_content, R.drawable.shape_house_green_eb);
            }
        }
    }


    /**
     * Gives out the adapter's own list rather than a copy.
     */
    public List<HouseMoreOrientationVO> getSelectedOrientations() {
        return selectedOrientations;
    }

    /**
     * Refills the existing list in place; rows are not rebound here.
     */
    public void setSelectedOrientations(List<HouseMoreOrientationVO> selectedOrientations) {
        this.selectedOrientations.clear();
        this.selectedOrientations.addAll(selectedOrientations);
    }
}
