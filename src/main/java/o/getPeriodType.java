package o;

public class getPeriodType {
    private setNameProvider[] delegates;

    public getPeriodType(setNameProvider[] delegates){
        this.delegates =  delegates;
    }

    /**
     * Only the first delegate is called; an empty array throws ArrayIndexOutOfBoundsException.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(){
        delegates[0].MediaBrowserCompat$CustomActionResultReceiver();
    }
}
