/*
 * Handles taps on one row's edit button for a fixed position in an AddressAdapter, reading the
 * adapter's package-private context, activity and addresses fields. It checks the same reflective
 * Boolean gate as the adapter's handlers. When allowed, it opens getZone's edit flow with every
 * field of the address and an AddressEditCallback that routes the result back to the activity.
 * Otherwise it shows a short toast.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class AddressClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    /**
     * The index at bind time. Entries are read by it when tapped, so the list must still hold it
     * then.
     */
    final int position;

    AddressClickListener(AddressAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        try {
            boolean canProceed;
            try {
                Object[] args = {adapter.context};
                // The result is unboxed, so a null return throws NullPointerException, and false
                // shows the toast instead.
                canProceed = (Boolean) ((Class) beforeTextChanged.read(Color.blue(0) + 110,
                        (char) (android.text.AndroidCharacter.getMirror('0') - 48),
                        TextUtils.lastIndexOf("", '0', 0) + 17))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (canProceed) {
                getZone.RemoteActionCompatParcelizer(adapter.activity,
                        adapter.addresses.get(position).getId(),
                        adapter.addresses.get(position).getAddress(),
                        adapter.addresses.get(position).getAddress_line_2(),
                        adapter.addresses.get(position).getState(),
                        adapter.addresses.get(position).getCity(),
                        adapter.addresses.get(position).getZip(),
                        adapter.addresses.get(position).getSpecial_instructions(),
                        new AddressEditCallback(this));
            } else {
                Toast.makeText(adapter.context.getApplicationContext(),
                        adapter.context.getString(setBitmap.QueueItem.onActivityPrePaused),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable t) {
            // onClick declares no checked exceptions, so sneakyThrow rethrows any Throwable as it
            // is.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
