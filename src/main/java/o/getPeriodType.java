/*
 * Holds an array of SdkResponseHandler and forwards a call to its first element.
 */
package o;

public class getPeriodType {
    private SdkResponseHandler[] delegates;

    public getPeriodType(SdkResponseHandler[] delegates){
        this.delegates =  delegates;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(){
        // Throws if the array is null or empty.
        delegates[0].MediaBrowserCompat$CustomActionResultReceiver();
    }
}
