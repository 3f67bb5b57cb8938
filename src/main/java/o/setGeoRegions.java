/*
 * Interface of two parameterless boolean queries, IconCompatParcelizer and read.
 */
package o;

public interface setGeoRegions
{

    public abstract boolean IconCompatParcelizer();

    public abstract boolean read();
}
