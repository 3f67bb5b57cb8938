/*
 * Handles a failed Volley request by passing an endsWith callback either the response body decoded
 * as UTF-8 or, when there is no body, the VolleyError itself, in both cases with the tag given at
 * construction. A 403 body is first given to PXManager.checkError. Unless the enforcement it
 * reports is named NOT_PX_BLOCK, the body is not forwarded, and PXManager.handleResponse gets the
 * response and a captcha callback instead. Nothing at all happens when the callback is null.
 */
package o;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evreren.msdk.CaptchaResultCallback;
import com.evreren.msdk.PXManager;
import com.evreren.msdk.PXResponse;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

public class ErrorHandler implements Response.ErrorListener {
    private endsWith callback;
    private String tag;
    /**
     * Holds the most recent body decoded and handed to the callback; it stays null until one is.
     */
    String lastBody=null;

    public ErrorHandler(endsWith callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (callback != null) {
            // Both the response and its data must be present before decoding; if either is
            // missing, the error object is forwarded instead of a string.
            if(error.networkResponse!=null && error.networkResponse.data != null){
                        try {

                            if(error.networkResponse.statusCode == 403) {
                                PXResponse pxresponse = PXManager.checkError(new String(error.networkResponse.data, StandardCharsets.UTF_8));
                                if (pxresponse.enforcement().name().equals("NOT_PX_BLOCK")) {
                                    lastBody = new String(error.networkResponse.data, "UTF-8");
                                    callback.write(lastBody, tag);
                                } else {
                                    // On this path the endsWith callback gets nothing from this
                                    // handler, and neither captcha outcome is passed back to it.
                                    PXManager.handleResponse(pxresponse, new CaptchaResultCallback() {
                                        @Override
                                        public void onCallback(Result result, CancelReason reason) {
                                            switch (result) {
                                                case SUCCESS:
                                                    // Captcha solved successfully
                                                    break;
                                                case CANCELED:
                                                    // Captcha challenge canceled
                                                    break;
                                            }
                                        }
                                    });
                                }
                            }else{
                                // A non-403 status with a body, such as 500, always forwards the
                                // decoded body, so the caller gets a String here but a VolleyError
                                // in the no-body case.
                                lastBody = new String(error.networkResponse.data, "UTF-8");
                                callback.write(lastBody, tag);
                            }
                        } catch (UnsupportedEncodingException e) {
                            // The exception can only come from the String constructor that takes a
                            // charset name; it is printed, and the callback is not called for this
                            // error.
                            e.printStackTrace();
                        }
            }else {
                callback.write(error, tag);
            }

        }
    }
}
