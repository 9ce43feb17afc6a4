/*
 * Dialog for age-restricted content. It reads the content and a trailer flag from its arguments
 * and takes ProfileViewModel2 from the host activity's scope. Its view shows the content's age
 * group with the text after the first colon colored. A tap on the fourth text goes to
 * FragmentClickListener and a tap on the cancel button goes to PlayerClickListener, each given
 * this dialog.
 */
package app.screens;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.galrano.android.R;

import java.text.MessageFormat;

import app.data.model.ContentEntity;
import app.viewmodel.ProfileViewModel2;

public class AgeRestrictionDialog extends DialogFragment {
    public ContentEntity content;
    public ProfileViewModel2 viewModel;
    public boolean trailer;

    public AgeRestrictionDialog(){
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Needs arguments with a serializable ContentEntity under "contentEntity". AgeGateObserver
        // passes only that key, so trailer falls back to false there.
        content = (ContentEntity) getArguments().getSerializable("contentEntity");
        trailer = getArguments().getBoolean("trailer", false);
        ViewModelProvider provider = new ViewModelProvider(getActivity());
        // The provider is scoped to the activity, so any other fragment of that activity asking
        // for ProfileViewModel2 gets this same instance.
        viewModel = provider.get(ProfileViewModel2.class);
    }

    @Override
    public final void onStart() {
        super.onStart();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Done in onStart because the dialog window exists by then: full width, with the height
        // fitting the content.
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_age_restriction_dialog, container, false);
        TextView tv1 = view.findViewById(R.id.tv_text1);
        String text1 = MessageFormat.format(getString(R.string.maturity_rating_text1), content.ageGroup);
        SpannableString spannable = new SpannableString(text1);
        // Colors from just past the first ':' to the end, so "Rated: 18+" colors " 18+". With no
        // colon, indexOf gives -1, the span starts at 0 and the whole text is colored.
        spannable.setSpan(new ForegroundColorSpan(this.getContext().getColor(R.color.colorPrimaryDark)), text1.indexOf(":")+1, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv1.setText(spannable);
        TextView tv4 = view.findViewById(R.id.tv_text4);
        tv4.setOnClickListener(new FragmentClickListener(this));
        AppCompatButton cancel = view.findViewById(R.id.cancel_btn);
        cancel.setOnClickListener(new PlayerClickListener(this));
        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
