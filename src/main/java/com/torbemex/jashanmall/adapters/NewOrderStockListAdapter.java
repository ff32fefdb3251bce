/*
 * Lists stock items for a new order. Each row takes a quantity capped by the available stock and
 * has a checkbox that marks the item as chosen. Row edits are written straight back into the
 * StockList objects in dataList through getAdapterPosition. Typing a quantity stores it and ticks
 * the checkbox, and the checkbox listener stores the selection and recolours the card. setData
 * restores the entered value, selection and promo marker from the model on every bind, so only the
 * model's state survives recycling. filterList swaps the list shown, and getDataList returns
 * whichever list is current.
 */
package com.torbemex.jashanmall.adapters;

import android.content.Context;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.conf.CommonMethods;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;

import java.util.ArrayList;
import java.util.List;

public class NewOrderStockListAdapter extends RecyclerView.Adapter {

    /**
     * StockList rows that the quantity watcher and the checkbox listener edit in place.
     */
    public List<StockList> dataList;
    public CommonMethods commonMethods;
    public DatabaseHandler databaseHandler;
    public Context context;

    public NewOrderStockListAdapter(List<StockList> dataList, Context context, CommonMethods commonMethods, DatabaseHandler databaseHandler) {
        this.dataList = dataList;
        this.context = context;
        this.commonMethods = commonMethods;
        this.databaseHandler = databaseHandler;
    }

    public List<StockList> getDataList() {
        return dataList;
    }

    /**
     * Inserts into the list only. No notify call is made here, so rows on screen change when the
     * adapter is next notified.
     */
    public void addItem(StockList item, int position) {
        dataList.add(position, item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_order_stock_list, viewGroup, false);
        return new IncludedViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

        IncludedViewHolder searchItemViewHolder = (IncludedViewHolder) viewHolder;

        // Hidden items stay in the list and keep their positions but get zero-size layout params
        // so they take no room. Visible ones get full width and wrapped height back, because a
        // recycled holder may still carry the zero size.
        if (dataList.get(i).isVisible()) {
            searchItemViewHolder.itemView.setVisibility(View.VISIBLE);
            searchItemViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            searchItemViewHolder.itemView.setVisibility(View.GONE);
            searchItemViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }

        searchItemViewHolder.itemView.setTag(i);
        searchItemViewHolder.setData(dataList.get(i));
    }

    /**
     * Replaces the list reference, so later row edits go to the filtered list's objects.
     */
    public void filterList(ArrayList<StockList> filteredList) {
        dataList = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class IncludedViewHolder extends RecyclerView.ViewHolder {

        EditText stock, quantity;
        TextView name, unit;
        CheckBox checkBox;
        CardView cardView;
        public RelativeLayout viewBackground, viewForeground;
        TextWatcher quantityWatcher;

        public IncludedViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.textView7);
            unit = itemView.findViewById(R.id.textView10);
            quantity = itemView.findViewById(R.id.editTextTextPersonName3);
            stock = itemView.findViewById(R.id.editTextTextPersonName);
            checkBox = itemView.findViewById(R.id.radioButton);
            cardView = itemView.findViewById(R.id.cardView);

            viewBackground = itemView.findViewById(R.id.view_background);
            viewForeground = itemView.findViewById(R.id.view_foreground);
        }

        /**
         * Prints whole values without decimals; for example, 12.0 gives "12" and 12.5 gives
         * "12.5".
         */
        public String fmt(double d)
        {
            if(d == (long) d)
                return String.format("%d",(long)d);
            else
                return String.format("%s",d);
        }

