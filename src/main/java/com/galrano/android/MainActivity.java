/*
 * Hosts the main screen: a bottom navigation bar whose selected item decides which tab fragment
 * fills the navigation area. It also handles deep links, periodic update checks and an optional
 * device-credential prompt. onCreate wires an AccountViewModel to repositories built by AppUtils,
 * then either starts a config request or, when the stored config is recent, inflates the
 * navigation stub at once. Inflating that stub sets up the bar, shows the saved or home tab, and
 * only then processes a VIEW intent. Link and config requests run as Single subscriptions on the
 * view model, whose event streams the activity observes from onCreate and onPostCreate.
 */
package com.galrano.android;

import app.core.ConfigPreferences;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import bm.SingleCreate;

import app.screens.BaseFragment;
import app.screens.HomeFragment;
import app.screens.MoreFragment;
import app.screens.ReelFragment;
import app.screens.SearchFragment;
import app.screens.UpcomingFragment;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.analytics.FirebaseAnalytics;

import animation.listeners.AppUtils;

import dg.ComponentContainer;

import dh.DynamicLinkData;
import dh.DynamicLinksApi;

import app.viewmodel.AccountViewModel;
import app.viewmodel.ActivateEmailConsumer;
import app.viewmodel.ActivateEmailErrorConsumer;
import app.viewmodel.ConfigErrorConsumer;
import app.viewmodel.ConfigResultConsumer;
import app.viewmodel.ResetEmailConsumer;
import app.viewmodel.ResetEmailErrorConsumer;
import app.viewmodel.SharedContentConsumer;
import app.viewmodel.SharedContentErrorConsumer;
import app.viewmodel.ViewModelFactory;

import eh.LinkData;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.callback.ActionConsumer;
import app.callback.ErrorConsumer;
import app.callback.FetchCallback;
import app.callback.LoginRedirectObserver;
import app.callback.MainActivityResultCallback;
import app.callback.MainConfigErrorObserver;
import app.callback.MainConfigObserver;
import app.callback.MoreActivityActionObserver;
import app.callback.MoreActivityObserver;
import app.callback.ResultCallback;
import app.callback.TokenObserver;
import app.callback.ToastObserver;
import app.callback.UpdateAvailableListener;

import gl.ContentConverters;

import hf.UpdateComponent;
import hf.UpdateManager;
import hf.UpdateManagerFactory;

import im.Disposable;

import l7.FetchTask;

import app.ui.binding.BottomNavBinding;
import app.ui.binding.ToolbarLayoutBinding;

import ql.Single;

import app.data.model.ContentEntity;

import x4.AppContextWrapper;

import app.tasks.SdkSettings;

import api.ActivateEmailRequest;
import api.ApiService;
import api.AsyncOperation;
import api.ContentRepository;
import api.DelegatingApi;
import api.FetchSharedTask;
import api.GetConfigTask;
import api.VerifyResetEmailRequest;

public class MainActivity extends AppCompatActivity {

    /**
     * Registered in onCreate with ResultCallback, because the Activity Result API requires
     * registration before the activity is started.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;

    public static final int defaultValue = 0;

    /**
     * Null until the navigation stub inflates; it is set in the stub's inflate listener.
     */
    public BottomNavigationView bottomNav;

    // Anchors FrameLayout
    public FrameLayout fragmentContainer;
    /**
     * Also assigned to viewModel.sessionStore through a cast, so the object
     * AppUtils.createSettingsViewModel returns must be a DelegatingApi, or onCreate throws
     * ClassCastException.
     */
    public ApiService dataSource;

    /**
     * Holds the plans subscription started by a subscriptions/plans link, which onDestroy
     * disposes; a second such link overwrites the reference to the first.
     */
    public Disposable pendingDisposable;

    public AccountViewModel viewModel;

    /**
     * Filled from the resetcode query parameter of a verifyForgetPasswordEmail link, and null
     * until such a link arrives.
     */
    public String resetCode = null;

    /**
     * Set by both activateEmail and verifyForgetPasswordEmail links, so it holds the key from
     * whichever came last.
     */
    public String resetKey = null;

    public ViewStub navViewStub;

    public ConfigPreferences prefs = null;

    /**
     * Menu item id of the selected tab. It is saved in onSaveInstanceState and read back when the
     * stub inflates, and selectFragment maps it to a fragment.
     */
    public int currentFragment = R.id.home;

