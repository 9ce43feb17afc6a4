package cast.media;

import wrapper.SessionBinder;
import wrapper.SessionBinderWrapper;

public final class ImagePickerStubImpl extends ImagePickerStub {
    public final PickerFactory picker;

    public ImagePickerStubImpl(PickerFactory factory) {
        this.picker = factory;
    }

    @Override
    public final SessionBinder getPicker() {
        // Each call returns a new wrapper around the same factory.
        return new SessionBinderWrapper<>(this.picker);
    }
}
