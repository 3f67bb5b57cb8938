/*
 * Builds a bottom sheet dialog that lists the given strings in a RecyclerView, with a close icon
 * that dismisses it. Screen width and height come from a reflectively loaded helper class and are
 * turned into pixel margins and icon sizes. The dialog builder stores these sizes in fields that
 * the nested adapter's view holders read later. A caller-supplied callback handles each row's text
 * and each row click, and the mode string picks the peek height and whether row images show.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class numberLength {
    private Activity activity;
    private RemoteActionCompatParcelizer callback;
    /**
     * Stored by reference, so the row count and row text follow the list's contents at the time
     * the adapter reads them.
     */
    private ArrayList<String> items;
    private String mode;
    /**
     * These pixel sizes are derived in the dialog builder, and the view holders read them, so they
     * stay zero until that builder has run.
     */
    private int iconSize;
    private int margin;
    private int iconWidth;
    private InputStream stream;

    public numberLength(Activity activity, ArrayList<String> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Inflates the sheet, sizes the close icon and list from screen dimensions, attaches the
     * adapter, and returns the dialog without showing it. mode must be non-null because it is
     * compared with equals.
     */
    public MaterialBottomSheetDialog IconCompatParcelizer(String mode) {
        MaterialBottomSheetDialog bottomSheetDialog = new MaterialBottomSheetDialog(activity);
        this.mode = mode;
        View view = View.inflate(this.activity, setVendorEtxRef.ItemReceiver.PlaybackStateCompat, null);
        RecyclerView recyclerView = view.findViewById(setVendorEtxRef.MediaMetadataCompat.toKey);
        ImageView imgClose = view.findViewById(setVendorEtxRef.MediaMetadataCompat.notifyListenerResponseNotUsable);

        // Reflective helper calls rethrow the invoked method's own exception
        try {
            // The helper class is fetched from beforeTextChanged.read for every reflective call,
            // and its static RemoteActionCompatParcelizer method is invoked on the close icon with
            // "Close", "button" and false.
            Class helper = (Class) beforeTextChanged.read(126, (char) 6423, 16);
            Class[] paramResouces = new Class[]{View.class, String.class, String.class, boolean.class};
            Method method = helper.getMethod("RemoteActionCompatParcelizer", paramResouces);
            Object[] Object_resouces = new Object[]{imgClose, "Close", "button", false};
            method.invoke(null, Object_resouces);
        } catch (Throwable e) {
            // When there is no cause, as with a missing method, the caught throwable itself is
            // rethrown.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        int width;
        try {
            Class helper1 = (Class) beforeTextChanged.read(126, (char) 6423, 16);
            Class[] paramResouces1 = new Class[]{Context.class, String.class};
            Method method1 = helper1.getMethod("write", paramResouces1);
            Object[] Object_resouces1 = new Object[]{this.activity, "width"};
            width = (Integer) method1.invoke(null, Object_resouces1);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        int height;
        try {
            Class helper2 = (Class) beforeTextChanged.read(126, (char) 6423, 16);
            Class[] paramResouces2 = new Class[]{Context.class, String.class};
            Method method2 = helper2.getMethod("write", paramResouces2);
            Object[] Object_resouces2 = new Object[]{this.activity, "height"};
            height = (Integer) method2.invoke(null, Object_resouces2);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // For a width of 1080 and a height of 1920: margin is 16 (16.524 truncated),
        // verticalMargin is 17, iconSize is 86 and iconWidth is 43.
        margin = (int) (0.0153 * width);
        int verticalMargin = (int) (0.0089 * height);
        iconSize = (int) (0.08 * width);
        iconWidth = (int) (0.04 * width);

        RelativeLayout.LayoutParams imgCloseLayoutParams = (RelativeLayout.LayoutParams) imgClose.getLayoutParams();
        imgCloseLayoutParams.width = iconSize;
        imgCloseLayoutParams.height = iconSize;
        imgCloseLayoutParams.setMargins(0, 0, margin, verticalMargin * 2);
        imgClose.setLayoutParams(imgCloseLayoutParams);
        LinearLayout.LayoutParams recycleViewLayoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        recycleViewLayoutParams.setMargins(0, 0, 0, verticalMargin * 3);
        recyclerView.setLayoutParams(recycleViewLayoutParams);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        read importantNoticeAdapter = new read();
        recyclerView.setAdapter(importantNoticeAdapter);

        bottomSheetDialog.setContentView(view);
        // setContentView runs first so the view has a parent to get the behavior from. "long"
        // peeks at 140 vertical margins (2380 px at height 1920), and any other mode peeks at 80
        // (1360 px).
        if (this.mode.equals("long")) {
            BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(verticalMargin * 140);
        } else {
            BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(verticalMargin * 80);
        }
        // Back presses and outside touches do not cancel the sheet, which leaves the close icon's
        // listener below to dismiss it.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        return bottomSheetDialog;
    }

    /**
     * The adapter reads this field on each bind and each click, so it must be set before the first
     * row binds, and a later call replaces it for later binds and clicks.
     */
    public void IconCompatParcelizer(RemoteActionCompatParcelizer callback) {
        this.callback = callback;
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, escape undeclared. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), so width and height
     * count as definitely assigned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class read extends RecyclerView.Adapter<read.read_2> {
        @Override
        public read_2 onCreateViewHolder(ViewGroup parent, int viewType) {
            return read(parent, viewType);
        }

        @Override
        public void onBindViewHolder(read_2 viewHolder, int position) {
            RemoteActionCompatParcelizer(viewHolder, position);
        }

        read() {
        }

        public read_2 read(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(setVendorEtxRef.ItemReceiver.SearchView, parent, false);
            return new read_2(view);
        }

        /**
         * Makes a SpannableString of the row's item, passes the text view and item text to the
         * reflective helper, then gives the callback the text view, position and spannable.
         */
        public void RemoteActionCompatParcelizer(read_2 viewHolder, int position) {
            SpannableString spannable = new SpannableString(items.get(position));

            try {
                Class helper = (Class) beforeTextChanged.read(126, (char) 6423, 16);
                Class[] paramResouces = new Class[]{View.class, String.class, String.class, boolean.class};
                Method method = helper.getMethod("RemoteActionCompatParcelizer", paramResouces);
                Object[] Object_resouces = new Object[]{viewHolder.textView, items.get(position), "button", false};
                method.invoke(null, Object_resouces);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            callback.write(viewHolder.textView, position, spannable);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is fixed when the row binds, but items.get runs at click time, so
                    // the text passed is whatever the list holds then.
                    callback.MediaBrowserCompat$CustomActionResultReceiver(view, items.get(position), position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class read_2 extends RecyclerView.ViewHolder {
            View itemView;
            ConstraintLayout wrapper;
            ImageView imageView;
            RelativeLayout layout;
            TextView textView;

            /**
             * Finds the row's views, sizes the image to iconWidth by iconSize with a right margin
             * of three margins, and insets the inner layout by three margins on each side. This
             * depends on the builder having set those fields.
             */
            public read_2(View itemView) {
                super(itemView);
                this.itemView = itemView;
                textView = itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.RequestQueue$RequestEventListener);
                imageView = itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.fromInt);
                wrapper = itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.setChildInsets);
                layout = itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzc);
                RelativeLayout.LayoutParams imgCloseLayoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                imgCloseLayoutParams.width = iconWidth;
                imgCloseLayoutParams.height = iconSize;
                imgCloseLayoutParams.setMargins(0, 0, margin * 3, 0);
                imageView.setLayoutParams(imgCloseLayoutParams);

                ConstraintLayout.LayoutParams wrapperLayoutParams = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
                wrapperLayoutParams.setMargins(margin * 3, 0, margin * 3, 0);
                layout.setLayoutParams(wrapperLayoutParams);

                if (mode.equals("long")) {
                    imageView.setVisibility(View.GONE);
                }
                String fontPath = activity.getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
                AssetManager assetManager = activity.getResources().getAssets();
                // An empty font path keeps the default typeface, and a font asset that fails to
                // open or load is printed and also leaves the default.
                if (!TextUtils.isEmpty(fontPath)) {
                    try {
                        stream = assetManager.open(fontPath);
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), fontPath);
                        textView.setTypeface(typeface);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (stream != null) {
                                stream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * The first method receives a row click with the view, item text and position, and write
     * receives each bound row's text view, position and spannable.
     */
    public interface RemoteActionCompatParcelizer {
        void MediaBrowserCompat$CustomActionResultReceiver(View v, String text, int position);

        void write(TextView textView, int position, SpannableString spannableString);
    }
}
