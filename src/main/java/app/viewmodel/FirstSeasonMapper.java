/*
 * Maps a list of ContentGenres to a LiveData holding the genres of its first entry; a null or
 * empty list, or a first entry with null or empty genres, gives a LiveData with no value set.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import model.ContentGenres;

public final class FirstSeasonMapper implements p.a_2 {
    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        MutableLiveData mutableLiveData = new MutableLiveData<>();
        if (list != null && list.size() > 0) {
            List genres = ((ContentGenres) list.get(0)).genres;
            if (genres != null && genres.size() > 0) {
                mutableLiveData.setValue(genres);
            }
        }
        return mutableLiveData;
    }
}
