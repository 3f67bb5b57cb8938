/*
 * Plain Serializable line-item bean for a check: ten fields, each with a setter that stores its
 * argument unchanged and a getter that returns it.
 */
package o;

import java.io.Serializable;

/**
 * Serializable bean for one line item; every field starts null except seat, which starts at 0, and
 * no setter checks or converts its input.
 */
public class CheckLineItem implements Serializable
{
    /**
     * Fixed so instances serialized earlier still deserialize after compatible changes to this
     * class.
     */
    private final static long serialVersionUID = 3985582011676957611L;
    private String fullPrice;
    private String itemId;
    /**
     * Boxed so "not given" (null) stays distinct from false; unboxing a null getter result throws
     * NullPointerException.
     */
    private Boolean isTaxable;
    /**
     * Boxed like isTaxable, so null stays distinct from an explicit false.
     */
    private Boolean isVoided;
    private String name;
    /**
     * Amounts and quantity are kept as text exactly as supplied, so no rounding or parsing happens
     * here.
     */
    private String price;
    private String quantity;
    /**
     * Stored exactly as given; this class never resolves it against any other line.
     */
    private String referenceLine;
    /**
     * Primitive, so an unset seat and seat 0 read back the same.
     */
    private long seat;
    /**
     * Free text; no set of allowed values is enforced here.
     */
    private String type;

    public void setType(final String type)
    {
		this.type = type;
    }

    public void setItemId(final String itemId)
    {
		this.itemId = itemId;
    }

    public void setName(final String name)
    {
		this.name = name;
    }

    public void setSeat(final long seat)
    {
		this.seat = seat;
    }

    public void setReferenceLine(final String referenceLine)
    {
		this.referenceLine = referenceLine;
    }

    /**
     * Quantity is text as well, so 2 and 2.0 are kept as different values and never compared
     * numerically.
     */
    public void setQuantity(final String quantity)
    {
		this.quantity = quantity;
    }

    /**
     * Null is accepted and kept, and getIsVoided then returns null.
     */
    public void setIsVoided(final Boolean isVoided)
    {
		this.isVoided = isVoided;
    }

    public void setIsTaxable(final Boolean isTaxable)
    {
		this.isTaxable = isTaxable;
    }

    public void setPrice(final String price)
    {
		this.price = price;
    }

    public void setFullPrice(final String fullPrice)
    {
		this.fullPrice = fullPrice;
    }

    public String getType() {
		return type;
	}

    public String getItemId() {
		return itemId;
	}

    public String getName() {
		return name;
	}

    public long getSeat() {
		return seat;
	}

    public String getReferenceLine() {
		return referenceLine;
	}

    public String getQuantity() {
		return quantity;
	}

	public Boolean getIsVoided() {
		return isVoided;
	}

    public Boolean getIsTaxable() {
		return isTaxable;
	}

    public String getPrice() {
		return price;
	}

    public String getFullPrice() {
		return fullPrice;
	}
}
