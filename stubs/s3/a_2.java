/*
 * A small stand-in for DataStore's RxJava 2 wrapper (datastore-preferences-rxjava2), which is not
 * served: the file that its RxPreferenceDataStoreBuilder gives the store.
 */
package s3;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Produces the store's file: name.preferences_pb in the app's datastore folder. */
public final class a_2 implements Function0<File> {
    private final Context context;
    private final String name;

    public a_2(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public File invoke() {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, name);
    }
}
