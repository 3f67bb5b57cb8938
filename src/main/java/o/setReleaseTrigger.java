/*
 * Plain holder for one public, mutable string field with no logic.
 */
package o;

public class setReleaseTrigger
{

    public String RemoteActionCompatParcelizer;
}
