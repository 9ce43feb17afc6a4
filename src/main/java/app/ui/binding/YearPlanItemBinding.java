/*
 * Binds one subscription package to a plan card: the benefits as check-marked HTML in titleView,
 * the formatted price, the package name, and a duration in months or days taken from the period.
 * Callers supply the package, its list position and a PurchaseViewModel through the setters. The
 * position is stored as the card's tag, and a click reads it back to pick the plan from
 * plansLiveData and post it as the selected plan. Bits 0x1, 0x2, 0x4 and 0x8 mark position, data
 * model, view model and full rebind. Nothing is observed, so only the setters trigger rebinds.
 */
package app.ui.binding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galrano.android.R;

import java.text.MessageFormat;
import java.util.List;

import animation.listeners.PriceFormatter;
import app.api.response.PriceListResponse;
import app.callback.Event;
import app.viewmodel.PurchaseViewModel;
import bindingadapters.TextBindingAdapter;
import library.BindingTags;
import callback.ClickListener;

public final class YearPlanItemBinding extends SeasonInfoBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ClickListener clickCallback;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView priceText;
    public final AppCompatTextView durationText;


    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Gives the year_plan view slot 5 of the six-slot array; nothing in this class binds to
        // it.
        VIEWS_WITH_IDS.put(R.id.year_plan, 5);
    }

    public YearPlanItemBinding(View rootView, DataBindingComponent component) {
        this(rootView, component, mapBindings(component, rootView, 6, null, VIEWS_WITH_IDS));
    }

    /**
     * Slots: 0 is the root ConstraintLayout, 2 the price text and 4 the duration text. Slots 3 and
     * 1 are handed to the superclass constructor.
     */
    private YearPlanItemBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        super(component, rootView, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        dirtyFlags = -1;
        titleView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        priceText = (AppCompatTextView) bindings[2];
        priceText.setTag(null);
        durationText = (AppCompatTextView) bindings[4];
        durationText.setTag(null);
        subtitleView.setTag(null);
        rootView.setTag(BindingTags.dataBinding, this);
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String subtitlePeriod;
        String subtitleName;
        Integer position = this.position;
        PriceListResponse.SubscriptionPackage dataModel = this.dataModel;

        List<PriceListResponse.Benefit> dataModelGetBenefitsGetValue = null;
        List dataModelPrices = null;
        String dataViewModelFormatPriceDataModel;

        // 0xa means dataModel changed or a full rebind. A null dataModel skips formatPrice and
        // leaves the price and both subtitle strings null.
        if ((dirtyFlags & 0xaL) != 0) {

            if (dataModel != null) {
                dataModelPrices = dataModel.prices;
                subtitlePeriod = dataModel.period;
                subtitleName = dataModel.name;
                dataModelGetBenefitsGetValue = dataModel.benefits;
            } else {
                subtitlePeriod = null;
                subtitleName = null;
            }

            dataViewModelFormatPriceDataModel = dataModel != null ? PriceFormatter.formatPrice(dataModelPrices, this.getRoot().getContext()) : null;
        }
        else {
            dataViewModelFormatPriceDataModel = null;
            subtitleName = null;
            subtitlePeriod = null;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // With a null dataModel the string stays empty, so titleView is set to empty text.
            String benefits = "";

            // each benefit is prefixed with a check mark between non-breaking spaces
            if (dataModel != null) {
                for (PriceListResponse.Benefit benefit : dataModelGetBenefitsGetValue) {
                    // For example, benefits "Ads free" and "HD" render as " ✔ Ads free ✔ HD", with
                    // non-breaking spaces around each check mark.
                    benefits += "&#xA0;&#x2714;&#xA0;" + benefit.benefitName;
                }
            }

            titleView.setText(Html.fromHtml(benefits));
            TextBindingAdapter.setText(priceText, dataViewModelFormatPriceDataModel);
            TextBindingAdapter.setText(durationText, subtitleName);
            // period must be a decimal integer string. For example, "90" shows "3 Month(s)", "45"
            // shows "45  Day(s)" with two spaces, and "0" shows "0 Month(s)". Without one the
            // subtitle stays empty.
            if (dataModel != null && subtitlePeriod != null && !subtitlePeriod.isEmpty()) {
                // A non-numeric period such as "1y" makes parseInt throw NumberFormatException out
                // of executeBindings.
                int dur = Integer.parseInt(subtitlePeriod);

                if (dur%30 == 0) {
                    dur = dur/30;
                    subtitleView.setText(MessageFormat.format("{0} Month(s)", dur));
                }
                else {
                    subtitleView.setText(MessageFormat.format("{0}  Day(s)", dur));
                }
            } else {
                subtitleView.setText(null);
            }

        }


        // 0x9 is a position change or a full rebind. The position is stored on the card so that
        // onClick can read it back from the clicked view.
        if ((dirtyFlags & 0x9L) != 0) {

            this.rootLayout.setTag(position);
        }
        // The listener is attached only on a full rebind. The view model is read at click time,
        // which is why its bit 0x4 appears in no mask.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is contained in both 0xa and 0x9, so a full rebind refreshes every view and the
            // tag.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observables are registered, so there is never a field change to handle.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each setter sets its bit, notifies with the id that setVariable maps to it (1, 6 or 24) and
     * requests a rebind.
     */
    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void setDataModel(PriceListResponse.SubscriptionPackage dataModel) {
        this.dataModel = dataModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    @Override
    public final void setViewModel(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    /**
     * The tag is the position set in executeBindings, and -1 skips the click. For example, tag 2
     * takes the third package in plansLiveData and wraps it in an Event. postValue then delivers
     * it to observers on the main thread.
     */
    @Override
    public final void onClick(int callbackId, View view) {
        PurchaseViewModel viewModel = this.viewModel;
        if ((viewModel != null) ? true : false) {

            Integer item_getPackageId = (Integer) view.getTag();
            if (item_getPackageId.intValue() != -1) {

                PriceListResponse.SubscriptionPackage itemData = viewModel.plansLiveData.getValue().get(item_getPackageId);

                Event<PriceListResponse.SubscriptionPackage> event = new Event<>(itemData);
                viewModel.selectedPlanLiveData.postValue(event);

            }
        }
    }

    /**
     * Ids 1, 6 and 24 select position, dataModel and viewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setPosition((Integer) variable);
        } else if (6 == variableId) {
            setDataModel((PriceListResponse.SubscriptionPackage) variable);
        } else if (24 == variableId) {
            setViewModel((PurchaseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
