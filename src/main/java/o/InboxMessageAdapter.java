/*
 * Binds a list of inbox entries to a list view: entries whose code is -1 become plain header rows,
 * and all others become cards with title, date, icon and an image loaded by Glide. Taps expand or
 * collapse a card, open links in its text or start a SurveyTask, and long presses enter a
 * single-selection mode that is reported to the listener. Attaching the adapter starts
 * LoadMessagesTask, which may start a SurveyTask for a new survey entry. Handlers and tasks share
 * the selection, expansion flags, survey and dialog fields.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message adapter for the message box messages.
 */
public class InboxMessageAdapter extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer {

	/**
	 * Used for resources, assets and Glide, and passed to the message service. Events are logged
	 * only when it is an Activity.
	 */
	private Context context;
	/**
	 * The caller's list is kept, not copied. Handlers capture a position at bind time and index
	 * into this list later, so if the list changes without a rebind, those positions refer to
	 * other entries.
	 */
	private List<InboxMessage> messages;
	private Activity activity;
	private Typeface headerTypeface, bodyTypeface, titleTypeface;
	private int screenWidth, screenHeight;
	/**
	 * True from the first long press until the selected card is tapped again. While it is true,
	 * taps move or clear the selection instead of opening anything.
	 */
	private boolean isSelectionMode;
	/**
	 * -1 means nothing has been selected yet. The tap that leaves selection mode does not reset
	 * it.
	 */
	private int selectedPosition = -1;
	/**
	 * Written only by LoadMessagesTask. A non-empty load resets it to an empty entry, and it is
	 * replaced by the survey entry when a survey task is launched. The opted-in survey screen
	 * reads it.
	 */
	private InboxMessage selectedMessage;
	private boolean hasPendingClick = false;
	/**
	 * A new dialog is created in each SurveyTask.onPreExecute when the standard dialog is not
	 * used. A later task replaces the reference, so each dismissal closes whichever dialog the
	 * field points to at that moment.
	 */
	private ProgressDialog progressDialog;
    private SurveyDetailsModel survey;
    /**
     * Maps a position to the last card holder bound there. Binding replaces entries but never
     * removes them, so a reused holder can appear under several positions.
     */
    private HashMap<Integer, IconCompatParcelizer> holders;
    private RemoteActionCompatParcelizer listener;
    boolean canShowSurvey;
    private long lastClickTime=System.currentTimeMillis();
    private AsyncTask<Void,Void, Object> loadTask;
    boolean useStandardDialog;
    Dialog waitDialog;

	/**
	 * Receives the code of the entry that became or stayed selected. It is called from long
	 * presses, from taps that move the selection and from binds of selected entries.
	 */
	public interface RemoteActionCompatParcelizer {
		void MediaBrowserCompat$CustomActionResultReceiver(Long code);
	}

