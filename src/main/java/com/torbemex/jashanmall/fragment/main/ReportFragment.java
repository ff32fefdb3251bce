/*
 * Builds a daily report for the current date from the local database. setData fills the list with
 * stock-in, sales, returned and stock-out rows, and the radio group switches between that view and
 * a sales summary that nets returns against sales. In each section a header row (last argument 0)
 * comes first, then item rows (1), and a section appears only when its query returns rows. The
 * button adds up cash and non-cash totals over the day's invoice headers and passes them, with one
 * row per invoice, to a dialog. It reads vanDetails and salesmanDetails, which only setData
 * assigns.
 */
package com.torbemex.jashanmall.fragment.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.adapters.ReportAllStocksAdapter;
import com.torbemex.jashanmall.adapters.ReportSalesSummaryAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.request.DSRList;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceHeader;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceLines;
import com.torbemex.jashanmall.data.model.response.ReportAllStocks;
import com.torbemex.jashanmall.data.model.response.ReportSalesSummary;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;
import com.torbemex.jashanmall.data.model.response.vandetails.VanDetails;
import com.torbemex.jashanmall.databinding.FragmentDialySalesBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReportFragment extends BaseFragment {
    /**
     * Assigned in setData; the button handler reads its organization name for the report dialog
     * header.
     */
    protected VanDetails vanDetails;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_dialy_sales;
    }

    protected FragmentDialySalesBinding fragmentDialySalesBinding;
    /**
     * Both adapters go on the same recyclerView, and each rebuild creates a new one, so the list
     * shows whichever adapter was set last.
     */
    protected ReportAllStocksAdapter reportAllStocksAdapter;
    protected ReportSalesSummaryAdapter reportSalesSummaryAdapter;
    protected SalesmanDetails salesmanDetails;


    @Override
    protected void onViewReady(Bundle savedInstanceState, View view) {
        super.onViewReady(savedInstanceState, view);
    }


    @Override
    protected void setData() {

        // Loaded here so the button handler can use the salesman name and van organization later
        // without querying again.
        salesmanDetails = databaseHandler.getSalesManDetails();
        vanDetails = databaseHandler.getVanDetails();
        List<ReportAllStocks> reportAllStocksList = new ArrayList<>();
        // Every query in this method uses the same current-date string, so all four sections
        // describe the same day.
        List<StockList> stockInLists = databaseHandler.getStockInList(commonMethods.getCurrentDateSimple());
        if (!stockInLists.isEmpty()) {
            // Section header row: a localized label with type 0 and no quantity; the item rows
            // under it use type 1.
            reportAllStocksList.add(new ReportAllStocks(getString(R.string.stock_in), 0));
            for (StockList stockList : stockInLists) {
                reportAllStocksList.add(new ReportAllStocks(stockList.getItemDescription(), stockList.getQuantity(), 1));
            }
        }
        List<SaveInvoiceLines> saveInvoiceLinesList = databaseHandler.getSaveInvoiceLinesByDate(commonMethods.getCurrentDateSimple());
        if (!saveInvoiceLinesList.isEmpty()) {
            reportAllStocksList.add(new ReportAllStocks(getString(R.string.sales), 0));
            for (SaveInvoiceLines saveInvoiceLines : saveInvoiceLinesList) {
                reportAllStocksList.add(new ReportAllStocks(saveInvoiceLines.getITEM_DESCRIPTION(), String.valueOf(saveInvoiceLines.getQUANTITY()), 1));
            }
        }

        // Returned lines are listed with their stored quantity as it is; this view does not negate
        // it, unlike the sales summary.
        List<SaveInvoiceLines> returnSaveInvoiceLinesList = databaseHandler.getReturnSaveInvoiceLinesByDate(commonMethods.getCurrentDateSimple());
        if (!returnSaveInvoiceLinesList.isEmpty()) {
            reportAllStocksList.add(new ReportAllStocks(getString(R.string.stock_return), 0));
            for (SaveInvoiceLines saveInvoiceLines : returnSaveInvoiceLinesList) {
                reportAllStocksList.add(new ReportAllStocks(saveInvoiceLines.getITEM_DESCRIPTION(), String.valueOf(saveInvoiceLines.getQUANTITY()), 1));
            }
        }

        List<StockList> stockOutList = databaseHandler.getStockOut(commonMethods.getCurrentDateSimple());
        if (!stockOutList.isEmpty()) {
            reportAllStocksList.add(new ReportAllStocks(getString(R.string.stock_out), 0));
            for (StockList stockList : stockOutList) {
                reportAllStocksList.add(new ReportAllStocks(stockList.getItemDescription(), String.valueOf(stockList.getQuantity()), 1));
            }
        }

        // A new adapter is built on every rebuild instead of updating the old one's data.
        reportAllStocksAdapter = new ReportAllStocksAdapter(reportAllStocksList, context);
        fragmentDialySalesBinding.recyclerView.setAdapter(reportAllStocksAdapter);
        reportAllStocksAdapter.notifyDataSetChanged();
        // The list is empty only when all four queries returned nothing. INVISIBLE, not GONE,
        // keeps the list's layout space while the empty view shows.
        if (reportAllStocksList.isEmpty()) {
            fragmentDialySalesBinding.recyclerView.setVisibility(View.INVISIBLE);
            fragmentDialySalesBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragmentDialySalesBinding.recyclerView.setVisibility(View.VISIBLE);
            fragmentDialySalesBinding.emptyView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setOnClickListener() {


        fragmentDialySalesBinding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<DSRList> dsrList = new ArrayList<>();
                // Only invoice headers for the current date go into the report.
                List<SaveInvoiceHeader> reportlLists = databaseHandler.getInvoiceReport(commonMethods.getCurrentDateSimple());
                if (!reportlLists.isEmpty()) {
                    double totalCashAmount = 0;
                    double totalTotalNonCashAmount = 0;
                    double totalAmount = 0;
                    // Any payment method that does not equal "Cash" (case ignored) counts as
                    // non-cash, and getPAYMENT_METHOD must not be null here. Returns subtract and
                    // sales add, in both the method total and the grand total. Example: cash sale
                    // 10.0, cash return 2.5, card sale 5.0 gives cash 7.5, non-cash 5.0, total
                    // 12.5.
                    for (SaveInvoiceHeader saveInvoiceHeader : reportlLists) {
                        if (saveInvoiceHeader.getPAYMENT_METHOD().equalsIgnoreCase("Cash")) {
                            if (saveInvoiceHeader.isReturn()) {
                                totalCashAmount = (totalCashAmount - saveInvoiceHeader.getTOTAL_AMOUNT());
                                totalAmount = totalAmount - saveInvoiceHeader.getTOTAL_AMOUNT();
                            } else {
                                totalCashAmount = (totalCashAmount + saveInvoiceHeader.getTOTAL_AMOUNT());
                                totalAmount = totalAmount + saveInvoiceHeader.getTOTAL_AMOUNT();
                            }
                        } else {
                            if (saveInvoiceHeader.isReturn()) {
                                totalTotalNonCashAmount = totalTotalNonCashAmount - saveInvoiceHeader.getTOTAL_AMOUNT();
                                totalAmount = totalAmount - saveInvoiceHeader.getTOTAL_AMOUNT();
                            } else {
                                totalTotalNonCashAmount = totalTotalNonCashAmount + saveInvoiceHeader.getTOTAL_AMOUNT();
                                totalAmount = totalAmount + saveInvoiceHeader.getTOTAL_AMOUNT();
                            }
                        }
                        DSRList dsrList1 = new DSRList();
                        // Locale.US keeps the dot decimal separator whatever the device locale. A
                        // return overwrites this with a leading minus, e.g. 2.5 becomes "-2.500".
                        dsrList1.setAmount(String.format(Locale.US, "%.3f", saveInvoiceHeader.getTOTAL_AMOUNT()));
                        if (saveInvoiceHeader.isReturn()) {
                            dsrList1.setAmount("-" + String.format(Locale.US, "%.3f", saveInvoiceHeader.getTOTAL_AMOUNT()));
                        }
                        dsrList1.setDate(commonMethods.formatDateForInvoice(saveInvoiceHeader.getINVOICE_DATE()));
                        dsrList1.setMode(saveInvoiceHeader.getPAYMENT_METHOD());
                        // The invoice ID fills the invoice/CM column of the dialog row.
                        dsrList1.setInvoiceOrCm(String.valueOf(saveInvoiceHeader.getINVOICE_ID()));
                        dsrList.add(dsrList1);
                    }
                    // Totals use the same three-decimal US format as the rows; the current date
                    // and time are taken when the dialog is shown, not from the invoices.
                    commonMethods.showDSRSuccessDialog(getActivity(), vanDetails.getORGANIZATION_NAME(), commonMethods.getCurrentDateAndTimeForInvoice(), salesmanDetails.getName(), String.format(Locale.US, "%.3f", totalCashAmount), String.format(Locale.US, "%.3f", totalTotalNonCashAmount), String.format(Locale.US, "%.3f", totalAmount), dsrList);
                } else {
                    // With no invoices for the day, a snackbar shows and no dialog opens.
                    commonMethods.showErrorSnackBar(getView(), getString(R.string.there_is_no_item_for_dsr));
                }
            }
        });
        // The radio group switches which report fills the shared recyclerView; the selected
        // button's text is set to the highlight color and the other's to the pale one.
        fragmentDialySalesBinding.textView15.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.radioButtonAllStocks:

                        fragmentDialySalesBinding.radioButtonSalesReport.setTextColor(Color.parseColor("#FEF3F3"));
                        fragmentDialySalesBinding.radioButtonAllStocks.setTextColor(Color.parseColor("#F18C8E"));
                        // Same build as setData; a change to the sections or their row types must
                        // be made in both places or the two entry paths will show different lists.
                        List<ReportAllStocks> reportAllStocksList = new ArrayList<>();
                        List<StockList> stockInLists = databaseHandler.getStockInList(commonMethods.getCurrentDateSimple());
                        if (!stockInLists.isEmpty()) {
                            reportAllStocksList.add(new ReportAllStocks(getString(R.string.stock_in), 0));
                            for (StockList stockList : stockInLists) {
                                reportAllStocksList.add(new ReportAllStocks(stockList.getItemDescription(), stockList.getQuantity(), 1));
                            }
                        }
                        List<SaveInvoiceLines> saveInvoiceLinesList = databaseHandler.getSaveInvoiceLinesByDate(commonMethods.getCurrentDateSimple());
                        if (!saveInvoiceLinesList.isEmpty()) {
                            reportAllStocksList.add(new ReportAllStocks(getString(R.string.sales), 0));
                            for (SaveInvoiceLines saveInvoiceLines : saveInvoiceLinesList) {
                                reportAllStocksList.add(new ReportAllStocks(saveInvoiceLines.getITEM_DESCRIPTION(), String.valueOf(saveInvoiceLines.getQUANTITY()), 1));
                            }
                        }

                        List<SaveInvoiceLines> returnSaveInvoiceLinesList = databaseHandler.getReturnSaveInvoiceLinesByDate(commonMethods.getCurrentDateSimple());
                        if (!returnSaveInvoiceLinesList.isEmpty()) {
                            reportAllStocksList.add(new ReportAllStocks(getString(R.string.stock_return), 0));
                            for (SaveInvoiceLines saveInvoiceLines : returnSaveInvoiceLinesList) {
                                reportAllStocksList.add(new ReportAllStocks(saveInvoiceLines.getITEM_DESCRIPTION(), String.valueOf(saveInvoiceLines.getQUANTITY()), 1));
                            }
                        }


                        List<StockList> stockOutList = databaseHandler.getStockOut(commonMethods.getCurrentDateSimple());
                        if (!stockOutList.isEmpty()) {
                            reportAllStocksList.add(new ReportAllStocks(getString(R.string.stock_out), 0));
                            for (StockList stockList : stockOutList) {
                                reportAllStocksList.add(new ReportAllStocks(stockList.getItemDescription(), String.valueOf(stockList.getQuantity()), 1));
                            }
                        }

                        reportAllStocksAdapter = new ReportAllStocksAdapter(reportAllStocksList, context);
                        fragmentDialySalesBinding.recyclerView.setAdapter(reportAllStocksAdapter);
                        reportAllStocksAdapter.notifyDataSetChanged();
                        if (reportAllStocksList.isEmpty()) {
                            fragmentDialySalesBinding.recyclerView.setVisibility(View.INVISIBLE);
                            fragmentDialySalesBinding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            fragmentDialySalesBinding.recyclerView.setVisibility(View.VISIBLE);
                            fragmentDialySalesBinding.emptyView.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case R.id.radioButtonSalesReport:
                        // Sales summary: sales lines, then return lines, then grand-total and
                        // cash-deposit rows; item rows carry the line amount as the price.
                        List<ReportSalesSummary> reportSalesSummaryList = new ArrayList<>();
                        double totalAmount = 0;
                        double totalQuantity = 0;
                        double totarReturnAmount = 0;
                        List<SaveInvoiceLines> saveInvoiceLinesList1 = databaseHandler.getSaveInvoiceLinesByDate(commonMethods.getCurrentDateSimple());
                        if (!saveInvoiceLinesList1.isEmpty()) {
                            // Header row whose qty and price labels act as column titles for the
                            // rows under it.
                            reportSalesSummaryList.add(new ReportSalesSummary(getString(R.string.sales), getString(R.string.qty), getString(R.string.price), 0, 0));
                            for (SaveInvoiceLines saveInvoiceLines : saveInvoiceLinesList1) {
                                // Sales quantities add and return quantities subtract, while
                                // return amounts are summed apart and subtracted at the end.
                                // Example: sales of qty 3 for 30 and qty 2 for 20, with a return
                                // of qty 1 for 10, give quantity 4.0 and amount 40.000.
                                totalQuantity += saveInvoiceLines.getQUANTITY();
                                totalAmount += (saveInvoiceLines.getLINE_AMOUNT());
                                reportSalesSummaryList.add(new ReportSalesSummary(saveInvoiceLines.getITEM_DESCRIPTION(), String.valueOf(saveInvoiceLines.getQUANTITY()), 1, String.valueOf(saveInvoiceLines.getLINE_AMOUNT()), 0));
                            }
                        }
                        List<SaveInvoiceLines> returnSaveInvoiceLinesList1 = databaseHandler.getReturnSaveInvoiceLinesByDate(commonMethods.getCurrentDateSimple());
                        if (!returnSaveInvoiceLinesList1.isEmpty()) {
                            reportSalesSummaryList.add(new ReportSalesSummary(getString(R.string.stock_return), getString(R.string.qty), getString(R.string.price), 0, 0));
                            for (SaveInvoiceLines saveInvoiceLines : returnSaveInvoiceLinesList1) {
                                totalQuantity = totalQuantity - saveInvoiceLines.getQUANTITY();
                                totarReturnAmount += (saveInvoiceLines.getLINE_AMOUNT());
                                reportSalesSummaryList.add(new ReportSalesSummary(saveInvoiceLines.getITEM_DESCRIPTION(), String.valueOf(saveInvoiceLines.getQUANTITY()), 1, String.valueOf(saveInvoiceLines.getLINE_AMOUNT()), 0));
                            }
                        }
                        // This header and the three rows after it are always added, so the summary
                        // list always holds at least four rows.
                        reportSalesSummaryList.add(new ReportSalesSummary(getString(R.string.grand_total), getString(R.string.qty), getString(R.string.price), 0, 0));
                        totalAmount = totalAmount - totarReturnAmount;
                        // totalQuantity is a double, so String.valueOf shows it with a decimal
                        // part such as "4.0"; the amount uses the three-decimal US format.
                        reportSalesSummaryList.add(new ReportSalesSummary(getString(R.string.total_sale_items), String.valueOf(totalQuantity), 1, String.format(Locale.US, "%.3f", totalAmount), 0));

                        // Rows of type 4 form the cash-deposit section. Its amount row repeats the
                        // net sales amount under the total-sale-items label.
                        reportSalesSummaryList.add(new ReportSalesSummary(getString(R.string.total_cash_deposit), "", getString(R.string.amount), 0, 4));
                        reportSalesSummaryList.add(new ReportSalesSummary(getString(R.string.total_sale_items), "", 1, String.format(Locale.US, "%.3f", totalAmount), 4));
                        reportSalesSummaryAdapter = new ReportSalesSummaryAdapter(reportSalesSummaryList, context);
                        fragmentDialySalesBinding.recyclerView.setAdapter(reportSalesSummaryAdapter);
                        reportSalesSummaryAdapter.notifyDataSetChanged();
                        fragmentDialySalesBinding.radioButtonSalesReport.setTextColor(Color.parseColor("#F18C8E"));
                        fragmentDialySalesBinding.radioButtonAllStocks.setTextColor(Color.parseColor("#FEF3F3"));
                        if (reportSalesSummaryList.isEmpty()) {
                            fragmentDialySalesBinding.recyclerView.setVisibility(View.INVISIBLE);
                            fragmentDialySalesBinding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            fragmentDialySalesBinding.recyclerView.setVisibility(View.VISIBLE);
                            fragmentDialySalesBinding.emptyView.setVisibility(View.INVISIBLE);
                        }


                        break;


                }
            }
        });

    }

    /**
     * Empty because every listener is attached in setOnClickListener through its own anonymous
     * class.
     */
    @Override
    public void onClick(View view) {

    }
}
