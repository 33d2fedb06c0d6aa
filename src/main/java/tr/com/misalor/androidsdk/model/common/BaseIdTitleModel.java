/*
 * Serializable id and title pair that the match models extend; the no-argument constructor leaves
 * both fields null.
 */
package tr.com.misalor.androidsdk.model.common;

import java.io.Serializable;

public class BaseIdTitleModel implements Serializable {

    public String id;
    public String title;

    public BaseIdTitleModel() {
    }

    public BaseIdTitleModel(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
