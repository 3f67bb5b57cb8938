/*
 * Serializable holder pairing one LineItemDetails with a list of OrderMenuItem; the setters store
 * the given references as they are, and the getters return them without copying.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder for a combo's item parameters and its menu items.
 */
public class ComboItemDetails implements Serializable{
	
	

	/**
	 * A fixed serialVersionUID keeps earlier serialized forms readable after compatible changes.
	 */
	private static final long serialVersionUID = 682247190438236551L;

	
	/**
	 * Both fields start null and stay null until their setters run; serializing an instance also
	 * needs both field values to be serializable.
	 */
	private	LineItemDetails	 comboItemParams;
	

	private List<OrderMenuItem> comboMenuItem;
	

	
	/**
	 * The setter's spelling differs from the getter's. Callers must use this exact name.
	 */
	public void setComboItemParems(LineItemDetails comboItemParams) {
		this.comboItemParams = comboItemParams;
	}
	



	public void setComboMenuItem(List<OrderMenuItem> comboMenuItem) {
		this.comboMenuItem = comboMenuItem;
	}
	
	
public LineItemDetails getComboItemParams() {
		return comboItemParams;
	}

public List<OrderMenuItem> getComboMenuItem() {
	return comboMenuItem;
}
	
}
