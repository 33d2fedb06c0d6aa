/*
 * Sponsor details for a piece of content: logo, text and whether to show the sponsor, with plain
 * accessors. showSponsor defaults to false, so the sponsor stays hidden unless the source sets it
 * to true.
 */
package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

public class SponsorContent implements Serializable {

    private String sponsorLogo;
    private  boolean showSponsor;
    private String sponsorText;

    public String getSponsorLogo() {
        return sponsorLogo;
    }

    public void setSponsorLogo(String sponsorLogo) {
        this.sponsorLogo = sponsorLogo;
    }

    public boolean isShowSponsor() {
        return showSponsor;
    }

    public void setShowSponsor(boolean showSponsor) {
        this.showSponsor = showSponsor;
    }

    public String getSponsorText() {
        return sponsorText;
    }

    public void setSponsorText(String sponsorText) {
        this.sponsorText = sponsorText;
    }
}
