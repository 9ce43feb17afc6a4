/*
 * Handles a tap on a category tab inside a horizontal scroll view. It marks the tapped tab
 * selected and the others unselected, recolors every tab's text by its selection state, then posts
 * the tab's Profile to the view model wrapped in an Event. Each tab must carry its Profile as its
 * plain tag and its index under the R.string.key_1 tag.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.galrano.android.R;

import app.callback.Event;
import app.data.model.Profile;
import app.viewmodel.DownloadViewModel;

import java.util.List;

public final class CategoryTabClickListener implements View.OnClickListener {

    public final HorizontalScrollView tabLayout;
    public final List categories;
    public final Context context;
    public final DownloadViewModel viewModel;

    public CategoryTabClickListener(HorizontalScrollView tabLayout, List categories, Context context, DownloadViewModel viewModel) {
        this.tabLayout = tabLayout;
        this.categories = categories;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        Profile profile = (Profile) view.getTag();
        // The index tag is read through toString, so either an Integer or a numeric String works;
        // a non-numeric tag throws NumberFormatException.
        int position = Integer.valueOf(view.getTag(R.string.key_1).toString());
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.getChildAt(position).setSelected(true);
        // Deselection covers indices below categories.size(), while the recolor loop covers every
        // child of the row.
        for (int i = 0; i < categories.size(); i++) {
            if (i != position) {
                linearLayout.getChildAt(i).setSelected(false);
            }
        }
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            AppCompatTextView tab = (AppCompatTextView) linearLayout.getChildAt(i);
            int color;
            if (tab.isSelected()) {
                color = R.color.category_selected;
            } else {
                color = R.color.white;
            }
            tab.setTextColor(context.getColor(color));
        }
        Event<Profile> event = new Event<>(profile);
        viewModel.downloadResult.postValue(event);
    }
}
