/*
 * Runs the login choice screen. onCreate builds the sign-up view model, the Google sign-in options
 * and launcher, and the Facebook login callback, which onCreateView then registers on the login
 * button, so onCreate must run first. onViewCreated subscribes observers to the view model's
 * LiveData on the view lifecycle, wires the option rows and restores typed input saved by
 * onSaveInstanceState. The user moves on through replaceFragment, which swaps the login container
 * and adds a back-stack entry, and through openLoginTarget, which picks that next screen from a
 * result string.
 */
package app.screens;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.login.widget.LoginButton;
import com.galrano.android.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import analytics.ContentConverters;
import animation.listeners.AppUtils;
import app.api.response.NamedCode;
import app.callback.FilmcityLoginFragment;
import app.callback.UnregisteredFragment;
import app.ui.binding.LoginButtonBinding;
import app.viewmodel.SignupViewModel;
import util.BundleBuilder;

public class LoginDecisionFragment extends BaseFragment  {
    public String emailInput = "";
    public String phoneInput = null;
    public String prefixInput = "";
    public LoginButtonBinding binding;
    /**
     * Set in onCreate; onCreateView, onViewCreated, onSaveInstanceState and onDestroyView all
     * dereference it without a null check.
     */
    public SignupViewModel viewModel10 = null;

    public LoginButton facebookLoginButton;
    /**
     * Created in onCreate and passed both to LoginManager and to the login button, so both
     * register facebookLoginCallback against the same manager.
     */
    public com.facebook.CallbackManager callbackManager ;
    public FacebookTokenTracker accessTokenTracker;
    public ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Built in onCreate from the host activity and the sign-in options assembled there.
     */
    public gc.a_2 googleSignInHelper;
    public List<NamedCode> items;
    public String facebookId;
    public String userName;
    public String userEmail;
    /** The Facebook login callback made in onCreate; the LoginButton hands its results to it. */
    public ProfileOwner facebookLoginCallback;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate ( @Nullable Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        // The runnable runs on its own thread; onCreate continues without waiting for it.
        new Thread ( new ClearListRunnable ( this ) ).start ( );
        viewModel10 = ( SignupViewModel ) AppUtils.getViewModel ( this , SignupViewModel.class ,
                AppUtils.createRepositoryViewModel ( activity ) );
        // The inherited viewModel field gets the same instance, so base-class code and this class
        // share one view model.
        viewModel = viewModel10;
        AppUtils.getCountryCode ( activity );
        viewModel10.userSession = AppUtils.createSettingsViewModel ( activity );
        callbackManager = com.facebook.CallbackManager.Factory.create ( );
        // registerForActivityResult throws once the fragment is past CREATED, so the launcher is
        // made here; sign-in results go to GoogleSignInResultHandler.
        activityResultLauncher = registerForActivityResult ( new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult ( ) , new GoogleSignInResultHandler ( this ) );

        // sign-in options: default options plus id token and e-mail
        String idToken = getString ( R.string.google_oauth_token );
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder ( GoogleSignInOptions.DEFAULT_SIGN_IN )
                .requestIdToken ( idToken )
                .requestEmail ( )
                .build ( );

        googleSignInHelper = new gc.a_2 ( activity , gso );
        com.facebook.login.LoginManager fbloginManager = com.facebook.login.LoginManager.getInstance ( ) ;
        // onError shows the error as a toast; onSuccess loads the profile for the new access token.
        final ProfileOwner facebookCallback = new ProfileOwner ( this ) {
            public final void onError ( com.facebook.FacebookException error ) {
                Toast.makeText ( activity , error.getLocalizedMessage ( ) , Toast.LENGTH_SHORT ).show ( );
                // Turns the loading flag off so the screen leaves its busy state after a failed
                // login.
                viewModel10.loading.setValue ( false );
            }

            public final void onSuccess ( com.facebook.login.LoginResult loginResult ) {
                com.facebook.AccessToken accessToken = loginResult.getAccessToken ( );
                // The Graph me request runs asynchronously, so profileCallback gets the JSON
                // profile later, after onSuccess has returned.
                ProfileLoadCallback profileCallback = new ProfileLoadCallback ( this );
                com.facebook.GraphRequest.GraphJSONObjectCallback requestCallback =
                        ( profile , response ) -> profileCallback.onProfileLoaded ( profile );
                com.facebook.GraphRequest request = com.facebook.GraphRequest.newMeRequest ( accessToken , requestCallback );
                // Only id, name and email are requested; email can come back only when the email
                // permission was granted.
                request.setParameters ( BundleBuilder.of ( "fields" , "id,name,email" ) );
                request.executeAsync ( );
            }
        };
        // Results that arrive under the login request code go to facebookCallback.
        fbloginManager.registerCallback ( callbackManager , facebookCallback );
        // Kept so onCreateView can register the same callback on the login button.
        facebookLoginCallback = facebookCallback;

        ContentConverters.logScreenView ( activity , LoginRegisterFragment.class.getSimpleName ( ) , "loginregister" );


    }


