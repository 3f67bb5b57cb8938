package o;

import java.io.Serializable;

/**
 * A kind of gift card that may be used to pay a tip: its code and label.
 */
public class setAllowGiftCardTip implements Serializable {
    private String code;
    private String label;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
