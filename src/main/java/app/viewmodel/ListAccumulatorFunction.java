/*
 * Mapping step for HomeViewModel's episode list. It adds newly loaded episodes to seasonsByName, a
 * sorted map from each subcategory name to the episodes tagged with it, and returns that LiveData.
 * loadedCount is the state shared between calls: at zero the whole list is taken as the first
 * page, otherwise only the part after loadedCount is used. The updated map is posted only when the
 * wrapper holds a list.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import app.callback.ResultWrapper;
import app.data.model.ContentEntity;

public final class ListAccumulatorFunction implements p.a_2 {
    public final HomeViewModel.MovieListAccumulator accumulator;

    public ListAccumulatorFunction(HomeViewModel.MovieListAccumulator accumulator) {
        this.accumulator = accumulator;
    }

    @Override
    public final Object apply(Object obj) {
        ResultWrapper resultWrapper = (ResultWrapper) obj;
        HomeViewModel homeViewModel = this.accumulator.this$0;

        // A null value leaves the map and loadedCount untouched, but seasonsByName is still
        // returned.
        List episodes = (List) resultWrapper.value;
        if (episodes != null) {
            if (homeViewModel.loadedCount != 0) {
                // keep only the entries after the ones already loaded
                int newCount = episodes.size() - homeViewModel.loadedCount;
                // episodes is cleared before it is refilled, so it holds only the new page, and
                // only new entries reach the map.
                homeViewModel.episodes.clear();
                for (int i = 0; i < newCount; i++) {
                    homeViewModel.episodes.add((ContentEntity) episodes.get(homeViewModel.loadedCount + i));
                }
                int loadedCount = homeViewModel.loadedCount;
                // Example: loadedCount 20 with a 30-item list copies indices 20 to 29, and
                // loadedCount becomes 10 + 20 = 30. If the list is shorter than loadedCount,
                // newCount is negative, nothing is copied, and loadedCount stays the same.
                homeViewModel.loadedCount = homeViewModel.episodes.size() + loadedCount;
            } else {
                // On the first page, episodes refers to the incoming list itself and every entry
                // goes into the map.
                homeViewModel.episodes = episodes;
                homeViewModel.loadedCount = episodes.size();
            }
            Iterator<ContentEntity> it = homeViewModel.episodes.iterator();
            // The current map value is changed in place and then posted again, so seasonsByName
            // must already hold a map here.
            Map map = (SortedMap<String, ArrayList<ContentEntity>>) homeViewModel.seasonsByName.getValue();

            while (it.hasNext()) {
                ContentEntity entity = it.next();
                // An entity with several subcategory names is added to each of their lists, and a
                // name not yet in the map gets a fresh list.
                for (String name : entity.subcategory.names) {
                    if (map.containsKey(name)) {
                        ((ArrayList) map.get(name)).add(entity);
                        continue;
                    }
                    ArrayList list = new ArrayList<>();
                    list.add(entity);
                    map.put(name, list);
                }
            }
            ((MutableLiveData) homeViewModel.seasonsByName).postValue(map);
        }

        return this.accumulator.this$0.seasonsByName;
    }
}
