/*
 * Binds a scrolling layout's views to a MenuViewModel. Each observable the view model exposes is
 * registered under a local id, and a change to one sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits and updates only the views whose
 * masks intersect them: texts and visibilities driven by loadingState, errorState and
 * refreshState, and the avatar image built from the name, phone, avatar and login-method fields.
 * Clicks reach onClick through ClickListener instances that each carry a numeric source id, and
 * are routed to the view model. Until setViewModel or setVariable supplies a view model, every
 * section binds with null fields and false states.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galrano.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.text.MessageFormat;

import app.viewmodel.MenuViewModel;
import app.ui.BindingAdapters;
import drawable.DrawableLoader;
import listener.ClickListener;
import tags.BindingTags;

@SuppressWarnings("unchecked")
public final class AccountBinding extends DetailsBinding implements ClickListener.ClickHandler {

    /**
     * Maps the constraint layout's id to slot 17 of the 18-slot array that mapBindings fills. The
     * private constructor reads the other slots by fixed index, so a slot change must be made in
     * both places.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.constraint, 17);
    }

    public final MaterialTextView appVersionText;
    public final ImageView menuButton;
    /**
     * There is one listener per clickable view. The number each is built with is the sourceId that
     * onClick switches on: avatar is 1, menu button 2, action button 3, and the remaining text
     * views 4 to 12.
     */
    public final ClickListener textSixClickListener;
    public final ClickListener textEightClickListener;
    public final ClickListener textFourClickListener;
    public final ClickListener textTwoClickListener;
    public final ClickListener menuClickListener;
    public final ClickListener avatarClickListener;
    public final ClickListener textThreeClickListener;
    public final ClickListener buttonClickListener;
    public final ClickListener textElevenClickListener;
    public final ClickListener textTenClickListener;
    public final ClickListener textNineClickListener;
    public final ClickListener textFiveClickListener;
    // One bit per observable (0x01..0x80), the view model (0x100) and the initial bind (0x200).
    public long mDirtyFlags = -1L;

    /**
     * Collects the layout's 18 views into an array with mapBindings and hands it to the private
     * constructor.
     */
    public AccountBinding(final View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, idToIndex));
    }

    private AccountBinding(final View view, DataBindingComponent bindingComponent, final Object[] bindings) {
        // The slot order passed to DetailsBinding fixes which view becomes which inherited field.
        // Slot 0 is the root NestedScrollView, slot 4 the menu button and slot 16 the version
        // text; those three are handled here rather than in the base class.
        super(bindingComponent, view, (MaterialTextView) bindings[5], (MaterialTextView) bindings[14],
                (ImageView) bindings[2], (ShapeableImageView) bindings[1], (MaterialTextView) bindings[10],
                (AppCompatButton) bindings[6], (MaterialTextView) bindings[9], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[12], (MaterialTextView) bindings[15], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[8], (MaterialTextView) bindings[13]);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[17];
        // Each bound view's tag is reset to null once mapBindings has used it to place the view in
        // the array.
        this.mTextOne.setTag(null);
        this.mTextFive.setTag(null);
        this.mImage.setTag(null);
        this.mAvatar.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.appVersionText = (MaterialTextView) bindings[16];
        this.appVersionText.setTag(null);
        this.menuButton = (ImageView) bindings[4];
        this.menuButton.setTag(null);
        this.mTextThree.setTag(null);
        this.mButton.setTag(null);
        this.mTextTwo.setTag(null);
        this.mTextSeven.setTag(null);
        this.mTextSix.setTag(null);
        this.mTextFour.setTag(null);
        this.mTextNine.setTag(null);
        this.mTextTen.setTag(null);
        this.mTextEight.setTag(null);
        this.mTextEleven.setTag(null);
        // Stores this binding on the root view under BindingTags.dataBinding, so it can be looked
        // up from the view alone.
        view.setTag(BindingTags.dataBinding, this);
        this.textSixClickListener = new ClickListener(this, 9);
        this.textEightClickListener = new ClickListener(this, 5);
        this.textFourClickListener = new ClickListener(this, 12);
        this.textTwoClickListener = new ClickListener(this, 6);
        this.menuClickListener = new ClickListener(this, 2);
        this.avatarClickListener = new ClickListener(this, 1);
        this.textThreeClickListener = new ClickListener(this, 7);
        this.buttonClickListener = new ClickListener(this, 3);
        this.textElevenClickListener = new ClickListener(this, 10);
        this.textTenClickListener = new ClickListener(this, 8);
        this.textNineClickListener = new ClickListener(this, 4);
        this.textFiveClickListener = new ClickListener(this, 11);
        // Sets only the initial-bind bit, so the first executeBindings runs every section,
        // including the listener and version-text setup that only that bit triggers.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it immediately.
        this.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the id given to
     * updateRegistration in executeBindings, which decides the cast: 0 email, 1 name, 2 login
     * method, 3 error, 4 loading, 5 avatar, 6 refresh, 7 phone. A true result asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return objField0((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return objField1((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return objField2((androidx.databinding.ObservableLong) object, fieldId);
            }
            case 3: {
                return field3((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return field4((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return objField5((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return field6((ObservableBoolean) object, fieldId);
            }
            case 7: {
                return objField7((ObservableField<String>) object, fieldId);
            }
        }
        // Ids outside 0 to 7 are never registered here and cause no rebind.
        return false;
    }

    /**
     * All eight handlers below follow the same pattern. Only fieldId 0, a change of the whole
     * observable value, sets the handler's own bit (here 0x01, email), so the next executeBindings
     * refreshes just the views whose masks include that bit.
     */
    private boolean objField0(ObservableField<String> emailField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean objField1(ObservableField<String> nameField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x04 reaches only the 0x3a6 section, which redraws the avatar.
     */
    private boolean objField2(androidx.databinding.ObservableLong loginMethodState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x08 is in masks 0x308 and 0x348, so an error change updates both the action button's
     * visibility and the plan text.
     */
    private boolean field3(ObservableBoolean errorState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is in masks 0x310 and 0x311, so a loading change updates the loading-dependent
     * visibilities, the button and header texts, and the email/welcome text.
     */
    private boolean field4(ObservableBoolean loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean objField5(ObservableField<String> avatarField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 appears only in mask 0x348, the plan-text section.
     */
    private boolean field6(ObservableBoolean refreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean objField7(ObservableField<String> phoneField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is in every section mask, so the next pass re-reads all fields from the new view
     * model. It also re-registers them, replacing the listeners on the previous view model's
     * observables.
     */
    @Override
    public final void setViewModel(MenuViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Announces the change under id 24, the same variable id that setVariable accepts.
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    /**
     * Dispatches on the source id a ClickListener was built with. Every branch does nothing when
     * no view model is set, so clicks made before setViewModel are dropped.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                MenuViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            }
            case 2: {
                MenuViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    // The menu button reads loadingState at click time: loading true posts 1,
                    // otherwise 7. The action button below posts 3 or 7 the same way, so both post
                    // 7 whenever loading is false.
                    final boolean isLoading = viewModel.loadingState.get();
                    if (isLoading) {
                        viewModel.postMenuItem(1);
                    } else {
                        viewModel.postMenuItem(7);
                    }
                }
                break;
            }
            case 3: {
                MenuViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    final boolean isLoading = viewModel.loadingState.get();
                    if (isLoading) {
                        viewModel.postMenuItem(3);
                    } else {
                        viewModel.postMenuItem(7);
                    }
                }
                break;
            }
            // Ids 4 to 12, like id 1, all forward the clicked view to onMenuClick. That view is
            // the only thing that tells these sources apart there.
            case 4: {
                MenuViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            }
            case 5: {
                MenuViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            }
            case 6: {
                MenuViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            }
            case 7: {
                MenuViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            }
            case 8: {
                MenuViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            }
            case 9: {
                MenuViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            }
            case 10: {
                MenuViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            }
            case 11: {
                MenuViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            }
            case 12: {
                MenuViewModel viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onMenuClick(view);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Applies pending changes to the views. Each block runs only when the snapshot shares a bit
     * with that block's mask, and the observables are fetched once in the first half so the second
     * half can reuse them.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. An observable that changes during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MenuViewModel viewModel = this.mViewModel;
        ObservableField<String> emailField;
        ObservableBoolean loadingState;
        int loadingVisibility;
        boolean errorStateValue;
        boolean refreshStateValue;
        int buttonVisibility;
        ObservableField<String> phoneField;
        ObservableField<String> avatarField;
        ObservableField<String> nameField;
        androidx.databinding.ObservableLong loginMethodState;
        // Mask 0x3ff covers the eight observables, the view model and the initial bind. When none
        // of these bits is set, every local keeps its default.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // Mask 0x311 means email, loading, view model or initial bind. The email and loading
            // observables are fetched and registered under ids 0 and 4.
            if ((dirtyFlags & 0x311L) != 0L) {
                if (viewModel != null) {
                    emailField = viewModel.emailField;
                    loadingState = viewModel.loadingState;
                } else {
                    emailField = null;
                    loadingState = null;
                }
                // When no view model is set, a null observable is registered, so that id watches
                // nothing.
                this.updateRegistration(0, emailField);
                this.updateRegistration(4, loadingState);
                if ((dirtyFlags & 0x301L) != 0L && emailField != null) {
                    String email = (String) emailField.get();
                }
                long loadingFlags = dirtyFlags & 0x310L;
                if (loadingFlags != 0L) {
                    boolean isLoading;
                    if (loadingState != null) {
                        isLoading = loadingState.get();
                    } else {
                        isLoading = false;
                    }
                    if (loadingFlags != 0L) {
                        dirtyFlags |= isLoading ? 0x800L : 0x400L;
                    }
                    // Loading true gives VISIBLE and false gives GONE. With no loadingState,
                    // isLoading is false and the dependent views are hidden.
                    loadingVisibility = !isLoading ? View.GONE : View.VISIBLE;
                } else {
                    // This VISIBLE is never applied: when the loading bit is not dirty, the 0x310
                    // block below is skipped as well.
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
                emailField = null;
                loadingState = null;
            }
            // Mask 0x3a6 groups name, login method, avatar and phone, the four inputs of the
            // profile image.
            if ((dirtyFlags & 0x3a6L) != 0L) {
                if (viewModel != null) {
                    nameField = viewModel.nameField;
                    loginMethodState = viewModel.loginMethodState;
                    avatarField = viewModel.avatarField;
                    phoneField = viewModel.phoneField;
                } else {
                    phoneField = null;
                    avatarField = null;
                    nameField = null;
                    loginMethodState = null;
                }
                // Ids 1, 2, 5 and 7 here must match the cases in onFieldChange and the bits 0x02,
                // 0x04, 0x20 and 0x80.
                this.updateRegistration(1, nameField);
                this.updateRegistration(2, loginMethodState);
                this.updateRegistration(5, avatarField);
                this.updateRegistration(7, phoneField);
                if ((dirtyFlags & 0x302L) != 0L && nameField != null) {
                    String name = (String) nameField.get();
                }
                if ((dirtyFlags & 0x320L) != 0L && avatarField != null) {
                    String avatar = (String) avatarField.get();
                }
                if ((dirtyFlags & 0x380L) != 0L && phoneField != null) {
                    String phone = (String) phoneField.get();
                }
            } else {
                phoneField = null;
                avatarField = null;
                nameField = null;
                loginMethodState = null;
            }
            // Mask 0x348 groups error and refresh, which together drive the plan text.
            if ((dirtyFlags & 0x348L) != 0L) {
                ObservableBoolean errorState;
                ObservableBoolean refreshState;
                if (viewModel != null) {
                    errorState = viewModel.errorState;
                    refreshState = viewModel.refreshState;
                } else {
                    refreshState = null;
                    errorState = null;
                }
                this.updateRegistration(3, errorState);
                this.updateRegistration(6, refreshState);
                // A missing errorState reads as false, which keeps the action button and the
                // buy-plan text visible.
                if (errorState != null) {
                    errorStateValue = errorState.get();
                } else {
                    errorStateValue = false;
                }
                if ((dirtyFlags & 0x308L) != 0L) {
                    dirtyFlags |= errorStateValue ? 0x2000L : 0x1000L;
                }
                refreshStateValue = refreshState != null ? refreshState.get() : false;
                if ((dirtyFlags & 0x308L) != 0L) {
                    // A set error hides the action button. For example, a snapshot of just 0x08
                    // with the error set passes both 0x348 and 0x308 and yields GONE.
                    buttonVisibility = errorStateValue ? View.GONE : View.VISIBLE;
                } else {
                    buttonVisibility = View.VISIBLE;
                }
            } else {
                refreshStateValue = false;
                errorStateValue = false;
                buttonVisibility = View.VISIBLE;
            }
        } else {
            // When nothing is dirty these defaults are placeholders only, since every later block
            // is guarded by a mask that also fails.
            emailField = null;
            loadingState = null;
            avatarField = null;
            phoneField = null;
            nameField = null;
            loginMethodState = null;
            refreshStateValue = false;
            errorStateValue = false;
            buttonVisibility = View.VISIBLE;
            loadingVisibility = View.VISIBLE;
        }
        // With loading true, mTextOne is blanked, the action button reads subscription and five
        // views become visible. With loading false, mTextOne shows the experience text, the button
        // reads login_now and those five views are hidden.
        if ((dirtyFlags & 0x310L) != 0L) {
            if (loadingState != null && loadingState.get()) {
                this.mTextOne.setText("");
            } else {
                this.mTextOne.setText(R.string.experience);
            }
            this.mTextFive.setVisibility(loadingVisibility);
            this.mImage.setVisibility(loadingVisibility);
            if (loadingState != null && loadingState.get()) {
                this.mButton.setText(R.string.subscription);
            } else {
                this.mButton.setText(R.string.login_now);
            }
            this.mTextTwo.setVisibility(loadingVisibility);
            this.mTextFour.setVisibility(loadingVisibility);
            this.mTextNine.setVisibility(loadingVisibility);
        }
        // This work runs only on the initial bind: click listeners and the version text are set
        // just when invalidateAll has put bit 0x200 into the flags.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.mTextFive.setOnClickListener(this.textFiveClickListener);
            this.mAvatar.setOnClickListener(this.avatarClickListener);
            // MessageFormat fills the app_version pattern with two fixed literal arguments, a
            // label string and the number 13.
            String versionFormat = this.appVersionText.getResources().getString(R.string.app_version);
            this.appVersionText.setText(MessageFormat.format(versionFormat, "1.0.13-prod", 13));
            this.menuButton.setOnClickListener(this.menuClickListener);
            this.mTextThree.setOnClickListener(this.textThreeClickListener);
            this.mButton.setOnClickListener(this.buttonClickListener);
            this.mTextTwo.setOnClickListener(this.textTwoClickListener);
            this.mTextSix.setOnClickListener(this.textSixClickListener);
            this.mTextFour.setOnClickListener(this.textFourClickListener);
            this.mTextNine.setOnClickListener(this.textNineClickListener);
            this.mTextTen.setOnClickListener(this.textTenClickListener);
            this.mTextEight.setOnClickListener(this.textEightClickListener);
            this.mTextEleven.setOnClickListener(this.textElevenClickListener);
        }
        if ((dirtyFlags & 0x3a6L) != 0L) {
            // The avatar is redrawn from the four observables themselves, not their values, plus a
            // camera drawable. This happens whenever any of them or the view model changes.
            BindingAdapters.setProfileImage(this.mAvatar, avatarField, phoneField, nameField, DrawableLoader.load(this.mAvatar.getContext(), R.drawable.ic_camera), loginMethodState);
        }
        // No error shows buy_plan. An error with refresh set shows upgrade_plan_more. An error
        // without refresh hides the view and leaves its previous text in place.
        if ((dirtyFlags & 0x348L) != 0L) {
            MaterialTextView planText = this.mTextThree;
            Context context = planText.getContext();
            if (errorStateValue) {
                if (refreshStateValue) {
                    planText.setText(context.getString(R.string.upgrade_plan_more));
                    planText.setVisibility(View.VISIBLE);
                } else {
                    planText.setVisibility(View.GONE);
                }
            } else {
                planText.setText(context.getString(R.string.buy_plan));
                planText.setVisibility(View.VISIBLE);
            }
        }
        // Only the error bit, the view model or the initial bind changes the button's visibility;
        // a refresh change alone leaves it untouched.
        if ((dirtyFlags & 0x308L) != 0L) {
            this.mButton.setVisibility(buttonVisibility);
        }
        // With loading true mTextSeven shows the email value; otherwise it shows the welcome
        // string.
        if ((dirtyFlags & 0x311L) != 0L) {
            String welcome = this.mTextSeven.getResources().getString(R.string.welcome);
            if (loadingState != null && loadingState.get()) {
                this.mTextSeven.setText(emailField != null ? (CharSequence) emailField.get() : null);
            } else {
                this.mTextSeven.setText(welcome);
            }
        }
    }

    /**
     * Returns true from construction until the first executeBindings, and after any observable or
     * view-model change until the next pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 24 is accepted, and its value is cast to MenuViewModel, so a value of another type
     * throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((MenuViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
