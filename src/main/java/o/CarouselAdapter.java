/*
 * Supplies cards for a carousel of gift-card styles that appears to repeat, because getItemCount
 * reports more positions than there are items and binding maps each position back to an item with
 * a modulo. Card width and spacing come from the container size given to the constructor. The
 * spacing fields are computed when a view holder is created, which happens before any bind, and
 * binding then reads them. Image loading, further setup of the image view and the label text are
 * done through static methods reached by reflection. Any failure in those calls is unwrapped and
 * rethrown unchecked.
 */
package o;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class CarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   int containerWidth = 0;
   int containerHeight = 0;
   /**
    * Replaced by reference in setItems rather than copied, so later changes to the caller's list
    * show up here on the next bind.
    */
   List<EGiftCardStyle> items = new ArrayList<>();
   Activity activity;
   RecyclerView listener;
   int itemSpacingHorizontal;
   int itemSpacingVertical;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // RecyclerView only hands back holders made by onCreateViewHolder, so this cast holds and
      // sends binding to the typed overload.
      this.onBindViewHolder((CarouselAdapter.ItemViewHolder)holder, position);
   }

   public CarouselAdapter(Activity activity, int containerWidth, int containerHeight, RecyclerView listener) {
      this.activity = activity;
      this.containerWidth = containerWidth;
      this.containerHeight = containerHeight;
      this.listener = listener;
   }

   public void setItems(List<EGiftCardStyle> items) {
      this.items = items;
      // A full refresh is needed because the item count and the item at each position both depend
      // on the list size.
      notifyDataSetChanged();
   }

   @Override
   public CarouselAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View rootView = LayoutInflater.from(parent.getContext()).inflate(setVendorEtxRef.ItemReceiver.setPresenter, parent, false);
      return new CarouselAdapter.ItemViewHolder(rootView);
   }

   public void onBindViewHolder(CarouselAdapter.ItemViewHolder holder, int position) {
      try {
         // The modulo folds repeated positions back onto real items: with 5 items, position 7
         // binds item 2. An empty list never reaches here because getItemCount then returns 0.
         EGiftCardStyle item = this.items.get(position % this.items.size());
         ConstraintLayout.LayoutParams cardLayoutParams = (ConstraintLayout.LayoutParams)holder.cardView.getLayoutParams();
         cardLayoutParams.setMargins(
                 this.itemSpacingHorizontal, 0, this.itemSpacingHorizontal, 0
         );
         // Division happens before multiplication, so the card takes about six tenths of the
         // container: 1080 gives 108 * 6 = 648.
         cardLayoutParams.width = this.containerWidth / 10 * 6;
         // Image loading goes through a helper class resolved at runtime
         try {
            Object[] args = {this.activity, item.getImageUrl(), holder.imageView, setVendorEtxRef.SearchResultReceiver.setVisibility};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ((Class<?>)beforeTextChanged.read((byte)KeyEvent.getModifierMetaStateMask() + 127,
                    (char)(6423 - View.combineMeasuredStates(0, 0)),
                    17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                    .getMethod("read", Context.class, String.class, ImageView.class, int.class).invoke(null, args);
         } catch (Throwable e) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
            // Rethrowing the cause lets the original error surface.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // All four sides take the horizontal spacing value.
         holder.paddingView.setPadding(this.itemSpacingHorizontal, this.itemSpacingHorizontal, this.itemSpacingHorizontal, this.itemSpacingHorizontal);
         try {
            Object[] args = {new View[]{holder.imageView}};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ((Class<?>)beforeTextChanged.read(127 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (char)((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6423),
                    16 - (android.os.Process.myPid() >> 22))).getMethod("write", View[].class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (item.isSelected()) {
            try {
               // The label string is formatted from a resource with the selected item's own label.
               Object[] args = {holder.imageView, this.activity.getResources().getString(setVendorEtxRef.QueueItem.setTitleOptional, item.getLabel())};
               long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
               ((Class<?>)beforeTextChanged.read(126 - TextUtils.getOffsetBefore("", 0),
                       (char)(6423 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                       (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15))
                       .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Selected items hide the badge, and the else branch shows it again.
            // Both branches must set it because holders are recycled.
            holder.badgeView.setVisibility(View.GONE);
         } else {
            try {
               // The label gives a 1-based index and the total count: with 5 items, position 7
               // yields 3 and 5.
               Object[] args = {holder.imageView, this.activity.getResources().getString(setVendorEtxRef.QueueItem.setCustomView, position % this.items.size() + 1, this.items.size())};
               long uptimeMillis = android.os.SystemClock.uptimeMillis();
               ((Class<?>)beforeTextChanged.read((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 125,
                       (char)(6423 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                       16 - View.MeasureSpec.getSize(0)))
                       .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // This undoes a GONE left by an earlier selected item bound to
            // this holder.
            holder.badgeView.setVisibility(View.VISIBLE);
         }
      } catch (Throwable thrown) {
         // Checked throwables from the reflective calls escape onBindViewHolder without being
         // declared or wrapped.
         throw rethrowUnchecked(thrown);
      }

   }

   @Override
   public int getItemCount() {
      // Three or more items double the count, 2 items triple it to 6, and 0 or 1 item are returned
      // as is: 5 items give 10 positions.
      return this.items.size() > 1 ? (this.items.size() > 2 ? this.items.size() * 2 : this.items.size() * 3) : this.items.size();
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable is thrown unchanged. The return type
      // only lets callers write "throw" so the compiler sees the branch end.
      throw (T)thrown;
   }

   public class ItemViewHolder extends RecyclerView.ViewHolder {
      yearOfEra imageView;
      CardView cardView;
      ConstraintLayout paddingView;
      ImageView badgeView;

      public ItemViewHolder(View itemView) {
         super(itemView);
         // These are written to the outer adapter, so every holder creation recomputes the same
         // values from the container size: a width of 1080 gives (int) 16.524 = 16.
         CarouselAdapter.this.itemSpacingHorizontal = (int)(CarouselAdapter.this.containerWidth * 0.0153);
         CarouselAdapter.this.itemSpacingVertical = (int)(CarouselAdapter.this.containerHeight * 0.0089);
         this.imageView = (yearOfEra)itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.setTrimPathStart);
         this.cardView = (CardView)itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.getLocalMatrix);
         this.paddingView = (ConstraintLayout)itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.getScaleX);
         this.badgeView = (ImageView)itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.getPivotX);

      }
   }
}
