/*
 * Shows the locally stored stock as a checkable, searchable list for building a new order, and
 * passes chosen rows to the hosting MainActivity's stock list. setData loads the stock, drops rows
 * whose price record for the key in the "data" argument has an empty item id, fills in prices, and
 * binds the adapter with swipe-left support. The search box's hint holds the brand filter: the
 * brand dialog writes it, UpdateStockList reads it along with the search text to flag rows
 * visible, and the save button runs only while it reads "All". A left swipe splits a row's
 * remaining quantity into a new promotion row inserted below it.
 */
package com.torbemex.jashanmall.fragment.main;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.activities.MainActivity;
import com.torbemex.jashanmall.adapters.NewOrderStockListAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.response.stocklist.ItemPrices;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;
import com.torbemex.jashanmall.databinding.FragmentNewOrderStockListBinding;
import com.torbemex.jashanmall.listeners.OnItemClickListner;
import com.torbemex.jashanmall.views.NewOrderStockListRecyclerItemTouchHelper;

import java.util.ArrayList;
import java.util.List;

public class NewOrderStockListFragment extends BaseFragment implements NewOrderStockListRecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    /**
     * View binding whose recyclerView2, editText, editText2 and button carry the list, the search
     * box, the brand picker and the save action.
     */
    protected FragmentNewOrderStockListBinding fragmentStockListBinding;
    /**
     * Created in setData; save, swipe and filtering all read rows through its getDataList.
     */
    protected NewOrderStockListAdapter stockListAdapter;
    /**
     * Stock rows loaded in setData and handed to the adapter; the brand picker scans them for
     * brand names.
     */
    protected List<StockList> stockLists;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_new_order_stock_list;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, View rootView) {
        super.onViewReady(savedInstanceState, rootView);
    }

    @Override
    protected void setData() {
        // Price key for this order; it must be present whenever stock exists, since toUpperCase is
        // called on it for every row.
        String data = bundle.getString("data");
        stockLists = databaseHandler.getStockList();
        if (stockLists.isEmpty()) {
            fragmentStockListBinding.recyclerView2.setVisibility(View.INVISIBLE);
            fragmentStockListBinding.emptyView.setVisibility(View.VISIBLE);
        } else {

            // Removes rows whose price lookup returns a record with an empty item id, while a null
            // lookup keeps the row. The i-- after remove makes the row shifted into index i still
            // get checked: with [A, B, C] and B removed at i = 1, i drops to 0 and the loop
            // resumes at C.
            for (int i = 0; i < stockLists.size(); i++) {
                ItemPrices itemPrices = databaseHandler.getItemPrices(stockLists.get(i).getINVENTORY_ITEM_ID(),
                        data.toUpperCase());
                if (itemPrices != null) {
                    if (TextUtils.isEmpty(itemPrices.getINVENTORY_ITEM_ID())) {

                        stockLists.remove(i);
                        i--;
                    }
                }
            }
            // Each remaining row with a priced record is made visible and gets its promotion flag
            // from the database, the list price as its price, and blank cash and credit prices.
            // Rows whose lookup is null keep their stored values.
            for (int i = 0; i < stockLists.size(); i++) {
                ItemPrices itemPrices = databaseHandler.getItemPrices(stockLists.get(i).getINVENTORY_ITEM_ID(),
                        data.toUpperCase());
                if (itemPrices != null) {
                    if (!TextUtils.isEmpty(itemPrices.getINVENTORY_ITEM_ID())) {
                        stockLists.get(i).setVisible(true);
                        stockLists.get(i).setPromoApplied(databaseHandler.getItemPricesWithPromotion(stockLists.get(i).getINVENTORY_ITEM_ID()));
                        stockLists.get(i).setSubPromoApplied(false);
                        stockLists.get(i).setPrice(String.valueOf(itemPrices.getLIST_PRICE()));
                        stockLists.get(i).setPrimary_Price_Cash("");
                        stockLists.get(i).setSECONDARY_PRICE_CREDIT("");
                    }
                }
            }

            fragmentStockListBinding.recyclerView2.setVisibility(View.VISIBLE);
            fragmentStockListBinding.emptyView.setVisibility(View.INVISIBLE);

        }
        // The adapter is created even when the empty view is shown, so the save, swipe and filter
        // code always has one to read.
        stockListAdapter = new NewOrderStockListAdapter(stockLists, context, commonMethods, databaseHandler);
        fragmentStockListBinding.recyclerView2.setAdapter(stockListAdapter);
        // Lets RecyclerView hold up to every row plus ten views off screen before returning them
        // to its pool.
        fragmentStockListBinding.recyclerView2.setItemViewCacheSize(stockLists.size() + 10);
        stockListAdapter.notifyDataSetChanged();
        // Swipe-left only with no drag; each swipe reaches onSwiped below.
        NewOrderStockListRecyclerItemTouchHelper itemTouchHelper = new NewOrderStockListRecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelper).attachToRecyclerView(fragmentStockListBinding.recyclerView2);
    }

    @Override
    protected void setOnClickListener() {
        fragmentStockListBinding.editText2.setOnClickListener(this);
        fragmentStockListBinding.button.setOnClickListener(this);
        // The keyboard's search action filters by the typed text; other actions return false so
        // default handling runs.
        fragmentStockListBinding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    new UpdateStockList().execute(fragmentStockListBinding.editText.getText().toString());
                    return true;
                }
                return false;
            }
        });

        fragmentStockListBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Clearing the search box re-runs the filter with an empty string, which every
            // description contains, so all rows of the current brand reappear; non-empty edits
            // wait for the search action.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    new UpdateStockList().execute(s.toString());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Brand picker lists "All" first, then each distinct brand description in list order.
            case R.id.editText2:
                List<String> dropDownList = new ArrayList<>();
                dropDownList.add("All");
                for (StockList stockList : stockLists) {
                    if (!dropDownList.contains(stockList.getBrandDescription().toString())) {
                        dropDownList.add(stockList.getBrandDescription());
                    }
                }
                // The picked brand is stored as the search box hint, the search text is cleared,
                // and the filter runs for that brand alone.
                commonMethods.showDropDownDialog(context, getString(R.string.brand_names), dropDownList, new OnItemClickListner() {
                    @Override
                    public void onItemClick(int pos) {
                        fragmentStockListBinding.editText.setText("");
                        fragmentStockListBinding.editText.setHint(dropDownList.get(pos).toString());
                        new UpdateStockList().execute("");
                    }
                });
                break;
            case R.id.button:
                // Saving works only with no brand filter, that is, when the hint reads "All".
                if (fragmentStockListBinding.editText.getHint().toString().equalsIgnoreCase("All")) {
                    View childView = null;
                    // Row views are found by their tag, which holds the row's adapter index; any
                    // exception in a row, such as a view not being found, drops only that row.
                    for (int i = 0; i < stockListAdapter.getDataList().size(); i++) {
                        try {
                            childView = fragmentStockListBinding.recyclerView2.findViewWithTag(i);
                            CheckBox checkBox = childView.findViewById(R.id.radioButton);
                            TextView textView = childView.findViewById(R.id.textView10);
                            EditText editText = childView.findViewById(R.id.editTextTextPersonName3);
                            // A checked row needs a typed quantity and a stock quantity other than
                            // "0"; otherwise an error shows and the break leaves the loop, so
                            // later rows are not saved, though the screen still closes below.
                            if (checkBox.isChecked()) {
                                if (!TextUtils.isEmpty(editText.getText().toString()) && !stockListAdapter.getDataList().get(i).getQuantity().equalsIgnoreCase("0")) {
                                    // A row is added when no non-promotion entry with its id is in
                                    // MainActivity's list and fewer than two entries with that id
                                    // exist. For example, one promotion entry already present
                                    // gives contains false and a count of 1, so the row is added.
                                    if (!contains(stockListAdapter.getDataList().get(i))) {
                                        if (containsCounter(stockListAdapter.getDataList().get(i)) < 2) {
                                            // The typed quantity and the shown unit overwrite the
                                            // row's fields before it goes to MainActivity; then
                                            // every NewOrderFragment in the activity's fragment
                                            // manager is told to save.
                                            stockListAdapter.getDataList().get(i).setQuantity(editText.getText().toString());
                                            stockListAdapter.getDataList().get(i).setUOMCODE(textView.getText().toString());
                                            ((MainActivity) context).addStock((stockListAdapter.getDataList().get(i)));

                                            for (int j = 0; j < getActivity().getSupportFragmentManager().getFragments().size(); j++) {
                                                if (getActivity().getSupportFragmentManager().getFragments().get(j) instanceof NewOrderFragment) {
                                                    ((NewOrderFragment) getActivity().getSupportFragmentManager().getFragments().get(j)).onSave();
                                                }
                                            }
                                            commonMethods.showSnackBar(getView(), getString(R.string.item_added_successfully));

                                        } else {
                                            commonMethods.showInfoSnackBar(getView(), getString(R.string.item_already_exist));
                                        }
                                    } else {
                                        commonMethods.showInfoSnackBar(getView(), getString(R.string.item_already_exist));
                                    }
                                } else {
                                    commonMethods.showErrorSnackBar(getView(), getString(R.string.item_cannot_be_added_because_quanity_is_zero));
                                    break;
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                    // Closes this screen after the scan, whether or not any row was added.
                    context.onBackPressed();
                } else {
                    commonMethods.showErrorSnackBar(getView(), getString(R.string.please_remove_brand_filter_before_saving));
                }

                break;
        }
    }

    /**
     * Counts entries in MainActivity's stock list whose item id matches, ignoring case; the save
     * button allows an add only while this is below two.
     */
    public int containsCounter(StockList stockList) {
        int counter = 0;
        List<StockList> mylist = ((MainActivity) context).getStockList();
        for (int i = 0; i < mylist.size(); i++) {
            if (stockList.getINVENTORY_ITEM_ID().equalsIgnoreCase(mylist.get(i).getINVENTORY_ITEM_ID())) {
                counter = counter + 1;
            }
        }
        return counter;
    }

    /**
     * True only if a matching item id in MainActivity's stock list has no promotion price, so
     * items with promotion prices fall through to the count limit.
     */
    public Boolean contains(StockList stockList) {
        List<StockList> mylist = ((MainActivity) context).getStockList();
        for (int i = 0; i < mylist.size(); i++) {
            if (stockList.getINVENTORY_ITEM_ID().equalsIgnoreCase(mylist.get(i).getINVENTORY_ITEM_ID())) {
                if (!databaseHandler.getItemPricesWithPromotion(mylist.get(i).getINVENTORY_ITEM_ID())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // A swipe needs a value entered in the row; otherwise an error shows and the row is
        // rebound so it returns to place instead of staying swiped away.
        if (!TextUtils.isEmpty(stockListAdapter.getDataList().get(position).getEnteredValue())) {
            // The promotion price record supplies the new row's unit and list price.
            ItemPrices itemPrices = databaseHandler.getItemPricesDataWithPromotion(stockListAdapter.getDataList().get(position).getINVENTORY_ITEM_ID());

            StockList stockList = new StockList();
            stockList.setStockID(stockListAdapter.getDataList().get(position).getStockID());
            stockList.setSalesRepID(stockListAdapter.getDataList().get(position).getSalesRepID());
            stockList.setOrganizationID(stockListAdapter.getDataList().get(position).getOrganizationID());
            stockList.setINVENTORY_ITEM_ID(stockListAdapter.getDataList().get(position).getINVENTORY_ITEM_ID());
            stockList.setITEM_CODE(stockListAdapter.getDataList().get(position).getITEM_CODE());
            stockList.setItemDescription(stockListAdapter.getDataList().get(position).getItemDescription());
            stockList.setSUBINVENTORY_CODE(stockListAdapter.getDataList().get(position).getSUBINVENTORY_CODE());
            stockList.setOriginalUOMCODE(stockListAdapter.getDataList().get(position).getUOMCODE());
            stockList.setUOMCODE(itemPrices.getPRODUCT_UOM_CODE());
            stockList.setTenantID(stockListAdapter.getDataList().get(position).getTenantID());

            // Remaining quantity is stock minus the entered value, for example 12 - 5 = 7; both
            // strings must parse as numbers.
            Double reminingQuantity = Double.parseDouble(stockListAdapter.getDataList().get(position).getQuantity()) - Double.parseDouble(stockListAdapter.getDataList().get(position).getEnteredValue());
            // As in the cart, a PC or EA line of an item kept in another unit counts ten to one
            stockList.setQuantity(String.valueOf(!stockList.getOriginalUOMCODE().equalsIgnoreCase(stockList.getUOMCODE())
                    && (stockList.getUOMCODE().equalsIgnoreCase("PC") || stockList.getUOMCODE().equalsIgnoreCase("EA")) ? reminingQuantity * 10 : reminingQuantity));
            stockList.setTax(stockListAdapter.getDataList().get(position).getTax());
            stockList.setPrimary_Price_Cash("0");
            stockList.setSECONDARY_PRICE_CREDIT("0");
            stockList.setPrice(String.valueOf(itemPrices.getLIST_PRICE()));
            stockList.setBrand(stockListAdapter.getDataList().get(position).getBrand());
            stockList.setPromoApplied(false);
            stockList.setSubPromoApplied(true);
            stockList.setVisible(true);
            stockList.setBrandDescription(stockListAdapter.getDataList().get(position).getBrandDescription());
            // The source row keeps its item but is marked selected and not promoted, with the
            // remaining quantity as its final quantity.
            stockListAdapter.getDataList().get(position).setPromoApplied(false);
            stockListAdapter.getDataList().get(position).setSelected(true);
            stockListAdapter.getDataList().get(position).setFinalQuantity(String.valueOf(reminingQuantity));
            // The new row is inserted directly below the swiped one after 250 ms, on the thread
            // that handled the swipe.
            android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    stockListAdapter.addItem(stockList, position + 1);
                    // Every row is rebound, so the rows after the insert show their items and
                    // carry their new index tags.
                    stockListAdapter.notifyDataSetChanged();
                }
            }, 250);

        } else {
            commonMethods.showErrorSnackBar(getView(), getString(R.string.enter_value_to_add_Item));
            stockListAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Filters the adapter's rows off the main thread and returns every row with its visible flag
     * set, not only the matches; execute takes the search text as its single argument.
     */
    public class UpdateStockList extends AsyncTask<String, Void, List<StockList>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The progress bar shown here is hidden again in onPostExecute.
            showProgessBar();
        }

        @Override
        protected List<StockList> doInBackground(String... strings) {
            ArrayList<StockList> filteredList = new ArrayList<>();

            for (StockList list : stockListAdapter.getDataList()) {
                // With the hint "All", only the description must contain the search text, ignoring
                // case; otherwise the brand description must also equal the hint, ignoring case.
                if (fragmentStockListBinding.editText.getHint().toString().equalsIgnoreCase("All")) {
                    if (list.getItemDescription().toLowerCase().contains(strings[0].toLowerCase())) {
                        list.setVisible(true);
                    } else {
                        list.setVisible(false);
                    }
                } else {
                    if (list.getItemDescription().toLowerCase().contains(strings[0].toLowerCase()) && list.getBrandDescription().equalsIgnoreCase(fragmentStockListBinding.editText.getHint().toString())) {
                        list.setVisible(true);
                    } else {
                        list.setVisible(false);
                    }
                }
                filteredList.add(list);
            }

            return filteredList;
        }

        @Override
        protected void onPostExecute(List<StockList> stockLists) {
            super.onPostExecute(stockLists);
            // The cast holds because doInBackground always builds an ArrayList.
            stockListAdapter.filterList((ArrayList<StockList>) stockLists);

            hideProgressBar();
        }
    }
}
