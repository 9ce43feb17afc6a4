/*
 * Adapts a public cast framework ImagePicker to the binder stub. Each pickImage overload forwards
 * to the matching onPickImage overload of the wrapped picker, and getPicker hands the picker
 * itself back wrapped in an ObjectWrapper.
 */
package cast.media;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ImagePickerStubImpl extends ImagePickerStub {
    /**
     * Set once in the constructor; all three methods use this one instance.
     */
    public final com.google.android.gms.cast.framework.media.ImagePicker picker;

    public ImagePickerStubImpl(com.google.android.gms.cast.framework.media.ImagePicker factory) {
        this.picker = factory;
    }

    @Override
    public final IObjectWrapper getPicker() {
        return ObjectWrapper.wrap(this.picker);
    }

    @Override
    public final WebImage pickImage(MediaMetadata metadata, int type) {
        return this.picker.onPickImage(metadata, type);
    }

    @Override
    public final WebImage pickImage(MediaMetadata metadata, ImageHints hints) {
        return this.picker.onPickImage(metadata, hints);
    }
}
