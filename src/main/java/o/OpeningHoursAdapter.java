/*
 * Lists HolidayHours entries as rows that show a date and either an open-to-close time range, an
 * all-day label or a closed label. The two overridden RemoteActionCompatParcelizer methods forward
 * to createHolder and bindHolder, and read() reports the row count. bindHolder formats the day,
 * and bindRow picks the row state from the open and close minute values. bindHolder then sets
 * margins, padding and view settings through static methods reached by reflection. The constructor
 * fixes margins and padding once, as fractions of the screen size.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OpeningHoursAdapter extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer {

	private List<HolidayHours> items = new ArrayList<>();
	private Context context;
	private final int sideMargin;
	private final int topMargin;
	private final int padding;

	public OpeningHoursAdapter(List<HolidayHours> items, final Context context, int screenWidth, int screenHeight) {
		this.items = items;
		this.context = context;
		//Margins and padding scaled to the screen size
		topMargin = (int) ( screenHeight * 0.0149);
		sideMargin = (int) ( screenWidth * 0.037);
		padding = (int)( screenWidth * 0.0247);
	}

	@Override
	public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void RemoteActionCompatParcelizer(AsyncRequestQueue$Builder$1._1 holder, int position) {
		bindHolder((DayViewHolder) holder, position);
	}

	public DayViewHolder createHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(setBitmap.ItemReceiver.setDecorPadding, parent, false);
		return new DayViewHolder(view);
	}

	public void bindHolder(DayViewHolder holder, int position) {
		HolidayHours openingHoursResponse = items.get(position);

		// The day is expected as yyyy-MM-dd. This label uses the abbreviated month and is
		// uppercased, while the next one keeps the full month name and goes to bindRow. If parsing
		// fails, the raw string is used.
		String dayFormat = reformatDate(openingHoursResponse.getDay(), "yyyy-MM-dd", "dd MMM yyyy").toUpperCase();

		String voiceOverFormat = reformatDate(openingHoursResponse.getDay(), "yyyy-MM-dd", "dd MMMM yyyy");

		bindRow(holder, openingHoursResponse, dayFormat, voiceOverFormat);

		//Margins and padding of the row
		GridLayoutManager.write params = (GridLayoutManager.write) holder.RemoteActionCompatParcelizer_4.getLayoutParams();
		params.setMargins(0, topMargin, sideMargin/2, topMargin/2);
		holder.RemoteActionCompatParcelizer_4.setLayoutParams(params);
		holder.dateView.setPadding(0,topMargin/2,0,topMargin/2);
		holder.RemoteActionCompatParcelizer_4.setPadding(0,topMargin/2,0,topMargin/2);

		//Per text view settings applied through the runtime helper
		invokeTextViewHelper(holder.statusText, 15);
		invokeTextViewHelper(holder.dateView, 11);
		invokeTextViewHelper(holder.openTimeView, 20);
		invokeTextViewHelper(holder.closeTimeView, 20);

		//Grouped view settings applied through the runtime helper
		invokeViewsHelper(context, helperConstant("write"), holder.dateView);
		invokeViewsHelper(context, helperConstant("MediaBrowserCompat$CustomActionResultReceiver"), holder.openTimeView, holder.closeTimeView);

	}

	@Override
	public int read() {
		// A null list counts as zero rows.
		return items == null ? 0 : items.size();
	}

	private void bindRow(DayViewHolder holder, HolidayHours openingHoursResponse, String dateLabel, String accessibleDateLabel) {

		holder.dateView.setText(dateLabel);

		// Open and close are minutes after midnight. The comparison below uses intValue because !=
		// on two Integer objects would compare references.
		String openTime = formatTime(openingHoursResponse.getOpen());
		String closeTime = formatTime(openingHoursResponse.getClose());
		// Equal open and close values mean the row is closed. Otherwise, the formatted times
		// decide between the all-day label and a time range.
		if (openingHoursResponse.getOpen().intValue() != openingHoursResponse.getClose().intValue()) {
			if (isAllDay(openTime, closeTime)) {
				//All Day Open
				getStatusView(holder).setVisibility(View.GONE);
				getStatusText(holder).setVisibility(View.VISIBLE);
				// Any newline in the resource string is removed before it is shown.
				getStatusText(holder).setText(context.getString(setBitmap.QueueItem.getNewThreadPoolExecutor).replace("\n",""));
				invokeViewHelper(holder.rowLayout, context.getString(setBitmap.QueueItem.setItemInvoker, accessibleDateLabel));
				invokeViewsHelper(context, helperConstant("MediaBrowserCompat$CustomActionResultReceiver"), holder.dateView, getStatusText(holder));
			} else {
				holder.openTimeView.setText(openTime);
				holder.closeTimeView.setText(closeTime);
				getStatusView(holder).setVisibility(View.VISIBLE);
				getStatusText(holder).setVisibility(View.GONE);

				invokeViewHelper(holder.rowLayout, context.getString(setBitmap.QueueItem.setTitle, accessibleDateLabel, openTime, closeTime));
			}
		} else {
			//Closed
			getStatusView(holder).setVisibility(View.GONE);
			getStatusText(holder).setVisibility(View.VISIBLE);
			getStatusText(holder).setText(context.getString(com.jalvivio.client.android.app.R.string.store_hours_closed_text));
			invokeViewHelper(holder.rowLayout, context.getString(setBitmap.QueueItem.setExpandedFormat, accessibleDateLabel));
			invokeViewsHelper(context, helperConstant("write"), holder.dateView, getStatusText(holder));
		}

		//Height of the time row
		LinearLayout.LayoutParams timeLayoutParams = (LinearLayout.LayoutParams) getTimeLayout(holder).getLayoutParams();
		timeLayoutParams.height = topMargin * 5;
		getTimeLayout(holder).setLayoutParams(timeLayoutParams);

		if(getStatusView(holder).getVisibility() == View.VISIBLE){ // If view visible then only set padding.
			holder.openTimeView.setPadding(padding,0,padding,0);
			holder.closeTimeView.setPadding(padding,0,padding,0);
		}
	}

	/**
	 * Parses both formatted times onto the same day and checks the span between them. Example:
	 * 12:00 am to 11:59 pm differ by 86,340,000 ms, which is 1439 minutes and 23 hours, so 23 % 24
	 * = 23, 1439 % 60 = 59 and the result is true. A span of 9:00 am to 5:00 pm gives 8 hours and
	 * false. A close time before the open time gives negative remainders and false.
	 */
	private boolean isAllDay(String openTime, String closeTime) {
		long hours;
		long minutes;
		SimpleDateFormat format = new SimpleDateFormat("h:mm aa", Locale.ENGLISH);
		SimpleDateFormat format1 = new SimpleDateFormat("h:mm aa", Locale.ENGLISH);
		try {
			Date date1 = format.parse(openTime);
			Date date2 = format1.parse(closeTime);
			long difference = date2.getTime() - date1.getTime();
			minutes = difference / (60 * 1000);
			hours = difference / (60 * 60 * 1000);
		} catch (ParseException e) {
			e.printStackTrace();
			// A time that cannot be parsed counts as not all day, so the row shows the time range.
			return false;
		}
		int daysInHours = (int) hours % 24;
		int hoursInMins = (int) minutes % 60;

		return (daysInHours >= 23 && hoursInMins >= 59);
	}

	/**
	 * Converts minutes after midnight to a zero-padded 12-hour string: 0 gives 12:00 am, 720 gives
	 * 12:00 pm, 810 gives 01:30 pm and 1439 gives 11:59 pm.
	 */
	private String formatTime(int time) {
		int hours = time / 60;
		int minutes = time % 60;
		String meridiem = "am";
		if (hours >= 12) {
			hours %= 12;
			meridiem = "pm";
		}
		if (hours == 0) {
			hours = 12;
		}
		String min = minutes < 10 ? "0" + String.valueOf(minutes) : String.valueOf(minutes);
		String hourFormat = hours < 10 ? "0" + String.valueOf(hours) : String.valueOf(hours);
		return hourFormat + ":" + min + " " + meridiem;
	}

	private String reformatDate(String dateString, String srcFormat, String destFormat) {
		try {
			// Both formats use the default locale, so month names follow the device language. On a
			// ParseException the input is returned unchanged.
			return new SimpleDateFormat(destFormat).format(new SimpleDateFormat(srcFormat).parse(dateString));
		} catch (ParseException e) {
			e.printStackTrace();
			return dateString;
		}
	}

	// Helper classes and their constants are resolved at runtime through beforeTextChanged
	private static Object helperConstant(String name) {
		try {
			// The name must match a public static field, whose value is passed on as the helper's
			// String argument.
			return ((Class<?>) beforeTextChanged.read(110, (char) 0, 16)).getField(name).get(null);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	private static void invokeTextViewHelper(TextView view, int value) {
		invokeHelper(126, (char) 6423, 16, "IconCompatParcelizer",
				new Class<?>[]{TextView.class, int.class}, new Object[]{view, value});
	}

	private static void invokeViewHelper(View view, String value) {
		invokeHelper(126, (char) 6423, 16, "MediaBrowserCompat$CustomActionResultReceiver",
				new Class<?>[]{View.class, String.class}, new Object[]{view, value});
	}

	private static void invokeViewsHelper(Context context, Object key, View... views) {
		invokeHelper(110, (char) 0, 16, "IconCompatParcelizer",
				new Class<?>[]{Context.class, String.class, View[].class}, new Object[]{context, key, views});
	}

	/**
	 * All three wrappers above share this path. getMethod needs a public method with exactly these
	 * parameter types, and invoke with a null target requires that method to be static.
	 */
	private static void invokeHelper(int id, char key, int size, String methodName, Class<?>[] parameterTypes, Object[] args) {
		try {
			((Class<?>) beforeTextChanged.read(id, key, size)).getMethod(methodName, parameterTypes).invoke(null, args);
		} catch (Throwable e) {
			// Rethrow the exception raised by the invoked method itself
			Throwable cause = e.getCause();
			// The invoked method's own exception replaces InvocationTargetException. Lookup
			// failures that have no cause are rethrown as they are.
			throw rethrow(cause != null ? cause : e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure makes this cast unchecked, so checked exceptions escape undeclared. The method
		// always throws.
		throw (T) thrown;
	}

	/**
	 * Holds the row's views, each looked up once at creation, so binding makes no findViewById
	 * calls.
	 */
	public class DayViewHolder extends AsyncRequestQueue$Builder$1._1 {

		private LinearLayout rowLayout;
		private LinearLayout timeLayout;
		private setPreventCornerOverlap statusView;
		private TextView dateView;
		private TextView statusText;
		private TextView openTimeView;
		private TextView closeTimeView;
		private View divider;

		public DayViewHolder(View itemView) {
			super(itemView);
			rowLayout = itemView.findViewById(setBitmap.MediaDescriptionCompat.setEnabled);
			timeLayout = itemView.findViewById(setBitmap.MediaDescriptionCompat.setProgressBackgroundColor);
			statusView = itemView.findViewById(setBitmap.MediaDescriptionCompat.setForeground);
			dateView = itemView.findViewById(setBitmap.MediaDescriptionCompat.setOnRefreshListener);
			statusText = itemView.findViewById(setBitmap.MediaDescriptionCompat.setContentId);
			openTimeView = itemView.findViewById(setBitmap.MediaDescriptionCompat.zzdw);
			closeTimeView = itemView.findViewById(setBitmap.MediaDescriptionCompat.getBlockingQueue);
			divider = itemView.findViewById(setBitmap.MediaDescriptionCompat.setForegroundGravity);
		}
	}

	/**
	 * Static accessors that bindRow uses to read the holder's private fields.
	 */
	static TextView getStatusText(OpeningHoursAdapter.DayViewHolder openingHoursViewHolder) {
		return openingHoursViewHolder.statusText;
	}

	static setPreventCornerOverlap getStatusView(OpeningHoursAdapter.DayViewHolder openingHoursViewHolder) {
		return openingHoursViewHolder.statusView;
	}

	static LinearLayout getTimeLayout(OpeningHoursAdapter.DayViewHolder openingHoursViewHolder) {
		return openingHoursViewHolder.timeLayout;
	}
}
