/*
 * Renders query buttons whose look follows each item's select flag, and passes taps to a listener
 * supplied at construction. The adapter registers itself as its own item click handler, so a tap
 * reaches onItemClick and then the listener with the tapped item.
 */
package app.home.querybutton;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.house_list.QueryButtonVO;

public class QueryButtonAdapter extends BaseQuickAdapter<QueryButtonVO, BaseViewHolder> implements OnItemClickListener {
    private int selectedPage=0;
    private QueryButtonListener listener;
    private String title="";
    private String subtitle="";
    public QueryButtonAdapter(int layoutResId, QueryButtonListener listener) {
        super(layoutResId);
        this.listener=listener;
        setOnItemClickListener(QueryButtonAdapter.this);
    }

    @Override
    public void convert(BaseViewHolder helper, QueryButtonVO item) {
        TextView tvQuery=helper.getView(R.id.tvQuery);
        tvQuery.setText(item.getName());
        // Green text and background mark a selected item and gray ones the rest; because recycled
        // rows are rebound here, both branches set both properties.
        if(item.getSelectFlag()){
            tvQuery.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
            tvQuery.setBackgroundResource(R.drawable.shape_house_green_eb);
        }else{
            tvQuery.setTextColor(getContext().getResources().getColor(R.color.colorTextGray_3));
            tvQuery.setBackgroundResource(R.drawable.shape_house_grey);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseadapter, View view, int position) {
        QueryButtonVO item= (QueryButtonVO) baseadapter.getData().get(position);
        // Selection is not changed here; the highlight changes only when the item's flag changes
        // and the row is rebound.
        listener.onSelect(item);

    }

    public interface QueryButtonListener {
        void onSelect(QueryButtonVO item);
    }
}
