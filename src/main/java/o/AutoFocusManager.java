/*
 * Keeps a legacy android.hardware.Camera refocusing in a loop. autoFocus asks the camera to focus
 * once, the focus callback posts a step that clears focusRequested and schedules a delayed
 * message, and the handler callback turns that message back into autoFocus.
 * RemoteActionCompatParcelizer, which the constructor also calls, starts the loop. read stops it
 * by setting stopped, dropping queued messages and cancelling any focus in progress. The loop only
 * runs when the elvetro check passes and the current focus mode is "auto" or "macro".
 */
package o;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collection;

public final class AutoFocusManager {

  private static final Collection<String> AUTO_FOCUS_MODES;

  private final android.hardware.Camera camera;
  /**
   * This is true while a camera focus call is outstanding, which keeps autoFocus from issuing a
   * second one.
   */
  private boolean focusRequested;
  private final boolean autoFocusSupported;
  private boolean stopped;

  private Handler handler;
  private int autoFocusMessage;
  private final Handler.Callback handlerCallback;
  private final android.hardware.Camera.AutoFocusCallback autoFocusCallback;

  private static int getAutoFocusMessage(AutoFocusManager l){
    return l.autoFocusMessage;
  }

  static {
    AUTO_FOCUS_MODES = new ArrayList<>(2);
    AUTO_FOCUS_MODES.add("auto");
    AUTO_FOCUS_MODES.add("macro");
  }

  {
    autoFocusMessage = 1;
    handlerCallback = new Handler.Callback(){
      @Override
      public boolean handleMessage(Message message) {
        if (message.what == AutoFocusManager.getAutoFocusMessage(AutoFocusManager.this))
        {
          autoFocus();
          return true;
        }
        return false;
      }
    };
    autoFocusCallback =  new android.hardware.Camera.AutoFocusCallback()
    {
      @Override
      public void onAutoFocus(boolean success,  android.hardware.Camera camera) {
        handler.post(new Runnable() {
          @Override
          public void run() {
            focusRequested = false;
            scheduleAutoFocus();
          }
        });
      }
    };
    // new Handler(callback) binds to the looper of the constructing thread, so the manager must be
    // built on a thread that has a Looper; delayed messages and posted steps then run there.
    handler = new Handler(handlerCallback);
  }

  public AutoFocusManager(android.hardware.Camera camera, getSupportsElvetro elvetro)
  {
    this.camera = camera;
    String str = camera.getParameters().getFocusMode();
    autoFocusSupported = (elvetro.RemoteActionCompatParcelizer() && AUTO_FOCUS_MODES.contains(str));
    RemoteActionCompatParcelizer();
  }

  private void scheduleAutoFocus() {
    synchronized (this) {
      if ((!stopped) && (!handler.hasMessages(autoFocusMessage))) {
        Handler localHandler = handler;
        // After a focus completes, the next autoFocus runs 2000 ms later, and the hasMessages
        // check keeps at most one such message queued.
        localHandler.sendMessageDelayed(localHandler.obtainMessage(autoFocusMessage), 2000L);
      }
    }
  }

  public void RemoteActionCompatParcelizer() {
    stopped = false;
    autoFocus();
  }

  private void autoFocus() {
    if ((autoFocusSupported) && (!stopped) && (!focusRequested)) {
      try {
        camera.autoFocus(autoFocusCallback);
        focusRequested = true;
      }
      catch (RuntimeException localRuntimeException) {
        // If the camera rejects the focus call, focusRequested stays false and another attempt
        // follows after the same 2000 ms delay.
        scheduleAutoFocus();
      }
    }
  }

  private void cancelPendingMessages() {
    handler.removeMessages(autoFocusMessage);
  }

  public void read() {
    stopped = true;
    focusRequested = false;
    cancelPendingMessages();

    if (autoFocusSupported) {
      try {
        // A RuntimeException from cancelAutoFocus is swallowed, so read itself does not throw from
        // this step.
        camera.cancelAutoFocus();
      }
      catch (RuntimeException localRuntimeException) {
      }
    }
  }
}
