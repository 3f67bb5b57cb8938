/*
 * Runs a loop on a dedicated HandlerThread that asks a getSupportedTimeModes source for an item,
 * maps it with a BarcodeDecoder and posts the outcome to the caller's Handler. The source answers
 * through the listener, which turns items and failures into messages for the worker handler while
 * holding the shared lock. The callback then either processes the item or asks the source again.
 * Every processed item yields a result or a miss message plus a list of points, and then the next
 * request. Start the loop with MediaBrowserCompat$CustomActionResultReceiver() and stop it with
 * write().
 */
package o;

import com.google.zxing.ResultPoint;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.List;

/**
 * Worker thread that requests items from a source, maps them and sends the result to a {@link android.os.Handler}.
 *
 * This class sets up a thread where the work is done and provides a {@link #MediaBrowserCompat$CustomActionResultReceiver()}
 * and {@link #write()} method to start and stop it.
 * The work consists of requesting an item from a {@link o.getSupportedTimeModes}. The request from the source is
 * asynchronous. The item is mapped on this worker thread and the result is sent through the
 * {@link android.os.Handler} passed to the constructor.
 * It will then request another item and this flow is repeated until {@link #write()} is called.
 */
public class BarcodeDecoderThread {
    /**
     * Worker thread name. Only the thread started by
     * MediaBrowserCompat$CustomActionResultReceiver() uses it.
     */
    private static final String THREAD_NAME = "DecoderThread";

    private getSupportedTimeModes source;
    private BarcodeDecoder mapper;
    private Handler resultHandler;
    private Rect cropRect;

    /**
     * Read and cleared under lock. Once it is false, the listener queues no more work onto
     * workerHandler.
     */
    private boolean running = false;
    private HandlerThread handlerThread;
    private Handler workerHandler;
    /**
     * Held by write() and by both listener callbacks, so stopping and posting never interleave.
     */
    private final Object lock = new Object();

    /**
     * Constructs a worker with a source, a mapper and a {@link android.os.Handler}.
     * @param source the source of the items
     * @param mapper maps an item to a {@link o.isDividerEnabled result}.
     * @param resultHandler a Handler used to report the results to.
     */
    public BarcodeDecoderThread(getSupportedTimeModes source, BarcodeDecoder mapper, Handler resultHandler) {
        // The same getSlug call also runs at the start of the start and stop methods.
        getSlug.RemoteActionCompatParcelizer();
        this.source = source;
        this.mapper = mapper;
        this.resultHandler = resultHandler;
    }

    /**
     * Change the {@link BarcodeDecoder mapper}.
     * @param mapper The new mapper.
     */
    public void write(BarcodeDecoder mapper) {
        // Assigned without the lock, while handleResult reads mapper on the worker thread.
        this.mapper = mapper;
    }

    /**
     * Set the crop to use.
     * @param rect the cropping rectangle
     */
    public void RemoteActionCompatParcelizer(Rect rect) {
        // Also unsynchronized; handleResult reads cropRect twice per item, once to hand it to the
        // image and once to decide whether to map.
        this.cropRect = rect;
    }

    /**
    * Starts the {@link HandlerThread}
    */
    public void MediaBrowserCompat$CustomActionResultReceiver() {
        getSlug.RemoteActionCompatParcelizer();

        // Each call builds a new thread and handler and replaces these fields, so pair every start
        // with one write().
        handlerThread = new HandlerThread(THREAD_NAME);
        handlerThread.start();
        // Messages for this handler run on the worker thread, so handleResult and requestNext
        // execute there.
        workerHandler = new Handler(handlerThread.getLooper(), callback);
        // Must be true before the first request, otherwise the listener would drop the first item.
        running = true;

        // do the first work
        requestNext();
    }

    /**
    * Terminates the {@link HandlerThread}. This call returns immediately but the thread (internal to this class)
     * may not immediately disappear.
    */
    public void write() {
        // Call only after MediaBrowserCompat$CustomActionResultReceiver(), because handlerThread
        // and workerHandler are null until then.
        getSlug.RemoteActionCompatParcelizer();

        synchronized (lock) {
            // the lock ensures that no new messages are queued while quitting the thread
            // (in particular the request of a new item)
            running = false;
            // Drops queued results and retry requests so that none of them runs after quit.
            workerHandler.removeCallbacksAndMessages(null);
            handlerThread.quit();
        }
    }

