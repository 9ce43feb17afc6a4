package cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface whose getPicker result is written back for transaction code 2.
 */
public interface ImagePicker extends IInterface {
    IObjectWrapper getPicker() throws RemoteException;

    /**
     * The image to show for the media, for the given image type (transaction code 1).
     */
    WebImage pickImage(MediaMetadata metadata, int type) throws RemoteException;

    /**
     * The image to show for the media, for the given hints (transaction code 4).
     */
    WebImage pickImage(MediaMetadata metadata, ImageHints hints) throws RemoteException;
}
