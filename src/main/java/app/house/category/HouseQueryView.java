/*
 * A partial-shadow popup that inflates view_house_query and holds a RecyclerView and a transfer
 * ImageView. The image starts hidden, and on every scroll it is shown or hidden by how many
 * children the list has laid out. On dismiss, the supplied listener is told first, and then the
 * base dismiss runs.
 */
package app.house.category;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * @ClassName HouseQueryView
 * @Description 带横向滚动选项筛选类
 */
public class HouseQueryView extends PartShadowPopupView {

    /**
     * Must not be null, since onDismiss calls it without a check.
     */
    private QueryListener listener;
    private ImageView ivTransfer;
    private RecyclerView rvSelveRen;

    public HouseQueryView(@NonNull Context context, QueryListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Both getters return null until onCreate has run, because the fields are assigned only there.
     */
    public ImageView getIvTransfer() {
        return ivTransfer;
    }

    public RecyclerView getRVSelveRen() {
        return rvSelveRen;
    }

    @Override
    public void onDismiss() {
        // The listener runs before the base class finishes the dismiss, so it still sees the
        // popup's views in place.
        listener.onDismiss();
        super.onDismiss();
    }

    @Override
    public void onCreate() {
        rvSelveRen = findViewById(R.id.rv_house_query);
        ivTransfer = findViewById(R.id.im_transfer);
        // Hidden at creation, because nothing sets it visible until the first onScrolled call.
        ivTransfer.setVisibility(GONE);
        rvSelveRen.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // show the transfer hint once at least 8 items are laid out
                if (recyclerView.getChildCount()>=8){
                    getIvTransfer().setVisibility(VISIBLE);
                }else {
                    getIvTransfer().setVisibility(GONE);
                }
            }
        });

    }

    @Override
    public int getImplLayoutId() {
        // The layout must contain rv_house_query and im_transfer, because onCreate looks both up
        // and uses them at once.
        return R.layout.view_house_query;
    }

    /**
     * @ClassName QueryListener
     * @Description 筛选完毕回调
     */
    public interface QueryListener {
        /**
         * 消失
         */
        void onDismiss();
    }


}
