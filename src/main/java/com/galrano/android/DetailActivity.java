/*
 * Hosts a single MovieDetailsFragment for one piece of content. The content id comes from saved
 * state after recreation and otherwise from the launching intent, and a ContentEntity, when
 * present, supplies the id in preference to a plain "contentId" value. showContentFragment gives
 * the fragment only that id as an argument and swaps it into R.id.fragment_area1. onCreate and
 * onNewIntent both end by calling it, so contentId and fragment must be set before it runs.
 */
package com.galrano.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.data.model.ContentEntity;
import app.screens.MovieDetailsFragment;
import app.ui.binding.RootBinding;

import animation.listeners.AppUtils;

import analytics.ContentConverters;

public class DetailActivity extends AppCompatActivity {
    public String contentId = null;
    public MovieDetailsFragment fragment = null;
    public ContentEntity contentEntity = null;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Status and navigation bars take the same colour resource.
        final int status = getColor(R.color.transparent_black_new);
        final int nav = getColor(R.color.transparent_black_new);
        Window window = getWindow();
        // Draw behind the system bars and drop the translucent bar flags
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Clears the translucent bar flags on the window's attribute object so the solid colours
        // set next apply to the bars.
        window.getAttributes().flags &= ~(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setStatusBarColor(status);
        window.setNavigationBarColor(nav);


        RootBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_layout_details);

        AppUtils.createDatabaseViewModel(DetailActivity.this);

        if (savedInstanceState != null) {
            contentId = savedInstanceState.getString("contentId");
            contentEntity = (ContentEntity) savedInstanceState.getSerializable("contentEntity");
            // A restored entity overrides the separately saved id, so the fragment always gets the
            // entity's id when one was saved.
            if (contentEntity != null) {
                contentId = contentEntity.id;
            }
        } else {
            Intent intent = getIntent();
            contentEntity = (ContentEntity) intent.getSerializableExtra("contentEntity");
            // From the intent, an entity extra takes priority and the "contentId" extra is read
            // only when no entity was passed.
            if (contentEntity != null) {
                contentId = contentEntity.id;
            } else {
                contentId = intent.getStringExtra("contentId");
            }
        }

        fragment = new MovieDetailsFragment();
        showContentFragment();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is read only for "contentId". The entity is cleared so onSaveInstanceState
        // does not store an entity from the previous content, and the same fragment instance is
        // given the new id.
        contentId = intent.getStringExtra("contentId");
        contentEntity = null;
        showContentFragment();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("contentEntity", contentEntity);
        // Stored with putSerializable but read back at restore with getString, which works because
        // the stored value is a String.
        outState.putSerializable("contentId", contentId);
    }

    @Override
    public final void onStart() {
        super.onStart();

        ContentConverters.onActivityStart(this);

    }

    /**
     * Needs fragment to be non-null, so it can only run after onCreate has assigned it. The
     * transaction replaces whatever fragment sits in fragment_area1 and is applied asynchronously
     * after commit.
     */
    public final void showContentFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("contentId", contentId);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_area1, fragment, null);
        fragmentTransaction.commit();
    }
}
