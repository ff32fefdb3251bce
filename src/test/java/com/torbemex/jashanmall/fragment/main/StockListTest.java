/*
 * Opens the van stock list after a pull and narrows it first by search text, then by a brand
 * chosen from a dialog, then by both. The list is read as the texts of each laid-out row, and
 * names() keeps only each row's first text, the item name.
 */
package com.torbemex.jashanmall.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.AppRobot;
import com.torbemex.jashanmall.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 19: the van stock list, narrowed by the search text and the brand picked. */
public class StockListTest extends AppRobot {

    @Test
    public void searchAndBrandFilterNarrowTheVanStock() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        tap(top(main).getView().findViewById(R.id.cardView2));
        View screen = top(main).getView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Each row shows name, quantity and unit for the five items pulled.
        assertEquals(List.of("Basmati Rice 5kg", "40", "OT", "Sunflower Oil 1L", "120", "PC",
                "White Sugar 2kg", "60", "OT", "Fresh Milk 1L", "200", "PC", "Laban 1L", "150", "PC"), texts(list));

        // The search "1l" matches names ending "1L", so the match ignores case. The filter applies
        // after a delay, hence the idle.
        type(screen.findViewById(R.id.editText), "1l");
        idle(600);
        assertEquals(List.of("Sunflower Oil 1L", "Fresh Milk 1L", "Laban 1L"), names(list));

        // Picking a brand clears the search and keeps the brand in the search field's hint
        tap(screen.findViewById(R.id.editText2));
        Dialog brands = ShadowDialog.getLatestDialog();
        RecyclerView options = brands.findViewById(R.id.recyclerView);
        // The dialog shows its title and then All followed by the brands. Child 2 of the options
        // list is the third option, the second brand.
        assertEquals(List.of("Brand Names", "All", "Jashan Foods", "Desert Dairy"), texts(brands.findViewById(R.id.root)));
        tap(options.getChildAt(2));
        assertFalse(brands.isShowing());
        EditText search = screen.findViewById(R.id.editText);
        assertEquals("", search.getText().toString());
        assertEquals("Desert Dairy", search.getHint().toString());
        assertEquals(List.of("Fresh Milk 1L", "Laban 1L"), names(list));

        // The search now narrows within the chosen brand.
        type(search, "lab");
        idle(600);
        assertEquals(List.of("Laban 1L"), names(list));
    }

    private List<String> names(RecyclerView list) {
        // Only rows currently laid out as children are read, which is enough for lists this short.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(texts(list.getChildAt(i)).get(0));
        }
        return names;
    }
}
