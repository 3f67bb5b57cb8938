package o;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * An amount of stored value and the date it expires.
 */
public class setSupportedCountries implements Serializable {
    private BigDecimal amount;
    private Date expirationDate;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }
}