    @Nullable
    @Override
    public View onCreateView ( @NonNull LayoutInflater inflater , @Nullable ViewGroup container , @Nullable Bundle savedInstanceState ) {
        binding = DataBindingUtil.inflate ( inflater , R.layout.fragment_login_decision_helper , container , false );
        binding.setViewModel ( viewModel10 );
        View view = binding.getRoot ( );

        // A fresh tracker starts with each view and is stopped in onDestroyView, so tracking
        // follows the view's lifetime, not the fragment's.
        accessTokenTracker = new FacebookTokenTracker ( this );
        accessTokenTracker.startTracking ( );
        facebookLoginButton = binding.loginButton;
        // Ties the button to this fragment so Facebook's login activity result is delivered to the
        // fragment.
        facebookLoginButton.setFragment ( this );
        facebookLoginButton.setPermissions ( "email" );
        // The button's login answer comes back through callbackManager to facebookLoginCallback.
        facebookLoginButton.registerCallback ( callbackManager , facebookLoginCallback );
        return view;
    }


    @Override
    public void onDestroyView ( ) {
        super.onDestroyView ( );
        // stop tracking access token changes
        if ( accessTokenTracker != null && accessTokenTracker.isTracking ( ) ) {
            accessTokenTracker.stopTracking ( );
        }
        // Observers added in onViewCreated but not removed here are still dropped by LiveData once
        // the view lifecycle owner is destroyed.
        viewModel10.registrationLiveData.removeObservers ( getViewLifecycleOwner ( ) );
        viewModel10.googleSignInLiveData.removeObservers ( getViewLifecycleOwner ( ) );
        viewModel10.performClickLiveData.removeObservers ( getViewLifecycleOwner ( ) );
        viewModel10.listDialogLiveData.removeObservers ( getViewLifecycleOwner ( ) );
        viewModel10.phoneNumberLiveData.removeObservers ( getViewLifecycleOwner ( ) );
        viewModel10.galranoEventLiveData.removeObservers ( getViewLifecycleOwner ( ) );
    }

    /** The same as replaceFragment, under the name the phone-number observer calls. */
    public final boolean showFragment(Fragment fragment) {
        return replaceFragment(fragment);
    }

    /**
     * Replaces the content of nav_view_area_login and records it under the back-stack name
     * LoginFirst, so Back returns here. commit() schedules the change rather than running it at
     * once, and true is returned in every case. getActivity() must be non-null, so call this only
     * while attached.
     */
    public final boolean replaceFragment ( Fragment fragment ) {
        FragmentManager supportFragmentManager =
                getActivity ( ).getSupportFragmentManager ( );
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        transaction.replace ( R.id.nav_view_area_login , fragment , null );
        transaction.addToBackStack ( "LoginFirst" );
        transaction.commit ( );
        return true;
    }

    @Override
    public boolean isSwipeEnabled ( ) {
        // Finishes the host activity as a side effect before returning true, so calling this
        // leaves the login flow.
        activity.finish ();
        return true;
    }

    @Override
    public void onSaveInstanceState ( @NonNull Bundle outState ) {
        super.onSaveInstanceState ( outState );

        // These five keys must match the ones read back in onViewCreated.
        outState.putString ( "tempPrefixText" , viewModel10.prefix.get() );
        outState.putString ( "phoneorEmail" , viewModel10.emailOrPhone.get() );
        outState.putBoolean ( "isNumeric" , viewModel10.isNumeric );
        outState.putBoolean ( "isValidEmail" , viewModel10.isValidEmail );
        outState.putBoolean ( "isValidPhone" , viewModel10.isValidPhone );
    }

