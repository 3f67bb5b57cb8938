/*
 * Interface extending getShortName.MediaItem that adds four abstract methods.
 */
package o;

public interface SecurityData extends getShortName.MediaItem
{
    void setWalletValue(final getWalletValue p0);
    
    void setConfig(final setConfig p0, final boolean p1);
    
    void setForceShowIcon();
    
    void setIcon();
}
