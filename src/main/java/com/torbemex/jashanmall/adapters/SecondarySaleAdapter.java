/*
 * Lists ItemList products so the user can enter sale quantities: each row shows the item
 * description and unit, an editable quantity, a checkbox and a card. Binding fills the description
 * and unit from the item, then wires the row's listeners afresh. Typing a quantity ticks the
 * checkbox, the checkbox recolours the card, and tapping the unit opens a popup whose choice
 * replaces the unit text. The quantity, tick and chosen unit live only in the row views; none of
 * this code writes them back into the ItemList entries that getDataList exposes.
 */
package com.torbemex.jashanmall.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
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
import com.torbemex.jashanmall.data.model.response.itemlist.ItemList;
import com.torbemex.jashanmall.views.MenuItem;
import com.torbemex.jashanmall.views.PopupMenu;

import java.util.List;

public class SecondarySaleAdapter extends RecyclerView.Adapter {


    /**
     * Public and returned by getDataList as the same list, so changes made through either are seen
     * by the adapter.
     */
    public List<ItemList> dataList;
    public CommonMethods commonMethods;
    public Context context;

    public SecondarySaleAdapter(Context context, List<ItemList> dataList, CommonMethods commonMethods) {
        this.dataList = dataList;
        this.commonMethods = commonMethods;
        this.context = context;
    }

    public List<ItemList> getDataList() {
        return dataList;
    }


    public class IncludedViewHolder extends RecyclerView.ViewHolder {

        public TextView name, unit;
        public EditText quantity;
        public CheckBox checkBox;
        public CardView cardView;
        /**
         * Keeps the watcher added at the latest bind so that the next bind can remove it.
         */
        public TextWatcher quantityWatcher;


        public IncludedViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textView7);
            quantity = itemView.findViewById(R.id.editTextTextPersonName);
            unit = itemView.findViewById(R.id.editTextTextPersonName2);
            checkBox = itemView.findViewById(R.id.radioButton);
            cardView = itemView.findViewById(R.id.cardView);

        }

        /**
         * Fills only the description and unit; the quantity text and the checkbox are left to the
         * listeners wired in onBindViewHolder.
         */
        public void setData(ItemList itemList){
            name.setText(itemList.getITEM_DESCRIPTION());
            unit.setText(itemList.getPRIMARY_UOM_CODE());
        }



    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_secondary_sale, viewGroup, false);
        return new IncludedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        SecondarySaleAdapter.IncludedViewHolder searchItemViewHolder = (SecondarySaleAdapter.IncludedViewHolder) viewHolder;
        // The row view carries its position as of this bind, as an Integer tag.
        searchItemViewHolder.itemView.setTag(i);
        searchItemViewHolder.setData(dataList.get(i));
        // The watcher of the row's earlier bind is replaced, so one watcher runs per edit.
        searchItemViewHolder.quantity.removeTextChangedListener(searchItemViewHolder.quantityWatcher);
        searchItemViewHolder.quantity.addTextChangedListener(searchItemViewHolder.quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A lone "0" is cleared at once, e.g. typing "0" leaves the field empty, while
                // "05" stays because it is two characters long. The clear edits the text again, so
                // the watcher runs once more with empty text.
                if(s.toString().length()==1 && s.toString().startsWith(("0"))) {
                    s.clear();
                }
                // The checkbox follows whether the quantity is empty; setChecked also fires the
                // listener below, so the card colour follows too.
                if (!TextUtils.isEmpty(s.toString()))
                    searchItemViewHolder.checkBox.setChecked(true);
                else
                    searchItemViewHolder.checkBox.setChecked(false);
            }
        });

        // Setting a new listener replaces the one from the row's earlier bind, so only one runs
        // per change.
        searchItemViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                    searchItemViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFC2F8CE"));
                else
                    searchItemViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#F8F8F8"));

            }
        });
        // A new popup is built on each tap; it is half as wide as the unit field and opens
        // anchored to it.
        searchItemViewHolder.unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //creating a popup menu
                PopupMenu popup = new PopupMenu(context);
                // The three unit choices are string resources; the first argument numbers the
                // entries 0 to 2.
                popup.add(0,R.string.unit_ea);
                popup.add(1,R.string.unit_ot);
                popup.add(2,R.string.unit_pc);
                popup.setWidth(searchItemViewHolder.unit.getWidth() / 2);
                popup.show(searchItemViewHolder.unit);

                popup.setOnItemSelectedListener(new PopupMenu.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(MenuItem item) {
                        // The picked unit's title replaces the unit field's text.
                        searchItemViewHolder.unit.setText(item.getTitle());

                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per entry in the current list.
        return dataList.size();
    }
}
