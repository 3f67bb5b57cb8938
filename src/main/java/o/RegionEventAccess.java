/*
 * Three boolean state queries: ready, active and enabled.
 */
package o;

public interface RegionEventAccess
{
	boolean isReady();

	boolean isActive();
	
	boolean isEnabled();
}
