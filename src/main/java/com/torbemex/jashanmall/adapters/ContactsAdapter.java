/*
 * Lists salesmen by name, and filterList swaps in a filtered list. A tap serializes the tapped
 * SalesmanDetails to JSON and opens a new MessagesFragment with it through
 * commonMethods.loadFragment.
 */
package com.torbemex.jashanmall.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.conf.CommonMethods;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.fragment.main.MessagesFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter {
    public List<SalesmanDetails> dataList;
    public Context context;
    public CommonMethods commonMethods;

    public ContactsAdapter(Context context, List<SalesmanDetails> dataList, CommonMethods commonMethods) {
        this.context = context;
        this.dataList = dataList;
        this.commonMethods = commonMethods;
    }

    /**
     * Replaces the shown list by reference and redraws every row. The caller must keep the full
     * list to undo a filter, and an empty list shows no rows.
     */
    public void filterList(ArrayList<SalesmanDetails> filteredList) {
        dataList = filteredList;
        notifyDataSetChanged();
    }

    public List<SalesmanDetails> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contacts, parent, false);
        return new ContactsAdapter.IncludedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ContactsAdapter.IncludedViewHolder includedViewHolder = (ContactsAdapter.IncludedViewHolder) holder;
        includedViewHolder.setData(dataList.get(position));
        // The click uses the position captured at bind time. The only list change in this class
        // goes through notifyDataSetChanged, which rebinds the rows and so refreshes that
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The entry travels as a JSON string under the key SalesmanDetails, so the
                // receiving fragment finds it only by that key and must parse it back into
                // SalesmanDetails.
                bundle.putString("SalesmanDetails", new Gson().toJson(dataList.get(position)));
                commonMethods.loadFragment(new MessagesFragment(), context,bundle);
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class IncludedViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        @SuppressLint("CutPasteId")
        public IncludedViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.textViewName);

        }

        public void setData(SalesmanDetails salesmanDetails) {
            // Only the name is shown; the rest of the details reach the next screen only through
            // the tap.
            title.setText(salesmanDetails.getName());

        }
    }
}
