package o;

/**
 * Checked exception carrying only a message.
 */
public final class setFromGiftCard extends Exception {

	public setFromGiftCard(String exception) {
		super(exception);
	}

}
