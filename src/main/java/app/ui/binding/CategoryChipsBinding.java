/*
 * Turns the category list of a DownloadViewModel into a horizontal row of clickable chips inside a
 * HorizontalScrollView. setViewModel, invalidateAll and changes to the observed categories
 * LiveData each set a dirty bit and ask for a rebind. executeBindings then takes and clears those
 * bits and re-registers the LiveData under local field 0. When any bit of 0x7 is set, it rebuilds
 * the whole row. Afterwards it either clicks the first chip or reselects the chip that matches the
 * category the home screen already shows.
 */
package app.ui.binding;

import android.content.Context;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.data.model.Profile;
import app.screens.HomeFragment;
import app.ui.CategoryTabClickListener;
import app.viewmodel.DownloadViewModel;
import app.fonts.FontLoader;
import app.tags.BindingTags;

import com.galrano.android.MainActivity;
import com.galrano.android.R;

import java.util.List;

public final class CategoryChipsBinding extends HorizontalScrollBinding  {

    /**
     * Bit 0x1 marks a change to the categories LiveData, 0x2 a new view model and 0x4 a full
     * invalidation; every read and write of the field happens under this binding's lock.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps view ids that carry no binding expression to the slot that mapBindings fills for them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_area2, 2);

    }
    public CategoryChipsBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // There are three slots: 0 is the root NestedScrollView, 1 the HorizontalScrollView and 2
        // the fragment_area2 view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CategoryChipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HorizontalScrollView) bindings[1]);
        this.scrollView.setTag(null);
        NestedScrollView rootScrollView = (NestedScrollView) bindings[0];
        rootScrollView.setTag(null);

        // Lets the data-binding library find this binding again from its root view.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();

    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting only 0x4 is enough, because executeBindings tests all bits of 0x7 together.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int m) {
        // Only the categories LiveData is registered, under id 0 in executeBindings, so any other
        // id is left unhandled; returning true makes the base class schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        LiveData<?> categories = (LiveData<?>) obj;
        if (m == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(DownloadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The rebind is scheduled rather than run here, so several setter calls in a row lead
            // to one executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during the
        // rebuild sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DownloadViewModel viewModel = this.viewModel;
        List<Profile> categories = null;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<List<Profile>> viewModelCategories = null;
            if (viewModel != null) {
                viewModelCategories = viewModel.categories;
            }
            // Registering even a null LiveData drops the observer on an earlier view model, so
            // only the current one can set 0x1.
            updateLiveDataRegistration(0, viewModelCategories);
            if (viewModelCategories != null) {
                categories = viewModelCategories.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            HorizontalScrollView view = this.scrollView;
            Context context = view.getContext();
            // With a null or empty list, the existing row stays as it is.
            if (categories != null && categories.size() > 0) {
                LinearLayout layout = new LinearLayout(view.getContext());
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setGravity(Gravity.CENTER_HORIZONTAL);
                for (Profile category : categories) {
                    AppCompatTextView chip = new AppCompatTextView(view.getContext());
                    chip.setText(category.photoUrl);
                    chip.setTag(category);
                    // position of the chip in the list
                    chip.setTag(R.string.key_1, Integer.valueOf(categories.indexOf(category)));
                    chip.setAllCaps(false);
                    chip.setGravity(Gravity.CENTER);
                    chip.setTextColor(context.getColor(chip.isSelected() ? R.color.category_selected : R.color.white));
                    chip.setTypeface(FontLoader.getFont(context, R.font.euclid_circular_a_regular));
                    chip.setBackgroundResource(R.drawable.category_btn);
                    // Any name other than Webseries or Movies, All included, keeps the
                    // all-categories icon.
                    int icon = R.drawable.ic_category_all_selector;
                    if (!"All".equals(category.photoUrl)) {
                        if ("Webseries".equals(category.photoUrl)) {
                            icon = R.drawable.ic_category_webseries_selector;
                        } else if ("Movies".equals(category.photoUrl)) {
                            icon = R.drawable.ic_category_movies_selector;
                        }
                    }
                    chip.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
                    chip.setOnClickListener(new CategoryTabClickListener(view, categories, context, viewModel));
                    int padding = (int) context.getResources().getDimension(R.dimen._6sdp);
                    chip.setPadding(padding, padding, padding, padding);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = (int) context.getResources().getDimension(R.dimen._8sdp);
                    // The first chip sits flush left and starts selected; each later chip gets an
                    // _8sdp left margin.
                    if (categories.indexOf(category) == 0) {
                        params.leftMargin = 0;
                        chip.setSelected(true);
                    }
                    layout.addView(chip, params);
                }
                // A HorizontalScrollView accepts only one direct child, so the old row must be
                // removed before the new one is added.
                view.removeAllViews();
                view.addView(layout);
                ViewGroup chips = (LinearLayout) view.getChildAt(0);
                // This cast requires the view's context to be MainActivity; any other context
                // throws ClassCastException.
                Fragment fragment = (HomeFragment) ((MainActivity) context).getSupportFragmentManager()
                        .findFragmentByTag("homeFragment");
                // open the first tab unless the home screen already shows a category
                boolean allTabMissing = fragment == null || fragment.getChildFragmentManager().findFragmentById(R.id.fragment_area2) == null;
                // performClick runs the first chip's CategoryTabClickListener, so the first
                // category opens through the same path as a user tap.
                if (chips != null && chips.getChildAt(0) != null && allTabMissing) {
                    Log.d("TAG", "Loading all fragment");
                    chips.getChildAt(0).performClick();
                }
                if (chips != null && !allTabMissing) {
                    // The category shown (its fragment's tag is its name) stays chosen in the new row.
                    String shown = fragment.getChildFragmentManager().findFragmentById(R.id.fragment_area2).getTag();
                    for (int i = 0; i < chips.getChildCount(); i++) {
                        AppCompatTextView chip = (AppCompatTextView) chips.getChildAt(i);
                        // For example, if the shown fragment's tag is Movies, only the chip with
                        // the text Movies ends up selected, which also clears the selection given
                        // to the first chip.
                        chip.setSelected(chip.getText().toString().equals(shown));
                        chip.setTextColor(context.getColor(chip.isSelected() ? R.color.category_selected : R.color.white));
                    }
                }
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 24 is the only one this binding accepts; returning false tells the caller
        // the variable was not set.
        if (24 == variableId) {
            setViewModel((DownloadViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
