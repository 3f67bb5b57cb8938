/*
 * Adapts a Volley success listener to an endsWith callback: each response is passed on together
 * with the tag given at construction, and it is dropped when the callback is null.
 */
package o;

import com.android.volley.Response;

public class CallbackListener<T> implements Response.Listener<T> {

    private endsWith callback;
    private String tag;


    public CallbackListener(endsWith callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onResponse(T response) {
        if (callback != null) {
            //call the interface and send the data to caller
            callback.RemoteActionCompatParcelizer(response, tag);
        }
    }
}
