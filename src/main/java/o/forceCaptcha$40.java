/*
 * A list adapter for the forceCaptcha form's pick lists that highlights the row the owner activity
 * currently has chosen. The kind string selects which owner field holds the chosen index, and that
 * row swaps its background and text colours. Every row also gets a typeface loaded from an asset
 * path stored in a string resource, when that path is set. The newly opened asset stream is stored
 * in the owner's setPadding field.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.Closeable;
import java.util.List;

class forceCaptcha$40 extends ArrayAdapter<String> {
   /**
    * Second list, separate from the objects passed to ArrayAdapter. Only objects supplies the
    * displayed text.
    */
   final List items;
   /**
    * Compared case-insensitively against seven labels to pick which owner index marks the
    * highlighted row.
    */
   final String kind;
   /**
    * Supplies the chosen-index fields, resources and the shared stream slot.
    */
   final forceCaptcha owner;

   /**
    * objects goes to ArrayAdapter and is what getView displays. items and kind are kept for the
    * highlight logic.
    */
   forceCaptcha$40(forceCaptcha owner, Context context, int resource, List objects, List items, String kind) {
      super(context, resource, objects);
      this.owner = owner;
      this.items = items;
      this.kind = kind;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      // Passing null instead of convertView makes the superclass build a new row on each call, so
      // recycled rows keep no earlier colours. The cast assumes the resource layout's root is a
      // TextView.
      View view = super.getView(position, (View)null, parent);
      TextView textView = (TextView)view;
      this.items.get(position);
      // The seven checks are independent ifs, so at most one matches a given kind. A kind matching
      // none leaves the default row colours. The selected row gets ImmLeaksCleaner as background
      // with MediaMetadataCompat text, and every other row is the reverse, with Keep text.
      if (this.kind.equalsIgnoreCase("Salutation")) {
         // For example, if setSubtitle is 2, row 2 is highlighted and rows 0, 1 and 3 use the
         // normal colours.
         if (position == this.owner.setSubtitle) {
            view.setBackgroundColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
            textView.setTextColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
         } else {
            view.setBackgroundColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
            textView.setTextColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
         }
      }

      if (this.kind.equalsIgnoreCase("isBirthMonth")) {
         if (position == this.owner.setSplitBackground) {
            view.setBackgroundColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
            textView.setTextColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
         } else {
            view.setBackgroundColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
            textView.setTextColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
         }
      }

      if (this.kind.equalsIgnoreCase("State")) {
         if (position == this.owner.setActionBarHideOffset) {
            view.setBackgroundColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
            textView.setTextColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
         } else {
            view.setBackgroundColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
            textView.setTextColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
         }
      }

      if (this.kind.equalsIgnoreCase("Country")) {
         if (position == this.owner.setTabContainer) {
            view.setBackgroundColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
            textView.setTextColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
         } else {
            view.setBackgroundColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
            textView.setTextColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
         }
      }

      if (this.kind.equalsIgnoreCase("favoriteStore")) {
         if (position == this.owner.setTitleOptional) {
            view.setBackgroundColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
            textView.setTextColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
         } else {
            view.setBackgroundColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
            textView.setTextColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
         }
      }

      if (this.kind.equalsIgnoreCase("hintQuestion")) {
         if (position == this.owner.setCustomView) {
            view.setBackgroundColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
            textView.setTextColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
         } else {
            view.setBackgroundColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
            textView.setTextColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
         }
      }

      if (this.kind.equalsIgnoreCase("customQuestions")) {
         if (position == this.owner.setTransitioning) {
            view.setBackgroundColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
            textView.setTextColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
         } else {
            view.setBackgroundColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
            textView.setTextColor(this.owner.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
         }
      }

      AssetManager assets = this.getContext().getResources().getAssets();
      // An empty or null path skips the font step, and the row keeps its default typeface.
      String fontPath = this.getContext().getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
      if (!TextUtils.isEmpty(fontPath)) {
         try {
            // Opens a new asset stream on every getView call and stores it on the owner, closing
            // and replacing the previous one.
            Closeable previous = (Closeable) this.owner.setPadding;
            if (previous != null) {
               previous.close();
            }
            this.owner.setPadding = assets.open(fontPath);
            // The typeface is built from the same asset path on each call. Any failure to open,
            // close or load is printed, and the view is still returned.
            textView.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), fontPath));
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return view;
   }
}
