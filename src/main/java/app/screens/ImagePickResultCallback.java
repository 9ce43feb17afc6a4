/*
 * Turns an image picked for the profile into a Bitmap. On an OK result it opens the returned URI
 * through the content resolver, decodes the stream and stores the bitmap in the profile form's
 * extra field. Other result codes are ignored.
 */
package app.screens;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ImagePickResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MyProfileFragment owner;

    public ImagePickResultCallback(MyProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(final ActivityResult t) {
        // -1 is Activity.RESULT_OK, so cancelled picks end here without touching the form.
        if (t.getResultCode() == -1) {
            Uri imageUri = null;
            try {
                imageUri = t.getData().getData();
                String s = t.getData().getType();
                int tag = MyProfileFragment.DEFAULT_CODE;

                String string = imageUri.toString();
                final InputStream imageStream = owner.getActivity().getContentResolver().openInputStream(imageUri);
                final Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(imageStream);
                } finally {
                    if (imageStream != null) {
                        try {
                            imageStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                // decodeStream returns null for data it cannot decode, so extra can be set to
                // null.
                owner.viewModel4.form.extra.set(bitmap);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(owner.getContext(), "Something went wrong" + e, Toast.LENGTH_LONG).show();
            }
        }
    }
}
