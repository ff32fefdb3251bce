/*
 * Shows each UserNotifications entry as a card with its title, its message, and its creation
 * timestamp split into a date line and a time line. onCreateViewHolder inflates item_notifications
 * into an IncludedViewHolder, and onBindViewHolder hands that holder the entry at the bound
 * position through setData. setData colours the card and the title, then fills the text, turning
 * the timestamp into display text through formatDateForView and formatTimeForView. The adapter
 * keeps the caller's list by reference, and updateData swaps in a new one and redraws every row.
 */
package com.torbemex.jashanmall.adapters;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.data.model.UserNotifications;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationsAdapters extends RecyclerView.Adapter {

    /**
     * Read on every bind and count, so it must not be null; it is the caller's own list, not a
     * copy.
     */
    public List<UserNotifications> dataList;

    public NotificationsAdapters(List<UserNotifications> dataList) {
        this.dataList = dataList;
    }
    public class IncludedViewHolder extends RecyclerView.ViewHolder {
        TextView title, subtitle, date, time;
        CardView cardView;


        public IncludedViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textViewSynchHistoryTitle);
            subtitle = itemView.findViewById(R.id.textViewSynchHistorySubtitle);
            date = itemView.findViewById(R.id.textViewSynchHistoryDate);
            time = itemView.findViewById(R.id.textViewSynchHistoryTime);
            cardView = itemView.findViewById(R.id.cardView13);
        }

        public void setData(UserNotifications userNotifications){
            cardView.setCardBackgroundColor(Color.parseColor("#F5F6F9"));
            // The title view needs a background drawable, because the colour filter is applied to
            // it on every bind.
            title.getBackground().setColorFilter(Color.parseColor("#000E46"), PorterDuff.Mode.SRC_ATOP);

            title.setText(userNotifications.getTitle());
            subtitle.setText(userNotifications.getMessage());
            // Date and time come from the same timestamp string, and each falls back to empty text
            // on its own when parsing fails.
            date.setText(formatDateForView(userNotifications.getCreatedDate()));
            time.setText(formatTimeForView(userNotifications.getCreatedDate()));
        }



    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notifications, viewGroup, false);
        return new NotificationsAdapters.IncludedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates nothing but IncludedViewHolder.
        NotificationsAdapters.IncludedViewHolder searchItemViewHolder = (NotificationsAdapters.IncludedViewHolder) viewHolder;
        searchItemViewHolder.setData(dataList.get(i));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    //update data with new data
    public void updateData(List<UserNotifications> dataList){
        this.dataList = dataList;
        // Every row is rebound without item animations, because no finer change is reported.
        notifyDataSetChanged();
    }

    /**
     * The input must begin with the full "yyyy-MM-dd HH:mm:ss" pattern, or a ParseException gives
     * ""; text after the seconds is ignored. Parsing and formatting both use the default time
     * zone, so the clock time is shown unchanged, e.g. "... 14:05:09" gives "14:05:09".
     */
    public String formatTimeForView(String date) {

        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date2 = dateFormat.parse(date);
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("HH:mm:ss");
            return dateFormat2.format(date2);
        } catch (ParseException e) {
            return "";
        }
    }
    /**
     * The same parsing rule applies; the month comes out as an abbreviated name in the default
     * locale, followed by day and four-digit year, separated by slashes.
     */
    public String formatDateForView(String date) {

        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date2 = dateFormat.parse(date);
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("MMM/dd/yyyy");
            return dateFormat2.format(date2);
        } catch (ParseException e) {
            return "";
        }

    }
}
