/*
 * Drives the More screen: it builds MenuViewModel, connects it to a repository, starts the
 * profile, menu-data and user-status requests, and binds the fragment_more layout to the model.
 * The login screen and the MoreActivity sub-screens are both opened through one result launcher,
 * whose callback re-runs subscribeProfile 500 ms after they return. The Handler created in
 * onCreate serves both that callback and the older onActivityResult path. The binding and the
 * menuEvents observer live from view creation to onDestroyView, while the launcher lives until
 * onDestroy.
 */
package app.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import animation.listeners.AppUtils;
import api.DelegatingApi;
import app.callback.ActionConsumer;
import app.callback.ErrorConsumer;
import app.core.LoadFailureConsumer;
import app.ui.binding.DetailsBinding;
import app.viewmodel.MenuViewModel;
import app.viewmodel.PriceMapper;
import com.galrano.android.LoginActivity;
import com.galrano.android.MoreActivity;
import com.galrano.android.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import gl.ContentConverters;

public class MoreFragment extends BaseFragment implements View.OnClickListener
{
    public DetailsBinding binding = null;
    public MenuViewModel menuViewModel = null;
    public Handler handler;
    public com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient;
    /**
     * Shared by launchLoginActivity and openMoreActivity; registered in onCreate and unregistered
     * in onDestroy.
     */
    public ActivityResultLauncher<Intent> loginLauncher;


    public MoreFragment()
    {
    }

    /**
     * Older result path: only a RESULT_OK reply to request code 3 triggers a delayed profile
     * refresh; other request codes and cancelled results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK)
        {
            if (requestCode == 3)
            {
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        menuViewModel.subscribeProfile();
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        menuViewModel = (MenuViewModel) AppUtils.createViewModel(this, MenuViewModel.class, AppUtils.createRepositoryViewModel(activity));
        this.viewModel = menuViewModel;
        // Registration has to happen here, before the fragment is past CREATED, or the activity
        // result API throws; results are handled by ActivityResultListener.
        this.loginLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ActivityResultListener(this));
        String idToken = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
        // 🔹 Configure Google Sign-In
          GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(idToken)
                        .requestEmail()
                        .build();

        // 🔹 Create Google sign-in client
        googleSignInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(getContext(), gso);
         // One repository object becomes both selectedAccount and userPreferences, so the profile
         // subscription and the two requests below share one source.
         DelegatingApi settingsBind = AppUtils.createSettingsViewModel(activity);
        menuViewModel.selectedAccount = menuViewModel.userPreferences = settingsBind;
        menuViewModel.subscribeProfile();
        // Each request is subscribed with an observer that pairs a success consumer with a failure
        // consumer, both bound to menuViewModel, and the observer is kept on the view model.
        ql.d_2 menuDataRequest = menuViewModel.selectedAccount.fetchMenuData();
        im.c_2 menuDataObserver = new im.c_2<>(new PriceMapper(menuViewModel, 2), new LoadFailureConsumer(menuViewModel, 2));
        menuDataRequest.d(menuDataObserver);
        menuViewModel.menuDataDisposable = menuDataObserver;
        ql.d_2 userStatusRequest = menuViewModel.selectedAccount.fetchUserStatus();
        im.c_2 userStatusObserver = new im.c_2<>(new ActionConsumer(menuViewModel, 3), new ErrorConsumer(menuViewModel, 2));
        userStatusRequest.d(userStatusObserver);
        menuViewModel.userStatusDisposable = userStatusObserver;
        handler = new Handler();
        ContentConverters.logScreenView(activity,MoreFragment.class.getSimpleName(),"more");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = (DetailsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false, null);
        binding.setViewModel(menuViewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Releases the launcher registered in onCreate; a newly created instance registers its
        // own.
        loginLauncher.unregister();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // binding is nulled so nothing touches the destroyed view, and the SignOutObserver added
        // in onViewCreated is removed from the same view lifecycle owner.
        binding.unbind();
        binding = null;
        menuViewModel.menuEvents.removeObservers(getViewLifecycleOwner());

    }

    @Override
    public void onPause()
    {
        super.onPause();
    }


    @Override
    public void onResume()
    {
        super.onResume();
        {
            // Hidden on every resume, not only the first.
            activity.getSupportActionBar().hide();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // With the view lifecycle as owner, LiveData used in the layout updates only while the
        // view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        menuViewModel.menuEvents.observe(getViewLifecycleOwner(), new SignOutObserver(this));
    }

    public void launchLoginActivity()
    {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.putExtra("action", 7);
        intent.putExtras(bundle);
        // LoginActivity receives action 7; when it returns, ActivityResultListener schedules the
        // profile refresh.
        loginLauncher.launch(intent);
    }

    public void openMoreActivity(int type)
    {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(getContext(), MoreActivity.class);
        // type is forwarded unchanged as the "action" extra; because the launch goes through
        // loginLauncher, returning from MoreActivity also refreshes the profile.
        intent.putExtra("action", type);
        intent.putExtras(bundle);
        loginLauncher.launch(intent);
    }

    @Override
    public boolean isSwipeEnabled()
    {
        return false;
    }

    @Override
    public void onClick(View v)
    {

    }
}
