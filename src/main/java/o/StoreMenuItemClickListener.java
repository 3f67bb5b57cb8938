/*
 * Dispatches a tap on the activity's menu list by the tapped item's menu type, after first
 * reporting every tap through the activity. Type 0 goes straight to the activity's own handler.
 * Type 1 runs a debounced chain of activity flags, reflected checks and key lookups that ends in a
 * toast, a state write followed by a helper call, Keep, setBackgroundResource, onBackPressed or
 * handing the item's value back. Type 3 starts or opens a check-in or shows a prompt to sign in.
 * Types 2, 4 and 5 hand the item's value back. Most helpers are reached by reflection, and any
 * failure is rethrown with its original type.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Handles taps on the activity's menu list, choosing the action by the tapped item's menu type.
 */
class StoreMenuItemClickListener implements weekyearOfCentury.write {

    /**
     * seedA and seedB are only ever assigned values mod 128, so after the first write they stay
     * within 0..127 and the additions below cannot overflow.
     */
    private static int seedA = 1;
    /**
     * Starts at 0 and is first written on every tap, at the top of the handler.
     */
    private static int seedB;
    /**
     * Single-byte XOR key shared by every call to decode.
     */
    private static byte xorKey = (byte) 0x89;

    /**
     * The activity this listener serves. Its flags, its item list and its helpers are read at tap
     * time, so changes made between taps are seen.
     */
    final addThrowable this$0;

    StoreMenuItemClickListener(addThrowable addthrowable) {
        this.this$0 = addthrowable;
    }

