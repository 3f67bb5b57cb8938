/*
 * Handles clicks on a multi-step prompt whose current step is the text of one label in the owning
 * activity. A first click calls a static method found by reflection with "lowrating", then
 * relabels the prompt and swaps view visibility to one of two next steps. One step builds a
 * plain-text SEND intent from resource strings, points it at a resolved activity, starts it and
 * dismisses the dialog. The other step checks "highrating" and opens a market details URI for this
 * app's package, or shows a message through a reflected call when nothing can handle it. The
 * static counters flowCounter and flowCounterAlt change modulo 128 along the way, and their parity
 * picks between some branches. Failures from reflection are unwrapped and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Process;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * Reads and changes the outer activity's views and dialog through this$0, so each click acts on
 * whatever those fields hold at that moment.
 */
class AppRatingClickListener implements View.OnClickListener {
    // Counters that drive the branch selection in onClick.
    private static int flowCounter = 1;
    /**
     * Both counters are static, so every instance shares them. Each update takes % 128, which
     * keeps them in 0..127.
     */
    private static int flowCounterAlt;
    public static final byte[] write = {};
    public static final int RemoteActionCompatParcelizer = 152;
    /**
     * XOR key that decodeText applies to every decoded byte.
     */
    private static byte textKey = -119;
    /**
     * The owning activity, whose label text, buttons and dialog each branch reads or changes.
     */
    final getRefershToken this$0;

    AppRatingClickListener(getRefershToken getrefershtoken) {
        this.this$0 = getrefershtoken;
    }

