/*
 * Supplies the current time for the getItemPrice contract, read from the system clock.
 */
package o;

public class WallClock implements getItemPrice {

	/**
	 * Wall-clock milliseconds; these can jump if the system clock changes.
	 */
	@Override
	public long IconCompatParcelizer() {
		return System.currentTimeMillis();
	}

}
