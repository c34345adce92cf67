/*
 * Drop-down popup for filtering by price: a list of preset ranges plus two text fields for a
 * custom low and high bound. The views exist only after onCreate, which fills the fields with the
 * values given to the constructor and then attaches watchers, so every accessor that reads the
 * fields needs onCreate to have run first. Edits, the confirm button, the no-conditions button and
 * dismissal are reported through PriceDialogListener, and the caller pulls the values back out
 * with getPriceLow, getPriceHigh or getPriceVOS.
 */
package app.houseprice;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galveren.tim.R;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * HousePriceDialog 价格筛选弹窗
 */
public class HousePriceDialog extends PartShadowPopupView implements View.OnClickListener {

    private  PriceDialogListener listener;
    private RecyclerView rvPrice;
    private EditText etPriceLow;
    private EditText etPriceHigh;
    /**
     * Reused buffer that getPriceVOS rebuilds on each call; the returned list is this same object.
     */
    private List<HouseMorePriceVO> priceVOS = new ArrayList<>();
    /**
     * Copied into the fields in onCreate; later edits do not change these values.
     */
    private String initialLow;
    private String initialHigh;

    /**
     * 构造函数
     */
    public HousePriceDialog(@NonNull Context context, String priceLow, String priceHigh, PriceDialogListener listener) {
        super(context);
        this.initialLow = priceLow;
        this.initialHigh = priceHigh;
        this.listener = listener;
    }

    public boolean hasInput() {
        // True when either field holds any text, even text that would not parse as a number.
        return !TextUtils.isEmpty(etPriceLow.getText().toString()) ||
                !TextUtils.isEmpty(etPriceHigh.getText().toString());
    }

    public void clearInputs() {
        // Clearing fires the watchers, but they skip empty fields, so this does not call
        // onPriceChanged.
        etPriceLow.setText(null);
        etPriceHigh.setText(null);
        if (priceVOS.size() > 0) {
            priceVOS.clear();
        }
    }

    public String getPriceHigh() {
        return etPriceHigh.getText().toString();
    }

    public String getPriceLow() {
        return etPriceLow.getText().toString();
    }

    public List<HouseMorePriceVO> getPriceVOS() {
        // Builds at most one custom range, and only when both fields are non-empty; with one field
        // blank the list comes back empty.
        priceVOS.clear();
        // An empty field, or text that is not a complete number, becomes 0.
        double priceLow = parsePrice(etPriceLow.getText().toString());
        double priceHigh = parsePrice(etPriceHigh.getText().toString());
        if (!TextUtils.isEmpty(etPriceLow.getText().toString()) && !TextUtils.isEmpty(etPriceHigh.getText().toString())) {
            // The label keeps the raw text, e.g. low "50" and high "80" give "50-80万", and the VO
            // receives 80.0 then 50.0, high value first.
            String name = etPriceLow.getText().toString() + "-" + etPriceHigh.getText().toString() + "万";
            HouseMorePriceVO priceVO = new HouseMorePriceVO(priceHigh, priceLow, name);
            priceVOS.add(priceVO);
        }
        return priceVOS;
    }

    /**
     * Invalid text is detected through NumberFormatException, so "8." yields 8.0 while "abc"
     * yields 0.
     */
    private static double parsePrice(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public RecyclerView getRVPrice() {
        return rvPrice;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss(), while both fields still hold the entered text.
        if (v.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        } else if (v.getId() == com.dalmevio.tangshan.R.id.no_conditions) {
            if (listener != null) {
                listener.onNoConditions();
            }
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // The listener's onDismiss runs before the superclass dismissal handling.
        if (listener != null) {
            listener.onDismiss();
        }
        super.onDismiss();
    }

    @Override
    public void onCreate() {
        rvPrice = (RecyclerView) findViewById(com.dalmevio.tangshan.R.id.rv_price);
        etPriceLow = (EditText) findViewById(com.dalmevio.tangshan.R.id.et_price_low);
        etPriceHigh = (EditText) findViewById(com.dalmevio.tangshan.R.id.et_price_high);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(com.dalmevio.tangshan.R.id.no_conditions).setOnClickListener(this);

        // The fields are filled before the watchers are attached, so the initial values do not
        // trigger onPriceChanged.
        etPriceLow.setText(initialLow);
        etPriceHigh.setText(initialHigh);

        etPriceLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getListener(HousePriceDialog.this) != null) {
                    // Only a non-empty field notifies; deleting the last character produces no
                    // callback.
                    if (getEtPriceLow(HousePriceDialog.this).getText().length() > 0) {
                        getListener(HousePriceDialog.this).onPriceChanged();
                    }
                }
            }
        });

        etPriceHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getListener(HousePriceDialog.this) != null) {
                    if (getEtPriceHigh(HousePriceDialog.this).getText().length() > 0) {
                        getListener(HousePriceDialog.this).onPriceChanged();
                    }
                }
            }
        });

    }

    @Override
    public int getImplLayoutId() {
        return com.dalmevio.tangshan.R.layout.view_house_price;
    }

    /**
     * These static accessors let the anonymous watchers reach this instance's listener and fields.
     */
    public static PriceDialogListener getListener(HousePriceDialog house) {
        return house.listener;
    }

    public static EditText getEtPriceLow(HousePriceDialog house) {
        return house.etPriceLow;
    }

    public static EditText getEtPriceHigh(HousePriceDialog house) {
        return house.etPriceHigh;
    }


    //定义PriceDialogListener，价格弹窗的回调
    public interface PriceDialogListener {
        void onDismiss();

        void onConfirm();

        void onNoConditions();

        void onPriceChanged();
    }

}
