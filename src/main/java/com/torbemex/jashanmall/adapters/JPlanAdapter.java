/*
 * Shows a salesman's journey plan as a list of customer cards. Each card has a visit status, an
 * expand/collapse detail panel and shortcuts to dial, map, photo capture, new order and secondary
 * sales. onBindViewHolder reads each JourneyPlan from dataList to set the status icon, opacity and
 * panel state. It then attaches click listeners that open fragments through
 * CommonMethods.loadFragment, passing the plan as JSON. Choosing a reason from the status dialog
 * writes a SaveVisitHistory record through DatabaseHandler and changes the JourneyPlan in place,
 * so the list and any holder of getDataList see the new state. The expand flag also lives on each
 * JourneyPlan, which keeps a recycled card showing its own panel state.
 */
package com.torbemex.jashanmall.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.conf.CommonMethods;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.request.SaveVisitHistory;
import com.torbemex.jashanmall.data.model.response.journeyplan.JourneyPlan;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.data.model.response.reasonlist.ReasonList;
import com.torbemex.jashanmall.fragment.main.CaptureImageFragment;
import com.torbemex.jashanmall.fragment.main.NewOrderFragment;
import com.torbemex.jashanmall.fragment.main.SecondarySalesFragment;
import com.torbemex.jashanmall.listeners.OnMultiItemClickListner;
import com.google.gson.Gson;

import java.util.List;

public class JPlanAdapter extends RecyclerView.Adapter {

    /**
     * Backing rows. The status dialog and the expand buttons change these JourneyPlan objects in
     * place, and getDataList hands out this same list.
     */
    protected List<JourneyPlan> dataList;
    protected CommonMethods commonMethods;
    protected DatabaseHandler databaseHandler;
    protected Context context;
    /**
     * Source of the salesman and tenant IDs written into each visit record, and of the JSON passed
     * to the photo capture screen.
     */
    protected SalesmanDetails salesmanDetails;

    public JPlanAdapter(Context context, SalesmanDetails salesmanDetails, List<JourneyPlan> dataList, CommonMethods commonMethods, DatabaseHandler databaseHandler) {
        this.dataList = dataList;
        this.commonMethods = commonMethods;
        this.databaseHandler = databaseHandler;
        this.context = context;
        this.salesmanDetails = salesmanDetails;
    }

    public List<JourneyPlan> getDataList() {
        return dataList;
    }

    /**
     * Swaps in a new list reference and redraws every row. No diffing is done, so each card is
     * rebound from its JourneyPlan.
     */
    public void updateList(List<JourneyPlan> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_j_plan, viewGroup, false);
        return new IncludedViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

        final IncludedViewHolder searchItemViewHolder = (IncludedViewHolder) viewHolder;
        searchItemViewHolder.setData(dataList.get(i));

        // There are three status states. isVisited "true" in any case gives a tick at full
        // opacity. Any other non-empty value gives a cross with the stored reason as the label.
        // Null or empty gives a dimmed cross, arrow and title at 0.2 alpha. For example, a row
        // marked through the reason dialog holds "False" and shows its reason.
        if (!TextUtils.isEmpty(dataList.get(i).getIsVisited())) {
            if (dataList.get(i).getIsVisited().equalsIgnoreCase("true")) {

                searchItemViewHolder.visitPlan.setText("Status");
                searchItemViewHolder.visited.setAlpha(1f);
                searchItemViewHolder.visited.setImageResource(R.drawable.ic_j_plan_item_tick);
                searchItemViewHolder.expand.setAlpha(1f);
                searchItemViewHolder.title.setAlpha(1f);
            } else {
                searchItemViewHolder.visitPlan.setText(dataList.get(i).getReasonID());
                searchItemViewHolder.visited.setAlpha(1f);
                searchItemViewHolder.visited.setImageResource(R.drawable.ic_j_plan_item_cross);
                searchItemViewHolder.expand.setAlpha(1f);
                searchItemViewHolder.title.setAlpha(1f);
            }
        } else {
            searchItemViewHolder.visitPlan.setText("Status");
            searchItemViewHolder.visited.setAlpha(.2f);
            searchItemViewHolder.visited.setImageResource(R.drawable.ic_j_plan_item_cross);
            searchItemViewHolder.expand.setAlpha(.2f);
            searchItemViewHolder.title.setAlpha(.2f);
        }

        // Panel state comes from the model, not the view, so a recycled holder is reset to this
        // row's flag.
        if (dataList.get(i).isExpand()) {
            searchItemViewHolder.show.setVisibility(View.GONE);
            searchItemViewHolder.hidden.setVisibility(View.VISIBLE);
        } else {
            searchItemViewHolder.show.setVisibility(View.VISIBLE);
            searchItemViewHolder.hidden.setVisibility(View.GONE);
        }

        // Each bind sets fresh listeners that close over this bind's holder and position i.
        searchItemViewHolder.visitPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reasons are read from the database on every tap.
                List<ReasonList> reasonList = databaseHandler.getReasonList();

                boolean isVisited = false;

                if (!TextUtils.isEmpty(dataList.get(i).getIsVisited())) {
                    if (dataList.get(i).getIsVisited().equalsIgnoreCase("true"))
                        isVisited = true;
                }

