/*
 * Lists FuelFeatureSettings entries as tappable cells, each with an image and a coloured name. The
 * create and bind overrides route to createViewHolder and bindViewHolder, which inflate the cell
 * layout and fill it. Each new holder measures the display into the adapter's screenWidth and
 * screenHeight before sizing its views from them, so that order matters. Labels are styled and
 * described through static calls on a class reached by reflection, and a failed call rethrows the
 * helper's own exception without a wrapper.
 */
package o;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter that shows each item as an image with a name label, sizes the cells from the screen
 * dimensions and reports taps through the listener.
 */
public class FuelFeatureAdapter extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer {
    ArrayList<FuelFeatureSettings> items;
    Context context;
    private RemoteActionCompatParcelizer listener;
    /**
     * Written by each holder's setBackgroundResource and read right after in setCheckable; zero
     * until the first holder is created.
     */
    int screenWidth;
    int screenHeight;


    /**
     * viewType is passed along but ignored, so every cell uses one layout.
     */
    @Override
    public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }


    @Override
    public void RemoteActionCompatParcelizer(AsyncRequestQueue$Builder$1._1 holder, int position) {
        // The cast holds only because the create hook always builds an ItemViewHolder.
        bindViewHolder((ItemViewHolder) holder, position);
    }

    public interface RemoteActionCompatParcelizer {
        /**
         * Receives the tapped view, the cell's position at tap time and the item at that position.
         */
        void onItemClick(View view, int position, FuelFeatureSettings model);
    }

    /**
     * The list is kept by reference, not copied, so changes made by the caller show up here; null
     * listener means taps are ignored.
     */
    public FuelFeatureAdapter(Context context, ArrayList<FuelFeatureSettings> carList, RemoteActionCompatParcelizer listener) {
        this.context = context;
        this.items = carList;
        this.listener = listener;

    }

    @Override
    public int read() {
        // Reads the size live, so changes to the caller's list show on the next layout; a null
        // list throws here.
        return items.size();
    }

    public ItemViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // инфлейтим лэйаут элемента списка
        View view = LayoutInflater.from(context).inflate(setVendorEtxRef.ItemReceiver.setTextMetricsParamsCompat, parent, false);
        return new ItemViewHolder(view);

    }

    public void bindViewHolder(final ItemViewHolder holder, int position) {

        // Получаем элемент списка
        FuelFeatureSettings carModel = items.get(holder.MediaBrowserCompat$MediaItem());
        // Отображаем картинку элемента
        holder.setContentView.setImageResource(carModel.RemoteActionCompatParcelizer());
        holder.PlaybackStateCompat$CustomAction.setText(carModel.MediaBrowserCompat$CustomActionResultReceiver());// отображаем имя элемента
        holder.PlaybackStateCompat$CustomAction.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
        TextView label = holder.PlaybackStateCompat$CustomAction;
        // The item name is formatted into a string resource to build the description passed along
        // with the label.
        String description = context.getResources().getString(setVendorEtxRef.QueueItem.setCompoundDrawables, carModel.MediaBrowserCompat$CustomActionResultReceiver());
        // вызываем статический метод вспомогательного класса через отражение
        try {
            ((Class) beforeTextChanged.read(126, (char) 6423, 16))
                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                    .invoke(null, label, description, "button", false);
        } catch (Throwable e) {
            // The cause is rethrown when present so the helper's own exception surfaces instead of
            // the reflection wrapper.
            throw rethrow(e.getCause() != null ? e.getCause() : e);
        }
        // Each bind sets a new listener that replaces the old one, and it reads the position again
        // when tapped, so a moved cell reports its current index.
        holder.ParcelableVolumeInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Получим номер позиции
                    listener.onItemClick(view, holder.MediaBrowserCompat$MediaItem(), items.get(holder.MediaBrowserCompat$MediaItem()));
                }
            }
        });
    }

    // пробрасывает исключение дальше без обёртки, в том числе проверяемое
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass out without wrapping; the return type
        // only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

    /**
     * Holds the image, the label and the tappable container that receives clicks.
     */
    public class ItemViewHolder extends AsyncRequestQueue$Builder$1._1 {
        ImageView setContentView;
        TextView PlaybackStateCompat$CustomAction;
        LinearLayout ParcelableVolumeInfo;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Инициализация элементов
            setContentView = (ImageView) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.setScrimColor);
            PlaybackStateCompat$CustomAction = (TextView) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.setDrawerShadow);
            ParcelableVolumeInfo = (LinearLayout) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.ImageLoader$1);
            // Screen size must be read first, because the sizing below derives every dimension
            // from it.
            setBackgroundResource();
            setCheckable();
        }

        /**
         * All sizes are fractions of the screen, e.g. a 1080x1920 screen gives cell width 241,
         * photo height 215, and the container 262 wide by 241 high.
         */
        private void setCheckable() {

            int cellWidth = (int) (screenWidth * 0.224);


            int photoHeight = (int) (screenHeight * 0.1124);


            // Although named as a height, this value becomes the image width, with its height at
            // 90% of it.
            int textViewHeight = (int) (screenWidth * 0.1111);

            // On a 1080x1920 screen the image is 119 by 107 px with a 3 px gap below it, and the
            // container has 37 px side margins.
            int textViewMargin = (int) (screenHeight * 0.002);

            // The casts need the container to sit in a RelativeLayout and the image and label in a
            // LinearLayout; any other parent throws ClassCastException.
            RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) ParcelableVolumeInfo
                    .getLayoutParams();
            rParams.width = (int) (cellWidth * 1.09);
            rParams.height = (int) (photoHeight * 1.125);
            rParams.setMargins(
                    (int) (screenWidth * 0.035),
                    0,
                    (int) (screenWidth * 0.035),
                    0
            );
            ParcelableVolumeInfo.setLayoutParams(rParams);

            LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) setContentView
                    .getLayoutParams();
            lParams.setMargins(0, 0, 0, textViewMargin);
            lParams.width = textViewHeight;
            lParams.height = (int) (textViewHeight * 0.9);
            setContentView.setLayoutParams(lParams);

            LinearLayout.LayoutParams rlParams = (LinearLayout.LayoutParams) PlaybackStateCompat$CustomAction
                    .getLayoutParams();
            // Clears any margins the layout gave the label.
            rlParams.setMargins(0, 0, 0, 0);
            PlaybackStateCompat$CustomAction.setLayoutParams(rlParams);

            // значение статического поля вспомогательного класса, полученное через отражение
            Object value;
            try {
                // The field is read first because its value is the second argument of the read
                // call below.
                value = ((Class) beforeTextChanged.read(126, (char) 6423, 16))
                        .getField("MediaBrowserCompat$ItemReceiver").get(null);
            } catch (Throwable e) {
                // A field lookup raises no invocation wrapper, so the exception is rethrown as is.
                throw rethrow(e);
            }

            // A failure in any of these calls propagates out of the holder constructor, so no
            // holder is created.
            try {
                ((Class) beforeTextChanged.read(126, (char) 6423, 16))
                        .getMethod("read", Context.class, String.class, View[].class)
                        .invoke(null, context, value, new View[]{PlaybackStateCompat$CustomAction});
            } catch (Throwable e) {
                throw rethrow(e.getCause() != null ? e.getCause() : e);
            }

            try {
                ((Class) beforeTextChanged.read(126, (char) 6423, 16))
                        .getMethod("IconCompatParcelizer", TextView.class, int.class)
                        .invoke(null, PlaybackStateCompat$CustomAction, 24);
            } catch (Throwable e) {
                throw rethrow(e.getCause() != null ? e.getCause() : e);
            }
        }

        /**
         * Fills the outer adapter's screen fields, so every new holder reads the display again.
         */
        private void setBackgroundResource() {
            // The metrics are read into a new object on every call, not cached.
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;

        }


    }
}
