/*
 * Shows a sales summary as one list that mixes header rows and item rows, each with a title, a
 * quantity and a price. An entry's type of 0 or 1 picks the header or the item layout through
 * getItemViewType and onCreateViewHolder, and the bind switches on the same field. Both row kinds
 * bind the same way: the entry decides whether the quantity column is visible, and the price is
 * either shown as a column label or parsed and shown with three decimals. The Context is kept only
 * to look up the label strings that this check compares against.
 */
package com.torbemex.jashanmall.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.data.model.response.ReportSalesSummary;

import java.util.List;

public class ReportSalesSummaryAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Entries are read by position on every call; each needs type 0 or 1 and a non-null price.
     */
    private List<ReportSalesSummary> dataSet;

    public ReportSalesSummaryAdapter(List<ReportSalesSummary> data, Context context) {
        this.dataSet = data;
        this.context = context;
    }
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView textViewTitle;
        TextView textViewQuantity;
        TextView textViewPrice;

        public TitleViewHolder(View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewProductName);
            textViewQuantity = itemView.findViewById(R.id.textViewQuantity);
            textViewPrice = itemView.findViewById(R.id.textViewPrice);

        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView textViewProductName;
        TextView textViewQuantity;
        TextView textViewPrice;

        public ItemViewHolder(View itemView) {
            super(itemView);
            textViewProductName = itemView.findViewById(R.id.textViewProductName);
            textViewQuantity = itemView.findViewById(R.id.textViewQuantity);
            textViewPrice = itemView.findViewById(R.id.textViewPrice);
        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType){
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_report_sales_summary, parent, false);
                return new TitleViewHolder(view);

            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_sales_summary, parent, false);
                return new ItemViewHolder(view);

        }
        // Reached for any view type other than 0 or 1, which getItemViewType yields as -1 for such
        // entries.
        return null;
    }


    @Override
    public void  onBindViewHolder(RecyclerView.ViewHolder holder, final int listPosition) {
        ReportSalesSummary reportSalesSummary = dataSet.get(listPosition);
        if (reportSalesSummary != null) {
            switch (reportSalesSummary.type) {

                case 0:
                    TitleViewHolder titleViewHolder = ((TitleViewHolder) holder);
                    // The entry supplies the visibility constant itself, so one report can hide
                    // the quantity column.
                    titleViewHolder.textViewQuantity.setVisibility(dataSet.get(listPosition).getQuantityVisibility());
                    titleViewHolder.textViewTitle.setText(dataSet.get(listPosition).getTitle());
                    // A price that equals the localized "price" or "amount" string, ignoring case,
                    // is shown as it stands, so a header can act as a column label. Any other text
                    // must parse as a double, e.g. "7.5" shows "7.500"; text that does not parse
                    // throws NumberFormatException.
                    if (!dataSet.get(listPosition).getPrice().equalsIgnoreCase(context.getString(R.string.price)) && !dataSet.get(listPosition).getPrice().equalsIgnoreCase(context.getString(R.string.amount)))
                        titleViewHolder.textViewPrice.setText(String.format("%.3f", Double.parseDouble(dataSet.get(listPosition).getPrice())));
                    else
                        titleViewHolder.textViewPrice.setText(dataSet.get(listPosition).getPrice());
                    titleViewHolder.textViewQuantity.setText(dataSet.get(listPosition).getQuantity());
                    break;

                case 1:
                    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                    itemViewHolder.textViewQuantity.setVisibility(dataSet.get(listPosition).getQuantityVisibility());

                    itemViewHolder.textViewProductName.setText(dataSet.get(listPosition).getTitle());
                    itemViewHolder.textViewQuantity.setText(dataSet.get(listPosition).getQuantity());
                    // Item rows follow the header's rule, so an item may also carry a label
                    // instead of a number.
                    if (!dataSet.get(listPosition).getPrice().equalsIgnoreCase(context.getString(R.string.price)) && !dataSet.get(listPosition).getPrice().equalsIgnoreCase(context.getString(R.string.amount)))
                        itemViewHolder.textViewPrice.setText(String.format("%.3f", Double.parseDouble(dataSet.get(listPosition).getPrice())));
                    else
                        itemViewHolder.textViewPrice.setText(dataSet.get(listPosition).getPrice());
                    break;


            }
        }
    }
    /**
     * Prints whole values without a decimal part and others in Double's own text, e.g. 3.0 gives
     * "3" and 3.25 gives "3.25". Beyond long range the cast saturates, the comparison fails, and
     * 1e20 prints as "1.0E20".
     */
    public String fmt(double d)
    {
        if(d == (long) d)
            return String.format("%d",(long)d);
        else
            return String.format("%s",d);
    }

    @Override
    public int getItemViewType(int position) {

        // The entry's type is passed on as the view type; any other value becomes -1.
        switch (dataSet.get(position).type) {
            case 0:
                return 0;
            case 1:
                return 1;

            default:
                return -1;

        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
