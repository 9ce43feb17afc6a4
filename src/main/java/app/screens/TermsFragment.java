/*
 * Shows the terms screen. onCreateView inflates the layout, checks that each required view exists,
 * builds LabelsBinding and makes the fragment the click listener for the five text rows. onClick
 * maps each row to a page number, which openTermsPage hands to a new WebViewFragment under the key
 * "T&C", in a container chosen by the host activity. isSwipeEnabled pops this screen when the host
 * is a LoginActivity and finishes the activity otherwise.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.s_2;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.galrano.android.LoginActivity;
import com.galrano.android.MoreActivity;
import com.galrano.android.R;
import com.google.android.material.textview.MaterialTextView;

import analytics.ContentConverters;
import app.ui.binding.LabelsBinding;

public class TermsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public LabelsBinding binding;


    @Override
    public void onCreate ( @Nullable Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );

        // Logged once per fragment creation, not each time the view is rebuilt.
        ContentConverters.logScreenView ( activity , TermsFragment.class.getSimpleName ( ) , "terms" );
    }

    @Nullable
    @Override
    public View onCreateView ( @NonNull LayoutInflater inflater , @Nullable ViewGroup container , @Nullable Bundle savedInstanceState ) {
        View view = inflater.inflate ( R.layout.fragment_terms_and_condition , container , false );

        int id = R.id.btn_back_nav;// pre-initialized for an error message
        AppCompatImageView appCompatImageView = ( AppCompatImageView ) s_2.E ( R.id.btn_back_nav , view );

        // Each step records its id before looking the view up, so when a lookup gives null the
        // exception below names that first missing view and the later ones are not checked.
        if ( appCompatImageView != null ) {

            id = R.id.grievances_redressal;
            MaterialTextView grievances_redressal = ( MaterialTextView ) s_2.E ( R.id.grievances_redressal , view );

            if ( grievances_redressal != null ) {

                id = R.id.toolbar;
                // The toolbar must exist, but it is not stored in the binding.
                Toolbar toolbar = ( Toolbar ) s_2.E ( R.id.toolbar , view );

                if ( toolbar != null ) {

                    id = R.id.tv_aboutLalten;
                    MaterialTextView about_lalten = ( MaterialTextView ) s_2.E ( R.id.tv_aboutLalten , view );

                    if ( about_lalten != null ) {

                        id = R.id.tv_privacyPolicy;
                        MaterialTextView privacy_policy = ( MaterialTextView ) s_2.E ( R.id.tv_privacyPolicy , view );

                        if ( privacy_policy != null ) {

                            id = R.id.tv_refundPolicy;
                            MaterialTextView refund_policy = ( MaterialTextView ) s_2.E ( R.id.tv_refundPolicy , view );

                            if ( refund_policy != null ) {

                                id = R.id.tv_termOfUse;
                                MaterialTextView textView9 = ( MaterialTextView ) s_2.E ( R.id.tv_termOfUse , view );

                                if ( textView9 != null ) {

                                    // The cast assumes the layout's root view is a FrameLayout.
                                    FrameLayout frameLayout = ( FrameLayout ) view;
                                    binding = new LabelsBinding ( frameLayout , grievances_redressal , about_lalten , privacy_policy , refund_policy , textView9 );
                                    // All five rows share this fragment as their listener; onClick
                                    // tells them apart by view id.
                                    textView9.setOnClickListener ( this );
                                    binding.tvPrivacyPolicy.setOnClickListener ( this );
                                    binding.tvRefundPolicy.setOnClickListener ( this );
                                    binding.tvAboutLalten.setOnClickListener ( this );
                                    binding.grievancesRedressal.setOnClickListener ( this );

                                    return frameLayout;
                                }

                            }

                        }

                    }

                }

            }

        }

        // For example, a missing toolbar gives "Missing required view with ID:
        // com.galrano.android:id/toolbar".
        String missingId = view.getResources ( ).getResourceName ( id );
        throw new NullPointerException ( "Missing required view with ID: " + missingId );
    }


    @Override
    public boolean isSwipeEnabled ( ) {
        if ( activity instanceof LoginActivity ) {
            // popBackStackImmediate returns false when there is nothing to pop, and that false is
            // passed on.
            return activity.getSupportFragmentManager ( ).popBackStackImmediate ( );
        }
        activity.finish ();
        return true;
    }

    @Override
    public void onDestroyView ( ) {
        super.onDestroyView ( );
        // Dropped so the destroyed view hierarchy is not held while the fragment itself lives on.
        binding = null;
    }

    @Override
    public void onClick ( View v ) {
        switch ( v.getId ( ) ) {
            case R.id.tv_termOfUse: {
                // Pages are numbered by row: terms of use 1, privacy 2, refund 3, about 4,
                // grievances 5; any other id opens nothing.
                openTermsPage ( 1 );
                break;
            }
            case R.id.tv_privacyPolicy: {
                openTermsPage ( 2 );
                break;
            }
            case R.id.tv_refundPolicy: {
                openTermsPage ( 3 );
                break;
            }
            case R.id.tv_aboutLalten: {
                openTermsPage ( 4 );
                break;
            }
            case R.id.grievances_redressal: {
                openTermsPage ( 5 );
                break;
            }
        }
    }

    /**
     * getActivity() must be non-null, so this works only while the fragment is attached.
     */
    public final void openTermsPage ( int c ) {

        Bundle bundle = new Bundle ( );
        bundle.putInt ( "T&C" , c );
        WebViewFragment fragment = new WebViewFragment ( );
        fragment.setArguments ( bundle );
        FragmentManager supportFragmentManager =
                getActivity ( ).getSupportFragmentManager ( );
        supportFragmentManager.getClass ( );

        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        int refreshLayout;
        // loginactivity is null for any host that is not a LoginActivity, so only a LoginActivity
        // host that is not also a MoreActivity gets nav_view_area_login; a MoreActivity host, or
        // any other activity, uses nav_view_area_moreActivity.
        LoginActivity loginactivity = activity instanceof LoginActivity ? ( LoginActivity ) activity : null;
        if ( activity instanceof MoreActivity || loginactivity == null ) {
            refreshLayout = R.id.nav_view_area_moreActivity;
        } else {
            refreshLayout = R.id.nav_view_area_login;
        }

        transaction.replace ( refreshLayout , fragment , null );
        // The entry has no name, so Back pops just the web page and returns to the terms list.
        transaction.addToBackStack ( null );
        transaction.commit ( );
    }

}
