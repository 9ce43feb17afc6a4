/*
 * Declares the views and variables of a profile form binding: twelve view references fixed at
 * construction, and two variables, each kept under an m-prefixed and an unprefixed field, whose
 * setters are left to subclasses. inflate builds the binding from the profile layout through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.ViewState;
import app.viewmodel.AccountViewModel2;

public abstract class EditFormBinding extends ViewDataBinding {

    /**
     * Nothing here keeps the m-prefixed pair in step with the unprefixed pair; which pair is read
     * depends on the subclass setters.
     */
    public ViewState mItemHolder;
    public AccountViewModel2 mItemData;
    /** The same two variables under the names the generated ProfileBindingImpl uses. */
    public ViewState itemHolder;
    public AccountViewModel2 itemData;

    public final AppCompatButton submitButton;
    public final TextInputLayout nameLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText noteInput;
    public final ShapeableImageView avatar;
    public final TextInputLayout passwordLayout;
    public final AppCompatCheckBox agreeCheckBox;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * Views are stored in argument order, so callers must pass them in exactly this order.
     * Parameter names differ from the fields; for instance circleImageView fills avatar and
     * materialTextView fills titleText.
     */
    public EditFormBinding(Object bindingComponent, View root, AppCompatButton appCompatButton, TextInputLayout textInputLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout2, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, ShapeableImageView circleImageView, TextInputLayout textInputLayout3, AppCompatCheckBox appCompatCheckBox, AppCompatTextView materialTextView, AppCompatTextView materialTextView2) {
        // 11 is the local field count, the number of observable slots a subclass may register for
        // change tracking.
        super(bindingComponent, root, 11);
        this.submitButton = appCompatButton;
        this.nameLayout = textInputLayout;
        this.nameInput = textInputEditText;
        this.emailLayout = textInputLayout2;
        this.emailInput = textInputEditText2;
        this.phoneInput = textInputEditText3;
        this.noteInput = textInputEditText4;
        this.avatar = circleImageView;
        this.passwordLayout = textInputLayout3;
        this.agreeCheckBox = appCompatCheckBox;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }

    public abstract void setItemData(AccountViewModel2 itemData);

    public abstract void setItemHolder(ViewState itemHolder);
    public static final int DEFAULT_ID = 0;

    /** Inflates the layout and binds it, as generated bindings do. */
    public static EditFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil creates the binding class registered for that layout, and the result is
        // cast to EditFormBinding on return, so any other type fails with a ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.galrano.android.R.layout.fragment_my_profile, root, attachToRoot);
    }
}
