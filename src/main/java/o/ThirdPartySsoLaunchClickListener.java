/*
 * On a click, resolves a string resource and turns it into a position through a static method
 * found by reflection, then takes that position's entry from onPreviewFrame.read(). A second
 * reflected static method decides eligibility from the activity, a resource flag and the entry's
 * two strings. Only a true answer plus a non-empty third entry value starts getThirdPartySSOToken
 * with the position. Exceptions from the invoked methods are unwrapped to their cause, and every
 * throwable leaves onClick unchanged through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Click handler that resolves a position from a string resource, checks eligibility by reflection
 * and, if eligible, opens the SSO activity.
 */
public class ThirdPartySsoLaunchClickListener implements View.OnClickListener {
    /**
     * The host activity supplies the resources, is the context for the intent and launches it; the
     * listener holds it for its whole lifetime.
     */
    final Activity activity;

    public ThirdPartySsoLaunchClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
        String cId = activity.getResources().getString(setVendorEtxRef.QueueItem.setSubtitleTextAppearance);
        int position;
        try {
            Object[] arguments = {cId};
            Method method = ((Class)beforeTextChanged.read(
                    125 - ImageFormat.getBitsPerPixel(0),
                    (char) (6423 - TextUtils.indexOf("", "", 0, 0)),
                    16 - TextUtils.indexOf("", "", 0)
            )).getMethod("MediaMetadataCompat", String.class);
            // Unboxing a null result here would throw and end the click.
            position = (Integer) method.invoke(null, arguments);
        } catch (Throwable th) {
            // Method.invoke wraps the target's exception in InvocationTargetException, so the
            // cause is rethrown to surface the real failure. Other errors are rethrown as they
            // are.
            Throwable th2 = th.getCause();
            if (th2 != null) {
                throw th2;
            }
            throw th;
        }
        // The position chosen by the reflected lookup selects which entry's data is used below.
        triggerAutoFocus apiCall = onPreviewFrame.read().read(position);
        Activity locActivity = activity;
        // Passed as the third argument of the eligibility call; the second argument is always
        // true.
        boolean eligibilityCheck1 = locActivity.getResources().getBoolean(setVendorEtxRef.write.setWindowTitle);
        final String correlationId = apiCall.write();
        final String retailerUrl = apiCall.read();


            boolean eligibilityCheck;
            try {
                // Order must match the Activity, boolean, boolean, String, String signature.
                Object[] parameters = {locActivity, true, eligibilityCheck1, correlationId, retailerUrl};
                int index = 127 + TextUtils.indexOf("", '0');
                char key = (char) (6423 - (ViewConfiguration.getTapTimeout() >> 16));
                Method method = ((Class) beforeTextChanged.read(
                        index,
                        key,
                        15 + Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())
                )).getMethod("IconCompatParcelizer", Activity.class
                        , boolean.class,
                        boolean.class,
                        String.class,
                        String.class
                );
                // A null return would fail when unboxed.
                eligibilityCheck = (Boolean) method.invoke(null, parameters);
            } catch (Throwable th) {
                Throwable th2 = th.getCause();
                if (th2 != null) {
                    throw th2;
                }
                throw th;
            }
            final boolean finalEligibilityCheck = eligibilityCheck;


            // Launch needs both the eligibility result and a non-empty value; an empty or null
            // value skips it.
            if (finalEligibilityCheck && !TextUtils.isEmpty(apiCall.MediaBrowserCompat$CustomActionResultReceiver())) {
                // An explicit intent, so it goes only to the getThirdPartySSOToken activity class.
                Intent intent = new Intent(activity, getThirdPartySSOToken.class);
                // The receiving activity reads the position under this exact key.
                intent.putExtra("MultiThiredParySsoApiPositionArg", position);
                activity.startActivity(intent);
            }

        }catch(Throwable th){
	            // onClick declares no checked exceptions. sneakyThrow always throws, so the throw
	            // keyword here only satisfies the compiler.
	            throw sneakyThrow(th);
	        }
	}

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown with its own type
        // and stack trace.
        throw (T) thrown;
    }
}