    /**
     * Guards the credential prompt in onStart. Nothing here sets it back to true, so each activity
     * instance prompts at most once.
     */
    public boolean checkCredential = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        prefs = ConfigPreferences.getInstance(this);
        // The theme is applied before setContentView so the inflated views use it.
        setTheme(R.style.Theme_Galrano);
        // Inflating through data binding gives access to the toolbar, the stub proxy and the
        // temporary container through the returned binding.
        ToolbarLayoutBinding toolbarBinding = DataBindingUtil.setContentView(this, R.layout.main);
        AsyncOperation repository = AppUtils.createRepositoryViewModel(this);
        ViewModelFactory factory = new ViewModelFactory(repository);
        // ViewModelProvider scoped to this activity returns the same AccountViewModel after a
        // configuration change; the factory only builds it the first time.
        viewModel = (AccountViewModel) new ViewModelProvider(this, factory).get(AccountViewModel.class);
        dataSource = AppUtils.createSettingsViewModel(this);
        ContentRepository accountCache = AppUtils.createDatabaseViewModel(this);
        toolbarBinding.setViewModel(viewModel);
        setSupportActionBar(toolbarBinding.toolbar);
        navViewStub = toolbarBinding.stubProxy.getViewStub();
        fragmentContainer = toolbarBinding.tempContainer;
        // Both repositories are attached before any observer or request below can reach the view
        // model.
        viewModel.sessionStore = (DelegatingApi) dataSource;
        viewModel.accountCache = accountCache;
        // The listener must be set before inflate() is called, because it fires only during
        // inflation; a ViewStub inflates once, so this body runs at most once per stub.
        navViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                BottomNavBinding bottomNavBinding = DataBindingUtil.bind(inflated);
                bottomNav = bottomNavBinding.mBottomNav;
                // A null tint list makes the bar draw its icons in their own colours instead of
                // tinting them.
                bottomNav.setItemIconTintList(null);
                bottomNav.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        // The id is stored first so selectFragment can read it; returning true
                        // marks the tapped item as selected.
                        currentFragment = item.getItemId();
                        selectFragment(MainActivity.this);
                        return true;
                    }
                });
                // Restores the tab shown before recreation; for example, a rotation while on
                // search gives R.id.search back. Without saved state, or without the key, the home
                // tab is used.
                if (savedInstanceState != null)
                    currentFragment = savedInstanceState.getInt("currentFragment", R.id.home);
                else currentFragment = R.id.home;
                selectFragment(MainActivity.this);
                // A VIEW intent that launched the activity is handled only here, after a tab is
                // showing, not earlier in onCreate.
                handleViewIntent();
                // Remove the marker when done
                ((ViewGroup) fragmentContainer.getParent()).removeView(fragmentContainer);
            }
        });

        viewModel.loginEvents.observe(this,
                new MainConfigObserver(this));

        viewModel.failureEvents.observe(this,
                new MainConfigErrorObserver(this));

        ConfigPreferences configPreferences = ConfigPreferences.getInstance(this);
        long configFetchedTime = configPreferences.configFetchedTime;
        long checkTime = System.currentTimeMillis();
        long endDiff = checkTime - configFetchedTime;
        // The config is refetched when none was ever stored (time 0) or when it is at least 300000
        // ms, five minutes, old. Example: fetched at 1000000 and now 1250000, the difference of
        // 250000 is below the limit, so the stub inflates at once. A clock set back gives a
        // negative difference and also skips the fetch.
        boolean shouldFetch = configFetchedTime == 0 || endDiff >= 300000;
        if (shouldFetch) {
            AccountViewModel model = viewModel;
            GetConfigTask getConfigTask = new GetConfigTask(model.apiClient);
            // The task is wrapped in a Single and subscribed with a Disposable that pairs a
            // success consumer and an error consumer; the link requests below use the same
            // pattern.
            Single single = new SingleCreate<>(getConfigTask);
            Disposable disposable = new Disposable<>(new ConfigResultConsumer(model), new ConfigErrorConsumer(model));
            single.subscribe(disposable);
            // Storing the subscription in the view model's activeDisposable replaces any earlier
            // reference held there, and onStop does not dispose this field.
            model.activeDisposable = disposable;
        } else {
            // Inflating fires the listener above, which builds the bottom bar and shows the first
            // tab.
            navViewStub.inflate();
        }

        activityResultLauncher = registerForActivityResult(new StartActivityForResult(), new ResultCallback(this));

        registerForActivityResult(new StartActivityForResult(), new MainActivityResultCallback(this));

        FetchCallback fetchCallback = new FetchCallback();
        String applicationId = SdkSettings.getApplicationId();
        Context applicationContext = getApplicationContext();
        // The fetch is handed to the executor from SdkSettings rather than run inline, with the
        // application context and id.
        SdkSettings.getExecutor().execute(new FetchTask(applicationContext, applicationId, fetchCallback));
        ConfigPreferences pref = ConfigPreferences.getInstance(this);
        long lastFetch = pref.lastUpdateCheckedTime;

        long currentTime = System.currentTimeMillis();

        long after = currentTime - lastFetch;

        // Updates are checked when none was ever checked (time 0) or at least 10800000 ms, three
        // hours, after the last check; two hours after, the difference of 7200000 is too small and
        // nothing is requested.
        boolean checkNow = lastFetch == 0 || after >= 10800000;
        if (checkNow) {
            UpdateComponent component;
            // Create the shared instance on first use
            synchronized (UpdateManagerFactory.class) {
                if (UpdateManagerFactory.instance == null) {
                    Context appContext = getApplicationContext();
                    AppContextWrapper contextWrapper = new AppContextWrapper(appContext == null ? this : appContext);
                    UpdateManagerFactory.instance = new UpdateComponent(contextWrapper);
                }
                component = UpdateManagerFactory.instance;
            }
            UpdateManager updateManager = (UpdateManager) component.managerProvider.get();
            // Only a success listener is added, so a failed update query has no effect here.
            updateManager.requestUpdateInfo().addOnSuccessListener(new UpdateAvailableListener(this, updateManager));
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // onPostCreate runs after onStart and any state restore, so the dynamic-link lookup and
        // these observers start after onStart has called observeAccount.
        super.onPostCreate(savedInstanceState);
        if (getIntent() != null)
            handleDynamicLink();
        viewModel.accountEvents.observe(this,
                new LoginRedirectObserver(this));

        viewModel.errorEvents.observe(this, new ToastObserver(this));

        viewModel.songEvents2.observe(this,
                new TokenObserver(this));

        viewModel.boolEvents2.observe(this,
                new MoreActivityObserver(this));

        viewModel.boolEvents4.observe(this,
                new MoreActivityActionObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 500 is the one onStart uses for the credential prompt; results with other
        // codes are left to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
        // Check which request we're responding to
        if (requestCode == 500) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                // The user successfully confirmed their PIN
                if (checkCredential) {
                    checkCredential = false;
                }
            } else if (resultCode == RESULT_CANCELED) {
                // The user cancelled the task
                finish();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which both handlers read; without it
        // they would process the intent that first started the activity.
        setIntent(intent);
        // Unlike the first launch, a new intent's link is handled immediately, whether or not the
        // navigation stub has inflated.
        handleViewIntent();
        if (getIntent() != null)
            handleDynamicLink();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saved so the stub's inflate listener can restore the same tab.
        savedInstanceState.putInt("currentFragment", currentFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // observeAccount runs on every start, including returns from other activities such as the
        // credential prompt.
        viewModel.observeAccount();
        ContentConverters.onActivityStarted(this);
        // The prompt needs the flag, the familyFilter preference and a device with a secure lock.
        // If the device has no secure lock, the flag stays set and the check repeats at the next
        // start.
        if (checkCredential) {
            if (prefs.familyFilter) {
                KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                boolean canLock = km.isDeviceSecure();
                if (canLock) {
                    Intent authIntent = km.createConfirmDeviceCredentialIntent(getString(R.string.app_name), getString(R.string.enter_pin));
                    // REORDER_TO_FRONT brings an existing instance of the credential activity
                    // forward instead of stacking another.
                    authIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    // Cleared before launching, because returning from the prompt runs onStart
                    // again and would otherwise launch it a second time.
                    checkCredential = false;
                    // Start the authentication activity for result
                    startActivityForResult(authIntent, 500);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AccountViewModel model = viewModel;
        // Disposes eleven view-model subscriptions on each stop, but not activeDisposable, which
        // the config and link requests use. model.pendingDisposable is the view model's field, not
        // this activity's pendingDisposable, which onDestroy handles.
        model.dispose(model.accountDisposable);
        model.dispose(model.loginDisposable);
        model.dispose(model.refreshDisposable);
        model.dispose(model.logoutDisposable);
        model.dispose(model.pendingDisposable);
        model.dispose(model.passwordDisposable);
        model.dispose(model.userIdDisposable);
        model.dispose(model.planTypeDisposable);
        model.dispose(model.upgradableDisposable);
        model.dispose(model.pictureDisposable);
        model.dispose(model.subscriptionDisposable);
    }

    public void handleDynamicLink() {
        DynamicLinksApi client;
        // The client comes from ComponentContainer under the DynamicLinksApi class lock. The inner
        // block takes the same monitor again, which Java allows because monitors are reentrant.
        synchronized (DynamicLinksApi.class) {
            ComponentContainer container = ComponentContainer.getInstance();
            synchronized (DynamicLinksApi.class) {
                client = container.get(DynamicLinksApi.class);
            }
        }
        // Listeners added with this activity as scope are removed when the activity stops, so a
        // result arriving after that is not delivered to them.
        client.getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<DynamicLinkData>() {
                    @Override
                    public void onSuccess(DynamicLinkData pendingData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        // The result, its link and its url may each be null; any null leaves
                        // deepLink null, and no request is made.
                        if (pendingData != null) {
                            final LinkData linkData = pendingData.link;
                            if (linkData != null) {
                                String url1 = linkData.url;
                                if (url1 != null)
                                    deepLink = Uri.parse(url1);
                            }
                        }
                        if (deepLink != null) {
                            AccountViewModel model = viewModel;
                            // The full link string is sent through FetchSharedTask, using the same
                            // Single and Disposable pattern as the config request.
                            FetchSharedTask fetchSharedTask = new FetchSharedTask(model.apiClient, deepLink.toString());
                            Single single = new SingleCreate<>(fetchSharedTask);
                            Disposable disposable = new Disposable<>(new SharedContentConsumer(model), new SharedContentErrorConsumer(model));
                            single.subscribe(disposable);
                            model.activeDisposable = disposable;
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }

    public void handleViewIntent() {
        Intent intent = getIntent();
        // Only ACTION_VIEW intents are handled; any other action returns with no effect.
        String action = intent.getAction();

        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            Bundle bundle = new Bundle();
            if (uri != null) {
                String scheme = uri.getScheme();

                if (scheme.startsWith("https")) {

                    if (uri.toString().contains("activateEmail")) {
                        // Missing query parameters come back as null and are passed on as they
                        // are.
                        String code = uri.getQueryParameter("code");
                        String key = uri.getQueryParameter("key");
                        // LoginRedirectObserver hands the key on to the sign-in after an activation.
                        resetKey = key;
                        AccountViewModel model = viewModel;
                        ActivateEmailRequest activateRequest = new ActivateEmailRequest(model.apiClient, code, key);
                        Single single = new SingleCreate<>(activateRequest);
                        Disposable disposable = new Disposable<>(new ActivateEmailConsumer(model), new ActivateEmailErrorConsumer(model));
                        single.subscribe(disposable);
                        model.activeDisposable = disposable;
                        Bundle arg = new Bundle();
                        // Each e-mail link also logs a deep_link analytics event whose type names
                        // the kind of link.
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                        arg.putString("type", "activateEmail");
                        mFirebaseAnalytics.logEvent("deep_link", arg);

                    } else if (uri.toString().contains("verifyForgetPasswordEmail")) {
                        // The code and key are kept in fields as well as sent in the request.
                        resetCode = uri.getQueryParameter("resetcode");
                        resetKey = uri.getQueryParameter("key");
                        AccountViewModel model = viewModel;
                        VerifyResetEmailRequest verifyRequest = new VerifyResetEmailRequest(model.apiClient, resetCode, resetKey);
                        Single single = new SingleCreate<>(verifyRequest);
                        Disposable disposable = new Disposable<>(new ResetEmailConsumer(model), new ResetEmailErrorConsumer(model));
                        single.subscribe(disposable);
                        model.activeDisposable = disposable;
                        Bundle arg = new Bundle();
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                        arg.putString("type", "verifyForgetPasswordEmail");
                        mFirebaseAnalytics.logEvent("deep_link", arg);
                    } else if (uri.toString().contains("share")) {
                        // The id is null when the link lacks it, and the detail screen then
                        // receives a null contentId.
                        String movieId = uri.getQueryParameter("id");
                        Intent intent2 = new Intent(this, DetailActivity.class);
                        intent2.putExtra("contentId", movieId);
                        startActivity(intent2);
                    } else if (uri.toString().contains("content/details")) {
                        final String contentId = uri.getQueryParameter("id");
                        if (contentId != null) {
                            // The database lookup runs on a new thread instead of the main thread,
                            // and startActivity is called from that thread. If no entity matches
                            // the id, nothing opens.
                            Thread thread = new Thread(new Runnable() {

                                @Override
                                public void run() {
                                    // Background work here

                                    ContentEntity contentEntity = viewModel.accountCache.database.contentDao.findById(contentId);
                                    if (contentEntity != null) {
                                        Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                                        intent.putExtra("contentEntity", contentEntity);
                                        startActivity(intent);
                                    }
                                }
                            });

                            thread.start();


                        }
                    } else if (uri.toString().contains("subscriptions/plans")) {
                        // The plans load goes through sessionStore, the DelegatingApi cast in
                        // onCreate. Its subscription is kept in this activity's pendingDisposable
                        // so that onDestroy can dispose it.
                        Single loadPlans = viewModel.sessionStore.loadPlans();
                        Disposable disposable = new Disposable<>(
                                new ActionConsumer(this, 0),
                                new ErrorConsumer(this, 0));
                        loadPlans.subscribe(disposable);
                        pendingDisposable = disposable;
                    }
                } else if (scheme.startsWith("galrano")) {
                    // Any URI of this scheme whose text contains "content" anywhere takes this
                    // branch and the same lookup as content/details.
                    if (uri.toString().contains("content")) {
                        final String contentId = uri.getQueryParameter("id");
                        if (contentId != null) {

                            Thread thread = new Thread(new Runnable() {

                                @Override
                                public void run() {
                                    // Background work here

                                    ContentEntity contentEntity = viewModel.accountCache.database.contentDao.findById(contentId);
                                    if (contentEntity != null) {
                                        Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                                        intent.putExtra("contentEntity", contentEntity);
                                        startActivity(intent);
                                    }
                                }
                            });

                            thread.start();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes three observers and disposes the plans subscription held by this activity.
        viewModel.errorEvents.removeObservers(this);

        viewModel.accountEvents.removeObservers(this);

        viewModel.songEvents2.removeObservers(this);

        viewModel.dispose(pendingDisposable);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed with a confirmation dialog unless the activity is already finishing.
        // Only Yes calls finish, and No just closes the dialog. Other keys, and back while
        // finishing, go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!this.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.logo_small);
                builder.setTitle("Confirm to Exit ?").setMessage("Are you sure you want to Exit?").setPositiveButton("Yes", (dialog, which) -> finish()).setNegativeButton("No", null).create().show();
                return true;
            }
        }


        return super.onKeyDown(keyCode, event);
    }

    public void showBottomFragment(BaseFragment newFragment) {
        // Create the transaction
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Each call replaces whatever is in bottom_nav_area with a new instance. Every tab uses
        // the tag homeFragment, so that tag finds whichever tab is current. commit schedules the
        // change rather than running it at once.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Put the fragment into the bottom navigation area
        transaction.replace(R.id.bottom_nav_area, newFragment, "homeFragment");

        // Commit the transaction
        transaction.commit();
    }

    /**
     * Static helper mapping currentFragment to a new fragment for its tab. An id matching none of
     * the five items shows nothing and leaves the previous tab in place. Example: tapping reels
     * sets R.id.reels, and this call shows a new ReelFragment.
     */
    public static void selectFragment(MainActivity mainActivity) {
        switch (mainActivity.currentFragment) {
   /*select home fragment*/
            case R.id.home:
                mainActivity.showBottomFragment(new HomeFragment());
                break;
            /*select reels fragment*/
            case R.id.reels:
                mainActivity.showBottomFragment(new ReelFragment());
                break;
            /*select upcoming fragment*/
            case R.id.upcoming:
                mainActivity.showBottomFragment(new UpcomingFragment());
                break;
            /*select search fragment*/
            case R.id.search:
                mainActivity.showBottomFragment(new SearchFragment());
                break;
            /*select more fragment*/
            case R.id.more:
                mainActivity.showBottomFragment(new MoreFragment());
                break;
        }
    }
}