    /**
     * Messages with any other what value do nothing but are still reported as handled.
     */
    private final Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // A received item is mapped. A failed request just asks the source again, so failures
            // are retried without limit.
            if (message.what == setOptionGroup.IconCompatParcelizer.write) {
                // obj is cast without a check, so only getRequiresPhoneNumber items may be sent
                // with this code.
                handleResult((getRequiresPhoneNumber) message.obj);
            } else if (message.what == setOptionGroup.IconCompatParcelizer.MediaBrowserCompat$MediaItem) {
                requestNext();
            }
            return true; // all messages are handled here
        }
    };

    /**
     * Returns at once because the source answers through listener; it first runs on the thread
     * that called start and afterwards on the worker thread.
     */
    private void requestNext() {
        source.write(listener);
    }

    private final getSupportsGroupOrders listener = new getSupportsGroupOrders() {
        @Override
        public void IconCompatParcelizer(getRequiresPhoneNumber image) {
            // The source may call back on any thread. Posting moves the work onto the worker
            // thread, and checking running under lock keeps a late callback from queuing onto a
            // quit thread.
            synchronized (lock) {
                if (running) {
                    workerHandler.obtainMessage(setOptionGroup.IconCompatParcelizer.write, image).sendToTarget();
                }
            }
        }

        @Override
        public void write(Exception exception) {
            synchronized (lock) {
                if (running) {
                    workerHandler.obtainMessage(setOptionGroup.IconCompatParcelizer.MediaBrowserCompat$MediaItem).sendToTarget();
                }
            }
        }
    };

    /**
     * Protected, so a subclass can supply its own conversion; the default only checks that a crop
     * is set and then returns image.write().
     */
    protected getCouponName IconCompatParcelizer(getRequiresPhoneNumber image) {
        // With no crop rectangle there is nothing to map, and handleResult then reports a miss.
        if (cropRect == null) {
            return null;
        }

        return image.write();
    }

    /**
     * Runs on the worker thread for each item. It always ends by requesting the next one, so the
     * loop continues until write().
     */
    private void handleResult(getRequiresPhoneNumber image) {
        // The image receives the current crop, which may be null.
        image.IconCompatParcelizer(cropRect);

        isDividerEnabled dividerEnabled = null;
        getCouponName img = IconCompatParcelizer(image);
        if (img != null) {
            // only map when a crop rectangle was set
            dividerEnabled = mapper.RemoteActionCompatParcelizer(img);
        }

        if (dividerEnabled != null) {
            if (resultHandler != null) {
                // results are conveyed by the result handler
                getCardsType decoderResult = new getCardsType(dividerEnabled, image);
                // The result pairs the mapper output with its source image, and the attached
                // Bundle is empty.
                Message message = Message.obtain(resultHandler, setOptionGroup.IconCompatParcelizer.MediaBrowserCompat$SearchResultReceiver, decoderResult);
                Bundle bundle = new Bundle();
                message.setData(bundle);
                message.sendToTarget();
            }
        } else {
            // Sent when no crop is set or the mapper returned null.
            Handler r = resultHandler;
            if (r != null) {
                // A miss message carries only its what code, with no object.
                Message.obtain(r, setOptionGroup.IconCompatParcelizer.MediaDescriptionCompat).sendToTarget();
            }
        }

        // Points are reported after every item, whether or not it produced a result.
        if (resultHandler != null) {
            // The points come from the mapper's list, which BarcodeDecoder.read clears on each
            // call; with no crop the mapper is not called, so the list still holds the previous
            // item's points.
            List<ResultPoint> resultPoints = getCardsType.read(mapper.MediaBrowserCompat$CustomActionResultReceiver(), image);
            Message.obtain(resultHandler, setOptionGroup.IconCompatParcelizer.MediaBrowserCompat$ItemReceiver, resultPoints).sendToTarget();
        }

        // schedule the next work
        requestNext();
    }
}
