/*
 * Gets a WorkDatabase and a listener from the holder, and a further object from that database,
 * then decides a stop result for workSpecId between a pair of database calls. On the non-forced
 * path, a record still marked running may be put back to enqueued before the second holder call.
 * The holder, id and flag are fixed at construction, and run never changes them.
 */
package o;

import androidx.work.impl.WorkDatabase;

/**
 * Runnable that stops the work with id workSpecId. Forced picks which stop call on the holder
 * gives the final result.
 */
public class LegacyStopWorkRunnable implements Runnable
{
  private static final String TAG = WorkLogger.read("StopWorkRunnable");
  private final onResponse holder;
  private final String workSpecId;
  private final boolean forced;
  
  public LegacyStopWorkRunnable(onResponse paramonResponse, String paramString, boolean paramBoolean)
  {
    this.holder = paramonResponse;
    this.workSpecId = paramString;
    this.forced = paramBoolean;
  }
  
  public void run()
  {
    // Both objects are fetched from the holder on each run rather than kept in fields.
    WorkDatabase localWorkDatabase = this.holder.MediaBrowserCompat$MediaItem();
    RequestQueue$RequestFinishedListener localRequestFinishedListener = this.holder.RemoteActionCompatParcelizer();
    CronetHttpStack$CurlLoggedRequestParameters localCurlLoggedRequestParameters = localWorkDatabase.PlaybackStateCompat();
    localWorkDatabase.MediaBrowserCompat$CustomActionResultReceiver();
    try
    {
      // When forced, this result is replaced below. Otherwise a false result allows the reset to
      // enqueued.
      boolean bool = localRequestFinishedListener.write(this.workSpecId);
      // Only the forced branch skips the state check and the reset to enqueued below.
      if (this.forced) {
        bool = this.holder.RemoteActionCompatParcelizer().MediaBrowserCompat$SearchResultReceiver(this.workSpecId);
      } else {
        // work still marked as running is put back to enqueued
        if ((!bool) && (localCurlLoggedRequestParameters.write(this.workSpecId) == apply.read.RUNNING)) {
          localCurlLoggedRequestParameters.IconCompatParcelizer(apply.read.ENQUEUED, this.workSpecId);
        }
        bool = this.holder.RemoteActionCompatParcelizer().MediaMetadataCompat(this.workSpecId);
      }
      WorkLogger.read();
      Boolean.valueOf(bool);
      // Reached only when every step above completed without throwing; the call in finally still
      // follows it.
      localWorkDatabase.MediaSessionCompat$Token();
    }
    finally
    {
      // Runs even if a step above throws, so the database call made before the try is always
      // paired with this one.
      localWorkDatabase.read();
    }
  }
}
