/*
 * Binds a list of address records to item views and wires up their buttons. bindViewHolder fills
 * the street and second-line-plus-zip text, hides delete for primary addresses, and installs
 * handlers for delete, row and edit taps. Each handler first asks a reflectively invoked static
 * method, given the context, whether to go on, and shows a short toast if it may not. Confirmed
 * actions go to the hosting activity, which must implement hourOfHalfday or the cast throws
 * ClassCastException. The nested view holder is an inner class that reads the adapter's width,
 * height, context and hideSecondary, so the constructor must set these before any holder is
 * created.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class AddressAdapter extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer {
    Activity activity;
    /**
     * Held by reference, not copied. Click handlers read it by the bound index when tapped, so the
     * list must still hold that index at that time.
     */
    List<getHost> addresses;
    Context context;
    /**
     * Pixel sizes used only by setLayoutDimensions to scale the buttons and margins of each row.
     */
    int height, width;
    /**
     * When true, every holder hides its edit button with GONE, so the button takes no layout
     * space.
     */
    private boolean hideSecondary;

    @Override
    public int read() {
        // Reports one item per entry in addresses; a null list would throw NullPointerException
        // here.
        return addresses.size();
    }

    @Override
    public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup, i);
    }

    @Override
    public void RemoteActionCompatParcelizer(AsyncRequestQueue$Builder$1._1 viewHolder, int i) {
        // The cast assumes every holder passed in was made by createViewHolder.
        bindViewHolder((AddressViewHolder) viewHolder, i);
    }

    public AddressViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        // The item is inflated with a null root, so the layout params on the item's own root are
        // not applied against the parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(setBitmap.ItemReceiver.setImageURI, null);
        return new AddressViewHolder(view);
    }

    public void bindViewHolder(AddressViewHolder addressViewHolder, int position) {
        final getHost address = addresses.get(position);

        addressViewHolder.street.setText(address.getAddress());
        // Plain concatenation, so second line "Apt 4" and zip "12345" show "Apt 4 12345", and a
        // null part prints as "null".
        addressViewHolder.cityZip.setText(address.getAddress_line_2() + " " + address.getZip());

        // INVISIBLE keeps the button's space in the row, so a primary address keeps the same
        // layout but offers no delete.
        if (address.isPrimary()) {
            addressViewHolder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            addressViewHolder.deleteButton.setVisibility(View.VISIBLE);
        }

        setEditClick(addressViewHolder, position);

        // position is captured at bind time, so the click reads whatever entry sits at that index
        // when tapped.
        addressViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    try {
                        // A static method, looked up by name on the class that
                        // beforeTextChanged.read returns, is run with the clicked view before any
                        // check. Its return value is ignored.
                        Object[] args = {view};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) beforeTextChanged.read(127 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (android.os.Process.getGidForName("") + 6424),
                                (android.os.Process.myPid() >> 22) + 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps errors from the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // error, while lookup failures, which have no cause, are rethrown as they
                        // are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    boolean canProceed;
                    try {
                        Object[] args = {context};
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // The reflective result is unboxed, so a null return would throw
                        // NullPointerException. False skips the dialog and shows the toast
                        // instead.
                        canProceed = (Boolean) ((Class) beforeTextChanged.read((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 110,
                                (char) TextUtils.getCapsMode("", 0, 0),
                                16 - ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (canProceed) {
                        // Opens a confirmation dialog with an empty title and the resource
                        // message. Only the listener below acts on its buttons.
                        AppAlertDialogFragment.IconCompatParcelizer(activity, "", context.getResources().getString(setBitmap.QueueItem.ParcelImpl), "YES", "NO", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTDELETE, new AlertDialogButtonListener() {
                            @Override
                            public void IconCompatParcelizer(int i, Dialog dialog, String s) {
                                // Button id Fragment$5 passes the address id to the activity's
                                // IconCompatParcelizer and then dismisses. FragmentContainerView
                                // only dismisses, and any other id leaves the dialog open.
                                if (i == setBitmap.MediaDescriptionCompat.Fragment$5) {
                                    ((hourOfHalfday) activity).IconCompatParcelizer(addresses.get(position).getId());
                                    dialog.dismiss();
                                } else if (i == setBitmap.MediaDescriptionCompat.FragmentContainerView) {
                                    dialog.dismiss();
                                }
                            }
                        });

                    } else {
                        Toast.makeText(context.getApplicationContext(), context.getString(setBitmap.QueueItem.onActivityPrePaused), Toast.LENGTH_SHORT).show();
                    }
                } catch (Throwable t) {
                    // onClick declares no checked exceptions, so sneakyThrow lets any Throwable
                    // escape unchanged.
                    throw sneakyThrow(t);
                }

            }
        });

        // Tapping the row checks the same reflective gate, then either reports incomplete data or
        // hands a copy of the address to the activity.
        addressViewHolder.contentRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    boolean canProceed;
                    try {
                        Object[] args = {context};
                        canProceed = (Boolean) ((Class) beforeTextChanged.read(Color.red(0) + 110,
                                (char) Gravity.getAbsoluteGravity(0, 0), 16 - TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (canProceed) {

                        String street = addresses.get(position).getAddress();
                        String address2 = addresses.get(position).getAddress_line_2();
                        String zip = addresses.get(position).getZip();

                        // Street and zip must be non-empty and must not be the literal text "null"
                        // in any case. For example, zip "NULL" fails, while an empty second line
                        // passes.
                        if (TextUtils.isEmpty(street) || TextUtils.isEmpty(zip) || street.equalsIgnoreCase("null") || zip.equalsIgnoreCase("null")) {
                            String message = activity.getString(setBitmap.QueueItem.setRecycledViewPool);
                            try {
                                // The message is reported through a reflectively found static
                                // method that takes the activity and the string, and the activity
                                // is not called.
                                Object[] args = {activity, message};
                                ((Class) beforeTextChanged.read(110 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) KeyEvent.normalizeMetaState(0),
                                        16 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // Copies only the id, street, second line, zip and special
                            // instructions into a new record, so the activity gets a separate
                            // object from the list entry.
                            getHost a = new getHost();
                            a.setId(addresses.get(position).getId());
                            a.setAddress(addresses.get(position).getAddress());
                            a.setAddress_line_2(addresses.get(position).getAddress_line_2());
                            a.setZip(addresses.get(position).getZip());
                            a.setSpecial_instructions(addresses.get(position).getSpecial_instructions());

                            // Sets a shared static flag before the copy is passed to the
                            // activity's write.
                            tryEmit.MediaBrowserCompat$MediaItem = true;

                            ((hourOfHalfday) activity).write(a);
                        }
                    } else {
                        Toast.makeText(context.getApplicationContext(), context.getString(setBitmap.QueueItem.onActivityPrePaused), Toast.LENGTH_SHORT).show();
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        });
    }


    private void setEditClick(AddressViewHolder addressViewHolder, int i) {
        // A new listener is made on each bind, so it holds the current position along with this
        // adapter.
        addressViewHolder.editButton.setOnClickListener(new AddressClickListener(this, i));
    }


    /**
     * i is stored as width and i2 as height. Both must be set before holders are created, because
     * holder construction sizes views from them.
     */
    public AddressAdapter(Activity activity, Context context, List<getHost> list, int i, int i2, boolean hideSecondary) {
        addresses = list;
        this.context = context;
        width = i;
        height = i2;
        this.activity = activity;
        this.hideSecondary = hideSecondary;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown without
        // being wrapped.
        throw (T) thrown;
    }

    /**
     * An inner class, so each holder reads the enclosing adapter's width, height, context and
     * hideSecondary.
     */
    public class AddressViewHolder extends AsyncRequestQueue$Builder$1._1 {
        public TextView street, cityZip, instructions;

        public RelativeLayout container;
        ImageView editButton, deleteButton;
        LinearLayout contentRow, detailsRow;

        AddressViewHolder(View view) {
            super(view);
            container = view.findViewById(setBitmap.MediaDescriptionCompat.returnBuf);
            street = view.findViewById(setBitmap.MediaDescriptionCompat.FirebaseApp);
            cityZip = view.findViewById(setBitmap.MediaDescriptionCompat.getChecksumInstance);
            deleteButton = view.findViewById(setBitmap.MediaDescriptionCompat.setOnChildScrollUpCallback);
            editButton = view.findViewById(setBitmap.MediaDescriptionCompat.AsyncCache);
            instructions = view.findViewById(setBitmap.MediaDescriptionCompat.zzej);
            detailsRow = view.findViewById(setBitmap.MediaDescriptionCompat.initializeIfRootDirectoryDeleted);
            contentRow = view.findViewById(setBitmap.MediaDescriptionCompat.convertHeaders);

            // Runs after every findViewById above, since it changes the params of four of those
            // views. A missing view id would make it throw NullPointerException.
            setLayoutDimensions();

            try {
                // Reads a static field by name from a reflectively obtained class, then passes it
                // with the context and the street and cityZip views to a static method taking
                // (Context, String, View[]). The field's value must be a String or null, or invoke
                // throws IllegalArgumentException.
                Object fieldValue = ((Class) beforeTextChanged.read((ViewConfiguration.getEdgeSlop() >> 16) + 110,
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0) + 17))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {street, cityZip};
                try {
                    Object[] args = {context, fieldValue, views};
                    ((Class) beforeTextChanged.read(View.resolveSizeAndState(0, 0, 0) + 110, (char) Color.alpha(0),
                            16 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }


            // Runs after sizing, so the edit button's params are still set but the button is
            // hidden.
            if (hideSecondary)
                editButton.setVisibility(View.GONE);
        }

        private void setLayoutDimensions() {
            // Edit and delete are square at 4.5% of width. For example, width 1080 gives (int)
            // 48.6 = 48 px.
            int editPixels = (int) (width * 0.045);
            int deletePixels = (int) (width * 0.045);
            // Height 1920 gives (int) 17.088 = 17. That yields right margins of 51 on both
            // buttons, a top margin of 51 on the details row and 34 on the instructions.
            int secondMargin = (int) (height * 0.0089);

            // The cast requires the button's parent in the item layout to be a RelativeLayout.
            // Otherwise it throws ClassCastException. The same holds for the three views below.
            RelativeLayout.LayoutParams deleteLp = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
            deleteLp.width = editPixels;
            deleteLp.height = deletePixels;
            deleteLp.setMargins(0, secondMargin, 3 * secondMargin, 0);
            deleteButton.setLayoutParams(deleteLp);

            RelativeLayout.LayoutParams editLp = (RelativeLayout.LayoutParams) editButton.getLayoutParams();
            editLp.width = editPixels;
            editLp.height = deletePixels;
            editLp.setMargins(0, secondMargin, 3 * secondMargin, 0);
            editButton.setLayoutParams(editLp);

            RelativeLayout.LayoutParams detailsLp = (RelativeLayout.LayoutParams) detailsRow.getLayoutParams();
            detailsLp.setMargins(0, 3 * secondMargin, 0, 0);
            detailsRow.setLayoutParams(detailsLp);

            RelativeLayout.LayoutParams instructionsLp = (RelativeLayout.LayoutParams) instructions.getLayoutParams();
            instructionsLp.setMargins(0, 2 * secondMargin, 0, 0);
            instructions.setLayoutParams(instructionsLp);
        }

    }


}
