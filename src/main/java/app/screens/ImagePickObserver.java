package app.screens;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.callback.Event;

public final class ImagePickObserver implements Observer {
    public final MyProfileFragment owner;

    public ImagePickObserver(MyProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object event) {
        Boolean isClicked = ((Event<Boolean>) event).consume();
        // Only a true value opens the picker. Null or false does nothing.
        if (isClicked != null && isClicked) {
            // The chosen image returns through imagePickerLauncher.
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            owner.resultLauncher.launch(intent);
        }
    }
}
