/*
 * Turns a one-time category selection into a nested AllContentFragment, placed in the parent's
 * fragment_area2 container and tagged with the category's photoUrl. An "All" category gets no
 * arguments and so shows the unfiltered list.
 */
package app.screens;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.callback.Event;
import app.data.model.Profile;
import com.galrano.android.R;

public final class CategoryObserver implements Observer {
   public final AllContentFragment fragment;

   @Override
   public final void onChanged(Object value) {
      Profile category = (Profile)((Event)value).consume();
      // A null from consume() means there is no category to show, and nothing changes.
      if(category != null) {
         AllContentFragment parent = this.fragment;
         int defaultId = AllContentFragment.DEFAULT_ID;
         parent.getClass();
         AllContentFragment child = new AllContentFragment();
         // The comparison ignores case, so "all" and "ALL" both pick the unfiltered child;
         // category.photoUrl must be non-null here.
         boolean isAll = category.photoUrl.equalsIgnoreCase("All");
         if(isAll) {
            isAll = true;
         } else {
            isAll = false;
         }

         if(!isAll) {
            Bundle arguments = new Bundle();
            arguments.putSerializable("category", category);
            child.setArguments(arguments);
         }

         FragmentManager childManager = parent.getChildFragmentManager();
         childManager.getClass();
         FragmentTransaction transaction = childManager.beginTransaction();
         int containerId = R.id.fragment_area2;
         String tag = category.photoUrl;
         // replace removes whatever child sits in the container, so only one category fragment is
         // shown there at a time.
         transaction.replace(containerId, child, tag);
         transaction.commit();
      }

   }

   public CategoryObserver(AllContentFragment fragment) {
      this.fragment = fragment;
   }
}
