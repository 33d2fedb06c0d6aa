/*
 * Holds a contract's title and its HTML text, which callers can only read through the getters.
 */
package tr.com.jalrefen.androidsdk.response.contract;

import java.io.Serializable;

/**
 * A legal text, as HTML.
 */
public class ContractResponse implements Serializable {

    private String title;
    private String text;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
