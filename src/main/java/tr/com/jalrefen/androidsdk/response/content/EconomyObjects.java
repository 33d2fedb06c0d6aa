package tr.com.jalrefen.androidsdk.response.content;

import java.io.Serializable;

/**
 * One market item of the economy box; price and change are filled from the currency service.
 */
public class EconomyObjects implements Serializable {

    private String name;
    private String currency;
    private Double price;
    private Double percentageChange;

    public String getName() {
        return name;
    }

    public String getCurrency() {
        return currency;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getPercentageChange() {
        return percentageChange;
    }

    public void setPercentageChange(Double percentageChange) {
        this.percentageChange = percentageChange;
    }
}
