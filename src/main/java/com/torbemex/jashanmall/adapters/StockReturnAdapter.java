/*
 * Lets the user pick lines of an earlier sales invoice to return, with one editable row per
 * invoice line. Each row shows the item name looked up in the local database, plus the sold
 * quantity, unit and price. Typing a return quantity is held by an input filter to between 0 and
 * the sold quantity; the entry ticks the row's checkbox and replaces the price with unit price
 * times quantity. Half a second after each edit the OnItemChangedListener is called, and callers
 * read the lines back through getData.
 */
package com.torbemex.jashanmall.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.conf.CommonMethods;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SalesInvoiceLine;
import com.torbemex.jashanmall.data.model.response.StockReturn;
import com.torbemex.jashanmall.data.model.response.journeyplan.JourneyPlan;
import com.torbemex.jashanmall.listeners.OnItemChangedListener;

import java.util.List;
import java.util.Locale;

public class StockReturnAdapter extends RecyclerView.Adapter{

    /**
     * Source of the rows, through its item lists, and of the date shown on every row, through its
     * invoice header.
     */
    public StockReturn stockReturn;
    public Context context;
    public DatabaseHandler databaseHandler;
    public CommonMethods commonMethods;
    public OnItemChangedListener onItemChangedListener;
    /**
     * Only its currency code is used, appended to the price shown at bind time.
     */
    public JourneyPlan journeyPlan;

    public StockReturnAdapter(Context context, StockReturn stockReturn, DatabaseHandler databaseHandler,
                              CommonMethods commonMethods, OnItemChangedListener onItemChangedListener, JourneyPlan journeyPlan) {
        this.stockReturn = stockReturn;
        this.context = context;
        this.databaseHandler = databaseHandler;
        this.commonMethods = commonMethods;
        this.onItemChangedListener = onItemChangedListener;
        this.journeyPlan = journeyPlan;
    }

    public List<SalesInvoiceLine> getData() {
        // Returns what stockReturn.getItemLists() returns, the same source the rows and the item
        // count come from.
        return stockReturn.getItemLists();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_return, parent, false);
        return new IncludedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final IncludedViewHolder searchItemViewHolder = (IncludedViewHolder) holder;
        searchItemViewHolder.itemView.setTag(position);
        searchItemViewHolder.setData(stockReturn.getItemLists().get(position));

        // Every row shows the same date, taken from the invoice header rather than from the line.
        searchItemViewHolder.date.setText(stockReturn.getSaveInvoiceHeader().getINVOICE_DATE());

        // The watcher captures this bind's position and holder, and uses them to reach the
        // matching invoice line. It replaces the watcher of the row's earlier bind.
        searchItemViewHolder.quantity.removeTextChangedListener(searchItemViewHolder.quantityWatcher);
        searchItemViewHolder.quantity.addTextChangedListener(searchItemViewHolder.quantityWatcher = new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // A single leading zero is not a valid return quantity
                if(s.toString().length()==1 && s.toString().startsWith("0")) {
                    // Clearing an Editable inside afterTextChanged fires the watchers again, so
                    // this method runs once more with empty text. The outer call then also
                    // continues into the empty branch.
                    s.clear();
                }
                if(!TextUtils.isEmpty(s.toString())) {

                    // Line total is unit price times entered quantity, to three decimals: 2.5 × 4
                    // gives "10.000", with a dot in any locale, as the totals read it back.
                    String newPrice = String.format(Locale.US, "%.3f", stockReturn.getItemLists().get(position).getUnitPrice() * Double.parseDouble(s.toString()));
                    // Ticking the box also fires the checkbox listener set below, which recolours
                    // the card.
                    searchItemViewHolder.checkBox.setChecked(true);
                    searchItemViewHolder.price.setText(newPrice);
                } else {
                    searchItemViewHolder.checkBox.setChecked(false);
                    // Empty text restores the plain unit price, without the currency code that
                    // setData appends.
                    searchItemViewHolder.price.setText(String.valueOf(stockReturn.getItemLists().get(position).getUnitPrice()));
                }

                // The Handler uses the current thread's looper, and each edit posts its own
                // callback without cancelling earlier ones. Three accepted digits therefore call
                // OnItemChanged three times, each 500 ms after its keystroke.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        onItemChangedListener.OnItemChanged();
                    }
                }, 500);
            }
        });

        // Setting this on each bind replaces the earlier listener, so listeners do not pile up on
        // a recycled row.
        searchItemViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    searchItemViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFC2F8CE"));
                } else {
                    searchItemViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#F8F8F8"));
                }
            }
        });
    }


    public class IncludedViewHolder extends RecyclerView.ViewHolder {

        /**
         * totalQuantity shows the sold quantity; price shows either the unit price or the computed
         * line total.
         */
        TextView name, totalQuantity, unit, price, date;
        EditText quantity;
        CheckBox checkBox;
        CardView cardView;
        /**
         * Kept so that the next bind of this holder can remove this watcher before adding its own.
         */
        TextWatcher quantityWatcher;

        public IncludedViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textViewProductName);
            totalQuantity = itemView.findViewById(R.id.textViewQuantity);
            quantity = itemView.findViewById(R.id.editTextQuantity);
            unit = itemView.findViewById(R.id.textViewUnit);
            checkBox = itemView.findViewById(R.id.radioButton);
            price = itemView.findViewById(R.id.textViewPrice);
            date = itemView.findViewById(R.id.textViewDate);
            cardView = itemView.findViewById(R.id.cardView);
        }

        @SuppressLint({"SetTextI18n", "DefaultLocale"})
        public void setData(SalesInvoiceLine salesInvoiceLine) {

            // The filter is set before any text is entered. The cast to int drops any fractional
            // part of the sold quantity, and the result is the highest value the filter accepts.
            quantity.setFilters(new InputFilter[]{inRange(0, (int) salesInvoiceLine.getQuantity())});

            String item = String.valueOf(salesInvoiceLine.getItemId());
            // One database lookup per bind, keyed by the item id as a string.
            String productName = databaseHandler.getItemDescription(item);

            name.setText(productName);
            unit.setText(salesInvoiceLine.getUomCode());
            price.setText(salesInvoiceLine.getUnitPrice() + " " + journeyPlan.getCurrencyCode());
            totalQuantity.setText("Qty "+ salesInvoiceLine.getQuantity());
        }
    }

    @Override
    public int getItemCount() {
        return stockReturn.getItemLists().size();
    }

    // Rejects input that would take the quantity outside [min, max]
    private InputFilter inRange(final int min, final int max) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {

                try {
                    // The candidate is the current text with the new characters put in place of
                    // dstart..dend. For example, "1" then "2" gives 12, which is rejected when the
                    // maximum is 5.
                    int input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
                    // Returning null accepts the change as typed; returning "" puts nothing in
                    // place of the new characters, so the field stays as it was.
                    if (input >= min && input <= max)
                        return null;
                    else {
                        // A toast is shown on each rejected keystroke.
                        commonMethods.showSuccessToast(context, context.getString(R.string.cannot_exceed_total_sales));
                        return "";
                    }
                } catch (Exception nfe) {nfe.printStackTrace();
                    return null;
                }
            }
        };
    }
}