	/**
	 * Order matters: fonts and screen metrics are read before any holder exists, because the card
	 * holder constructor sizes its views from screenWidth and screenHeight. Both reflective
	 * lookups rethrow on failure, so a failing lookup aborts construction.
	 */
	public InboxMessageAdapter(Context context, List<InboxMessage> posters, RemoteActionCompatParcelizer listener, Activity
			activity) {

		this.context = context;
		this.messages = posters;
		this.activity = activity;
        holders = new HashMap<>();
        this.listener = listener;

		loadTypefaces();
		readScreenMetrics();
        try {
            // The flag is read once at construction. The dialog choice in SurveyTask depends on it
            // together with useStandardDialog.
            Class util = (Class) beforeTextChanged.read(126, (char) 6423, 16);
            // The result is cast to Boolean and unboxed, so the invoked method must return a
            // non-null Boolean.
            canShowSurvey = (Boolean) util.getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, activity);
        } catch (Throwable e) {
            // Reflective calls wrap the target's own exception in InvocationTargetException, so
            // the cause is rethrown when present. That way callers see the real failure rather
            // than the reflection wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            } else {
                throw rethrow(e);
            }
        }
        useStandardDialog = context.getResources().getBoolean(setVendorEtxRef.write.Keep);

        try {
            Class util = (Class) beforeTextChanged.read(126, (char) 6423, 16);
            // The dialog is built once here and reused by every SurveyTask. onPreExecute shows it,
            // and onCancelled or onPostExecute dismisses it, but only when useStandardDialog and
            // canShowSurvey are both true.
            waitDialog = (Dialog) util.getMethod("PlaybackStateCompat", Context.class).invoke(null, activity);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            } else {
                throw rethrow(e);
            }
        }
	}

	/**
	 * Creation is delegated to the typed factory below.
	 */
	@Override
	public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup parent, int viewType) {
		return IconCompatParcelizer(parent, viewType);
	}

	/**
	 * The cast holds because every holder this adapter creates extends CustomActionResultReceiver.
	 */
	@Override
	public void RemoteActionCompatParcelizer(AsyncRequestQueue$Builder$1._1 holder, int position) {
		MediaBrowserCompat$CustomActionResultReceiver((CustomActionResultReceiver) holder, position);
	}

	/**
	 * viewType comes from read(int): 1 gives a message card, and any other value gives a header
	 * with a single text view. Passing false to inflate lays the view out for the parent without
	 * attaching it.
	 */
	public CustomActionResultReceiver IconCompatParcelizer(ViewGroup parent, int viewType) {

		CustomActionResultReceiver holder;

		if (viewType == 1) {
			View view = LayoutInflater.from(parent.getContext()).inflate(
					setVendorEtxRef.ItemReceiver.setButtonDrawable, parent, false);

			// Only viewType 1 builds a card holder, and its constructor also applies the
			// screen-based sizing.
			holder = new IconCompatParcelizer(view);
		} else {
			View capView = LayoutInflater.from(parent.getContext()).inflate(
					setVendorEtxRef.ItemReceiver.setSupportAllCaps, parent, false);

			holder = new write(capView);
		}

		return holder;
	}

    // update colors based on selected item
    private void updateItemColors(int selectedItem){

        // Only the holder stored under selectedItem is restyled, to the read or unread look with
        // no selection highlight.
        for (Map.Entry<Integer, IconCompatParcelizer> holderEntry: holders.entrySet()){
            // The == compares a boxed key with an int, which unboxes the key, so values are
            // compared rather than references. A position with no stored holder, including -1,
            // matches no key, so nothing is restyled and messages is not read.
            if (holderEntry.getKey() == selectedItem && holderEntry.getValue() != null) {
                //set un selected item colors
                if (messages.get(selectedItem).isMessageRead()) {
                    holderEntry.getValue().backgroundLayout.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat);
                    holderEntry.getValue().titleView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    holderEntry.getValue().dateView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                    holderEntry.getValue().iconView.setImageResource(setVendorEtxRef.SearchResultReceiver.setTextSize);
                } else {
                    holderEntry.getValue().backgroundLayout.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.setContentView);
                    holderEntry.getValue().titleView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    holderEntry.getValue().dateView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    holderEntry.getValue().iconView.setImageResource(setVendorEtxRef.SearchResultReceiver.setSupportCompoundDrawablesTintMode);
                }
            }
        }
    }

	private void readScreenMetrics() {

		DisplayMetrics metrics = new DisplayMetrics();
		// Metrics are read once in the constructor. Holders created later size themselves from
		// these values.
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
	}

	/**
	 * Card holders get the full binding: text, fonts, tag, image, size, date, listeners, then read
	 * and selection styling. Header holders only get their text. The position captured here is the
	 * one the listeners use when they fire later.
	 */
	public void MediaBrowserCompat$CustomActionResultReceiver(CustomActionResultReceiver holder, final int position) {

		final InboxMessage message = messages.get(position);
        int contentPadding;

		if (holder instanceof IconCompatParcelizer) {
			final IconCompatParcelizer itemHolder = (IconCompatParcelizer) holder;
            // add to holders
            holders.put(position, itemHolder);
            itemHolder.IconCompatParcelizer(false);
            //set text depending on the type of message
            if(message.getMessage().contains("https")) {
                // Text containing "https" anywhere is parsed so its markup renders; the other
                // branch shows the text as it is, tags included.
                itemHolder.titleView.setText(Html.fromHtml(message.getMessage()));
            }else{
                itemHolder.titleView.setText(message.getMessage());
            }
			// Title and date both use the title typeface, and a null typeface leaves the view's
			// default font.
			itemHolder.titleView.setTypeface(titleTypeface);
			itemHolder.dateView.setTypeface(titleTypeface);
			// set message code for card tag
			itemHolder.RemoteActionCompatParcelizer_4.setTag(message.getCode()+"");
            //load image
            String url = message.getPullImageLink();
            com.bumptech.glide.Glide.read(context)
                    .read(url)
                    .RemoteActionCompatParcelizer(setVendorEtxRef.SearchResultReceiver.setOnDismissListener)
                    .read(setVendorEtxRef.SearchResultReceiver.setOnDismissListener)
                    .write(itemHolder.imageView);

            // The default survey image replaces the one requested above only when there is no
            // image link and the item is a survey.
            if(TextUtils.isEmpty(url) && messages.get(position).getContextType().equals("SURVEY_CODE")) {
                com.bumptech.glide.Glide.read(context).MediaBrowserCompat$CustomActionResultReceiver(setVendorEtxRef.SearchResultReceiver.setCompoundDrawablesWithIntrinsicBounds).write(itemHolder.imageView);
            }

            // The base unit is 2.5% of screen width. For example, on a 1080 px wide screen it is
            // 27 px, so an expanded image is 945 px tall and a collapsed thumbnail and row are 270
            // px.
            contentPadding = (int) (screenWidth * 0.025);

            // set image layout dimension
            if (message.isExpand()) {
                // Expanded: the image spans the full width at 35 units tall, the content stacks
                // vertically and the title shows every line.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemHolder.imageView.getLayoutParams();
                itemHolder.imageView.setLayoutParams(layoutParams);
                // A new LayoutParams replaces the existing one, so any margins the image had are
                // not carried over. A later collapsed bind edits these new params in place.
                itemHolder.imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentPadding * 35));
                itemHolder.contentLayout.setOrientation(LinearLayout.VERTICAL);
                itemHolder.titleView.setMaxLines(Integer.MAX_VALUE);
            } else {
                // Collapsed: the existing params are edited in place to a square thumbnail of 10
                // units, the row is capped at that height and the title is clipped to two lines.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemHolder.imageView.getLayoutParams();
                layoutParams.width = contentPadding * 10;
                layoutParams.height = contentPadding * 10;

                itemHolder.imageView.setLayoutParams(layoutParams);
                itemHolder.contentLayout.setOrientation(LinearLayout.HORIZONTAL);

                layoutParams = (LinearLayout.LayoutParams) itemHolder.backgroundLayout.getLayoutParams();
                layoutParams.height = contentPadding * 10;
                itemHolder.backgroundLayout.setLayoutParams(layoutParams);
                itemHolder.detailsLayout.setVisibility(View.VISIBLE);
                itemHolder.titleView.setMaxLines(2);
            }
            String dateString = null;

            // Both formatters use the default locale and time zone, so the month abbreviation
            // follows the device language.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
            // The date is formatted numerically, then parsed back and reformatted with an
            // abbreviated month. For example, 05-03-2024 becomes 05-Mar-2024. If the parse fails,
            // the date view shows null text.
            String date = dateFormatter.format(message.getDate());

            try {
                dateString = dateFormat.format(dateFormatter.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            itemHolder.dateView.setText(dateString);

            // Outside selection mode, a survey entry starts a SurveyTask, an entry with an empty
            // context type expands or opens its links, and any other entry toggles expansion. In
            // every one of these cases the tap also marks the entry read.
            itemHolder.RemoteActionCompatParcelizer_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        //system current time
                        long timeNow = System.currentTimeMillis();
                        // Clicks within 300 ms of the previous one are ignored. lastClickTime
                        // starts at construction, so a tap in the first 300 ms is dropped too.
                        if (timeNow - lastClickTime < 300) return;

                        lastClickTime = timeNow;
                        // The card tag holds the message code as a string, set while binding. The
                        // expand lookups rely on that tag matching String.valueOf(getCode()).
                        String messageCode = view.getTag().toString();

                        String contextType = messages.get(position).getContextType();

                        //check if a selection is in progress
                        if (isSelectionMode) {
                            //check if joining or leaving
                            if (selectedPosition == position) {
                                // Tapping the selected card again leaves selection mode: the
                                // shared view in getCardNum.MediaBrowserCompat$MediaItem is hidden
                                // and the card gets its read or unread look back. The listener is
                                // not called.
                                getCardNum.MediaBrowserCompat$MediaItem.setVisibility(View.GONE);
                                isSelectionMode = false;
                                // Only the flag is cleared. selectedPosition keeps its old value
                                // until the next selection overwrites it.
                                message.setSelect(false);

                                if (message.isMessageRead()) {
                                    itemHolder.backgroundLayout.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat);
                                    itemHolder.titleView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                                    itemHolder.dateView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                                    itemHolder.iconView.setImageResource(setVendorEtxRef.SearchResultReceiver.setTextSize);
                                } else {
                                    itemHolder.backgroundLayout.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.setContentView);
                                    itemHolder.titleView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                                    itemHolder.dateView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                                    itemHolder.iconView.setImageResource(setVendorEtxRef.SearchResultReceiver.setSupportCompoundDrawablesTintMode);
                                }

                            } else {
                                // The previous selection's holder is restyled first, then its flag
                                // is cleared, and only then does selectedPosition move. Reversing
                                // this order would restyle the new item instead.
                                updateItemColors(selectedPosition);
                                // The previous selectedPosition must still be a valid index into
                                // messages here.
                                messages.get(selectedPosition).setSelect(false);
                                selectedPosition = position;
                                message.setSelect(true);
                                // The tapped card takes the selection background, but its text
                                // colours and icon are left as they were.
                                itemHolder.backgroundLayout.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner);
                                getCardNum.MediaBrowserCompat$MediaItem.setVisibility(View.VISIBLE);
                                // The listener gets the new selection's code; getCode unboxes, so
                                // the entry must have a code.
                                listener.MediaBrowserCompat$CustomActionResultReceiver(messages.get(position).getCode());
                                // Moving the selection therefore also closes any open card and
                                // redraws the list.
                                setExpandedByCode(messageCode, false);
                            }

                        } else {
                            // perform click action
                            if (contextType.equals("SURVEY_CODE")) {
                                // The event is logged before the survey task starts. The task's
                                // false flag selects the non-opted-in date checks.
                                RemoteActionCompatParcelizer(context.getResources().getString(setVendorEtxRef.QueueItem.createBlockingExecutor), context.getResources().getString(setVendorEtxRef.QueueItem.createNonBlockingExecutor));
                                new SurveyTask(messages.get(position).getContextCode(), messages.get(position), false).execute();
                            } else if (TextUtils.isEmpty(contextType)) {
                                // Only an already expanded card looks for links. The first tap
                                // just expands it, so links open on the second tap.
                                if (messages.get(position).isExpand()) {
                                    //empty context type could contain links
                                    try {
                                        // A null message makes the matcher throw. The surrounding
                                        // catch swallows that, and any failure to start an
                                        // activity, so the card still collapses afterwards.
                                        List<String> links = extractLinks(message.getMessage());

                                        // Each extracted link starts its own web view activity and
                                        // logs its own event. Two links open two screens.
                                        if (links.size() > 0) {

                                            for (int i = 0; i < links.size(); i++) {
                                                links.get(i);
                                                //open webview activity
                                                Intent intent = new Intent(activity, setLocationCode.class);
                                                intent.putExtra("url", links.get(i));
                                                intent.putExtra("title", activity.getResources().getString(setVendorEtxRef.QueueItem.createNonBlockingScheduledExecutor));
                                                activity.startActivity(intent);

                                                // Each opened link logs one event under the same
                                                // category resource used by the other click events.
                                                RemoteActionCompatParcelizer(context.getResources().getString(setVendorEtxRef.QueueItem.createBlockingExecutor), context.getResources().getString(setVendorEtxRef.QueueItem.AsyncRequestQueue$Builder$1$1));
                                            }
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    // After links are handled, the expanded item is collapsed.
                                    // With isExpand false, setExpandedByCode collapses every
                                    // message.
                                    setExpandedByCode(messageCode, false);
                                } else {

                                    // Not yet expanded: this tap only expands the card, which also
                                    // collapses any other card.
                                    setExpandedByCode(messageCode, true);
                                }
                            } else {
                                // Any other non-empty context type just toggles expansion.
                                setExpandedByCode(messageCode, true);
                            }

                            // remove read flag when clicked
                            itemHolder.backgroundLayout.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat);
                            itemHolder.titleView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                            itemHolder.dateView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                            itemHolder.iconView.setImageResource(setVendorEtxRef.SearchResultReceiver.setTextSize);
                            // The read flag is set locally before the reflective calls persist it,
                            // so the styling sticks on rebind even if those calls throw.
                            messages.get(position).setMessageRead(true);
                            // update message read status
                            Class Message = (Class) beforeTextChanged.read(126, (char) 6423, 16);
                            // The service is read from a static field, so the same instance
                            // receives setMessageAsRead and then updateMessages with 1, both keyed
                            // by the code as a string. A failure in either call reaches the catch
                            // below.
                            String messageCode2 = String.valueOf(messages.get(position).getCode());
                            ((getMaximumLimit) Message.getField("setActionBarHideOffset").get(null)).setMessageAsRead(context, messageCode2);
                            ((getMaximumLimit) Message.getField("setActionBarHideOffset").get(null)).updateMessages(context, messageCode2, 1);
                        }
                    } catch (Throwable e) {
                        // Every failure in the handler, checked or not, leaves onClick through
                        // rethrow, so the click ends with that exception.
                        throw rethrow(e);
                    }
                }
            });

            itemHolder.RemoteActionCompatParcelizer_4.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // A long press outside selection mode enters it. Inside selection mode it
                    // moves the selection, so at most one message is selected through these
                    // handlers.
                    if (!isSelectionMode) {
                        // set data items with selection
                        isSelectionMode = true;
                        // Entering selection mode restyles the card fully: selection background,
                        // text colours and the selection icon. The shared view is also shown.
                        selectedPosition = position;
                        message.setSelect(true);
                        itemHolder.backgroundLayout.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner);
                        itemHolder.titleView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                        itemHolder.dateView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));

                        getCardNum.MediaBrowserCompat$MediaItem.setVisibility(View.VISIBLE);
                        itemHolder.iconView.setImageResource(setVendorEtxRef.SearchResultReceiver.setImageResource);

                        // pass message code
                        listener.MediaBrowserCompat$CustomActionResultReceiver(messages.get(position).getCode());

                    } else {
                        // Moving the selection by long press follows the same order as the tap
                        // path: the old card is restyled, its flag is cleared, then the position
                        // moves. The new card gets the background and text colours, but its icon
                        // is unchanged.
                        updateItemColors(selectedPosition);

                        messages.get(selectedPosition).setSelect(false);
                        selectedPosition = position;
                        message.setSelect(true);
                        itemHolder.backgroundLayout.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner);
                        itemHolder.titleView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                        itemHolder.dateView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                        getCardNum.MediaBrowserCompat$MediaItem.setVisibility(View.VISIBLE);
                        // pass the selected message code
                        listener.MediaBrowserCompat$CustomActionResultReceiver(messages.get(position).getCode());
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    return true;
                }
            });

            // Read or unread styling is applied after the listeners are set, and selection styling
            // after that. The selection background therefore wins on a selected item.
            if(message.isMessageRead()) {
                itemHolder.backgroundLayout.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat);
                itemHolder.titleView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                itemHolder.dateView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                itemHolder.iconView.setImageResource(setVendorEtxRef.SearchResultReceiver.setTextSize);
            }else{
                itemHolder.backgroundLayout.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.setContentView);
                itemHolder.titleView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                itemHolder.dateView.setTextColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                itemHolder.iconView.setImageResource(setVendorEtxRef.SearchResultReceiver.setSupportCompoundDrawablesTintMode);
            }

            if(message.isSelect()) {
                itemHolder.backgroundLayout.setBackgroundResource(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner);
                getCardNum.MediaBrowserCompat$MediaItem.setVisibility(View.VISIBLE);
                // The listener is notified with the selected code on every rebind of a selected
                // item, not only when it is tapped.
                listener.MediaBrowserCompat$CustomActionResultReceiver(messages.get(position).getCode());
            }

		} else {
			// Header rows only show the message text in the header typeface; they get no date,
			// image or listeners.
			final write textHolder = (write) holder;
			textHolder.textView.setTypeface(headerTypeface);
			textHolder.textView.setVisibility(View.VISIBLE);
			textHolder.textView.setText(message.getMessage());
		}
	}

    /**
     * Calls a static four-argument method found by reflection, passing the activity, the fixed
     * value 4 and the two strings. Failures are rethrown, so a logging failure also aborts the
     * click that triggered it.
     */
    public void RemoteActionCompatParcelizer(String actionName, String actionValue) {
        // Events are only sent when the adapter's context is an Activity. Null names fall back to
        // "clicked" and "label".
        if (context instanceof Activity) {
            Activity contextActivity = (Activity) context;
            if (actionName == null) {
                actionName= "clicked";
            }

            if (actionValue == null) {
                actionValue = "label";
            }

            try {
                Class Session = (Class) beforeTextChanged.read(126, (char) 6423, 16);
                Method sign = Session.getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class);
                sign.invoke(null, contextActivity, 4, actionName, actionValue);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                } else {
                    throw rethrow(e);
                }
            }
        }
    }

	/**
	 * Returns an empty list, never null, when nothing matches. Whitespace ends a match because it
	 * is not in the allowed set, while a trailing period stays part of the link.
	 */
	private static List<String> extractLinks(String text) {

		List<String> links = new ArrayList<String>();
		// Matches http, https, ftp, gopher, telnet or file schemes followed by one or more "//" or
		// "\\" separators, then a run of allowed characters. Each match is added in the order
		// found, and duplicates are kept.
		String regex = "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";
		Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(text);
		while (m.find()) {
			links.add(text.substring(m.start(0), m.end(0)));
		}
		return links;
	}

	/**
	 * The count includes header rows, since both kinds live in the same list.
	 */
	@Override
	public int read() {
		return messages.size();
	}

	/**
	 * An empty code leaves every message unchanged and skips the refresh. Otherwise only the
	 * matching message toggles when isExpand is true; every other message, or all of them when
	 * isExpand is false, is collapsed. The refresh at the end then redraws the list.
	 */
	private void setExpandedByCode(String code, boolean isExpand) {

		if (!TextUtils.isEmpty(code)) {
			for (InboxMessage cal : messages) {
				// Matching compares String.valueOf(getCode()) with the tag. Every entry's code is
				// unboxed only when isExpand is true, so an entry without a code then throws.
				if (isExpand && String.valueOf(cal.getCode()).equals(code)) {
                    boolean expand;
                    // check if already expand
                    if(cal.isExpand()){
                        //collapse
                        expand = false;
                        // An analytics event is logged only on collapse, not on expand.
                        RemoteActionCompatParcelizer(context.getResources().getString(setVendorEtxRef.QueueItem.createBlockingExecutor), context.getResources().getString(setVendorEtxRef.QueueItem.setAsyncCache));

                    }else {
                        expand = true;
                    }
					cal.setExpand(expand);
				} else {
					cal.setExpand(false);
				}
			}

			MediaBrowserCompat$CustomActionResultReceiver();
		}
	}

	/**
	 * A code of -1 marks a header, and every other code, including 0, gives a card. getCode
	 * unboxes, so an entry without a code throws here.
	 */
	@Override
	public int read(int position) {

		int viewType = 1;

		InboxMessage cal = messages.get(position);

		if (cal.getCode() == -1) {
			viewType = 2;
		}

		return viewType;
	}

	@Override
	public void write(AsyncRequestQueue$Builder$1 recyclerView) {
		super.write(recyclerView);
		// Loading starts when the adapter is attached to a list, not in the constructor. The task
		// handle is kept so its callbacks can clear it once the load ends.
		loadTask = new LoadMessagesTask().execute();
	}

	@Override
	public long IconCompatParcelizer(int position) {
		// The position is used as the stable id, so ids follow position rather than message
		// identity.
		return position;
	}

	// View holder for text header cells
	public class write extends CustomActionResultReceiver {

		TextView textView;

		/**
		 * The header holder keeps only its text view and is created for every view type other than
		 * 1.
		 */
		write(View itemView) {
			super(itemView);
            textView = (TextView) itemView
					.findViewById(setVendorEtxRef.MediaMetadataCompat.setSelectedTabIndicator);
		}
	}

    /**
     * Common base for both holder kinds, so the bind method can accept either one and branch with
     * instanceof.
     */
    class CustomActionResultReceiver extends AsyncRequestQueue$Builder$1._1 {

        public CustomActionResultReceiver(View view) {
            super(view);
        }
    }

    /**
     * Fetches entries in the background, then on the UI thread either shows an error or looks for
     * a survey to launch. doInBackground returns the list on success, or the setMaxQuanity or
     * JSONException it caught. Any other failure is rethrown on the worker thread.
     */
    class LoadMessagesTask extends AsyncTask<Void, Void, Object> {

		private LoadMessagesTask() {
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			// Clears loadTask, as the finishing paths of onPostExecute do.
			loadTask = null;
		}

		@Override
		protected Object doInBackground(Void... params) {

			try {
				List<InboxMessage> list = new ArrayList<>();

				try {

					// The service instance comes from a static field read by reflection. The same
					// field is read again to get the token info.
					Class Message = (Class) beforeTextChanged.read(126, (char) 6423, 16);
					getMaximumLimit messageInstance = (getMaximumLimit) Message.getField("setActionBarHideOffset").get(null);
					// The token info is read through a second reflective lookup. Its getUsername
					// value becomes the token passed to getMyMessages. If getUsername fails, the
					// token stays "" only until the rethrow ends the task.
					Serializable tokenInfo = ((getMaximumLimit) Message.getField("setActionBarHideOffset").get(null)).getTokenInfo$4544fe86();
	                String token = "";
	                try {
	                    Class Token = (Class) access$1600.RemoteActionCompatParcelizer(13, (char) 0, 30);
	                    Method setUsername = Token.getMethod("getUsername", null);
	                    token = (String) setUsername.invoke(tokenInfo, null);
	                } catch (Throwable e) {
	                    Throwable cause = e.getCause();
	                    if (cause != null) {
	                        throw rethrow(cause);
	                    } else {
	                        throw rethrow(e);
	                    }
	                }
					JSONObject jsonObject = messageInstance.getMyMessages(context.getApplicationContext(), token);

					// A null response or one without a "messages" key yields an empty list, not an
					// error. onPostExecute then does nothing further.
					if (jsonObject != null) {
						if (jsonObject.has("messages")) {

							// getJSONArray throws JSONException when the key does not hold an
							// array, and the catch below turns that into the task result.
							JSONArray messagesArray = jsonObject.getJSONArray("messages");

							for (int i = 0; i < messagesArray.length(); i++) {
								// withEarlierOffsetAtOverlap.write turns each JSON object into an
								// entry. A JSONException from any element drops the whole list and
								// becomes the result instead.
								InboxMessage msg = withEarlierOffsetAtOverlap.write(messagesArray.getJSONObject(i));
								list.add(msg);
							}
						}
					}
				} catch (setMaxQuanity me) {

					// Only these two failure types become results for onPostExecute; anything else
					// escapes through the outer rethrow.
					return me;
				} catch (JSONException je) {

					return je;
				}

				return list;
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}

		@Override
		protected void onPostExecute(Object object) {
			super.onPostExecute(object);

			if (object == null) {

				loadTask = null;
			} else if (object != null && object instanceof Exception) {

                // The error text goes to the same static method that SurveyTask uses for its
                // errors, here with true as the last argument.
                try {
                    Class util = (Class) beforeTextChanged.read(126, (char) 6423, 16);
                    Method mtd = util.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class);
                    mtd.invoke(null, activity, ((Exception) object).getMessage(), true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    } else {
                        throw rethrow(e);
                    }
                }


				// loadTask is cleared only after the error display returns; if that display
				// rethrows, the handle stays set.
				loadTask = null;
			} else {

				List<InboxMessage> msgList = new ArrayList<>();
				// The loaded list is only scanned for a survey here. It is not added to messages,
				// and the adapter is not notified.
				msgList = (List<InboxMessage>) object;

				// An empty list ends here and leaves selectedMessage untouched.
				if (msgList.size() > 0) {

					// An empty entry is stored before the scan, so when no survey task starts,
					// selectedMessage holds that empty entry rather than an older one.
					selectedMessage = new InboxMessage();

					// Only the first message whose context type is "SURVEY_CODE" is considered,
					// because of the break below. When the cached "surveyMessageCode" equals that
					// message's code, no survey task starts.
					for (int j = 0; j < msgList.size(); j++) {

						// Each entry up to the first survey match has equals called on its context
						// type, so those values must not be null.
						if (msgList.get(j).getContextType().equals("SURVEY_CODE")) {

                            Object survCode;
                            try {
                                Class cacheController = (Class) beforeTextChanged.read(126, (char) 6423, 16);
                                // The cached value is fetched twice with the same call. The first
                                // result is only tested for null, and the second is cast to String
                                // for the comparison.
                                Method getCode = cacheController.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class);

                                // get cached survey code
                                survCode = getCode.invoke(null, context.getApplicationContext(), "surveyMessageCode");
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw rethrow(cause);
                                } else {
                                    throw rethrow(e);
                                }
                            }

                            // check if an already saved code exists
							if (survCode != null) {
                                // For example, a cached "42" equals String.valueOf(42), so an
                                // entry whose code is 42 starts no task.
                                String code;
                                try {
                                    Class Survey = (Class) beforeTextChanged.read(126, (char) 6423, 16);
                                    Method getCodeString = Survey.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class);
                                    code = (String) getCodeString.invoke(null, context.getApplicationContext(), "surveyMessageCode");
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw rethrow(cause);
                                    } else {
                                        throw rethrow(e);
                                    }
                                }

								// check if code matches the retrieved message code
								if (!code.equals(String.valueOf(msgList.get(j).getCode()))) {
									selectedMessage = msgList.get(j);
									// The optedIn flag is true here, so onPostExecute takes the
									// opted-in branch. That branch measures the timeout from the
									// survey's opted-in time and passes selectedMessage, not this
									// task's message.
									new SurveyTask(msgList.get(j).getContextCode(), msgList.get(j), true).execute();
								}
							} else {
								// With nothing cached, the first survey entry always starts a
								// task.
								selectedMessage = msgList.get(j);
								new SurveyTask(msgList.get(j).getContextCode(), msgList.get(j), true).execute();
							}
							// The loop stops after the first survey entry, whether or not a task
							// was started.
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Fetches survey details for one code while a blocking dialog is shown, then picks the screen
	 * to open on the UI thread. optedIn selects the date rule: false uses the survey's start and
	 * expiry, and true uses the opted-in time plus a timeout resource. The details travel through
	 * the shared survey field, not only through the return value.
	 */
	class SurveyTask extends AsyncTask<Void, Void, Object> {

		String surveyCode;
		boolean optedIn;
        /**
         * This empty entry is always replaced by the constructor argument.
         */
        InboxMessage message =new InboxMessage();

		private SurveyTask(String surveyCode, InboxMessage message, boolean optedIn) {

			this.surveyCode = surveyCode;
			this.message = message;
			this.optedIn = optedIn;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

            boolean isNetworkAvailable;
            try {
                Class util = (Class) beforeTextChanged.read(126, (char) 6423, 16);
                isNetworkAvailable = (Boolean) util.getMethod("ParcelableVolumeInfo", Context.class).invoke(null, context);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                } else {
                    throw rethrow(e);
                }
            }
            // Without network, the error is shown and the task is cancelled. The dialog below is
            // still shown, and onCancelled is the path that closes it.
            if (!isNetworkAvailable) {
                try {
                    Class util = (Class) beforeTextChanged.read(126, (char) 6423, 16);
                    Method mtd = util.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class);
                    mtd.invoke(null, activity, context.getResources().getString(setVendorEtxRef.QueueItem.Header), true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    } else {
                        throw rethrow(e);
                    }
                }

                cancel(true);
            }
            // show system dialog
			if(useStandardDialog && canShowSurvey){
                waitDialog.show();
            }else {
                // A new dialog is built for each task and cannot be cancelled by the user, so only
                // onCancelled or onPostExecute closes it.
                progressDialog = new ProgressDialog(activity);
                progressDialog.setTitle("Please Wait");
                progressDialog.setMessage("Loading..");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			// dismiss dialog
			if(useStandardDialog && canShowSurvey){
                // Uses the same test as onPreExecute, so it closes the same kind of dialog that
                // method showed.
                waitDialog.dismiss();
            }else {
                progressDialog.dismiss();
            }
		}

		@Override
		protected Object doInBackground(Void... params) {

			try {
				Class Service = (Class) beforeTextChanged.read(126, (char) 6423, 16);
				getMaximumLimit serviceInstance = (getMaximumLimit) Service.getField("setActionBarHideOffset").get(null);
				// The result is stored in the shared field survey. onPostExecute reads that field,
				// so a later task can overwrite what an earlier one loaded.
				survey = serviceInstance.getSurveyDetails(context.getApplicationContext(), surveyCode);
			} catch (IOException e) {

				// IOException is caught before setMaxQuanity and the general Exception. Each
				// failure is logged and returned so onPostExecute can branch on its type.
				e.printStackTrace();
				return e;
			} catch (setMaxQuanity se) {

				se.printStackTrace();

				return se;
			} catch (Exception e) {

				e.printStackTrace();
				return e;
			}

			// On success the shared field is returned, and onPostExecute reads survey rather than
			// its argument.
			return survey;
		}

		@Override
		protected void onPostExecute(Object o) {
			super.onPostExecute(o);

			// dismiss dialog
			if(useStandardDialog && canShowSurvey){
                waitDialog.dismiss();
            }else {
                progressDialog.dismiss();
            }

			// setMaxQuanity is tested before the general Exception branch, so that error opens the
			// "Not Available" screen instead of a message. FLAG_ACTIVITY_NEW_TASK is set because
			// the launch goes through context rather than activity.
			if (o instanceof setMaxQuanity) {
				Intent loadingIntent = new Intent(activity, setTimerValue.class);
                loadingIntent.putExtra("surveyTitle", "Not Available");
                loadingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(loadingIntent);
			} else if (o instanceof Exception) {

                try {
                    // Other failures, including IOException, show their message through the same
                    // reflective method as the load errors, but with false instead of true.
                    Class util = (Class) beforeTextChanged.read(126, (char) 6423, 16);
                    Method mtd = util.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class);
                    mtd.invoke(null, activity, ((Exception) o).getMessage(), false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    } else {
                        throw rethrow(e);
                    }
                }
			} else {
				// A null survey opens nothing.
				if (survey != null) {
                    if (!optedIn) {

                        // Expiry, start and current time are all formatted and re-parsed with the
                        // same pattern and the default time zone. This makes the comparisons below
                        // work at millisecond precision in one zone.
                        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");

                        // With an expiry, the survey opens only when expiry is strictly after now
                        // and the start is at or before now; otherwise the not-available screen
                        // shows the survey's title. Without an expiry, only the start is checked.
                        if(survey.getExpirationDateTime()!=null) {
                            try {
                                // normalizeDate returns "" on a parse failure. Parsing "" then
                                // throws ParseException, which is caught below, so no screen
                                // opens.
                                Date exDate = fmt.parse(normalizeDate(survey.getExpirationDateTime(), fmt));
                                Date startDate = fmt.parse(normalizeDate(survey.getStartDateTime(), fmt));

                                // For example, with start 09:00, expiry 17:00 and now 12:00, the
                                // survey screen opens. When now is exactly 17:00, expiry is not
                                // after now, so the not-available screen opens.
                                String expiryDate = fmt.format(exDate);
                                String openDate = fmt.format(startDate);
                                String currentDate = fmt.format(new Date());

                                //check if survey has not expired
                                if (fmt.parse(expiryDate).after(fmt.parse(currentDate))) {

                                    //check if survey has opened
                                    if (fmt.parse(openDate).before(fmt.parse(currentDate)) || fmt.parse(openDate).equals(fmt.parse(currentDate))) {

                                        // This launch goes through activity, so unlike the error
                                        // branch it sets no new-task flag. It carries this task's
                                        // own entry.
                                        Intent surveyIntent = new Intent(context, setTimeoutInterval.class);
                                        surveyIntent.putExtra("surveyDetails", survey);
                                        // pass message denoting the matching message that holds the survey
                                        surveyIntent.putExtra("surveyMessage", message);
                                        surveyIntent.putExtra("screen", "survey");
                                        activity.startActivity(surveyIntent);
                                    } else {
                                        // The survey has not started yet: the not-available screen
                                        // shows the survey's title rather than the fixed text used
                                        // for setMaxQuanity.
                                        Intent in = new Intent(context, setTimerValue.class);
                                        in.putExtra("surveyTitle", survey.getTitle());
                                        activity.startActivity(in);
                                    }
                                } else {
                                    Intent in = new Intent(context, setTimerValue.class);
                                    in.putExtra("surveyTitle", survey.getTitle());
                                    activity.startActivity(in);
                                }
                            } catch (ParseException ex) {

                                ex.printStackTrace();
                            }
                        }else{
                            try {

                                // Without an expiry, a survey that has started always opens.
                                Date startDate = fmt.parse(normalizeDate(survey.getStartDateTime(), fmt));
                                String openDate = fmt.format(startDate);
                                String currentDate = fmt.format(new Date());

                                //check if survey has opened
                                if (fmt.parse(openDate).before(fmt.parse(currentDate)) || fmt.parse(openDate).equals(fmt.parse(currentDate))) {

                                    Intent surveyIntent = new Intent(context, setTimeoutInterval.class);
                                    surveyIntent.putExtra("surveyDetails", survey);
                                    // pass message denoting the matching message that holds the survey
                                    surveyIntent.putExtra("surveyMessage", message);
                                    surveyIntent.putExtra("screen", "survey");
                                    activity.startActivity(surveyIntent);
                                }else{
                                    Intent in = new Intent(context, setTimerValue.class);
                                    in.putExtra("surveyTitle", survey.getTitle());

                                    activity.startActivity(in);
                                }

                            } catch (ParseException ex) {

                                ex.printStackTrace();
                            }
                        }
                    } else {

                        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                        //get opted in date from the survey
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");

                        try {

                            // The opted-in window is the opted-in time plus an integer resource
                            // read as minutes. For example, 12:00:00 with an interval of 30 gives
                            // 12:30:00. The survey opens while now is at or before that end and at
                            // or after the start.
                            Date optedInDate = dateFormat.parse(normalizeDate(survey.getOptedInDateTime(), dateFormat));
                            String currentDate = dateFormat.format(new Date());
                            // get survey timeout time
                            int interval = context.getResources().getInteger(setVendorEtxRef.MediaItem.read);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(optedInDate);
                            calendar.add(Calendar.MINUTE, interval);
                            // Unlike the rule without opting in, the end of the window still
                            // counts as open. For example, with an end of 12:30:00 and now
                            // 12:30:00, the survey opens.
                            String newTime = dateFormat.format(calendar.getTime());

                            // The start is parsed with the ISO-like pattern, then reformatted in
                            // the zoned pattern. This keeps both comparisons in one format; that
                            // format has second precision, so milliseconds are dropped.
                            Date startDate = fmt.parse(normalizeDate(survey.getStartDateTime(), fmt));

                            String openDate = dateFormat.format(startDate);


                            //check if survey has not expired
                            if (dateFormat.parse(newTime).after(dateFormat.parse(currentDate)) || dateFormat.parse(newTime).equals(dateFormat.parse(currentDate))) {
                                //check if survey has opened
                                if (dateFormat.parse(openDate).before(dateFormat.parse(currentDate)) || dateFormat.parse(openDate).equals(dateFormat.parse(currentDate))) {

                                    // When the window has passed or the survey has not started,
                                    // this branch opens nothing; there is no not-available screen
                                    // here.
                                    Intent surveyIntent = new Intent(context, setTimeoutInterval.class);
                                    surveyIntent.putExtra("surveyDetails", survey);
                                    // pass message denoting the matching message that holds the survey
                                    surveyIntent.putExtra("surveyMessage", selectedMessage);
                                    surveyIntent.putExtra("screen", "survey");
                                    activity.startActivity(surveyIntent);
                                }
                            }

                        } catch (ParseException ex) {

                            ex.printStackTrace();
                        }
                    }
                }
            }
        }
    }

	// view holder for message items
	public class IconCompatParcelizer extends CustomActionResultReceiver {

        TextView titleView, dateView;
        LinearLayout backgroundLayout, contentLayout, detailsLayout;
        ImageView iconView, imageView;

        /**
         * Each card finds its seven views once when inflated and sets margins and icon size in
         * code, replacing the values from the layout.
         */
        IconCompatParcelizer(View itemView) {

            super(itemView);

            titleView = (TextView) itemView
                    .findViewById(setVendorEtxRef.MediaMetadataCompat.setFabAlignmentMode);
            dateView = (TextView) itemView
                    .findViewById(setVendorEtxRef.MediaMetadataCompat.zzxy);
            backgroundLayout = (LinearLayout) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.setShadowYOffset);
            iconView=(ImageView) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.onNoUsableResponseReceived);
            contentLayout=(LinearLayout) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.setContentId);
            imageView=(ImageView) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.cancel);
            detailsLayout=(LinearLayout) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.onRedirectReceived);

            // Sizes scale with the screen. The icon is 2.5% of width, side margins are twice 1.53%
            // of width, and vertical spacing is 0.89% of height. For example, at 1080 by 1920 px
            // the icon is 27 px and the side margins are 32 px.
            int iconPadding = (int) (screenWidth * 0.025);
            int contentPadding = (int) (screenWidth * 0.0153);
            int bottomPadding = (int) (screenHeight * 0.0089);

            LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams)iconView.getLayoutParams();
            layoutParams.setMargins(contentPadding*2, 0, contentPadding*2, 0);
            layoutParams.width=iconPadding;
            layoutParams.height=iconPadding;
            iconView.setLayoutParams(layoutParams);


            layoutParams =(LinearLayout.LayoutParams)titleView.getLayoutParams();
            // The title's top margin is four vertical units: on a 1920 px tall screen that is 17 ×
            // 4 = 68 px.
            layoutParams.setMargins(contentPadding*2, bottomPadding*4, 0, 0);
            titleView.setLayoutParams(layoutParams);

            layoutParams =(LinearLayout.LayoutParams)detailsLayout.getLayoutParams();
            // The details row gets one vertical unit above and below it, which is 17 px at that
            // height.
            layoutParams.setMargins(0, bottomPadding, 0, bottomPadding);
            detailsLayout.setLayoutParams(layoutParams);
        }
	}

	private void loadTypefaces() {

		// Three string resources name font asset paths, and an empty string turns that font off.
		String headerFont = context.getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
		String bodyFont = context.getResources().getString(setVendorEtxRef.QueueItem.onGetComplete);
		String titleFont = context.getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);

        AssetManager manager = context.getResources().getAssets();

        // An empty font name leaves that typeface null, so the view keeps its default font. The
        // stream opened here only checks that the asset exists; a missing asset is logged and also
        // leaves the typeface null.
        if (!TextUtils.isEmpty(headerFont)) {
            try {
                InputStream stream = manager.open(headerFont);
                if (stream != null) {
                    headerTypeface = Typeface.createFromAsset(context.getAssets(), headerFont);
                }
            } catch (Exception ex) {

                ex.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(titleFont)) {
            try {
                InputStream stream = manager.open(titleFont);
                if (stream != null) {
                    titleTypeface = Typeface.createFromAsset(context.getAssets(), titleFont);
                }
            } catch (Exception ex) {

                ex.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(bodyFont)) {
            try {
                InputStream stream = manager.open(bodyFont);
                if (stream != null) {
                    bodyTypeface = Typeface.createFromAsset(context.getAssets(), bodyFont);
                }
            } catch (Exception ex) {

                ex.printStackTrace();
            }
        }
	}

	/**
	 * Round-tripping through the pattern rewrites accepted text into the pattern's exact layout,
	 * so that parsing the result later with the same formatter succeeds.
	 */
	private String normalizeDate(String date, SimpleDateFormat formatter) {

		String dateString = "";
		// This sets the time zone on the formatter the caller passes in, so it lasts past this
		// call. On a parse failure the result is "", not null.
		formatter.setTimeZone(TimeZone.getDefault());

		try {
			// Both the parse and the format use the default zone set just above, so the zone
			// itself is preserved across the round trip.
			dateString = formatter.format(formatter.parse(date));
		} catch (ParseException ex) {
			ex.printStackTrace();
		}

		return dateString;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Casting to the unchecked type parameter lets a checked exception escape from methods
		// that do not declare it. The declared RuntimeException return type is never produced;
		// callers write "throw rethrow(e)" only so the compiler sees the branch end.
		throw (T) thrown;
	}
}