    @Override
    public void onViewCreated ( @NonNull View view , @Nullable Bundle savedInstanceState ) {
        // The lifecycle owner is set before anything is observed so bound expressions follow the
        // view's lifetime.
        binding.setLifecycleOwner ( getViewLifecycleOwner ( ) );
        super.onViewCreated ( view , savedInstanceState );

        // Every observer is bound to the view lifecycle, so when the view is recreated the old
        // observers stop and only the newly added set receives values.
        viewModel10.listDialogLiveData.observe ( getViewLifecycleOwner ( ) , new ListDialogObserver ( this ) );
        viewModel10.phoneNumberLiveData.observe ( getViewLifecycleOwner ( ) , new PhoneNumberObserver ( this ) );
        viewModel10.galranoEventLiveData.observe ( getViewLifecycleOwner ( ) , new AppLoginObserver ( this ) );
        viewModel10.unregisteredLiveData.observe ( getViewLifecycleOwner ( ) , new UnregisteredObserver ( this ) );
        viewModel10.tagLiveData.observe ( getViewLifecycleOwner ( ) , new TagObserver ( this ) );
        viewModel10.performClickLiveData.observe ( getViewLifecycleOwner ( ) , new PerformClickObserver ( this ) );
        viewModel10.googleSignInLiveData.observe ( getViewLifecycleOwner ( ) , new GoogleSignInObserver ( this ) );
        viewModel10.registrationLiveData.observe ( getViewLifecycleOwner ( ) , new RegistrationObserver ( this ) );
        viewModel10.loginSuccessLiveData.observe ( getViewLifecycleOwner ( ) , new LoginSuccessObserver( this ) );
        // The e-mail, sign-up, phone and WhatsApp rows go on with what is typed in email_or_phone.
        android.widget.TextView typed = view.findViewById ( R.id.email_or_phone );
        View.OnClickListener rowClick = row -> viewModel10.onOptionClick ( row.getId ( ) , typed.getText ( ).toString ( ).trim ( ) );
        for ( int row : new int[] { R.id.login_register_user , R.id.signup , R.id.phone_user , R.id.whatsapp_user } ) {
            view.findViewById ( row ).setOnClickListener ( rowClick );
        }


        if ( savedInstanceState != null ) {
            // Restoration runs after the observers are attached; a missing prefix key gives an
            // empty country code.
            viewModel10.defaultCountryCode = savedInstanceState.getString ( "tempPrefixText" , "" );
            viewModel10.emailOrPhone.set (  savedInstanceState.getString ( "phoneorEmail" )  );
            viewModel10.isNumeric = savedInstanceState.getBoolean ( "isNumeric" , false );
            // Only a phone entry keeps its saved prefix; with isNumeric false the code is cleared,
            // so a saved "+1" restores as an empty prefix.
            if ( !viewModel10.isNumeric )
                viewModel10.defaultCountryCode = "";
            viewModel10.prefix.set (  viewModel10.defaultCountryCode  );
            viewModel10.isValidEmail = savedInstanceState.getBoolean ( "isValidEmail" , false );
            viewModel10.isValidPhone = savedInstanceState.getBoolean ( "isValidPhone" , false );

        }

    }


    /** The same as openLoginTarget, under the name the login observers call. */
    public static void handleLoginEvent(LoginDecisionFragment fragmentImpl, String argVal, String screenName) {
        openLoginTarget(fragmentImpl, argVal, screenName);
    }

    /**
     * Picks the next screen from argVal: "galrano" opens FilmcityLoginFragment and "unregistered"
     * opens UnregisteredFragment, both through replaceFragment with screenName under the key
     * userEmail; "socialLogin" only shows a toast; any other value does nothing. A null argVal
     * throws NullPointerException, as a switch on a null String does.
     */
    public static void openLoginTarget(LoginDecisionFragment fragmentImpl, String argVal, String screenName) {

        // Throws NullPointerException at once when fragmentImpl is null.
        fragmentImpl.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("userEmail", screenName);
        switch (argVal) {
            case "galrano":
                FilmcityLoginFragment filmcityLogin = new FilmcityLoginFragment();
                filmcityLogin.setArguments(bundle);
                fragmentImpl.replaceFragment(filmcityLogin);
                break;
            case "socialLogin":
                Toast.makeText(fragmentImpl.getContext(), "please login with social media", Toast.LENGTH_SHORT).show();
                break;
            case "unregistered":
                UnregisteredFragment fragment = new UnregisteredFragment();
                fragment.setArguments(bundle);
                fragmentImpl.replaceFragment ( fragment );
                break;
            default:
                break;
        }
    }

}