    /**
     * Looks up the tapped entry by position in the activity's item list, so position must be a
     * valid index or get throws.
     */
    @Override
    public void RemoteActionCompatParcelizer(View view, int position) {
        try {
            // Bookkeeping step: seedB takes (seedA + 101) mod 128; starting from seedA = 1 that
            // gives 102. The parity value is never read.
            int step1 = seedA + 101;
            seedB = step1 % 128;
            int parity1 = step1 % 2;
            // The menu type is read once here; all later branches compare against this cached
            // value rather than re-reading the item.
            int getMenuType = ((addThrowable.MediaItem) addThrowable.MediaBrowserCompat$MediaItem(this.this$0).get(position)).read();
            // Reports the tap with a fixed string resource and the item's
            // RemoteActionCompatParcelizer field, reading the item a second time by position.
            addThrowable addthrowable = this.this$0;
            // Runs for every tap, whatever the menu type, before any branching or debounce.
            addthrowable.RemoteActionCompatParcelizer(addthrowable.getResources().getString(setVendorEtxRef.QueueItem.BasicAsyncNetwork$1), ((addThrowable.MediaItem) addThrowable.MediaBrowserCompat$MediaItem(this.this$0).get(position)).RemoteActionCompatParcelizer);
            // Type 0 skips all the branching below and goes straight to the activity's own handler
            // at the end.
            if (getMenuType != 0) {
                // Stays empty unless the activity has a current group; an empty code is then used
                // as the map key in the type 3 path.
                String groupCode = "";
                // In type 1 the reflective call on the view runs before the debounce check, so it
                // happens even for taps that are then ignored.
                if (getMenuType == 1) {
                    try {
                        // The tapped view is passed as the single argument of the reflective call.
                        Object[] args = {view};
                        ((Class) beforeTextChanged.read(TextUtils.indexOf("", '0', 0) + 127, (char) (TextUtils.indexOf("", '0', 0, 0) + 6424), 15 - ExpandableListView.getPackedPositionChild(0L))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps failures of the target in InvocationTargetException;
                        // the cause is rethrown so callers see the original exception.
                        Throwable cause = th.getCause();
                        // getCause is null when the lookup itself fails, for example a
                        // NoSuchMethodException from getMethod, and then the original throwable is
                        // rethrown.
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Ignore repeated taps within two seconds
                    if (SystemClock.elapsedRealtime() - addThrowable.ComponentActivity$3(this.this$0) < 2000L) {
                        // A tap 1500 ms after the last accepted one ends here; a tap 2000 ms or
                        // more after it passes.
                        return;
                    }
                    // Timestamp is stored only after the debounce check passes, so ignored taps do
                    // not extend the two-second window.
                    this.this$0.setTitleMarginBottom = SystemClock.elapsedRealtime();
                    // Needs either of the two flags together with setSubtitleTextColor; otherwise
                    // this block is skipped and the setSubtitleTextAppearance branch decides.
                    if ((this.this$0.setNavigationContentDescription || this.this$0.setLogoDescription) && this.this$0.setSubtitleTextColor) {
                        // With seedA still at 1, this sets seedB to 22.
                        int step2 = seedA + 21;
                        seedB = step2 % 128;
                        int parity2 = step2 % 2;
                        // The toast or the access$3500 call happens only when both helper checks
                        // are false; otherwise control falls through to the checks below.
                        if (!addThrowable.PlaybackStateCompat$CustomAction(this.this$0) && !addThrowable.ComponentActivity$5(this.this$0)) {
                            // A non-null setThumbResource takes priority over showing a toast.
                            if (this.this$0.setThumbResource != null) {
                                // Receives setCollapseContentDescription and setThumbResource. The
                                // toast in the else branch is not shown on this path.
                                addThrowable.access$3500(this.this$0, this.this$0.setCollapseContentDescription, this.this$0.setThumbResource);
                            } else {
                                // The toast is made from the application context rather than from
                                // the activity itself.
                                Context applicationContext = this.this$0.getApplicationContext();
                                int messageId;
                                // Which message is shown depends only on setLogoDescription.
                                if (this.this$0.setLogoDescription) {
                                    messageId = setBitmap.QueueItem.setNavigationOnClickListener;
                                } else {
                                    messageId = setBitmap.QueueItem.setExecutorFactory;
                                }
                                // The message is read from the chosen string resource on every
                                // accepted tap.
                                String message = this.this$0.getString(messageId);
                                // Strings carrying this three-character prefix are stored encoded;
                                // the prefix is stripped before decoding, and any other string is
                                // shown as it is.
                                if (message.startsWith("\"&*")) {
                                    // With seedA at 1, seedB becomes 80.
                                    int step3 = seedA + 79;
                                    seedB = step3 % 128;
                                    int parity3 = step3 % 2;
                                    // intern() returns the pooled copy of the decoded text.
                                    message = decode(message.substring(3)).intern();
                                }
                                Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show();
                            }
                            // Ends handling here, so neither the toast nor the access$3500 call is
                            // followed by the branches below.
                            return;
                        }
                    }
                    // The true side covers the first flag; the else side asks the reflective
                    // lookup for the "isODGuest" key.
                    if (this.this$0.setSubtitleTextAppearance) {
                        // When setLogoDescription is false, the setItemInvoker chain below
                        // decides. A false flag hands the item's value back; otherwise
                        // ComponentActivity$5 and PlaybackStateCompat$CustomAction choose between
                        // a Context call and the OPENDINING path.
                        if (this.this$0.setLogoDescription) {
                            // When this helper returns true, the else side runs two static calls
                            // with the activity and then MediaBrowserCompat$SearchResultReceiver.
                            if (!addThrowable.PlaybackStateCompat$CustomAction(this.this$0)) {
                                // When setTabContainer() is false, or the reflected check returns
                                // false, control falls to onBackPressed below.
                                if (this.this$0.setTabContainer()) {
                                    boolean enabled;
                                    try {
                                        // Unboxes the Boolean; a null result would throw
                                        // NullPointerException, which the outer catch rethrows
                                        // unchanged.
                                        enabled = (Boolean) ((Class) beforeTextChanged.read((ViewConfiguration.getFadingEdgeLength() >> 16) + 110, (char) (-1 - TextUtils.indexOf("", '0')), MotionEvent.axisFromString("") + 17)).getMethod("MediaMetadataCompat", new Class[0]).invoke(null, new Object[0]);
                                    } catch (Throwable th) {
                                        // A null cause means the failure came from the lookup
                                        // rather than from inside the invoked method, and the
                                        // throwable is rethrown as it is.
                                        Throwable cause = th.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw th;
                                    }
                                    if (enabled) {
                                        // This no-argument call runs before the static field below
                                        // is read, whatever that field turns out to be.
                                        try {
                                            ((Class) beforeTextChanged.read(39 - TextUtils.getOffsetBefore("", 0), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0]);
                                        } catch (Throwable th) {
                                            Throwable cause = th.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw th;
                                        }
                                        // A static boolean field is read without an instance;
                                        // false leads to the OlO state, true to the resource
                                        // checks below.
                                        if (!((Class) beforeTextChanged.read(39 - (android.os.Process.myPid() >> 22), (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 11 - TextUtils.getOffsetBefore("", 0))).getField("MediaBrowserCompat$CustomActionResultReceiver").getBoolean(null)) {
                                            // First reflective call on the OlO path; it runs
                                            // before the state is written.
                                            try {
                                                ((Class) beforeTextChanged.read(View.MeasureSpec.makeMeasureSpec(0, 0) + 39, (char) TextUtils.indexOf("", "", 0, 0), MotionEvent.axisFromString("") + 12)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0]);
                                            } catch (Throwable th) {
                                                Throwable cause = th.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw th;
                                            }
                                            // Each path here writes a state value through the
                                            // reflected write method before the final helper call
                                            // or return.
                                            isSuspend.RemoteActionCompatParcelizer state = isSuspend.RemoteActionCompatParcelizer.OlO;
                                            try {
                                                Object[] args = {state};
                                                // getPackedPositionGroup(0L) is 0, so classId is 39.
                                                int classId = ExpandableListView.getPackedPositionGroup(0L) + 39;
                                                char key = (char) (android.os.Process.myPid() >> 22);
                                                // PointF.length(0, 0) is 0, so the sign expression
                                                // gives 0 and the third argument is 11.
                                                float length = PointF.length(0.0F, 0.0F);
                                                ((Class) beforeTextChanged.read(classId, key, 11 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getMethod("write", isSuspend.RemoteActionCompatParcelizer.class).invoke(null, args);
                                            } catch (Throwable th) {
                                                Throwable cause = th.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw th;
                                            }
                                            // Passes the current group, a value from the activity
                                            // and setTitleMarginTop, with false as the last
                                            // argument.
                                            hasCustomOnError.MediaBrowserCompat$CustomActionResultReceiver(this.this$0, this.this$0.setDropDownBackgroundResource, addThrowable.MediaBrowserCompat$CustomActionResultReceiver(this.this$0), this.this$0.setTitleMarginTop, false);
                                            // Returning here skips the onBackPressed call below
                                            // after the OlO write.
                                            return;
                                        }
                                        // This resource flag decides between the OPENDINING path
                                        // and the MM path below.
                                        if (this.this$0.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
                                            try {
                                                // Elapsed CPU time is positive in a running process,
                                                // so the sign is 1 and the first argument is 39.
                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                ((Class) beforeTextChanged.read((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 38, (char) (ViewConfiguration.getTouchSlop() >> 8), 10 - TextUtils.lastIndexOf("", '0'))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0]);
                                            } catch (Throwable th) {
                                                Throwable cause = th.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw th;
                                            }
                                            // The same value the other OPENDINING paths write
                                            // before choosing between Keep and
                                            // setBackgroundResource.
                                            isSuspend.RemoteActionCompatParcelizer state = isSuspend.RemoteActionCompatParcelizer.OPENDINING;
                                            try {
                                                Object[] args = {state};
                                                ((Class) beforeTextChanged.read(-16777177 - Color.rgb(0, 0, 0), (char) Color.argb(0, 0, 0, 0), 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("write", isSuspend.RemoteActionCompatParcelizer.class).invoke(null, args);
                                            } catch (Throwable th) {
                                                Throwable cause = th.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw th;
                                            }
                                            // A second resource flag chooses between Keep() and
                                            // setBackgroundResource(); both paths end handling.
                                            if (this.this$0.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setChecked)) {
                                                // Keep ends handling here; the seed update on the
                                                // other side is skipped.
                                                this.this$0.Keep();
                                                return;
                                            }
                                            // Unlike the Keep side, this side also updates seedA
                                            // before returning.
                                            this.this$0.setBackgroundResource();
                                            // Bookkeeping step in the other direction: seedA takes
                                            // (seedB + 7) mod 128. The parity value is never read.
                                            int step4 = seedB + 7;
                                            // For example, seedB 22 gives a seedA of 29.
                                            seedA = step4 % 128;
                                            int parity4 = step4 % 2;
                                            return;
                                        }
                                        try {
                                            // The maximum fling velocity is far below 65536, so
                                            // shifting by 16 gives 0 and the first argument is 39.
                                            int classId = 39 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            ((Class) beforeTextChanged.read(classId, (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0]);
                                        } catch (Throwable th) {
                                            Throwable cause = th.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw th;
                                        }
                                        // MM is written on this path instead of OlO or OPENDINING.
                                        isSuspend.RemoteActionCompatParcelizer state = isSuspend.RemoteActionCompatParcelizer.MM;
                                        try {
                                            Object[] args = {state};
                                            float length = PointF.length(0.0F, 0.0F);
                                            float length2 = PointF.length(0.0F, 0.0F);
                                            ((Class) beforeTextChanged.read((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 39, (char) (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1), Gravity.getAbsoluteGravity(0, 0) + 11)).getMethod("write", isSuspend.RemoteActionCompatParcelizer.class).invoke(null, args);
                                        } catch (Throwable th) {
                                            Throwable cause = th.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw th;
                                        }
                                        // Same final helper call with the same arguments as the
                                        // OlO path; only the state written before it differs.
                                        hasCustomOnError.MediaBrowserCompat$CustomActionResultReceiver(this.this$0, this.this$0.setDropDownBackgroundResource, addThrowable.MediaBrowserCompat$CustomActionResultReceiver(this.this$0), this.this$0.setTitleMarginTop, false);
                                        return;
                                    }
                                }
                                // Reached whenever the flag checks above did not end handling.
                                this.this$0.onBackPressed();
                            } else {
                                // Reached when PlaybackStateCompat$CustomAction is true. The
                                // activity is passed as the Context argument, and no state is
                                // written on this path.
                                try {
                                    Object[] args = {this.this$0};
                                    ((Class) beforeTextChanged.read(110 - ExpandableListView.getPackedPositionType(0L), (char) TextUtils.indexOf("", ""), 15 - TextUtils.lastIndexOf("", '0', 0))).getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                // Runs only if the reflective call returned normally; a failure
                                // there skips it.
                                addThrowable.MediaBrowserCompat$SearchResultReceiver(this.this$0);
                            }
                        } else if (!this.this$0.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
                            // Hands the tapped item's IconCompatParcelizer value to the activity,
                            // reading the item again by position instead of reusing the earlier
                            // lookup.
                            addThrowable.MediaBrowserCompat$CustomActionResultReceiver(this.this$0, ((addThrowable.MediaItem) addThrowable.MediaBrowserCompat$MediaItem(this.this$0).get(position)).IconCompatParcelizer());
                        } else if (addThrowable.ComponentActivity$5(this.this$0)) {
                            // ComponentActivity$5 is tested before
                            // PlaybackStateCompat$CustomAction, so when both are true this Context
                            // call and MediaBrowserCompat$SearchResultReceiver run and nothing is
                            // written.
                            try {
                                Object[] args = {this.this$0};
                                ((Class) beforeTextChanged.read((android.os.Process.getThreadPriority(0) + 20 >> 6) + 110, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -16777200 - Color.rgb(0, 0, 0))).getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            addThrowable.MediaBrowserCompat$SearchResultReceiver(this.this$0);
                        } else if (!addThrowable.PlaybackStateCompat$CustomAction(this.this$0)) {
                            // Reached with setItemInvoker true and both helpers false. It writes
                            // OPENDINING and then picks Keep or setBackgroundResource, without the
                            // seed update that the other OPENDINING path makes.
                            try {
                                int classId = (android.os.Process.myPid() >> 22) + 39;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((Class) beforeTextChanged.read(classId, (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1), TextUtils.lastIndexOf("", '0') + 12)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0]);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            isSuspend.RemoteActionCompatParcelizer state = isSuspend.RemoteActionCompatParcelizer.OPENDINING;
                            try {
                                Object[] args = {state};
                                ((Class) beforeTextChanged.read(39 - TextUtils.getCapsMode("", 0, 0), (char) (TextUtils.indexOf("", '0') + 1), KeyEvent.keyCodeFromString("") + 11)).getMethod("write", isSuspend.RemoteActionCompatParcelizer.class).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // There is no return here, unlike the other OPENDINING paths, but
                            // nothing follows in the method, so the effect is the same.
                            if (this.this$0.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setChecked)) {
                                this.this$0.Keep();
                            } else {
                                this.this$0.setBackgroundResource();
                            }
                        } else {
                            // Reached when setItemInvoker is true, ComponentActivity$5 is false
                            // and PlaybackStateCompat$CustomAction is true.
                            try {
                                Object[] args = {this.this$0};
                                // complexToFraction(0, 0, 0) is 0, so the first argument is 110.
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((Class) beforeTextChanged.read((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 110, (char) View.resolveSizeAndState(0, 0, 0), 16 - Color.argb(0, 0, 0, 0))).getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            addThrowable.MediaBrowserCompat$SearchResultReceiver(this.this$0);
                        }
                    } else {
                        // Entered when setSubtitleTextAppearance is false. The isODGuest result
                        // chooses between the check chain below and the isguest lookup.
                        boolean isOdGuest;
                        try {
                            // The key string selects which value the reflected
                            // IconCompatParcelizer(Context, String) looks up; the result is
                            // unboxed to a boolean.
                            Object[] args = {this.this$0, "isODGuest"};
                            // View.getDefaultSize(0, 0) returns 0, so the first argument is 126.
                            int classId = 126 - View.getDefaultSize(0, 0);
                            // getCapsMode with no requested modes returns 0, so the key is 6423.
                            char key = (char) (TextUtils.getCapsMode("", 0, 0) + 6423);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            isOdGuest = (Boolean) ((Class) beforeTextChanged.read(classId, key, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16)).getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        if (isOdGuest) {
                            // When the resource flag is false, the tapped item's value is handed
                            // to the activity instead.
                            if (this.this$0.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
                                // With seedA at 1, seedB becomes 54.
                                int step5 = seedA + 53;
                                seedB = step5 % 128;
                                int parity5 = step5 % 2;
                                // Breaking out of checkIn skips the OPENDINING and MM paths and
                                // continues at the reflective calls after the block.
                                checkIn:
                                {
                                    // When ComponentActivity$5 is true, control goes straight to
                                    // the calls after the block, the same place a break leads.
                                    if (!addThrowable.ComponentActivity$5(this.this$0)) {
                                        // The parity of step6 chooses which side of the test below
                                        // runs; no activity state is involved.
                                        int step6 = seedA + 79;
                                        seedB = step6 % 128;
                                        // Both sides of this test end up reading the same helper;
                                        // only one of them also calls superHashCode.
                                        if (step6 % 2 != 0) {
                                            boolean playing = addThrowable.PlaybackStateCompat$CustomAction(this.this$0);
                                            ((StoreMenuItemClickListener) null).superHashCode();
                                            if (playing) {
                                                break checkIn;
                                            }
                                        } else if (addThrowable.PlaybackStateCompat$CustomAction(this.this$0)) {
                                            break checkIn;
                                        }
                                        // True leads to the OPENDINING path, false to the MM path;
                                        // both return before the calls after the block.
                                        if (this.this$0.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
                                            // First call on the OPENDINING path; it runs before
                                            // the state is written.
                                            try {
                                                ((Class) beforeTextChanged.read(38 - ImageFormat.getBitsPerPixel(0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0]);
                                            } catch (Throwable th) {
                                                Throwable cause = th.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw th;
                                            }
                                            // Writes OPENDINING, then picks Keep or
                                            // setBackgroundResource by the setChecked flag, as on
                                            // the first branch's OPENDINING path.
                                            isSuspend.RemoteActionCompatParcelizer state = isSuspend.RemoteActionCompatParcelizer.OPENDINING;
                                            try {
                                                Object[] args = {state};
                                                ((Class) beforeTextChanged.read(39 - Color.green(0), (char) TextUtils.getOffsetAfter("", 0), 11 - TextUtils.getOffsetBefore("", 0))).getMethod("write", isSuspend.RemoteActionCompatParcelizer.class).invoke(null, args);
                                            } catch (Throwable th) {
                                                Throwable cause = th.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw th;
                                            }
                                            if (this.this$0.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setChecked)) {
                                                this.this$0.Keep();
                                                return;
                                            }
                                            this.this$0.setBackgroundResource();
                                            return;
                                        }
                                        try {
                                            // complexToFloat(0) is 0, so the first argument is 39.
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            ((Class) beforeTextChanged.read(39 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0]);
                                        } catch (Throwable th) {
                                            Throwable cause = th.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw th;
                                        }
                                        isSuspend.RemoteActionCompatParcelizer state = isSuspend.RemoteActionCompatParcelizer.MM;
                                        try {
                                            Object[] args = {state};
                                            ((Class) beforeTextChanged.read(39 - Gravity.getAbsoluteGravity(0, 0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 11 - Drawable.resolveOpacity(0, 0))).getMethod("write", isSuspend.RemoteActionCompatParcelizer.class).invoke(null, args);
                                        } catch (Throwable th) {
                                            Throwable cause = th.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw th;
                                        }
                                        hasCustomOnError.MediaBrowserCompat$CustomActionResultReceiver(this.this$0, this.this$0.setDropDownBackgroundResource, addThrowable.MediaBrowserCompat$CustomActionResultReceiver(this.this$0), this.this$0.setTitleMarginTop, false);
                                        return;
                                    }
                                }
                                // Reached when ComponentActivity$5 is true or the checkIn block
                                // was left by break.
                                try {
                                    // Passes the activity as the Context argument. It is followed
                                    // by a no-argument reflective call and
                                    // MediaBrowserCompat$SearchResultReceiver, in that order.
                                    Object[] args = {this.this$0};
                                    ((Class) beforeTextChanged.read(android.os.Process.getGidForName("") + 111, (char) (ViewConfiguration.getTapTimeout() >> 16), 16 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                // Takes no arguments, unlike the Context call just before it.
                                try {
                                    ((Class) beforeTextChanged.read((ViewConfiguration.getTouchSlop() >> 8) + 110, (char) View.MeasureSpec.makeMeasureSpec(0, 0), 16 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("write", new Class[0]).invoke(null, new Object[0]);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                // Runs only after both reflective calls return normally.
                                addThrowable.MediaBrowserCompat$SearchResultReceiver(this.this$0);
                            } else {
                                // setItemInvoker is false here, so the tapped item's value goes to
                                // the activity and no reflective call is made.
                                addThrowable.MediaBrowserCompat$CustomActionResultReceiver(this.this$0, ((addThrowable.MediaItem) addThrowable.MediaBrowserCompat$MediaItem(this.this$0).get(position)).IconCompatParcelizer());
                            }
                        } else {
                            // Entered when the isODGuest lookup returns false.
                            boolean isGuest;
                            try {
                                // Same reflected lookup as for "isODGuest", but with a different
                                // key; false hands the item's value to the activity.
                                Object[] args = {this.this$0, "isguest"};
                                // indexOf of '0' in an empty string is -1 and indexOf of an empty
                                // needle returns the start 0, so the arguments are 126, 6423 and
                                // 16, the same as for the isODGuest lookup.
                                isGuest = (Boolean) ((Class) beforeTextChanged.read(126 - View.getDefaultSize(0, 0), (char) (6422 - TextUtils.indexOf("", '0')), 16 - TextUtils.indexOf("", "", 0))).getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            if (isGuest) {
                                // Guest users without setLogoDescription get the item's value
                                // handed on, as in the non-guest case.
                                if (this.this$0.setLogoDescription) {
                                    // When PlaybackStateCompat$CustomAction is true, the else side
                                    // below makes the Context call, then the no-argument write
                                    // call, then MediaBrowserCompat$SearchResultReceiver.
                                    if (!addThrowable.PlaybackStateCompat$CustomAction(this.this$0)) {
                                        // When setTabContainer is false, the reflected check is
                                        // skipped and onBackPressed runs.
                                        if (this.this$0.setTabContainer()) {
                                            boolean enabled;
                                            try {
                                                int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 110;
                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                enabled = (Boolean) ((Class) beforeTextChanged.read(classId, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (ViewConfiguration.getLongPressTimeout() >> 16) + 16)).getMethod("MediaMetadataCompat", new Class[0]).invoke(null, new Object[0]);
                                            } catch (Throwable th) {
                                                Throwable cause = th.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw th;
                                            }
                                            // Mirrors the first branch: false leads to
                                            // onBackPressed, true runs the call and then the field
                                            // test that picks OlO or MM.
                                            if (enabled) {
                                                try {
                                                    ((Class) beforeTextChanged.read(39 - TextUtils.indexOf("", "", 0, 0), (char) TextUtils.indexOf("", "", 0, 0), 11 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0]);
                                                } catch (Throwable th) {
                                                    Throwable cause = th.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw th;
                                                }
                                                // The minimum fling velocity is far below 65536, so
                                                // the shift gives 0 and flagClassId is 39.
                                                int flagClassId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39;
                                                // AudioTrack.getMaxVolume() returns 1.0, so 1 minus
                                                // the sign gives a key of 0.
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                // Same field test as in the first branch: false
                                                // leads to OlO, true to MM.
                                                if (!((Class) beforeTextChanged.read(flagClassId, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), KeyEvent.keyCodeFromString("") + 11)).getField("MediaBrowserCompat$CustomActionResultReceiver").getBoolean(null)) {
                                                    try {
                                                        // An empty needle makes indexOf return the start 0,
                                                        // so classId is 39. getPackedPositionChild(0L) is -1
                                                        // for a position that holds no child, so the key is
                                                        // 0.
                                                        int classId = TextUtils.indexOf("", "", 0) + 39;
                                                        char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                                        float length = PointF.length(0.0F, 0.0F);
                                                        ((Class) beforeTextChanged.read(classId, key, 11 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0]);
                                                    } catch (Throwable th) {
                                                        Throwable cause = th.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw th;
                                                    }
                                                    isSuspend.RemoteActionCompatParcelizer state = isSuspend.RemoteActionCompatParcelizer.OlO;
                                                    try {
                                                        // indexOf of '0' in an empty string is -1, and so is
                                                        // lastIndexOf, so the arguments are 39, 0 and 11.
                                                        Object[] args = {state};
                                                        ((Class) beforeTextChanged.read(TextUtils.indexOf("", '0', 0) + 40, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), TextUtils.indexOf("", '0') + 12)).getMethod("write", isSuspend.RemoteActionCompatParcelizer.class).invoke(null, args);
                                                    } catch (Throwable th) {
                                                        Throwable cause = th.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw th;
                                                    }
                                                    hasCustomOnError.MediaBrowserCompat$CustomActionResultReceiver(this.this$0, this.this$0.setDropDownBackgroundResource, addThrowable.MediaBrowserCompat$CustomActionResultReceiver(this.this$0), this.this$0.setTitleMarginTop, false);
                                                    // Returning here skips the onBackPressed call below
                                                    // after the OlO write.
                                                    return;
                                                }
                                                try {
                                                    int classId = View.MeasureSpec.getSize(0) + 39;
                                                    // The scroll friction is positive, so 1 minus its
                                                    // sign makes the key 0.
                                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                                    ((Class) beforeTextChanged.read(classId, (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), KeyEvent.keyCodeFromString("") + 11)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0]);
                                                } catch (Throwable th) {
                                                    Throwable cause = th.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw th;
                                                }
                                                isSuspend.RemoteActionCompatParcelizer state = isSuspend.RemoteActionCompatParcelizer.MM;
                                                try {
                                                    Object[] args = {state};
                                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                    // Both conversions of 0 give 0, so the sign terms
                                                    // are 0 and the first two arguments are 39 and 0.
                                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                    ((Class) beforeTextChanged.read(39 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11)).getMethod("write", isSuspend.RemoteActionCompatParcelizer.class).invoke(null, args);
                                                } catch (Throwable th) {
                                                    Throwable cause = th.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw th;
                                                }
                                                hasCustomOnError.MediaBrowserCompat$CustomActionResultReceiver(this.this$0, this.this$0.setDropDownBackgroundResource, addThrowable.MediaBrowserCompat$CustomActionResultReceiver(this.this$0), this.this$0.setTitleMarginTop, false);
                                                return;
                                            }
                                        }
                                        // Reached when setTabContainer or the reflected check
                                        // returns false.
                                        this.this$0.onBackPressed();
                                    } else {
                                        try {
                                            Object[] args = {this.this$0};
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            // uptimeMillis is positive once the device is running,
                                            // so the sign is 1 and the first argument is 110.
                                            int classId = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 109;
                                            char key = (char) (android.os.Process.myPid() >> 22);
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            ((Class) beforeTextChanged.read(classId, key, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15)).getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                                        } catch (Throwable th) {
                                            Throwable cause = th.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw th;
                                        }
                                        // The no-argument write call follows the Context call, in
                                        // the same order as on the isODGuest path.
                                        try {
                                            int classId = 110 - TextUtils.getOffsetBefore("", 0);
                                            char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                            // elapsedRealtime is positive while running, so the
                                            // third argument is 16.
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            ((Class) beforeTextChanged.read(classId, key, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15)).getMethod("write", new Class[0]).invoke(null, new Object[0]);
                                        } catch (Throwable th) {
                                            Throwable cause = th.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw th;
                                        }
                                        addThrowable.MediaBrowserCompat$SearchResultReceiver(this.this$0);
                                    }
                                } else {
                                    // A guest without setLogoDescription: the item's value is
                                    // handed back and nothing else happens.
                                    addThrowable.MediaBrowserCompat$CustomActionResultReceiver(this.this$0, ((addThrowable.MediaItem) addThrowable.MediaBrowserCompat$MediaItem(this.this$0).get(position)).IconCompatParcelizer());
                                }
                            } else {
                                // Neither lookup returned true, so the item's value is handed to
                                // the activity without any further reflective call.
                                addThrowable.MediaBrowserCompat$CustomActionResultReceiver(this.this$0, ((addThrowable.MediaItem) addThrowable.MediaBrowserCompat$MediaItem(this.this$0).get(position)).IconCompatParcelizer());
                            }
                        }
                    }
                } else {
                    // Bookkeeping step: seedA takes (seedB + 31) mod 128. The parity value is
                    // never read.
                    int step7 = seedB + 31;
                    // With seedB at 102, as after the first step of a tap from the initial seeds,
                    // 133 mod 128 makes seedA 5.
                    seedA = step7 % 128;
                    int parity7 = step7 % 2;
                    // Type 2 with an empty value calls ComponentActivity$5(); a non-empty value is
                    // handed to the activity.
                    if (getMenuType != 2) {
                        // Following on from seedA 5, seedB becomes 114.
                        int step8 = seedA + 109;
                        seedB = step8 % 128;
                        int parity8 = step8 % 2;
                        // Type 3 first passes the tapped view to a reflective call, then branches
                        // on the sign-in flags.
                        if (getMenuType == 3) {
                            try {
                                // As in type 1, the view call runs before any flag check, so it
                                // happens even when the tap then does nothing more.
                                Object[] args = {view};
                                ((Class) beforeTextChanged.read(126 - View.resolveSize(0, 0), (char) (KeyEvent.normalizeMetaState(0) + 6423), 16 - (android.os.Process.myPid() >> 22))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // When true, the registration path runs. Otherwise setLogoDescription
                            // chooses between the reflective prompt to sign in and the alert
                            // dialog.
                            if (this.this$0.setSubtitleTextAppearance) {
                                // Following on from seedB 114, 229 mod 128 makes seedA 101.
                                int step9 = seedB + 115;
                                seedA = step9 % 128;
                                int parity9 = step9 % 2;
                                // The static flag stops a second start while one is already set;
                                // when it is true a tap in this branch does nothing further.
                                if (!addThrowable.MediaSessionCompat$QueueItem) {
                                    // A static map shared across instances; it may be null, which
                                    // takes the same path as having no entry for the group.
                                    HashMap<String, doRegister.RemoteActionCompatParcelizer> hashMap = doRegister.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
                                    // Without a current group, the empty string is the map key.
                                    if (this.this$0.setDropDownBackgroundResource != null) {
                                        groupCode = this.this$0.setDropDownBackgroundResource.getCode();
                                    }
                                    // The lookup is repeated below, so the entry must not be
                                    // removed between the check and the second get.
                                    if (hashMap != null && hashMap.get(groupCode) != null) {
                                        doRegister.RemoteActionCompatParcelizer registration = hashMap.get(groupCode);
                                        // The cast requires the registration's stored object to be
                                        // a doRegister; its values fill the intent extras below.
                                        doRegister register = (doRegister) registration.MediaBrowserCompat$CustomActionResultReceiver();
                                        // When this check is false, the flag is set and the task
                                        // is started; when true, the check-in screen is opened
                                        // directly.
                                        if (!registration.RemoteActionCompatParcelizer().RemoteActionCompatParcelizer()) {
                                            // Case-insensitive match: only these two modes leave
                                            // the static flag false before the task starts.
                                            if (!this.this$0.setIcon.equalsIgnoreCase("qrcheckin") && !this.this$0.setIcon.equalsIgnoreCase("barcheckin")) {
                                                addThrowable.MediaSessionCompat$QueueItem = true;
                                            } else {
                                                addThrowable.MediaSessionCompat$QueueItem = false;
                                            }
                                            // A new task instance is created on each start.
                                            this.this$0.new IconCompatParcelizer().execute(new Void[0]);
                                        } else {
                                            // Cleared because this path opens a screen instead of
                                            // starting the task.
                                            addThrowable.MediaSessionCompat$QueueItem = false;
                                            // An explicit intent for the doRegister screen, built
                                            // with the application context and started through the
                                            // activity.
                                            Intent intent = new Intent(this.this$0.getApplicationContext(), doRegister.class);
                                            intent.putExtra("auto_interval", register.MediaMetadataCompat());
                                            intent.putExtra("checkincode", register.MediaSessionCompat$QueueItem());
                                            intent.putExtra("toastErrorMessage", true);
                                            if (this.this$0.setDropDownBackgroundResource != null) {
                                                // The group code extra is added only when a group
                                                // exists; the receiving screen must handle its
                                                // absence.
                                                intent.putExtra("GroupCode", this.this$0.setDropDownBackgroundResource.getCode());
                                            }
                                            // Always true on this path, marking the check-in as
                                            // coming from this screen.
                                            intent.putExtra("IsStoreInfoCheckin", true);
                                            this.this$0.startActivity(intent);
                                        }
                                    } else {
                                        // Same mode rule as above when no registration is stored
                                        // for the group.
                                        if (!this.this$0.setIcon.equalsIgnoreCase("qrcheckin") && !this.this$0.setIcon.equalsIgnoreCase("barcheckin")) {
                                            addThrowable.MediaSessionCompat$QueueItem = true;
                                        } else {
                                            addThrowable.MediaSessionCompat$QueueItem = false;
                                        }
                                        this.this$0.new IconCompatParcelizer().execute(new Void[0]);
                                    }
                                }
                            } else if (this.this$0.setLogoDescription) {
                                // Both values are read before the listener and the arguments are
                                // built, and they become the two int arguments of the prompt.
                                int titleOptional = this.this$0.setTitleOptional();
                                int logo = this.this$0.setLogo();
                                // Built with this listener as its only argument and passed as the
                                // last argument of the prompt.
                                CheckInSignInPromptCloseListener listener = new CheckInSignInPromptCloseListener(this);
                                try {
                                    // Arguments must match the reflected signature exactly:
                                    // Context, two Strings, two ints, a boolean and the listener.
                                    Object[] args = {this.this$0, "Oops!", "You need to sign in or register to check in to a location", titleOptional, logo, false, listener};
                                    // Both conversions of 0 give 0, so the sign terms make the key
                                    // 0 and the third argument 16.
                                    int classId = 110 - (android.os.Process.myPid() >> 22);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    ((Class) beforeTextChanged.read(classId, (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, String.class, int.class, int.class, boolean.class, MessageDialogCallbacks.CustomActionResultReceiver.class).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                            } else {
                                // This dialog's listener closes it only for the matching button.
                                AppAlertDialogFragment.MediaBrowserCompat$CustomActionResultReceiver(this.this$0, "Oops!", "You need to sign in or register to check in to a location", "OK", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTTITLE, new CheckInSignInAlertListener(this));
                            }
                        } else if (getMenuType != 4) {
                            // Bookkeeping step: seedA takes (seedB + 53) mod 128. The parity value
                            // is never read.
                            int step10 = seedB + 53;
                            // Following on from seedB 114, 167 mod 128 makes seedA 39.
                            seedA = step10 % 128;
                            int parity10 = step10 % 2;
                            // A type other than 0 to 5 ends here with no action beyond the report
                            // made at the top.
                            if (getMenuType == 5) {
                                addThrowable.MediaBrowserCompat$CustomActionResultReceiver(this.this$0, ((addThrowable.MediaItem) addThrowable.MediaBrowserCompat$MediaItem(this.this$0).get(position)).IconCompatParcelizer());
                            }
                        } else {
                            // Type 4 hands the item's value to the activity, the same call that
                            // type 5 and a non-empty type 2 make.
                            addThrowable.MediaBrowserCompat$CustomActionResultReceiver(this.this$0, ((addThrowable.MediaItem) addThrowable.MediaBrowserCompat$MediaItem(this.this$0).get(position)).IconCompatParcelizer());
                        }
                    } else if (((addThrowable.MediaItem) addThrowable.MediaBrowserCompat$MediaItem(this.this$0).get(position)).IconCompatParcelizer().isEmpty()) {
                        // Type 2 whose value is empty goes to the activity's own
                        // ComponentActivity$5 instead of handing the value back.
                        this.this$0.ComponentActivity$5();
                    } else {
                        addThrowable.MediaBrowserCompat$CustomActionResultReceiver(this.this$0, ((addThrowable.MediaItem) addThrowable.MediaBrowserCompat$MediaItem(this.this$0).get(position)).IconCompatParcelizer());
                    }
                }
            } else {
                // Type 0 is handled entirely by the activity.
                addThrowable.MediaSessionCompat$QueueItem(this.this$0);
            }
        } catch (Throwable undeclared) {
            // Rethrows any checked exception from the reflective calls without wrapping it, so
            // callers receive the original type.
            throw sneakyThrow(undeclared);
        }
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with the key
    private String decode(String encoded) {
        // Throws IllegalArgumentException for invalid Base64 input. The output length equals the
        // decoded byte count.
        final byte[] bytesFromPacket = Base64.decode(encoded, Base64.DEFAULT);
        // Same length as the decoded bytes, so an empty input gives an empty string.
        final byte[] bytes = new byte[bytesFromPacket.length];

        // Byte i comes from the mirrored position: with 4 bytes, bytes[0] is input[3] XOR the key.
        for (int i = 0; i < bytesFromPacket.length; i++) {
            bytes[i] = (byte) (bytesFromPacket[bytesFromPacket.length - i - 1] ^ xorKey);
        }
        // Decoded bytes must form valid UTF-8; invalid sequences become replacement characters.
        return new String(bytes, StandardCharsets.UTF_8);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the erased cast never checks, so
        // the original throwable propagates unchanged.
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
