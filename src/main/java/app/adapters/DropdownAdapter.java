/*
 * An array adapter that holds search items for a dropdown, drawing each row with the platform's
 * single-line dropdown layout and its text1 view.
 */
package app.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import app.viewmodel.SearchViewModel;

import java.util.ArrayList;

public final class DropdownAdapter extends ArrayAdapter<SearchViewModel.SearchItem> {
    public DropdownAdapter(Context context) {
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1);
        new ArrayList<>();
    }

}
