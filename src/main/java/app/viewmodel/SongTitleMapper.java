/*
 * Maps a wrapped ContentEntity into a new LiveData and, on success, fills the owner's title,
 * season and episode labels from it; a failure returns LiveData with no value and leaves the
 * labels alone.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResultWrapper;
import app.data.model.ContentEntity;

/**
 * Splits a content's description into a title part and a remainder.
 */
public final class SongTitleMapper implements p.a_2
{
    public final HomeContentViewModel.SongLoader loader;

    @Override
    public final Object apply(Object o) {
        ResultWrapper resultWrap = (ResultWrapper) o;
        MutableLiveData<ContentEntity> data = new MutableLiveData<>();
        if (resultWrap.isSuccess()) {
            data.setValue((ContentEntity) resultWrap.value);
            ContentEntity videoEntity = data.getValue();
            if (videoEntity != null) {
                String titleStr = videoEntity.description;
                // Matching ignores case, so "SONGS" also sets the label, while other categories
                // leave episodesLabel as it was; categoryName and description must be non-null.
                if (videoEntity.categoryName.equalsIgnoreCase("songs")) {
                    loader.owner.episodesLabel.set("Songs");
                }
                // A 150-character description puts characters 0-119 in titleText and the last 30
                // in seasonLabel; 120 or fewer keep it whole and set seasonLabel to a single
                // space.
                if (titleStr.length() > 120) {
                    String title = titleStr.substring(0, 120);
                    loader.owner.titleText.set(title);
                    String title1 = titleStr.substring(120);
                    loader.owner.seasonLabel.set(title1);
                } else {
                    loader.owner.titleText.set(titleStr);
                    loader.owner.seasonLabel.set(" ");
                }
            }
        }
        return data;
    }

    public SongTitleMapper(HomeContentViewModel.SongLoader loader) {
        this.loader = loader;
    }
}