        public void setData(StockList stockList) {

            // With no final quantity, the cap is the stock quantity and the stock field shows it.
            // Otherwise the cap is the quantity less the final quantity, i.e. the value entered
            // when the line was split, to the two places stock quantities are held to, and the
            // field shows the final quantity. Both values are parsed as doubles, so null or
            // non-numeric text throws here.
            if (TextUtils.isEmpty(stockList.getFinalQuantity())) {
                quantity.setFilters(new InputFilter[]{inRange(0, Double.parseDouble(stockList.getQuantity()))});
                stock.setText(fmt(Double.parseDouble(stockList.getQuantity())));
            } else {
                // For example, quantity 10 and final quantity 3.333 give (10 - 3.333) * 100 =
                // 666.7, which rounds to 667, so the cap is 6.67.
                quantity.setFilters(new InputFilter[]{inRange(0, Math.round((Double.parseDouble(stockList.getQuantity()) - Double.parseDouble(stockList.getFinalQuantity())) * 100) / 100.0)});
                stock.setText(fmt(Double.parseDouble(stockList.getFinalQuantity())));
            }

            name.setText(stockList.getItemDescription());
            unit.setText(stockList.getUOMCODE());

            // Selection colours are set here as well as in the checkbox listener, so a recycled
            // card matches this row.
            if (stockList.isSelected()) {
                checkBox.setChecked(true);
                cardView.setCardBackgroundColor(Color.parseColor("#FFC2F8CE"));
            } else {
                checkBox.setChecked(false);
                cardView.setCardBackgroundColor(Color.parseColor("#F8F8F8"));
            }

            if (TextUtils.isEmpty(stockList.getEnteredValue())) {
                quantity.setText("");
            } else {
                quantity.setText(stockList.getEnteredValue());
            }

            // INVISIBLE keeps the promo view's space in the layout, unlike GONE.
            if (stockList.isPromoApplied()) {
                viewBackground.setVisibility(View.VISIBLE);
            } else {
                viewBackground.setVisibility(View.INVISIBLE);
            }

            // The watcher of the row's earlier bind is replaced, so one watcher runs per edit.
            quantity.removeTextChangedListener(quantityWatcher);
            quantity.addTextChangedListener(quantityWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                    // A lone "0" is cleared at once. The clear fires the watcher again, and that
                    // call takes the empty branch.
                    if (s.toString().length() == 1 && s.toString().startsWith("0")) {
                        s.clear();
                    }

                    // Setting the checkbox here runs its listener, so a typed quantity also
                    // selects the item and recolours the card, and an emptied field deselects it.
                    if (!TextUtils.isEmpty(s.toString())) {
                        dataList.get(getAdapterPosition()).setEnteredValue(s.toString());
                        checkBox.setChecked(true);
                    } else {
                        dataList.get(getAdapterPosition()).setEnteredValue("");
                        checkBox.setChecked(false);
                    }
                }
            });

            // setOnCheckedChangeListener replaces the previous bind's listener, so only one
            // listener runs.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked) {
                        dataList.get(getAdapterPosition()).setSelected(true);

                        cardView.setCardBackgroundColor(Color.parseColor("#FFC2F8CE"));
                    } else {
                        dataList.get(getAdapterPosition()).setSelected(false);

                        cardView.setCardBackgroundColor(Color.parseColor("#F8F8F8"));
                    }
                }
            });
        }

        /**
         * Builds a filter that accepts an edit only when the whole resulting text parses to a
         * number from min to max inclusive. It shows the limited-stock toast when the value is out
         * of range.
         */
        private InputFilter inRange(double min, double max) {
            return new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // The candidate is the existing text with the new text put in place of
                    // dstart..dend. For example, with max 10, dest "1" and source "2" typed after
                    // it give 12, which is rejected.
                    String candidate = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                    try {
                        double input = Double.parseDouble(candidate);
                        if (input < min || input > max) {
                            commonMethods.showSuccessToast(context, context.getString(R.string.limited_stock));
                            // Returning an empty string drops the typed text; returning null
                            // accepts it.
                            return "";
                        }
                    } catch (Exception nfe) {
                        nfe.printStackTrace();
                        // Only an emptied field passes without a number; a lone "." is dropped.
                        if (!candidate.isEmpty())
                            return "";
                    }
                    return null;
                }
            };
        }
    }
}
