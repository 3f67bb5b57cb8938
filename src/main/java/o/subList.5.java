package o;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter for an expandable list of option groups whose clicks keep per-group check states, a list
 * of "description:name" keys and a running total held in read.
 */
public class subList extends BaseExpandableListAdapter {
    private boolean ImmLeaksCleaner;
    String MediaBrowserCompat$MediaItem;
    private List<String> setCheckable;
    Context RatingCompat;
    private List<getCommentURL> setIcon;
    /**
     * Maps group position to one check flag per child. Clicks change the array in place and put it
     * back under the same key.
     */
    private HashMap<Integer, boolean[]> MediaSessionCompat$ResultReceiverWrapper;
    private boolean ComponentActivity$5;
    double IconCompatParcelizer;
    double read;
    boolean write_5;
    boolean MediaBrowserCompat$CustomActionResultReceiver;

    public interface IconCompatParcelizer {
        void IconCompatParcelizer();
    }

    /**
     * Handles a click on an option of a group: updates the check states, the checked keys
     * ("description:name") and the running total, and broadcasts the new total.
     */
    public void read(int groupPosition, int childPosition, boolean checked, boolean toggle) {
        // Every throwable, including checked ones rethrown from the reflective helpers, ends at
        // the catch at the bottom and leaves through rethrow$.
        try {
            if (!toggle) {
                boolean[] checkStates = MediaSessionCompat$ResultReceiverWrapper.get(groupPosition);
                getCookies option = IconCompatParcelizer(groupPosition, childPosition);
                int priceIndex = 0;
                // This outer loop and the inner loop at 64 are only index scans. The breaks at 441
                // and 443 end them after a single pass.
                while (true) {
                    int size = setIcon.get(groupPosition).getOptions().size();
                    double mandatoryPrice = 0.0;
                    double checkedPrice;
                    // First option of the group that currently carries a non-zero checked price
                    if (priceIndex < size) {
                        // Options whose checked price is null or "0.00" (in any case) count as
                        // unpriced and are skipped.
                        if (((getCookies) setIcon.get(groupPosition).getOptions().get(priceIndex)).getCheckedPriceString() == null
                                || ((getCookies) setIcon.get(groupPosition).getOptions().get(priceIndex)).getCheckedPriceString()
                                .equalsIgnoreCase("0.00")) {
                            priceIndex++;
                            continue;
                        }
                        // A price string that is not numeric makes parseDouble throw, and the
                        // whole click is aborted before any state changes.
                        checkedPrice = Double.parseDouble(((getCookies) setIcon.get(groupPosition).getOptions().get(priceIndex))
                                .getCheckedPriceString());
                    } else {
                        checkedPrice = 0.0;
                    }
                    int mandatoryIndex = 0;
                    while (true) {
                        // First option of the group that currently carries a non-zero mandatory price
                        if (mandatoryIndex < setIcon.get(groupPosition).getOptions().size()) {
                            if (((getCookies) setIcon.get(groupPosition).getOptions().get(mandatoryIndex)).getCheckedPriceMandatoryString()
                                    == null || ((getCookies) setIcon.get(groupPosition).getOptions().get(mandatoryIndex))
                                    .getCheckedPriceMandatoryString().equalsIgnoreCase("0.00")) {
                                mandatoryIndex++;
                                continue;
                            }
                            mandatoryPrice = Double.parseDouble(((getCookies) setIcon.get(groupPosition).getOptions().get(mandatoryIndex))
                                    .getCheckedPriceMandatoryString());
                        }
                        // With no check array stored for the group, nothing is updated, but
                        // notifyDataSetChanged still runs at 585.
                        if (checkStates != null) {
                            getCookies previousOption = null;
                            // One pass sets the clicked child and clears every other child, so the
                            // group keeps at most one checked flag.
                            for (int index = 0; index < checkStates.length; index++) {
                                if (index == childPosition) {
                                    // In this mode the clicked child is checked only if it has no
                                    // modifiers. Otherwise its flag is cleared and no total update
                                    // or key tracking follows.
                                    if (ComponentActivity$5) {
                                        if (IconCompatParcelizer(groupPosition, childPosition).getModifiers() != null
                                                && !IconCompatParcelizer(groupPosition, childPosition).getModifiers().isEmpty()) {
                                            checkStates[index] = false;
                                        } else {
                                            checkStates[index] = true;
                                        }
                                    } else {
                                        // A group counts as mandatory if it is flagged so or its
                                        // minSelects parses to more than 0. A minSelects that is
                                        // not numeric throws here.
                                        boolean mandatory = IconCompatParcelizer(groupPosition).isMandatory();
                                        String minSelects = IconCompatParcelizer(groupPosition).getMinSelects();
                                        if (mandatory
                                                || !TextUtils.isEmpty(minSelects) && Integer.parseInt(minSelects) > 0) {
                                            mandatory = true;
                                        }
                                        // Only in a non-mandatory group does a click on an already
                                        // checked option uncheck it. In a mandatory group a click
                                        // always checks it. getChecked must not be null here.
                                        if (!mandatory
                                                && IconCompatParcelizer(groupPosition, childPosition).getChecked().equalsIgnoreCase("true")) {
                                            checkStates[index] = false;
                                            IconCompatParcelizer(groupPosition, childPosition).setCheckedSelectedString("unchecked");
                                        } else {
                                            checkStates[index] = true;
                                            IconCompatParcelizer(groupPosition, childPosition).setCheckedSelectedString("checked");
                                        }
                                        // In a non-mandatory group, each click makes two total
                                        // updates: first with the recorded mandatory price, then
                                        // with the clicked option's price.
                                        if (!mandatory) {
                                            // Groups described "Size" (any case) never change the
                                            // running total.
                                            if (!setIcon.get(groupPosition).getDescription().equalsIgnoreCase("Size")) {
                                                if (IconCompatParcelizer(groupPosition, childPosition).getCheckedSelectedString()
                                                        .equalsIgnoreCase("checked")) {
                                                    // The running total is updated through helpers loaded at runtime
                                                    if (write_5) {
                                                        double currentTotal = read;
                                                        double result;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = mandatoryPrice;
                                                            args[0] = currentTotal;
                                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                            float minVolume = AudioTrack.getMinVolume();
                                                            result = (Double) ((Class) beforeTextChanged.read(111
                                                                    - (zoomControlsTimeout < 0L ? -1
                                                                    : zoomControlsTimeout == 0L ? 0 : 1),
                                                                    (char) (minVolume > 0.0F ? 1
                                                                    : minVolume == 0.0F ? 0 : -1),
                                                                    16 - KeyEvent.normalizeMetaState(0)))
                                                                    .getMethod("IconCompatParcelizer", double.class,
                                                                    double.class).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            // Reflection wraps the helper's exception in
                                                            // InvocationTargetException. Its cause is rethrown
                                                            // so callers see the helper's own failure.
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        read = result;
                                                        // Each total step broadcasts "custom-message" with
                                                        // the new total under "value". A single click can
                                                        // therefore send two broadcasts.
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", read);
                                                        // The "booleanValue" extra tells receivers which of
                                                        // the two modes produced the total.
                                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                        access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                    } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                                        double currentTotal = read;
                                                        double result;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = mandatoryPrice;
                                                            args[0] = currentTotal;
                                                            result = (Double) ((Class) beforeTextChanged.read(109
                                                                    - ExpandableListView.getPackedPositionChild(0L),
                                                                    (char) View.resolveSize(0, 0),
                                                                    16 - (android.os.Process.myPid() >> 22)))
                                                                    .getMethod("write", double.class, double.class)
                                                                    .invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        read = result;
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", read);
                                                        // Only this mode also sends the IconCompatParcelizer
                                                        // field, under "optionCreditValue".
                                                        intent.putExtra("optionCreditValue", IconCompatParcelizer);
                                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                                        access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                    }
                                                    // The second step uses the clicked option's own
                                                    // price and runs after the first, so it starts from
                                                    // the total the first step wrote.
                                                    if (write_5) {
                                                        double price = option.getPrice();
                                                        double currentTotal = read;
                                                        double result;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = price;
                                                            args[0] = currentTotal;
                                                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                                            result = (Double) ((Class) beforeTextChanged.read(111
                                                                    - (uptimeMillis < 0L ? -1
                                                                    : uptimeMillis == 0L ? 0 : 1),
                                                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                                    16 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                    double.class, double.class).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        read = result;
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", read);
                                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                        access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                    } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                                        double price = option.getPrice();
                                                        double currentTotal = read;
                                                        double result;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = price;
                                                            args[0] = currentTotal;
                                                            result = (Double) ((Class) beforeTextChanged.read(110
                                                                    - Color.red(0),
                                                                    (char) (-1
                                                                    - (byte) KeyEvent.getModifierMetaStateMask()),
                                                                    (ViewConfiguration.getPressedStateDuration() >> 16)
                                                                    + 16)).getMethod("read", double.class, double.class)
                                                                    .invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        read = result;
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", read);
                                                        intent.putExtra("optionCreditValue", IconCompatParcelizer);
                                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                                        access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                    }
                                                    // Records this option's price as the group's
                                                    // mandatory price. The scan at 66 then finds it on
                                                    // the next click.
                                                    IconCompatParcelizer(groupPosition, childPosition)
                                                            .setCheckedPriceMandatoryString(String.valueOf(option.getPrice()));
                                                } else {
                                                    // Unchecking in a non-mandatory group also runs two
                                                    // helpers, on the total and the option's price, but
                                                    // different methods than the checking path.
                                                    if (write_5) {
                                                        double price = option.getPrice();
                                                        double currentTotal = read;
                                                        double result;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = price;
                                                            args[0] = currentTotal;
                                                            int classIndex = MotionEvent.axisFromString("") + 111;
                                                            float complexToFloat = TypedValue.complexToFloat(0);
                                                            float length = PointF.length(0.0F, 0.0F);
                                                            result = (Double) ((Class) beforeTextChanged.read(classIndex,
                                                                    (char) (complexToFloat > 0.0F ? 1
                                                                    : complexToFloat == 0.0F ? 0 : -1),
                                                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 16))
                                                                    .getMethod("IconCompatParcelizer", double.class,
                                                                    double.class).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        read = result;
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", read);
                                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                        access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                    } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                                        double price = option.getPrice();
                                                        double currentTotal = read;
                                                        double result;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = price;
                                                            args[0] = currentTotal;
                                                            result = (Double) ((Class) beforeTextChanged.read(TextUtils.indexOf("",
                                                                    "", 0) + 110,
                                                                    (char) (-1 - MotionEvent.axisFromString("")),
                                                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16))
                                                                    .getMethod("write", double.class, double.class)
                                                                    .invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        read = result;
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", read);
                                                        intent.putExtra("optionCreditValue", IconCompatParcelizer);
                                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                                        access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                    }
                                                    // Clears the recorded mandatory price so the next
                                                    // scan at 66 skips this option. Here index equals
                                                    // childPosition.
                                                    IconCompatParcelizer(groupPosition, index).setCheckedPriceMandatoryString("0.00");
                                                }
                                            }
                                        } else {
                                            // In a mandatory group the step order is: helper on
                                            // the previous checkedPrice, then helper on the
                                            // clicked option's price, then record the new price.
                                            if (!setIcon.get(groupPosition).getDescription().equalsIgnoreCase("Size")) {
                                                if (write_5) {
                                                    double currentTotal = read;
                                                    double result;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = checkedPrice;
                                                        args[0] = currentTotal;
                                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                        result = (Double) ((Class) beforeTextChanged.read(111
                                                                - (globalActionKeyTimeout < 0L ? -1
                                                                : globalActionKeyTimeout == 0L ? 0 : 1),
                                                                (char) Color.alpha(0),
                                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16))
                                                                .getMethod("IconCompatParcelizer", double.class,
                                                                double.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    read = result;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", read);
                                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                    access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                                    double currentTotal = read;
                                                    double result;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = checkedPrice;
                                                        args[0] = currentTotal;
                                                        result = (Double) ((Class) beforeTextChanged.read(110
                                                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 16))
                                                                .getMethod("write", double.class, double.class)
                                                                .invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    read = result;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", read);
                                                    intent.putExtra("optionCreditValue", IconCompatParcelizer);
                                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                                    access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                }
                                                // This runs after the checkedPrice step above, so it
                                                // works on the total that step already adjusted.
                                                if (write_5) {
                                                    double price = option.getPrice();
                                                    double currentTotal = read;
                                                    double result;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = price;
                                                        args[0] = currentTotal;
                                                        result = (Double) ((Class) beforeTextChanged.read(109
                                                                - TextUtils.indexOf("", '0'),
                                                                (char) (ViewConfiguration.getMaximumFlingVelocity()
                                                                >> 16), 16 - TextUtils.indexOf("", "", 0, 0)))
                                                                .getMethod("RemoteActionCompatParcelizer", double.class,
                                                                double.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    read = result;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", read);
                                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                    access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                                                    double price = option.getPrice();
                                                    double currentTotal = read;
                                                    double result;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = price;
                                                        args[0] = currentTotal;
                                                        int classIndex = 110 - (KeyEvent.getMaxKeyCode() >> 16);
                                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                0);
                                                        result = (Double) ((Class) beforeTextChanged.read(classIndex,
                                                                (char) (packedPositionForGroup < 0L ? -1
                                                                : packedPositionForGroup == 0L ? 0 : 1),
                                                                15 - (packedPositionForChild < 0L ? -1
                                                                : packedPositionForChild == 0L ? 0 : 1)))
                                                                .getMethod("read", double.class, double.class)
                                                                .invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    read = result;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", read);
                                                    intent.putExtra("optionCreditValue", IconCompatParcelizer);
                                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                                    access$700.write(RatingCompat).IconCompatParcelizer(intent);
                                                }
                                            }
                                            // Stored even for "Size" groups, so the scan at 51
                                            // sees the current selection on the next click.
                                            IconCompatParcelizer(groupPosition, childPosition)
                                                    .setCheckedPriceString(String.valueOf(option.getPrice()));
                                        }
                                        // The contains check keeps each "description:name" key at
                                        // most once in setCheckable.
                                        if (!setCheckable.contains(setIcon.get(groupPosition).getDescription() + ":"
                                                + ((getCookies) setIcon.get(groupPosition).getOptions().get(index)).getName())) {
                                            setCheckable.add(setIcon.get(groupPosition).getDescription() + ":"
                                                    + ((getCookies) setIcon.get(groupPosition).getOptions().get(index)).getName());
                                        }
                                    }
                                } else {
                                    // The previously checked sibling is remembered only in the
                                    // modifier mode (ComponentActivity$5), for the hand-off at
                                    // 423.
                                    if (checkStates[index] && ComponentActivity$5) {
                                        previousOption = IconCompatParcelizer(groupPosition, index);
                                    }
                                    checkStates[index] = false;
                                    // Unselected siblings lose both recorded prices, so later
                                    // scans find only the clicked option's prices.
                                    IconCompatParcelizer(groupPosition, index).setCheckedPriceString("0.00");
                                    IconCompatParcelizer(groupPosition, index).setCheckedPriceMandatoryString("0.00");
                                    // Keys of cleared siblings are removed only when
                                    // ImmLeaksCleaner is set. Otherwise they stay in setCheckable.
                                    if (ImmLeaksCleaner && setCheckable.contains(setIcon.get(groupPosition).getDescription() + ":"
                                            + ((getCookies) setIcon.get(groupPosition).getOptions().get(index)).getName())) {
                                        setCheckable.remove(setIcon.get(groupPosition).getDescription() + ":"
                                                + ((getCookies) setIcon.get(groupPosition).getOptions().get(index)).getName());
                                    }
                                }
                            }
                            // The modifiers of the option that was deselected are handed to a helper loaded at runtime
                            if (previousOption != null && ComponentActivity$5) {
                                // Only the first previously checked sibling found is handed on,
                                // because each later match at 410 replaces previousOption.
                                List<getCommentURL> modifiers = previousOption.getModifiers();
                                try {
                                    Object[] args = {modifiers};
                                    ((Class) beforeTextChanged.read((ViewConfiguration.getTapTimeout() >> 16) + 110,
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                            KeyEvent.getDeadChar(0, 0) + 16))
                                            .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // Puts the same array back under the same key. The in-place changes
                            // above are already visible through the map.
                            MediaSessionCompat$ResultReceiverWrapper.put(groupPosition, checkStates);
                        }
                        break;
                    }
                    break;
                }
            } else {
                getCookies option = IconCompatParcelizer(groupPosition, childPosition);
                boolean[] checkStates = MediaSessionCompat$ResultReceiverWrapper.get(groupPosition);
                if (checkStates != null) {
                    // The toggle path flips only the clicked flag and leaves siblings and recorded
                    // prices untouched.
                    checkStates[childPosition] ^= true;
                }
                MediaSessionCompat$ResultReceiverWrapper.put(groupPosition, checkStates);
                // Keys are tracked on this path only when ImmLeaksCleaner is set. The key follows
                // the flag's new state.
                boolean trackChecked = ImmLeaksCleaner;
                if (trackChecked) {
                    if (checkStates[childPosition]) {
                        if (!setCheckable.contains(setIcon.get(groupPosition).getDescription() + ":"
                                + ((getCookies) setIcon.get(groupPosition).getOptions().get(childPosition)).getName())) {
                            setCheckable.add(setIcon.get(groupPosition).getDescription() + ":"
                                    + ((getCookies) setIcon.get(groupPosition).getOptions().get(childPosition)).getName());
                        }
                    } else if (trackChecked && setCheckable.contains(setIcon.get(groupPosition).getDescription() + ":"
                            + ((getCookies) setIcon.get(groupPosition).getOptions().get(childPosition)).getName())) {
                        setCheckable.remove(setIcon.get(groupPosition).getDescription() + ":"
                                + ((getCookies) setIcon.get(groupPosition).getOptions().get(childPosition)).getName());
                    }
                }
                // On the toggle path, "Size" groups again skip the total entirely.
                if (!setIcon.get(groupPosition).getDescription().equalsIgnoreCase("Size")) {
                    // A selected string of "checked" takes the removing path and flips it to
                    // "unchecked". Any other value, null included, takes the adding path and flips
                    // it to "checked".
                    if (IconCompatParcelizer(groupPosition, childPosition).getCheckedSelectedString() != null
                            && IconCompatParcelizer(groupPosition, childPosition).getCheckedSelectedString().equalsIgnoreCase("checked")) {
                        // Only one helper runs here, on the option's price. The total is updated
                        // before the selected string is flipped at 523.
                        if (write_5) {
                            double price = option.getPrice();
                            double currentTotal = read;
                            double result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = price;
                                args[0] = currentTotal;
                                int classIndex = 110 - Color.argb(0, 0, 0, 0);
                                char classKey = (char) TextUtils.getOffsetAfter("", 0);
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                result = (Double) ((Class) beforeTextChanged.read(classIndex, classKey,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15))
                                        .getMethod("IconCompatParcelizer", double.class, double.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            read = result;
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", read);
                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                            access$700.write(RatingCompat).IconCompatParcelizer(intent);
                        } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                            double price = option.getPrice();
                            double currentTotal = read;
                            double result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = price;
                                args[0] = currentTotal;
                                int classIndex = 110 - Color.blue(0);
                                char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                                float length = PointF.length(0.0F, 0.0F);
                                result = (Double) ((Class) beforeTextChanged.read(classIndex, classKey,
                                        16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                        .getMethod("write", double.class, double.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            read = result;
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", read);
                            intent.putExtra("optionCreditValue", IconCompatParcelizer);
                            intent.putExtra("booleanValue", "allCreditBoolean");
                            access$700.write(RatingCompat).IconCompatParcelizer(intent);
                        }
                        // Flipped after the total step, so a helper that throws leaves the option
                        // still marked "checked".
                        IconCompatParcelizer(groupPosition, childPosition).setCheckedSelectedString("unchecked");
                    } else {
                        // The adding path uses different helper methods than the removing path
                        // above, again one per mode.
                        if (write_5) {
                            double price = option.getPrice();
                            double currentTotal = read;
                            double result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = price;
                                args[0] = currentTotal;
                                result = (Double) ((Class) beforeTextChanged.read(110
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) KeyEvent.getDeadChar(0, 0),
                                        16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            read = result;
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", read);
                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                            access$700.write(RatingCompat).IconCompatParcelizer(intent);
                        } else if (MediaBrowserCompat$CustomActionResultReceiver) {
                            double price = option.getPrice();
                            double currentTotal = read;
                            double result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = price;
                                args[0] = currentTotal;
                                result = (Double) ((Class) beforeTextChanged.read((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 110, (char) (android.os.Process.myPid() >> 22),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 16))
                                        .getMethod("read", double.class, double.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            read = result;
                            Intent intent = new Intent("custom-message");
                            intent.putExtra("value", read);
                            intent.putExtra("optionCreditValue", IconCompatParcelizer);
                            intent.putExtra("booleanValue", "allCreditBoolean");
                            access$700.write(RatingCompat).IconCompatParcelizer(intent);
                        }
                        // Flipped only after the total step succeeds.
                        IconCompatParcelizer(groupPosition, childPosition).setCheckedSelectedString("checked");
                    }
                }
            }
            // Only when the resource flag is set and the group is described "Size" is the clicked
            // option's name kept in MediaBrowserCompat$MediaItem.
            if (RatingCompat.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)
                    && setIcon.get(groupPosition).getDescription().equalsIgnoreCase("Size")) {
                MediaBrowserCompat$MediaItem = ((getCookies) setIcon.get(groupPosition).getOptions().get(childPosition)).getName();
            }
            // Runs after every click that did not throw, so the list redraws from the updated
            // check arrays and option strings.
            notifyDataSetChanged();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }
}
