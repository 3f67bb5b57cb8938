/*
 * Shows a list of Favorites rows in a RecyclerView and sends taps on them to the hosting activity.
 * The constructor scales all margins, paddings and icon sizes from the given screen width and
 * height. A row tap passes the item to the activity's read method. The info button opens a
 * two-button dialog whose first button passes the item to RemoteActionCompatParcelizer. The static
 * dialogShowing flag lets only one of these actions run at a time, and a helper class found at
 * runtime styles views and checks a condition before each action.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.api.model.Favorites;

import java.util.ArrayList;

public class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as the caller's list, not a copy, so getItemCount and every bind read its current
     * contents.
     */
    private ArrayList<Favorites> items;
    private Activity activity;
    private LayoutInflater inflater=null;

    /**
     * Static, so one flag is shared by all adapter instances and listeners; it is true while a tap
     * is being handled or the info dialog is open.
     */
    public static boolean dialogShowing;
    int width = 0;
    int height = 0;

    //sizes
    int topSpacing;

    int tinyMargin;
    int sideSpacing;

    int iconWidth;

    int iconHeight;

    int horizontalMargin;

    int verticalMargin;

    int buttonMarginSide;

    int buttonMarginTop;

    int dialogPadding;

    int textWidth;

    int titleMarginTop;

    int contentMargin;

    int contentPadding;
    int contentPaddingVertical;


    AlertDialog.Builder helper;

    public ItemsAdapter(Activity a, ArrayList<Favorites> vl, int screenWidth, int screenHeight){
        // Because the flag is static, building a new adapter also clears it for any other adapter
        // still on screen.
        dialogShowing = false;
        activity = a;
        items = vl;
        height = screenHeight;
        width = screenWidth;

        helper = new AlertDialog.Builder(new ContextThemeWrapper(activity, setBitmap.ResultReceiverWrapper.write));
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Must run before any holder is built, because ItemViewHolder reads these sizes in its
        // constructor.
        computeDimensions();

    }

    // The target class name is stored encrypted; its static members are looked up by name.
    private static Object helperField(String name) {
        try {
            // Reads a public static field of the resolved class by name (get(null) needs it to be
            // static); any failure is thrown on unchanged through rethrow.
            return ((Class<?>) beforeTextChanged.read(110, (char) 0, 16)).getField(name).get(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static Object invokeHelper(String method, Class<?>[] types, Object... args) {
        try {
            return ((Class<?>) beforeTextChanged.read(110, (char) 0, 16)).getMethod(method, types).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // Method.invoke wraps what the target throws in InvocationTargetException, so the
            // cause is thrown when present and callers see the helper's own exception.
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Because T is inferred as an unchecked type at each call, checked exceptions get through
     * without being declared; the RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView nameView;
        TextView vendorView;
        TextView extraView;
        ImageView infoButton;

        public ItemViewHolder(View itemView) {
            super(itemView);

            container = (LinearLayout)itemView.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
            nameView = (TextView)itemView.findViewById(setBitmap.MediaDescriptionCompat.AsyncRequestQueue$NetworkParseTask);
            vendorView = (TextView)itemView.findViewById(setBitmap.MediaDescriptionCompat.zzeu);
            extraView = (TextView)itemView.findViewById(setBitmap.MediaDescriptionCompat.WorkDatabase_Impl);
            infoButton = (ImageView)itemView.findViewById(setBitmap.MediaDescriptionCompat.getNewThreadPoolExecutor);

            // These casts need the name, vendor and extra views to sit in a LinearLayout and the
            // info button in a RelativeLayout in the row layout, or they throw ClassCastException.
            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) nameView.getLayoutParams();
            nameParams.setMargins(horizontalMargin, 0, 0, 0);
            nameView.setLayoutParams(nameParams);

            LinearLayout.LayoutParams vendorParams = (LinearLayout.LayoutParams) vendorView.getLayoutParams();
            vendorParams.setMargins(horizontalMargin, 0, 0, 0);
            vendorView.setLayoutParams(vendorParams);

            LinearLayout.LayoutParams extraParams = (LinearLayout.LayoutParams) extraView.getLayoutParams();
            extraParams.setMargins(horizontalMargin, tinyMargin, horizontalMargin, tinyMargin);
            extraView.setLayoutParams(extraParams);

            //infoButton
            RelativeLayout.LayoutParams infoParams = (RelativeLayout.LayoutParams) infoButton.getLayoutParams();
            infoParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            // Width and height both come from iconWidth, so the button stays square and scales
            // with screen width.
            infoParams.width = iconWidth;
            infoParams.height = iconHeight;
            infoButton.setLayoutParams(infoParams);


            // Styles the vendor and name views by passing the activity, a static value read by
            // name, and the views to the helper's IconCompatParcelizer method.
            invokeHelper("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, View[].class},
                    activity, helperField("MediaBrowserCompat$CustomActionResultReceiver"), new View[]{vendorView});
            invokeHelper("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, View[].class},
                    activity, helperField("write"), new View[]{nameView});
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup v, int viewType) {
        return createItemViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        bindItemViewHolder((ItemViewHolder) holder, pos);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup v, int viewType) {
        View viewitem = LayoutInflater.from(v.getContext()).inflate(setBitmap.ItemReceiver.setAutoSizeTextTypeUniformWithPresetSizes, v, false);
        return new ItemViewHolder(viewitem);
    }

    public void bindItemViewHolder(ItemViewHolder holder, final int pos) {
        final Favorites vl = items.get(pos);
        // A null entry skips all binding, so the holder keeps whatever text and listeners it had
        // before.
        if(vl != null) {
            String name = vl.getName();
            String vendor = vl.getVendorName();
            holder.vendorView.setText(vendor);
            holder.nameView.setText(name);
            holder.container.setTag(pos);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if(dialogShowing)
                        return;

                    if(!dialogShowing) {
                        // Set before the helper check so that more taps are dropped until the flag
                        // is cleared by a failure or elsewhere.
                        dialogShowing = true;

                        // If the helper's check returns false, the flag is cleared and the
                        // helper's other method is called with the activity instead of acting on
                        // the item.
                        if (!(Boolean) invokeHelper("MediaBrowserCompat$SearchResultReceiver", new Class<?>[]{Context.class}, activity)) {
                            dialogShowing = false;
                            invokeHelper("MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class}, activity);
                            return;
                        }

                        try {

                            // items.get(pos) uses the position captured at bind time, not the tag
                            // read above. If the list shrank since then it can throw
                            // IndexOutOfBoundsException, which is logged and clears dialogShowing.
                            // On this path dialogShowing stays true after a successful call.
                            if (activity instanceof getListOfCauses) {
                                ((getListOfCauses)activity).read(items.get(pos));
                            }
                        } catch (IndexOutOfBoundsException e) {
                            dialogShowing = false;
                            e.printStackTrace();
                        } catch (Exception e) {
                            dialogShowing = false;
                            e.printStackTrace();
                        }

                    }
                }
            });

            holder.infoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dialogShowing)
                        return;

                    if(!dialogShowing) {
                        dialogShowing = true;

                        if (!(Boolean) invokeHelper("MediaBrowserCompat$SearchResultReceiver", new Class<?>[]{Context.class}, activity)) {
                            dialogShowing = false;
                            invokeHelper("MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class}, activity);
                            return;
                        }

                        //creating the dialog

                        final Dialog dialog = new Dialog(activity, setBitmap.ResultReceiverWrapper.read);
                        // Each tap on the info button builds a fresh dialog from its layout; the
                        // views below are looked up inside that dialog.
                        dialog.setContentView(setBitmap.ItemReceiver.setAutoSizeTextTypeUniformWithConfiguration);
                        RelativeLayout content = (RelativeLayout) dialog.findViewById(setBitmap.MediaDescriptionCompat.createNonBlockingScheduledExecutor);
                        TextView title = (TextView)dialog.findViewById(setBitmap.MediaDescriptionCompat.getThreadFactory);
                        final TextView btn1 = (TextView) dialog.findViewById(setBitmap.MediaDescriptionCompat.AsyncRequestQueue$ExecutorFactory);
                        final TextView btn2 = (TextView) dialog.findViewById(setBitmap.MediaDescriptionCompat.AsyncRequestQueue$Builder$1$1);

                        //content-background
                        LinearLayout.LayoutParams contentParam = (LinearLayout.LayoutParams)content.getLayoutParams();
                        contentParam.setMargins(contentMargin, 0, contentMargin, 0);
                        content.setLayoutParams(contentParam);
                        // Padding is twice the computed values; for a 1080 by 1920 screen that is
                        // 32 px left and right and 46 px top and bottom.
                        content.setPadding(contentPadding * 2, contentPaddingVertical * 2, contentPadding * 2, contentPaddingVertical * 2);

                        //title
                        RelativeLayout.LayoutParams titleParam = (RelativeLayout.LayoutParams)title.getLayoutParams();
                        titleParam.setMargins(contentMargin, titleMarginTop, contentMargin, 0);
                        title.setLayoutParams(titleParam);

                        //button1
                        RelativeLayout.LayoutParams btn1Param = (RelativeLayout.LayoutParams)btn1.getLayoutParams();
                        // The two buttons mirror each other: btn1 has its side margin on the left
                        // and btn2 on the right, and both are textWidth wide (216 px at 1080).
                        btn1Param.setMargins(buttonMarginSide, buttonMarginTop, 0, buttonMarginTop);
                        btn1Param.width = textWidth;
                        btn1.setLayoutParams(btn1Param);
                        btn1.setPadding(0, dialogPadding, 0, dialogPadding);

                        //button2
                        RelativeLayout.LayoutParams btn2Param = (RelativeLayout.LayoutParams)btn2.getLayoutParams();
                        btn2Param.setMargins(0, buttonMarginTop, buttonMarginSide, buttonMarginTop);
                        btn2Param.width = textWidth;
                        btn2.setLayoutParams(btn2Param);
                        btn2.setPadding(0, dialogPadding, 0, dialogPadding);

                        //listeners
                        btn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The second button only closes the dialog and clears the flag,
                                // without calling the activity.
                                dialogShowing = false;
                                dialog.dismiss();
                            }
                        });

                        btn1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag is cleared before forwarding; if the call throws,
                                // dismiss is skipped and the dialog stays open with the flag
                                // already false.
                                dialogShowing = false;
                                try {
                                    if (activity instanceof getListOfCauses) {
                                        ((getListOfCauses)activity).RemoteActionCompatParcelizer(items.get(pos));
                                    }
                                    dialog.dismiss();
                                } catch (IndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        // Back presses and outside taps do not close the dialog, so only the two
                        // buttons dismiss it.
                        dialog.setCancelable(false);
                        dialog.show();
                        // Set after show, but it still fires on any later dismiss and clears the
                        // flag.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                dialogShowing = false;
                            }
                        });

                        // A transparent window background leaves only the layout's own content
                        // visible, without the default dialog frame.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        invokeHelper("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, View[].class},
                                activity, helperField("MediaBrowserCompat$CustomActionResultReceiver"), new View[]{title});
                        // The title and both buttons are styled through the same helper method,
                        // each with its own static value.
                        invokeHelper("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, View[].class},
                                activity, helperField("read"), new View[]{btn1, btn2});

                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // each position is its own view type
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private void computeDimensions(){
        // Every size is a fraction of the screen cut to int; for 1080 by 1920, topSpacing is 23,
        // tinyMargin is 4 (4.8 cut down), iconWidth is 81 and horizontalMargin is 39.
        topSpacing = (int) (0.012 * height);
        tinyMargin = (int) (0.0025  * height);
        sideSpacing = (int) (0.03 * width);
        iconWidth = (int)(0.0754 * width);
        iconHeight = iconWidth;
        horizontalMargin = (int)(0.037 * width);
        verticalMargin = (int)(0.015 * height);
        buttonMarginSide = (int)(0.0597 * width);
        buttonMarginTop = (int) (0.0224  * height);
        dialogPadding = (int) (0.0109 * height);
        textWidth = (int)(0.2 * width);
        // The title's top margin and the vertical content padding reuse earlier values, so they
        // change together with buttonMarginTop and topSpacing.
        titleMarginTop = buttonMarginTop;
        contentMargin = (int)(0.0788 * width);
        // This is the horizontal content padding from width; the dialog doubles it, while
        // contentPaddingVertical comes from height.
        contentPadding = (int)(0.015 * width);
        contentPaddingVertical = topSpacing;
    }
}
