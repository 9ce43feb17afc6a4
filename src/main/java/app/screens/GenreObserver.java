/*
 * Turns a genre string from a consumed Event into a MoreActivity launch, with action code 11 and
 * the genre as extras. A null genre does nothing.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.callback.Event;

import com.galrano.android.MoreActivity;

public final class GenreObserver implements Observer {
    public final AllContentFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        String genre = (String) ((Event) obj).consume();
        if (genre != null) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(this.fragment.getContext(), MoreActivity.class);
            intent.putExtra("action", 11);
            intent.putExtra("genre", genre);
            // The bundle is empty, so merging it adds no extras beyond "action" and "genre".
            intent.putExtras(bundle);
            this.fragment.startActivity(intent);
        }
    }

    public GenreObserver(AllContentFragment fragment) {
        this.fragment = fragment;
    }
}
