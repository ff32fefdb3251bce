/*
 * Lists StockReturn records as expandable order rows. Each row shows the invoice ID with the
 * account name and the invoice total in KWD, and carries a nested list of its item lines.
 * onBindViewHolder passes the record at the bound position to the holder's setData, which builds a
 * SubDetailOrderAdapter for that record's item lists and shares this adapter's DatabaseHandler
 * with it. Tapping the row's image shows or hides the card that holds the details.
 */
package com.torbemex.jashanmall.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.response.StockReturn;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter {
    public List<StockReturn> dataList;
    /**
     * Never used by this adapter itself; it is handed unchanged to every nested
     * SubDetailOrderAdapter.
     */
    public DatabaseHandler databaseHandler;
    public OrderAdapter( List<StockReturn> dataList, DatabaseHandler databaseHandler) {
        this.dataList = dataList;
        this.databaseHandler = databaseHandler;
    }

    public class IncludedViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView14;
        CardView hidden;
        TextView textViewDate;
        RecyclerView recyclerView;
        TextView textViewAmount;
        SubDetailOrderAdapter subDetailOrderAdapter;



        public IncludedViewHolder(View itemView) {
            super(itemView);
            imageView14 = itemView.findViewById(R.id.imageView14);
            hidden = itemView.findViewById(R.id.cardView7);
            textViewDate = itemView.findViewById(R.id.textView20);
            recyclerView = itemView.findViewById(R.id.recyclerView3);
            textViewAmount = itemView.findViewById(R.id.textView22);
        }

        public void setData(StockReturn stockReturn){

            // A fresh nested adapter is built on every bind, so a recycled row lists this record's
            // items rather than those of the row it showed before.
            subDetailOrderAdapter = new SubDetailOrderAdapter( stockReturn.getItemLists(),databaseHandler);
            recyclerView.setAdapter(subDetailOrderAdapter);

            subDetailOrderAdapter.notifyDataSetChanged();
            textViewDate.setText("("+stockReturn.getSaveInvoiceHeader().getINVOICE_ID()+") - "+stockReturn.getSaveInvoiceHeader().getACCOUNT_NAME());
            // Three decimals in the default locale, e.g. a total of 12.5 shows "12.500 KWD".
            textViewAmount.setText(String.format("%.3f",
                    stockReturn.getSaveInvoiceHeader().getTOTAL_AMOUNT())+" KWD");
            // A bound row starts collapsed, as a new one does, whatever a recycled row showed.
            hidden.setVisibility(View.GONE);

            // The listener is replaced on each bind and captures this holder's card. Whether the
            // card is open is kept only in the view, so a rebind closes it again.
            imageView14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hidden.getVisibility()==View.VISIBLE){
                        hidden.setVisibility(View.GONE);
                    }else {
                        hidden.setVisibility(View.VISIBLE);
                    }
                }
            });


        }



    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order, viewGroup, false);
        return new IncludedViewHolder(view);
    }

    /**
     * Replaces the list by reference and rebinds every row.
     */
    public void updateData(List<StockReturn> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates only IncludedViewHolder.
        OrderAdapter.IncludedViewHolder searchItemViewHolder = (OrderAdapter.IncludedViewHolder) viewHolder;
        searchItemViewHolder.setData(dataList.get(i));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