    @Override
    public void onClick(View v) {
        try {
            // With flowCounter at its start value 1, seed is 114, so flowCounterAlt becomes 114
            // and the even parity takes the else branch.
            int seed = flowCounter + 113;
            flowCounterAlt = seed % 128;
            boolean isRatingPrompt;
            if (seed % 2 != 0) {
                // The prompt label's text acts as the step marker. Comparing it, ignoring case,
                // with a string resource tells whether this is the first step.
                isRatingPrompt = this.this$0.MediaSessionCompat$QueueItem.getText().toString().equalsIgnoreCase(this.this$0.getResources().getString(setVendorEtxRef.QueueItem.BasicAsyncNetwork$InvokeRetryPolicyTask));
                // Always throws a NullPointerException
                ((Object) null).hashCode();
            } else {
                isRatingPrompt = this.this$0.MediaSessionCompat$QueueItem.getText().toString().equalsIgnoreCase(this.this$0.getResources().getString(setVendorEtxRef.QueueItem.BasicAsyncNetwork$InvokeRetryPolicyTask));
            }
            if (isRatingPrompt) {
                Context appContext = this.this$0.getApplicationContext();
                boolean lowRating;
                try {
                    Object[] args = new Object[2];
                    args[1] = "lowrating";
                    args[0] = appContext;
                    // Passes the application context and "lowrating" to a static method reached by
                    // reflection on the class that beforeTextChanged.read returns. Its Boolean
                    // result picks which step comes next.
                    lowRating = ((Boolean) ((Class<?>) beforeTextChanged.read(126 - Color.alpha(0), (char) (6423 - Gravity.getAbsoluteGravity(0, 0)), 16 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args)).booleanValue();
                } catch (Throwable t) {
                    // A reflective invoke wraps failures of the target method. Throwing the cause
                    // instead lets the outer catch pass on the real exception.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // A false result relabels the prompt with the onRequestFinished string, so the
                // next click takes the store branch further down. The buttons and secondary texts
                // change to match.
                if (!lowRating) {
                    this.this$0.MediaSessionCompat$QueueItem.setText(this.this$0.getResources().getString(setVendorEtxRef.QueueItem.onRequestFinished));
                    this.this$0.setImeOptions.setVisibility(View.INVISIBLE);
                    this.this$0.setHasNonEmbeddedTabs.setVisibility(View.VISIBLE);
                    this.this$0.setHasNonEmbeddedTabs.setText(this.this$0.getResources().getString(setVendorEtxRef.QueueItem.AsyncCache$OnWriteCompleteCallback));
                    this.this$0.setActionBarHideOffset.setText(this.this$0.getResources().getString(setVendorEtxRef.QueueItem.remove));
                    this.this$0.setGroupDividerEnabled.setVisibility(View.VISIBLE);
                    this.this$0.setPrimaryBackground.setVisibility(View.INVISIBLE);
                    return;
                }
                // A true result relabels the prompt with the setOnPageChangeListener string, which
                // sends the next click to the SEND branch.
                this.this$0.MediaSessionCompat$QueueItem.setText(this.this$0.getResources().getString(setVendorEtxRef.QueueItem.setOnPageChangeListener));
                this.this$0.setImeOptions.setVisibility(View.INVISIBLE);
                this.this$0.setHasNonEmbeddedTabs.setVisibility(View.VISIBLE);
                this.this$0.setHasNonEmbeddedTabs.setText(this.this$0.getResources().getString(setVendorEtxRef.QueueItem.setThumbTintList));
                this.this$0.setActionBarHideOffset.setText(this.this$0.getResources().getString(setVendorEtxRef.QueueItem.setThumbTextPadding));
                this.this$0.setGroupDividerEnabled.setVisibility(View.VISIBLE);
                this.this$0.setPrimaryBackground.setVisibility(View.INVISIBLE);
                // Example: flowCounterAlt 114 gives doneSeed 237, so flowCounter becomes 237 % 128
                // = 109.
                int doneSeed = flowCounterAlt + 123;
                flowCounter = doneSeed % 128;
                int doneParity = doneSeed % 2;
                return;
            }
            // Second step after a true "lowrating" result: this composes a plain-text message and
            // hands it to another app.
            if (this.this$0.MediaSessionCompat$QueueItem.getText().toString().equalsIgnoreCase(this.this$0.getResources().getString(setVendorEtxRef.QueueItem.setOnPageChangeListener))) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                Context appContext = this.this$0.getApplicationContext();
                try {
                    // Before the intent is sent, the context and the strings "shouldShowAlert" and
                    // "false" go to another reflected static method. Its result is ignored.
                    Object[] args = new Object[3];
                    args[2] = "false";
                    args[1] = "shouldShowAlert";
                    args[0] = appContext;
                    int lookupA = 126 - Color.green(0);
                    long elapsed = SystemClock.elapsedRealtime();
                    ((Class<?>) beforeTextChanged.read(lookupA, (char) (6424 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)), Color.argb(0, 0, 0, 0) + 16)).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The EXTRA_EMAIL extra takes a String array, so the single address resource goes
                // in as a one-element array.
                intent.putExtra("android.intent.extra.EMAIL", new String[]{this.this$0.getResources().getString(setVendorEtxRef.QueueItem.setTrackTintMode)});
                String subject = this.this$0.getResources().getString(setVendorEtxRef.QueueItem.setTrackResource);
                // A resource string that starts with the three-character marker is decoded from
                // the rest of the string. Any other string passes through unchanged.
                intent.putExtra("android.intent.extra.SUBJECT", subject.startsWith("\"&*") ? decodeText(subject.substring(3)).intern() : subject);
                String body = this.this$0.getResources().getString(setVendorEtxRef.QueueItem.setTrackTintList);
                // The body is parsed as HTML, so its markup arrives in the TEXT extra as styled
                // text.
                intent.putExtra("android.intent.extra.TEXT", Html.fromHtml(body.startsWith("\"&*") ? decodeText(body.substring(3)).intern() : body));
                // With no flags, this lists the activities that match the intent. An empty list
                // leaves chosen null, and the intent then stays implicit.
                Iterator<ResolveInfo> it = this.this$0.getPackageManager().queryIntentActivities(intent, 0).iterator();
                int pickSeed = flowCounter + 85;
                flowCounterAlt = pickSeed % 128;
                int pickParity = pickSeed % 2;
                ResolveInfo chosen = null;
                while (it.hasNext()) {
                    ResolveInfo ri = it.next();
                    if (!ri.activityInfo.packageName.endsWith("") && !ri.activityInfo.name.toLowerCase().contains("gmail")) {
                        continue;
                    }
                    chosen = ri;
                }
                // When an activity was chosen, setClassName makes the intent explicit, so it goes
                // straight to that component.
                if (chosen != null) {
                    int classSeed = flowCounter + 103;
                    flowCounterAlt = classSeed % 128;
                    int classParity = classSeed % 2;
                    String packageName = chosen.activityInfo.packageName;
                    if (classParity != 0) {
                        intent.setClassName(packageName, chosen.activityInfo.name);
                        // Always throws a NullPointerException
                        ((Object) null).hashCode();
                    } else {
                        intent.setClassName(packageName, chosen.activityInfo.name);
                    }
                }
                // A missing activity is only logged, and the dialog is dismissed in either case.
                try {
                    this.this$0.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                this.this$0.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.dismiss();
                return;
            }
            // Second step after a false "lowrating" result: this leads to the app's store page.
            if (this.this$0.MediaSessionCompat$QueueItem.getText().toString().equalsIgnoreCase(this.this$0.getResources().getString(setVendorEtxRef.QueueItem.onRequestFinished))) {
                int rateSeed = flowCounter + 53;
                flowCounterAlt = rateSeed % 128;
                if (rateSeed % 2 != 0) {
                    Context appContext = this.this$0.getApplicationContext();
                    boolean highRating;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "highrating";
                        args[0] = appContext;
                        highRating = (Boolean) ((Class<?>) beforeTextChanged.read(126 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (6423 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 16 - (Process.myPid() >> 22))).getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // On odd parity, a true "highrating" result ends the click here without
                    // opening anything.
                    if (highRating) {
                        return;
                    }
                } else {
                    Context appContext = this.this$0.getApplicationContext();
                    boolean highRating;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "highrating";
                        args[0] = appContext;
                        int lookupA = KeyEvent.keyCodeFromString("") + 126;
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        highRating = (Boolean) ((Class<?>) beforeTextChanged.read(lookupA, (char) (6424 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)), View.resolveSize(0, 0) + 16)).getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // On even parity, the test is reversed: a false result ends the click here.
                    if (!highRating) {
                        return;
                    }
                }
                String packageName = this.this$0.getApplicationContext().getPackageName();
                ActivityNotFoundException notFound = null;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The market details URI is built from this app's own package name.
                    String marketUrl = "market://details?id=" + packageName;
                    Uri uri;
                    try {
                        Object[] args = {marketUrl};
                        byte classKey = (byte) write[7];
                        // The class and method names come from decodeName, seeded with bytes taken
                        // from write. The static method found this way gets the URL string, and
                        // its result is cast to Uri.
                        Class<?> uriClass = Class.forName(decodeName(classKey, classKey, classKey));
                        byte methodKey = (byte) (write[9] - 1);
                        uri = (Uri) uriClass.getMethod(decodeName(methodKey, methodKey, methodKey), String.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    intent.setData(uri);
                    // A null result from resolveActivity means no installed activity handles the
                    // URI. In that case a reflected call shows a message instead of starting
                    // anything.
                    if (intent.resolveActivity(this.this$0.getPackageManager()) == null) {
                        getRefershToken activity = this.this$0;
                        try {
                            Object[] args = new Object[3];
                            args[2] = false;
                            args[1] = "Play store is not enabled.";
                            args[0] = activity;
                            ((Class<?>) beforeTextChanged.read(126 - (ViewConfiguration.getTapTimeout() >> 16), (char) ((Process.myTid() >> 22) + 6423), (Process.myPid() >> 22) + 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } else {
                        // startActivity can still throw ActivityNotFoundException. The catch below
                        // stores it in notFound.
                        this.this$0.startActivity(intent);
                        this.this$0.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.dismiss();
                        int marketSeed = flowCounter + 57;
                        flowCounterAlt = marketSeed % 128;
                        int marketParity = marketSeed % 2;
                    }
                } catch (ActivityNotFoundException e) {
                    notFound = e;
                }
                // Reached both after a successful start and after the no-handler message. In both
                // cases the shouldShowAlert call runs and the method returns.
                if (notFound == null) {
                    try {
                        Context appContext = this.this$0.getApplicationContext();
                        try {
                            Object[] args = new Object[3];
                            args[2] = "false";
                            args[1] = "shouldShowAlert";
                            args[0] = appContext;
                            ((Class<?>) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0'), (char) (6423 - TextUtils.getOffsetBefore("", 0)), TextUtils.lastIndexOf("", '0', 0, 0) + 17)).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                            return;
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } catch (ActivityNotFoundException e) {
                        // An ActivityNotFoundException thrown inside the reflected call arrives
                        // here unwrapped, and control falls through to the message below.
                        notFound = e;
                    }
                }
                // Reached only when notFound is set, so the message is shown and the stored
                // exception's stack trace printed.
                getRefershToken activity = this.this$0;
                try {
                    Object[] args = new Object[3];
                    args[2] = false;
                    args[1] = "Play store is not enabled.";
                    args[0] = activity;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int lookupA = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 125;
                    char lookupB = (char) (6423 - TextUtils.getOffsetAfter("", 0));
                    long elapsed = SystemClock.elapsedRealtime();
                    ((Class<?>) beforeTextChanged.read(lookupA, lookupB, 17 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                notFound.printStackTrace();
            }
        } catch (Throwable thrown) {
            // Passes any Throwable on unchanged, even a checked one, although onClick declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Base64-decodes the input, reverses the bytes and XORs each with the key.
    private String decodeText(String encoded) {
        // Flag 0 is Base64.DEFAULT. Invalid Base64 makes decode throw IllegalArgumentException.
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] bytes = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // The bytes are read in reverse while they are XORed. Example: decoded bytes a, b, c
            // give the output c^textKey, b^textKey, a^textKey.
            bytes[i] = (byte) (decoded[decoded.length - i - 1] ^ textKey);
        }
        // The result is read as UTF-8, so the XORed bytes must form valid UTF-8 or they become
        // replacement characters.
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static String decodeName(byte offsetSeed, short valueSeed, short lengthSeed) {
        // Each seed sets one quantity linearly. Seeds of 0 give length 15, a starting index of 4
        // and a first value of 97, and a lengthSeed of 1 gives length 5.
        int length = 15 - lengthSeed * 10;
        int index = offsetSeed * 14 + 4;
        byte[] data = write;
        int value = valueSeed * 15 + 97;
        byte[] out = new byte[length];
        int pos;
        if (data == null) {
            value = length + -value - 3;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            // The current value is written before the end check, so at least one byte is always
            // produced. A length of 0 or less fails at the array access or the allocation.
            out[pos] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor takes each byte as the low 8 bits of a char
                // whose high byte is 0.
                return new String(out, 0);
            }
            // Each following value subtracts one table byte and 3 from the running value. A name
            // of length n therefore reads n - 1 table entries, starting at the computed index.
            value = value + -data[index] - 3;
            index++;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so a checked Throwable leaves without a throws
        // clause. The method never returns normally.
        throw (T) thrown;
    }
}
