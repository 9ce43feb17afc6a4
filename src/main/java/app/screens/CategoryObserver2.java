/*
 * Reacts to a category event from HomeFragment by building a fresh AllContentFragment and swapping
 * it into the fragment_area2 container of HomeFragment's child fragment manager. The chosen
 * Profile goes along as a serializable argument unless it is the catch-all entry.
 */
package app.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.callback.Event;
import app.data.model.Profile;
import com.galrano.android.R;

/**
 * 📂 CategoryObserver
 * Shows the content list for the chosen category in the child fragment area
 */
final class CategoryObserver2 implements Observer<Event<Profile>>
{
    final HomeFragment fragment;

    CategoryObserver2(HomeFragment fragment) { this.fragment = fragment; }

    @Override
    public void onChanged(Event<Profile> event) {
        Profile category = event.consume();
        if (category != null) {
            Fragment contentFragment = new AllContentFragment();
            // A photoUrl of "All" in any letter case, for example "ALL", leaves the fragment
            // without arguments; any other value passes the whole Profile under the "category"
            // key.
            if (!category.photoUrl.equalsIgnoreCase("All")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("category", category);
               contentFragment.setArguments(bundle);
            }
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The photoUrl also serves as the transaction tag, so the shown fragment can later be
            // found by tag.
            transaction.replace(R.id.fragment_area2, contentFragment, category.photoUrl);
            transaction.commit();
        }
    }
}
