/*
 * Search step for SearchViewModel. It matches the current query, case-insensitively and as literal
 * text, against each credit's name, role and episode names, and returns a new LiveData with one
 * SearchItem per matching string. Results are gathered in a HashSet, so repeats collapse only if
 * SearchItem's equality compares content. The output order follows the set and not the input.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import androidx.lifecycle.MutableLiveData;
import app.data.model.Credit;

public final class SearchFilterFunction implements p.a_2 {
    public final SearchViewModel.SearchListener listener;

    public SearchFilterFunction(SearchViewModel.SearchListener listener) {
        this.listener = listener;
    }

    @Override
    public final Object apply(Object obj) {
        Pattern pattern;
        List entities = (List) obj;
        SearchViewModel searchViewModel = this.listener.this$0;
        HashSet<SearchViewModel.SearchItem> citations = new HashSet<>();
        // String.valueOf turns a null query into the text null, which is then searched for
        // literally.
        try {
            // case-insensitive "contains" match on the literal query text
            pattern = Pattern.compile("(?i).*" + Pattern.quote(String.valueOf((String) searchViewModel.query.get())) + ".*");
        } catch (PatternSyntaxException ex) {
            ex.printStackTrace();
            // When the pattern fails to compile, the caller receives null instead of a LiveData.
            return null;
        }

        for (Credit contentCredits : (List<Credit>) entities) {
            String name = contentCredits.name;
            // matches() with .* on both ends tests containment, so the query ab matches both Tabby
            // and ABC.
            if (pattern.matcher(name).matches()) {
                // Each match creates a new item that holds only the matched text.
                SearchViewModel.SearchItem searchItem = new SearchViewModel.SearchItem();
                searchItem.name = name;
                citations.add(searchItem);
            }
            String role = contentCredits.role;
            if (pattern.matcher(role).matches()) {
                SearchViewModel.SearchItem searchItem2 = new SearchViewModel.SearchItem();
                searchItem2.name = role;
                citations.add(searchItem2);
            }
            // Episode names are tested one by one, so a single credit can add several items.
            for (String episodeName : contentCredits.episode.names) {
                if (pattern.matcher(episodeName).matches()) {
                    SearchViewModel.SearchItem searchItem3 = new SearchViewModel.SearchItem();
                    searchItem3.name = episodeName;
                    citations.add(searchItem3);
                }
            }
        }
        MutableLiveData searchResults = new MutableLiveData<>();
        // The set is copied into a list because the LiveData carries a List.
        searchResults.setValue(new ArrayList<>(citations));
        return searchResults;
    }
}
