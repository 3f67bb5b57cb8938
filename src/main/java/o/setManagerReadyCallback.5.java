package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class setManagerReadyCallback extends setMissingFields implements onAutoFocus, CardType {

    Dialog ComponentActivity$5;
    boolean setForceShowIcon;
    private List<String> setInflatedId;
    boolean setItemInvoker;
    private ProgressDialog setNavigationIcon;
    private List<String> setQueryRefinementEnabled;
    setAvailableOffline setVisibility;
    String setSubtitle = "";
    private boolean setThumbTintMode = false;
    private boolean setThumbDrawable = false;

    /**
     * Runs the payment-method request off the main thread; result is a JSONObject on success, the
     * caught exception on NumberFormatException or setMaxQuanity, or null on other handled errors.
     */
    class read extends AsyncTask<Void, Void, Object> {
        String type;
        isPriceBasedEnabled request;

        public read(String payType, isPriceBasedEnabled isPriceBasedEnabled1) {
            type = payType;
            request = isPriceBasedEnabled1;
        }

        @Override
        protected void onPreExecute() {
            // Reflective calls wrap failures in InvocationTargetException; the outer catch
            // rethrows whatever escapes unchecked so this override needs no throws clause.
            try {
                super.onPreExecute();
                // the helper class is resolved at runtime
                boolean canProceed;
                try {
                    canProceed = (Boolean) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("ParcelableVolumeInfo", Context.class)
                            .invoke(null, setManagerReadyCallback.this);
                } catch (Throwable e) {
                    // Unwraps the target's own exception so callers see it instead of the
                    // reflection wrapper; with no cause the original throwable is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // When the check fails, a message is shown and the task is cancelled, so
                // doInBackground and onPostExecute never run; onCancelled runs instead.
                if (!canProceed) {
                    String str = setManagerReadyCallback.this.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        String.class, boolean.class)
                                .invoke(null, setManagerReadyCallback.this, str, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }

                // The shared dialog is used only when both flags are set; otherwise a fresh
                // non-cancellable ProgressDialog is built and kept so onPostExecute can dismiss
                // it.
                if (setForceShowIcon && setItemInvoker) {
                    ComponentActivity$5.show();
                } else {
                    ProgressDialog dialog;
                    try {
                        dialog = (ProgressDialog) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, setManagerReadyCallback.this,
                                        setVendorEtxRef.QueueItem.finishRequest,
                                        setVendorEtxRef.QueueItem.finishRequest, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    setNavigationIcon = dialog;
                    // Blocks dismissal by touch or back so the dialog stays up until onPostExecute
                    // closes it.
                    setNavigationIcon.setCanceledOnTouchOutside(false);
                    setNavigationIcon.setCancelable(false);
                    setNavigationIcon.show();
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        protected Object fetchSubscription(Void... voids) {
            try {
                JSONObject response = null;

                try {
                    getUtcoffset setAdminIDRequest = new getUtcoffset();
                    setAdminIDRequest.RemoteActionCompatParcelizer(
                            setVisibility.read().getPayment_method().RemoteActionCompatParcelizer());
                    setAdminIDRequest.write(type);
                    setAdminIDRequest.MediaBrowserCompat$CustomActionResultReceiver(setSubtitle);
                    // The request list is reused across tasks and emptied first so entries from an
                    // earlier run are not sent again.
                    setQueryRefinementEnabled.clear();

                    // The one-shot flag is cleared before use, so only the next request sends
                    // setInflatedId; later ones send just "SUBSCRIPTION".
                    if (setThumbTintMode) {
                        setThumbTintMode = false;
                        // An empty or null setInflatedId leaves the list empty, so the request is
                        // sent with no entries.
                        if (setInflatedId != null && setInflatedId.size() > 0) {
                            // The field now points at the same list as setInflatedId, so a later
                            // clear() on it empties setInflatedId too.
                            setQueryRefinementEnabled = setInflatedId;
                        }

                    } else {
                        setQueryRefinementEnabled.add("SUBSCRIPTION");
                    }
                    setAdminIDRequest.RemoteActionCompatParcelizer(setQueryRefinementEnabled);
                    getMaximumLimit apiInterface = (getMaximumLimit) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getField("setActionBarHideOffset").get(null);
                    response = apiInterface.postAddCardAccount(setManagerReadyCallback.this, setAdminIDRequest);
                } catch (NumberFormatException e) {
                    // Returning the exception lets onPostExecute receive a non-null result; its
                    // toString() is then parsed as JSON, which throws JSONException and is logged.
                    return e;
                } catch (setMaxQuanity orderError) {
                    return orderError;
                } catch (getDistributionTypes e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Null when an IOException or getDistributionTypes was caught, which makes
                // onPostExecute skip all result handling.
                return response;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected Object doInBackground(Void... voids) {
            return fetchSubscription(voids);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // Must mirror the branch taken in onPreExecute so the dialog that was shown is the one
            // dismissed.
            if (setForceShowIcon && setItemInvoker) {
                ComponentActivity$5.dismiss();
            } else if (setNavigationIcon != null) {
                setNavigationIcon.dismiss();
                setNavigationIcon = null;
            }

            // The result is re-parsed from its string form because it may be either a JSONObject
            // or an exception.
            if (result != null) {
                try {
                    JSONObject responseObject = new JSONObject(result.toString());
                    String resultStr = responseObject.optString("result");

                    // Matching ignores case; any value other than success or failure, including a
                    // missing key read as "", is ignored silently.
                    if (resultStr.equalsIgnoreCase("success")) {
                        ComponentActivity$5.dismiss();
                        setManagerReadyCallback.MediaBrowserCompat$CustomActionResultReceiver(setManagerReadyCallback.this).dismiss();

                        boolean refreshView = false;
                        // The view refresh is requested when the one-shot flag was set or the list
                        // sent included "SUBSCRIPTION"; the flag is reset so it fires once.
                        if (setThumbDrawable || (setInflatedId != null && setInflatedId.size() > 0 && setInflatedId.contains("SUBSCRIPTION"))) {
                            setThumbDrawable = false;
                            refreshView = true;
                        }
                        IconCompatParcelizer(true, refreshView);

                    } else if (resultStr.equalsIgnoreCase("failure")) {
                        resultStr = responseObject.optString("errorMessage");
                        Toast.makeText(setManagerReadyCallback.this,
                                "" + resultStr,
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        /**
         * Throws any Throwable unchecked by letting the compiler infer T as RuntimeException; the
         * return type only lets callers write "throw".
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Sends the saved card code and last four digits from the request, then always starts a
     * follow-up task with the same request.
     */
    class write extends AsyncTask<Void, Void, JSONObject> {

        ProgressDialog progressDialog;

        isPriceBasedEnabled request;

        public write(isPriceBasedEnabled updateRequest) {
            request = updateRequest;
        }

        @Override
        protected void onPreExecute() {
            try {
                boolean canProceed;
                try {
                    canProceed = (Boolean) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("ParcelableVolumeInfo", Context.class)
                            .invoke(null, setManagerReadyCallback.this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (!canProceed) {
                    String str = setManagerReadyCallback.this.getResources().getString(setVendorEtxRef.QueueItem.Header);
                    try {
                        ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        String.class, boolean.class)
                                .invoke(null, setManagerReadyCallback.this, str, true);
                        // Unlike the other task, this returns without cancelling, so
                        // doInBackground still runs after the message is shown.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                if (setForceShowIcon && setItemInvoker) {
                    ComponentActivity$5.show();
                } else {
                    ProgressDialog dialog;
                    try {
                        dialog = (ProgressDialog) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, setManagerReadyCallback.this,
                                        setVendorEtxRef.QueueItem.finishRequest,
                                        setVendorEtxRef.QueueItem.finishRequest, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                }
                // Called last here, after the dialog is shown; the superclass method does nothing,
                // so the order has no effect.
                super.onPreExecute();
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            try {
                JSONObject cardObject = null;
                try {
                    setReference cardRequest = new setReference();
                    // With a null request the card fields stay unset and only the empty list is
                    // sent.
                    if (request != null) {
                        cardRequest.RemoteActionCompatParcelizer(request.getSavedCardCode());
                        cardRequest.read(request.getTokenLastFour());
                    }

                    // Clearing here also empties setInflatedId if the other task made both fields
                    // share one list.
                    setQueryRefinementEnabled.clear();

                    cardRequest.MediaBrowserCompat$CustomActionResultReceiver(setQueryRefinementEnabled);

                    getMaximumLimit apiInterface = (getMaximumLimit) ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                            .getField("setActionBarHideOffset").get(null);
                    cardObject = apiInterface.getUpdatePaymentInfo(setManagerReadyCallback.this, cardRequest);

                } catch (IOException | setMaxQuanity | getDistributionTypes e) {
                    e.printStackTrace();
                }
                // Null on any caught error; onPostExecute ignores the value.
                return cardObject;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);

            if (setForceShowIcon && setItemInvoker) {
                ComponentActivity$5.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }

            // Runs whatever the outcome of the update, with a single-element list that holds null
            // when request was null.
            new setManagerReadyCallback.RemoteActionCompatParcelizer(null, Collections.singletonList(request)).execute();

        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
