package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; Android's data-binding compiler writes it for
 * an app, and here it joins the app's own com.galrano.android.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galrano.android.DataBinderMapperImpl());
    }
}
