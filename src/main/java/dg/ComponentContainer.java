package dg;

import com.google.firebase.FirebaseApp;

import dh.DynamicLinksApi;

/**
 * FirebaseApp's component lookup under the name the app uses. The app asks it only for
 * {@link DynamicLinksApi}, which wraps FirebaseDynamicLinks; other types go to FirebaseApp.get.
 */
public final class ComponentContainer {
    private static final ComponentContainer INSTANCE = new ComponentContainer();

    private ComponentContainer() {
    }

    public static ComponentContainer getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        if (type == DynamicLinksApi.class) {
            return (T) new DynamicLinksApi();
        }
        return FirebaseApp.getInstance().get(type);
    }
}
