/*
 * Lists saved sales invoices in a RecyclerView and lets the user reprint any of them as a
 * duplicate. Each row shows the invoice id, the total with "KWD" and the date. Its button rebuilds
 * the invoice lines as OrderList rows, taking item descriptions and original unit codes from
 * DatabaseHandler. It then hands them to a CommonMethods dialog along with the salesman details
 * and the invoice totals. Return invoices go to the return dialog with the original invoice
 * number. Other invoices go to the sale dialog with the total net of VAT.
 */
package com.torbemex.jashanmall.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.conf.CommonMethods;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.request.OrderList;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SalesInvoice;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SalesInvoiceLine;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TabHistoryAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept as given, so getItemCount and every click read its current
     * contents.
     */
    public List<SalesInvoice> dataList;
    public CommonMethods commonMethods;
    public Context context;
    public SalesmanDetails salesmanDetails;
    public DatabaseHandler databaseHandler;

    public TabHistoryAdapter(Context context, List<SalesInvoice> dataList, CommonMethods commonMethods, SalesmanDetails salesmanDetails, DatabaseHandler databaseHandler) {
        this.context = context;
        this.dataList = dataList;
        this.commonMethods = commonMethods;
        this.salesmanDetails = salesmanDetails;
        this.databaseHandler = databaseHandler;
    }

    /**
     * There is one view type, so every row uses the same layout and holder class.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab_order_history, parent, false);
        return new IncludedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always succeeds because onCreateViewHolder creates only IncludedViewHolder.
        IncludedViewHolder includedViewHolder = (IncludedViewHolder) holder;
        includedViewHolder.setData(dataList.get(position));

        // A new listener replaces the old one on every bind. The position is fixed at bind time,
        // but the invoice is looked up in dataList again when the button is clicked.
        includedViewHolder.duplicateInvoicePrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<OrderList> orderLists = new ArrayList<>();
                // Sums the line quantities in the same units printed per line, and the dialog
                // shows the sum with one decimal.
                double quantity = 0;
                // The return flag alone chooses the dialog; the two loops build the lines the same
                // way.
                if (dataList.get(position).getReturn()) {
                    // cnt numbers the printed lines from 1 in invoice order and becomes each
                    // OrderList id.
                    int cnt = 0;
                    for (int i = 0; i < dataList.get(position).getSalesInvoiceLines().size(); i++) {
                        // PC/EA lines not sold in the item's original unit are counted as a tenth
                        quantity = quantity + (!databaseHandler.getOriginalUOMCODE(String.valueOf(dataList.get(position).getSalesInvoiceLines().get(i).getItemId())).equalsIgnoreCase(dataList.get(position).getSalesInvoiceLines().get(i).getUomCode()) ? dataList.get(position).getSalesInvoiceLines().get(i).getUomCode().equalsIgnoreCase("PC") || dataList.get(position).getSalesInvoiceLines().get(i).getUomCode().equalsIgnoreCase("EA") ? dataList.get(position).getSalesInvoiceLines().get(i).getQuantity() / 10.0 : dataList.get(position).getSalesInvoiceLines().get(i).getQuantity() : dataList.get(position).getSalesInvoiceLines().get(i).getQuantity());
                        cnt++;
                        OrderList orderList = new OrderList();
                        orderList.setName(databaseHandler.getItemDescription("" + dataList.get(position).getSalesInvoiceLines().get(i).getItemId()));
                        if (databaseHandler.getOriginalUOMCODE(String.valueOf(dataList.get(position).getSalesInvoiceLines().get(i).getItemId())).equalsIgnoreCase(dataList.get(position).getSalesInvoiceLines().get(i).getUomCode()))
                            orderList.setQty(String.valueOf(dataList.get(position).getSalesInvoiceLines().get(i).getQuantity()));
                        else {
                            if (dataList.get(position).getSalesInvoiceLines().get(i).getUomCode().equalsIgnoreCase("PC") || dataList.get(position).getSalesInvoiceLines().get(i).getUomCode().equalsIgnoreCase("EA"))
                                orderList.setQty(String.valueOf(dataList.get(position).getSalesInvoiceLines().get(i).getQuantity() / 10.0));
                            else
                                orderList.setQty(String.valueOf(dataList.get(position).getSalesInvoiceLines().get(i).getQuantity()));
                        }
                        // Locale.US keeps '.' as the decimal separator in printed amounts whatever
                        // the device locale is, and every amount has three decimals.
                        orderList.setPrice(String.format(Locale.US, "%.3f", dataList.get(position).getSalesInvoiceLines().get(i).getUnitPrice()));
                        orderList.setVat(String.format(Locale.US, "%.3f", dataList.get(position).getSalesInvoiceLines().get(i).getVatAmount()));
                        orderList.setAmount(String.format(Locale.US, "%.3f", dataList.get(position).getSalesInvoiceLines().get(i).getLineAmount()));
                        orderList.setId(String.valueOf(cnt));
                        orderLists.add(orderList);
                    }
                    // The return dialog receives the original invoice number and the total amount
                    // unchanged, while the sale dialog below receives the total minus VAT.
                    commonMethods.showDuplicateReturnSuccessDialog(context, salesmanDetails.getORACode(),
                            salesmanDetails.getName(), dataList.get(position).getOriginalInvoiceNum(),
                            String.format(Locale.US, "%.1f", quantity),
                            String.format(Locale.US, "%.3f", dataList.get(position).getTotalAmount()),
                            String.format(Locale.US, "%.3f", dataList.get(position).getVatAmount()),
                            dataList.get(position).getPaymentMethod(), dataList.get(position).getAccountName(),
                            String.valueOf(dataList.get(position).getInvoiceId()),
                            commonMethods.formatDateForInvoice(dataList.get(position).getInvoiceDate()), orderLists);
                } else {
                    // The loop matches the return branch line for line; only the dialog called
                    // afterwards differs.
                    int cnt = 0;
                    for (int i = 0; i < dataList.get(position).getSalesInvoiceLines().size(); i++) {
                        // Example: an item whose original unit is not PC, sold on a line in "PC"
                        // with quantity 5, adds 0.5 here and prints qty 0.5. The same item sold in
                        // its original unit with quantity 5 adds 5. A line in another unit that
                        // differs from the original also adds its full quantity.
                        quantity = quantity + (!databaseHandler.getOriginalUOMCODE(String.valueOf(dataList.get(position).getSalesInvoiceLines().get(i).getItemId())).equalsIgnoreCase(dataList.get(position).getSalesInvoiceLines().get(i).getUomCode()) ? dataList.get(position).getSalesInvoiceLines().get(i).getUomCode().equalsIgnoreCase("PC") || dataList.get(position).getSalesInvoiceLines().get(i).getUomCode().equalsIgnoreCase("EA") ? dataList.get(position).getSalesInvoiceLines().get(i).getQuantity() / 10.0 : dataList.get(position).getSalesInvoiceLines().get(i).getQuantity() : dataList.get(position).getSalesInvoiceLines().get(i).getQuantity());
                        cnt++;
                        OrderList orderList = new OrderList();
                        orderList.setName(databaseHandler.getItemDescription("" + dataList.get(position).getSalesInvoiceLines().get(i).getItemId()));
                        if (databaseHandler.getOriginalUOMCODE(String.valueOf(dataList.get(position).getSalesInvoiceLines().get(i).getItemId())).equalsIgnoreCase(dataList.get(position).getSalesInvoiceLines().get(i).getUomCode()))
                            orderList.setQty(String.valueOf(dataList.get(position).getSalesInvoiceLines().get(i).getQuantity()));
                        else {
                            if (dataList.get(position).getSalesInvoiceLines().get(i).getUomCode().equalsIgnoreCase("PC") || dataList.get(position).getSalesInvoiceLines().get(i).getUomCode().equalsIgnoreCase("EA"))
                                orderList.setQty(String.valueOf(dataList.get(position).getSalesInvoiceLines().get(i).getQuantity() / 10.0));
                            else
                                orderList.setQty(String.valueOf(dataList.get(position).getSalesInvoiceLines().get(i).getQuantity()));
                        }
                        orderList.setPrice(String.format(Locale.US, "%.3f", dataList.get(position).getSalesInvoiceLines().get(i).getUnitPrice()));
                        orderList.setVat(String.format(Locale.US, "%.3f", dataList.get(position).getSalesInvoiceLines().get(i).getVatAmount()));
                        orderList.setAmount(String.format(Locale.US, "%.3f", dataList.get(position).getSalesInvoiceLines().get(i).getLineAmount()));
                        orderList.setId(String.valueOf(cnt));
                        orderLists.add(orderList);
                    }
                    // The amount passed is total minus VAT. For example, a total of 10.500 with
                    // VAT 0.500 is shown as "10.000", and the VAT is passed separately.
                    commonMethods.showDuplicateSaleSuccessDialog(context, salesmanDetails.getORACode(),
                            salesmanDetails.getName(), String.format(Locale.US, "%.1f", quantity),
                            String.format(Locale.US, "%.3f", dataList.get(position).getTotalAmount() - dataList.get(position).getVatAmount()),
                            String.format(Locale.US, "%.3f", dataList.get(position).getVatAmount()),
                            dataList.get(position).getPaymentMethod(),
                            dataList.get(position).getAccountName(),
                            String.valueOf(dataList.get(position).getInvoiceId()),
                            commonMethods.formatDateForInvoice(dataList.get(position).getInvoiceDate()), orderLists);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly. An empty list shows no rows.
        return dataList.size();
    }

    /**
     * Holds the row views found once per inflated layout; setData only writes text into them.
     */
    public class IncludedViewHolder extends RecyclerView.ViewHolder {
        TextView name, price, date;
        MaterialButton duplicateInvoicePrint;

        public IncludedViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textViewProductName);
            price = itemView.findViewById(R.id.textViewPrice);
            date = itemView.findViewById(R.id.textViewDate);
            duplicateInvoicePrint = itemView.findViewById(R.id.buttonDuplicateInvoicePrint);
        }

        @SuppressLint("DefaultLocale")
        public void setData(SalesInvoice salesInvoice) {
            // The view with the product-name id shows the invoice id here.
            name.setText(String.valueOf(salesInvoice.getInvoiceId()));
            // Unlike the dialog amounts, this format uses the device's default locale, so its
            // decimal separator can differ.
            price.setText(String.format("%.3f", salesInvoice.getTotalAmount()) + " KWD");
            date.setText(salesInvoice.getInvoiceDate());

        }
    }
}
