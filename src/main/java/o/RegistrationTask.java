/*
 * Registers the device off the main thread. It gets an ID from a static method of the class
 * returned by beforeTextChanged.read and stores it in that class's static field setLogo. It then
 * builds one account record from the ID, the package name and a pipe-separated details string,
 * sends it through an object in another static field, and calls a helper with "fcmRegister".
 * doInBackground returns a status message, null when no ID was obtained, or an exception's
 * message.
 */
package o;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class RegistrationTask extends AsyncTask<Void, Void, String> {
    /**
     * Every byte that decode produces is XORed with this one key.
     */
    private static byte xorKey = (byte) 0x89;

    final Context context;

    public RegistrationTask(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(Void... params) {
        String registrationId;

        try {
            Object instance;
            try {
                // invoke wraps the helper's own exception, so its cause is rethrown instead; if
                // that cause is an Exception, the outer catch turns it into the result.
                instance = helperClass().getMethod("MediaDescriptionCompat").invoke(null);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(throwable);
            }

            // Later code reads the ID back from this static field instead of from instance. If the
            // ID is null the task returns null, and onPostExecute skips it.
            helperClass().getField("setLogo").set(null, instance);
            if (helperClass().getField("setLogo").get(null) == null) {
                helperClass().getField("MediaDescriptionCompat").get(null);
                return null;
            }
            helperClass().getField("MediaDescriptionCompat").get(null);
            helperClass().getField("setLogo").get(null);
            registrationId = "Device registered, registration id="
                    + (String) helperClass().getField("setLogo").get(null);
            ExternalAccountDetails dataObj = new ExternalAccountDetails();

            StringBuilder detailsBuilder = new StringBuilder();
            String integration = context.getString(setVendorEtxRef.QueueItem.setStatusBarBackground);
            // A resource string that starts with the three-character marker is encoded: the marker
            // is stripped and the rest decoded. Any other string is used as is.
            if (integration.startsWith("\"&*")) {
                integration = decode(integration.substring(3)).intern();
            }
            String osVersion = Build.VERSION.RELEASE;
            String deviceBrand = Build.BRAND;
            String deviceModel = Build.MODEL;
            String integrationDetail = context.getString(setVendorEtxRef.QueueItem.AsyncRequestQueue$CacheTask);
            if (integrationDetail.startsWith("\"&*")) {
                integrationDetail = decode(integrationDetail.substring(3)).intern();
            }
            String integrator = context.getString(setVendorEtxRef.QueueItem.VolleyLog$MarkerLog$Marker);
            if (integrator.startsWith("\"&*")) {
                integrator = decode(integrator.substring(3)).intern();
            }
            int sdkInt = Build.VERSION.SDK_INT;
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

            // The integrator resource goes after "REST:", versionName after "API:", versionCode
            // after "APP:" and the SDK level after "SDK:". The integration string is left out here
            // and set on the record on its own.
            detailsBuilder.append("os=").append("Android")
                    .append("|osversion=").append(osVersion)
                    .append("|device=").append(deviceBrand).append(" - ").append(deviceModel)
                    .append("|merchantId=").append(integrationDetail)
                    .append("|integrator=").append("Examplesoft")
                    .append("|version=REST:").append(integrator)
                    .append(" - API:").append(versionName)
                    .append(" - APP:").append(String.valueOf(versionCode))
                    .append(" - SDK:").append(String.valueOf(sdkInt));

            dataObj.setIntegration(integration);
            dataObj.setAccountCode((String) helperClass().getField("setLogo").get(null));
            dataObj.setAppIdentifier(context.getPackageName());
            dataObj.setintegrationDetail(detailsBuilder.toString());

            // The single-record list goes with the integration string and the action "add" to the
            // object in setActionBarHideOffset.
            List<ExternalAccountDetails> dataList = new ArrayList<>();
            dataList.add(dataObj);

            helperClass().getField("MediaDescriptionCompat").get(null);

            ((getMaximumLimit) helperClass().getField("setActionBarHideOffset").get(null))
                    .editExternalAccounts(context, integration, "add", dataList);

            // This runs only after the accounts edit returns; a failure in either step is caught
            // below.
            try {
                helperClass().getMethod("read", Context.class, String.class, Boolean.class)
                        .invoke(null, context, "fcmRegister", true);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(throwable);
            }
        } catch (Exception e) {
            // getMessage may be null, which onPostExecute handles the same as a failed
            // registration.
            registrationId = e.getMessage();
        }

        return registrationId;
    }

    @Override
    protected void onPostExecute(String result) {
        try {
            super.onPostExecute(result);
            if (result != null) {
                helperClass().getField("MediaDescriptionCompat").get(null);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private String decode(String encoded) {
        // Output is built in reverse with each byte XORed: decoded bytes b0 b1 b2 become b2^key
        // b1^key b0^key, read as UTF-8.
        byte[] decoded = Base64.decode(encoded, Base64.DEFAULT);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    // Looks up the shared helper class that is used through reflection
    private static Class<?> helperClass() {
        return (Class<?>) beforeTextChanged.read(126, (char) 6423, 16);
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
