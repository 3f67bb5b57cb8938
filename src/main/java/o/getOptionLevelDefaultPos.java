/*
 * Subclass of getOptCredit whose one constructor hands its message straight to the parent.
 */
package o;

public class getOptionLevelDefaultPos extends getOptCredit {

	public getOptionLevelDefaultPos(String message) {
		super(message);
	}

}
