/*
 * One no-argument method, implemented by any screen that can be closed through it.
 */
package o;

/**
 * The screen that o.ActivityCloseClickListener closes: it is handed that screen as an activity and calls
 * this one member on it. Written with only the member it calls.
 */
public interface ClosableScreen {
    void MediaDescriptionCompat();
}
