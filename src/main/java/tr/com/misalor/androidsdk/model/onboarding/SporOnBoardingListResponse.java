/*
 * Serializable onboarding list payload: an id, a title and the SporItem entries it groups.
 */
package tr.com.misalor.androidsdk.model.onboarding;

import java.io.Serializable;
import java.util.List;

import tr.com.misalor.androidsdk.model.init.SporItem;

public class SporOnBoardingListResponse implements Serializable {

    public String id;
    public String title;
    public List<SporItem> data;
}
