/*
 * Serializable search payload whose data holds nested onboarding lists, each with its own items.
 */
package tr.com.misalor.androidsdk.model.onboarding;

import java.io.Serializable;
import java.util.List;

public class SporOnBoardingSearchResponse implements Serializable {


    public String id;
    public String title;
    public List<SporOnBoardingListResponse> data;
}
