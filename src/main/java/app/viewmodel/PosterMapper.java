/*
 * Maps the poster query's ResultWrapper to a LiveData list: the value on success, otherwise an
 * empty list. When the list has items, the poster at owner.position becomes the shown one: its id
 * goes to selectedIdState, its type, title and tags fill the header fields, and the loadDetails
 * result gets an object built from ResultConsumer and ErrorConsumer2 of kind 1.
 */
package app.viewmodel;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.callback.ErrorConsumer2;
import app.callback.ResultConsumer;
import app.callback.ResultWrapper;
import app.data.model.PosterItem;

import java.util.Collections;
import java.util.List;

public final class PosterMapper implements p.a_2 {
    public PosterMapper(final HomeViewModel.PosterSwitch parent) {
        this.parent = parent;
    }

    @Override
    public final Object apply(final Object o) {
        final ResultWrapper result = (ResultWrapper) o;
        final HomeViewModel owner = this.parent.getOwner();
        final MutableLiveData data = new MutableLiveData<>();
        if (result.isSuccess()) {
            data.setValue((List) result.value);
            final Object value = result.value;
            if (value != null && ((List) value).size() > 0) {
                final PosterItem poster = (PosterItem) ((List) result.value).get(owner.position.get());
                owner.selectedIdState.postValue(poster.id);
                Log.d("posterEntity", "" + poster.toString());
                // True only for a type equal to "Content" ignoring case, so "content" also counts.
                owner.isContent.set(poster.type.equalsIgnoreCase("Content"));
                owner.titleField.set(poster.title);
                // Joins the tag ids with a bullet entity that fromHtml turns into a bullet, so
                // ["Drama","Comedy"] gives "Drama•Comedy".
                owner.subtitleField.set(Html.fromHtml(TextUtils.join("&#x2022;", (List) poster.tags.ids)).toString());
                final ql.d_2 single = owner.dataSource.loadDetails();
                final ResultConsumer onResult = new ResultConsumer(owner, 1);
                final ErrorConsumer2 onError = new ErrorConsumer2(owner, 1);
                final im.c_2 observer = new im.c_2<>(onResult, onError);
                single.d(observer);
                // Stored so the view model can dispose the details request later.
                owner.detailDisposable = observer;
            }
        } else {
            data.setValue(Collections.emptyList());
        }

        return data;
    }

    public final HomeViewModel.PosterSwitch parent;
}
