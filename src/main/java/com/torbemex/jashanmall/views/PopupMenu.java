/*
 * Builds a drop-down list from items added by string resource and shows it in a PopupWindow under
 * an anchor view. add() resolves each title and appends it, so rows appear in call order. show()
 * inflates a new layout, binds a private adapter over the same item list, and routes a row click
 * to the listener and then to dismissal. The width is read when show() builds the window, so
 * setWidth has effect only if it is called before show().
 */
package com.torbemex.jashanmall.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import androidx.annotation.StringRes;

import com.torbemex.jashanmall.databinding.MenuListItemBinding;
import com.torbemex.jashanmall.databinding.PopupMenuBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple drop-down list shown under an anchor view. Picking an item reports it to the listener
 * and closes the popup; a tap outside closes it without reporting.
 */
public class PopupMenu {
    private Context context;
    /**
     * Shared by add(), the adapter and the click handler; a clicked position indexes straight into
     * it, so row n is always the nth item added.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Created anew by each show() and read by the row click handler to close the popup.
     */
    private PopupWindow popupWindow;

    public interface OnItemSelectedListener {
        void onItemSelected(MenuItem item);
    }

    public PopupMenu(Context context) {
        this.context = context;
    }

    public void add(int id, @StringRes int title) {
        // The title is turned into text here, once, so the stored item holds the string and not
        // the resource id.
        menuItems.add(new MenuItem(id, context.getString(title)));
    }

    /**
     * Width of the popup in pixels.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The listener is read when an item is picked, so it may be set after show().
     */
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void show(View anchor) {
        PopupMenuBinding popupMenuBinding = PopupMenuBinding.inflate(LayoutInflater.from(context));
        // The popup layout's header is hidden because this menu has no title.
        popupMenuBinding.headerTitle.setVisibility(View.GONE);
        popupMenuBinding.items.setAdapter(new MenuAdapter());
        popupMenuBinding.items.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Null-checked so that with no listener set a click still closes the popup.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(menuItems.get(position));
                }
                popupWindow.dismiss();
            }
        });
        // The final true makes the window focusable, so it takes touches and Back while shown; the
        // height always wraps the rows.
        popupWindow = new PopupWindow(popupMenuBinding.getRoot(), width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is needed for taps outside the popup to dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(8);
        popupWindow.showAsDropDown(anchor);
    }

    private class MenuAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return menuItems.size();
        }

        @Override
        public MenuItem getItem(int position) {
            return menuItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id passed to add() becomes the row id, e.g. add(5, title) gives getItemId 5 for
            // that row.
            return menuItems.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuListItemBinding menuListItemBinding;
            // A recycled row keeps its binding in the tag, so only new rows are inflated; icon and
            // title are set on both paths because a reused row still shows an earlier item.
            if (convertView == null) {
                menuListItemBinding = MenuListItemBinding.inflate(LayoutInflater.from(context), parent, false);
                convertView = menuListItemBinding.getRoot();
                convertView.setTag(menuListItemBinding);
            } else {
                menuListItemBinding = (MenuListItemBinding) convertView.getTag();
            }
            menuListItemBinding.icon.setVisibility(View.GONE);
            menuListItemBinding.title.setText(menuItems.get(position).getTitle());
            return convertView;
        }
    }
}