                // isVisited tells the dialog whether the row is already marked visited; the
                // callback receives the chosen reason text.
                commonMethods.showMultiDropDownDialog(context, isVisited, context.getString(R.string.reason_list), reasonList,
                        new OnMultiItemClickListner() {
                            @Override
                            public void onItemClick(String item) {

                                searchItemViewHolder.visitPlan.setText(item);

                                SaveVisitHistory saveVisitHistory = new SaveVisitHistory();
                                saveVisitHistory.setVisitedDate(commonMethods.getCurrentDateAndTime());
                                saveVisitHistory.setJourneyPlanID(dataList.get(i).getJourneyPlanID());
                                saveVisitHistory.setSalesmanID(String.valueOf(salesmanDetails.getSalesRepID()));
                                saveVisitHistory.setCUSTOMER_ACCOUNT_ID(dataList.get(i).getCustomerAccountID());
                                saveVisitHistory.setOrganizationID(dataList.get(i).getOrganizationId());

                                // Any choice marks the row not visited with that reason, even a
                                // row that held "true". The same values go into the saved history
                                // record, so the rebind from notifyItemChanged shows the reason
                                // with a cross.
                                dataList.get(i).setReasonID(item);
                                dataList.get(i).setIsVisited("False");
                                saveVisitHistory.setIsVisited("False");
                                saveVisitHistory.setReasonID(item);
                                saveVisitHistory.setTenantID(String.valueOf(salesmanDetails.getTenantID()));

                                // The record is only written to the local database here.
                                databaseHandler.addSaveVisitHistory(saveVisitHistory);

                                commonMethods.showSnackBar(searchItemViewHolder.itemView, "Marked successfully");
                                notifyItemChanged(i);
                            }
                        }
                );

            }
        });

        searchItemViewHolder.number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_DIAL opens the dialer filled with the row's mobile number without placing
                // the call. The number field itself shows the PACI number.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", dataList.get(i).getMobile(), null));
                context.startActivity(dialIntent);
            }
        });

        searchItemViewHolder.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The area ID is appended as the query of a Google Maps search URL, without URL
                // encoding.
                String url = "https://www.google.com/maps/search/?api=1&query=" + dataList.get(i).getAreaID();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            }
        });

        searchItemViewHolder.camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // The receiving fragment must read these two keys and parse the JSON back.
                bundle.putString("SalesmanDetails", new Gson().toJson(salesmanDetails));
                bundle.putString("JourneyPlan", new Gson().toJson(dataList.get(i)));
                commonMethods.loadFragment(new CaptureImageFragment(), context, bundle);
            }
        });

        searchItemViewHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("data", new Gson().toJson(dataList.get(i)));
                // The order screen gets the plan under "data" and its list position under
                // "position".
                bundle.putInt("position", i);
                commonMethods.loadFragment(new NewOrderFragment(), context, bundle);
            }
        });

        searchItemViewHolder.secondarySale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("data", new Gson().toJson(dataList.get(i)));
                commonMethods.loadFragment(new SecondarySalesFragment(), context, bundle);
            }
        });

        searchItemViewHolder.expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Views are toggled at once for feedback, and the flag is stored so later binds
                // keep the panel open. notifyItemChanged then rebinds the row from the model.
                searchItemViewHolder.show.setVisibility(View.GONE);
                searchItemViewHolder.hidden.setVisibility(View.VISIBLE);

                dataList.get(i).setExpand(true);
                notifyItemChanged(i);
            }
        });

        searchItemViewHolder.collapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchItemViewHolder.show.setVisibility(View.VISIBLE);
                searchItemViewHolder.hidden.setVisibility(View.GONE);

                dataList.get(i).setExpand(false);
                notifyItemChanged(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Inner class, so setData can reach the adapter's context for the language setting.
     */
    public class IncludedViewHolder extends RecyclerView.ViewHolder {

        TextView title, name, number, address, location, visitPlan, secondarySale;
        AppCompatImageView expand, collapse, visited;
        ConstraintLayout hidden, show;
        CardView camera;

        public IncludedViewHolder(View itemView) {
            super(itemView);

            visitPlan = itemView.findViewById(R.id.textView49);
            secondarySale = itemView.findViewById(R.id.textView50);
            title = itemView.findViewById(R.id.textView7);
            name = itemView.findViewById(R.id.textView8);
            number = itemView.findViewById(R.id.textView22);
            address = itemView.findViewById(R.id.textView23);
            location = itemView.findViewById(R.id.textView24);
            expand = itemView.findViewById(R.id.radioButton);
            collapse = itemView.findViewById(R.id.radioButton1);
            hidden = itemView.findViewById(R.id.constraintLayoutHidden);
            show = itemView.findViewById(R.id.constraintLayout7);
            visited = itemView.findViewById(R.id.editTextTextPersonName);
            camera = itemView.findViewById(R.id.cardView12);
        }

        public void setData(JourneyPlan journeyPlan) {

            // Language comes from shared preferences under "language". "ar" prefers the Arabic
            // name and falls back to the default name when it is empty; "en" uses the default
            // name. Any other value leaves title and name with the text from their last bind.
            if (SharedPrefUtils.getLanguage(context, "language").equalsIgnoreCase("ar")) {
                if (TextUtils.isEmpty(journeyPlan.getCUSTOMER_NAME_AR())) {
                    title.setText(journeyPlan.getCustomerName());
                    name.setText(journeyPlan.getCustomerName());
                } else {
                    title.setText(journeyPlan.getCUSTOMER_NAME_AR());
                    name.setText(journeyPlan.getCUSTOMER_NAME_AR());
                }
            } else if (SharedPrefUtils.getLanguage(context, "language").equalsIgnoreCase("en")) {
                title.setText(journeyPlan.getCustomerName());
                name.setText(journeyPlan.getCustomerName());
            }
            // Both the number and location fields show the PACI number.
            number.setText(journeyPlan.getPACI_NUMBER());
            address.setText(journeyPlan.getAddress());
            location.setText(journeyPlan.getPACI_NUMBER());

        }
    }

}
