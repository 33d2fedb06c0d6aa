/*
 * Builds the query object for content search as one shared, reused instance. getInstance creates
 * it on the first call, then overwrites the filter, sort field, keyword queries and paging from
 * its arguments before returning it. Nested classes hold the default keyword fields, filters,
 * sorting and decay parameters. Because every call mutates and returns the same object, a
 * reference kept from an earlier call reflects the latest arguments.
 */
package tr.com.jalrefen.androidsdk.request;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SearchRequest {

    /**
     * Created lazily under the class lock in getInstance and never reset.
     */
    private static SearchRequest mInstance;
    public Keyword Keywords = new Keyword();
    public int page = 1;
    public int pageSize = 10;
    public Filter Filter = new Filter();
    /**
     * A one-element immutable list: its size cannot change, but getInstance edits the Sorter
     * inside it in place.
     */
    public List<Sorter> Sorter = Collections.singletonList(new Sorter());
    public List<String> ReturnFields = Arrays.asList("Title", "Description", "Files", "Ancestors", "StartDate", "Url", "Writer._id", "ContentType", "IId", "_id");
    public Parameter Parameters = new Parameter();

    private SearchRequest() {
    }

    public synchronized static SearchRequest getInstance(SearchType searchType, SearchSortingType searchSorting,
                                                         String searchQuery, int page, int pageSize) {
        // Field initialisers supply the defaults only once, at this first construction.
        if (mInstance == null) {
            mInstance = new SearchRequest();
        }

        // Only NEWS and AUTHOR change the filter. With a null searchType both branches are skipped
        // and the previous call's filter remains.
        if (searchType == SearchType.NEWS) {
            mInstance.Filter.StartDate = "2007-01-01T00:00:00.000Z";
            mInstance.Filter.ContentTypes = Arrays.asList("Article", "Column", "NewsPhotoGallery", "NewsVideo", "Recipe");
        } else if (searchType == SearchType.AUTHOR) {
            mInstance.Filter.StartDate = "1997-03-26T09:43:43.498Z";
            mInstance.Filter.ContentTypes = Arrays.asList("PersonContainer");
        }

        // Throws NullPointerException if searchSorting is null.
        mInstance.Sorter.get(0).Field = searchSorting.getValue();

        // Phrase and And receive the same query; Or keeps the null it was built with.
        mInstance.Keywords.Phrase.Query = searchQuery;
        mInstance.Keywords.And.Query = searchQuery;

        mInstance.page = page;
        mInstance.pageSize = pageSize;

        return mInstance;
    }

    public enum SearchSortingType {

        START_DATE("StartDate"),
        SCORE("_score");

        private final String value;

        SearchSortingType(String v) {
            value = v;
        }

        public String getValue() {
            return value;
        }
    }

    public enum SearchType {

        NEWS,
        AUTHOR
    }

    class Keyword {

        private KeywordModel Phrase = new KeywordModel();
        private KeywordModel And;
        private KeywordModel Or;

        public Keyword() {

            // getInstance replaces this placeholder query before the instance is returned.
            Phrase.Query = "example";
            Phrase.Fields = Arrays.asList("Title^500", "Description^100", "Text^10",
                    "Files.Metadata.Title^0", "Files.Metadata.Description^0", "Tags^200",
                    "Topic.Title^300", "Editor^0");

            And = new KeywordModel();
            And.Query = "example";
            And.Fields = Arrays.asList("Title^500", "Description^100", "Text^10",
                    "Files.Metadata.Title^0", "Files.Metadata.Description^0", "Tags^200",
                    "Topic.Title^300", "Editor^0");

            Or = new KeywordModel();
            Or.Query = null;
            Or.Fields = Arrays.asList("Title^500", "Description^100", "Text^10",
                    "Files.Metadata.Title^0", "Files.Metadata.Description^0", "Tags^200",
                    "Topic.Title^300", "Editor^0");
        }
    }

    /**
     * Its fields are private, but the Keyword constructor can still assign them because nested
     * classes share access.
     */
    class KeywordModel {

        private String Query;
        private List<String> Fields;
    }

    class Filter {

        public String StartDate = "2008-01-01T00:00:00.000Z";
        public String Application = "com.jalrefen";
        public String Category = "";
        public String SubCategory = "";
        public String AuthorCategory = "";
        public String AuthorName = "";
        public List<String> ContentTypes = Arrays.asList("Article", "Column", "NewsPhotoGallery", "NewsVideo");
    }

    class Sorter {

        /**
         * The default sort key, overwritten on every getInstance call by the chosen
         * SearchSortingType value.
         */
        public String Field = "_score";
        public int Order = 0;
        public String Direction = "desc";
    }

    class Parameter {

        public String AndOffset = "0";
        public String AndScale = "1w";
        public String AndDecay = "0.7";

        public String PhraseOffset = "30d";
        public String PhraseScale = "90d";
        public Double PhraseDecay = 0.7;

        public String OrOffset = "0";
        public String OrScale = "2d";
        public String OrDecay = "0.7";
    }
}
