/*
 * A date picker made of three wheel views (day, month and year) inflated from a layout resource.
 * Item indexes map to dates as day = index + 1, month = index + 1 and year = index + minYear. When
 * the month or year wheel turns, the day wheel's range is rebuilt if the month length changes, and
 * adjustDay clamps or restores the selected day. The isUpdating flag and the lastDay field are
 * shared by those listeners. Registered OnDateChangedListeners hear each change through
 * notifyDateChanged, and MonthAdapter labels the month wheel in one of two locales.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalvivio.client.android.app.adapters.NumericWheelAdapter;
import com.jalvivio.client.android.app.bottomsheet.OnWheelChangedListener;
import com.jalvivio.client.android.app.bottomsheet.WheelView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class DateWheelLayout extends LinearLayout {

	public static interface OnDateChangedListener {
		public void onDateChanged(DateWheelLayout view, int oldDay, int oldMonth, int oldYear,
				                                        int newDay, int newMonth, int newYear);
	}

	private WheelView yearWheel;
	private WheelView monthWheel;
	private WheelView dayWheel;

	private int minYear;
	private int maxYear;

	/**
	 * Set to true only while adjustDay moves the day wheel, so the day wheel's listener ignores
	 * those moves and leaves lastDay at the user's choice.
	 */
	private boolean isUpdating;
	/**
	 * The 1-based day the user last picked on the day wheel. The initial 15 matches the day
	 * wheel's index 14. When a longer month is chosen, adjustDay restores this day.
	 */
	private int lastDay;

	private List<OnDateChangedListener> listeners = new ArrayList<OnDateChangedListener>();

	public DateWheelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public DateWheelLayout(Context context) {
		super(context);
		initViews(context);
	}

	public DateWheelLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	public void addListener(OnDateChangedListener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("listener is null");
		}
		DateWheelPreconditions.write(!listeners.contains(listener));
		listeners.add(listener);
	}

	private void notifyDateChanged(int oldDay, int oldMonth, int oldYear,
			                                          int newDay, int newMonth, int newYear) {
		if (listeners.isEmpty()) {
			return;
		}
		// Iterates over a copy, so a listener that calls addListener during the callback does not
		// modify the list being looped over.
		List<OnDateChangedListener> current = new ArrayList<OnDateChangedListener>(listeners);
		for (OnDateChangedListener listener : current) {
			listener.onDateChanged(this, oldDay, oldMonth, oldYear, newDay, newMonth, newYear);
		}
	}

	/**
	 * Keeps the selected year if it lies inside the new range, otherwise moves to minYear.
	 * Example: with 2000 selected and a new range of 2010–2020, the wheel moves to 2010.
	 */
	public void setMinMaxYears(int minYear, int maxYear) {
		if (minYear < 0) {
			throw new IllegalArgumentException("minYear");
		} else if (maxYear < 0) {
			throw new IllegalArgumentException("maxYear");
		} else if (minYear > maxYear) {
			throw new IllegalArgumentException("minYear should be <= maxYear");
		}
		if (this.minYear != minYear || this.maxYear != maxYear) {
			// This must be read before minYear is reassigned, because getYear adds minYear to the
			// wheel index.
			int selectedYear = getYear();
			this.minYear = minYear;
			this.maxYear = maxYear;
			yearWheel.setViewAdapter(new NumericWheelAdapter(getContext(), minYear, maxYear));
			if (selectedYear < minYear || selectedYear > maxYear) {
				setYear(minYear);
			} else {
				setYear(selectedYear);
			}
		}
	}

	/**
	 * Wheel indexes are zero-based, so index 0 means day 1. The same holds for getMonth.
	 */
	public int getDay() {
		return dayWheel.getCurrentItem() + 1;
	}

	public int getMonth() {
		return monthWheel.getCurrentItem() + 1;
	}

	public int getYear() {
		return yearWheel.getCurrentItem() + minYear;
	}

	/**
	 * The day is clamped to the current month's length, which is computed from the current year
	 * and month, so set those first. Example: setDay(31) in April selects 30.
	 */
	public void setDay(int day) {
		if (day < 1 || day > 31) {
			throw new IllegalArgumentException("day should be between 1 and 31");
		}
		int maxDay = daysInMonth(getYear(), getMonth());
		dayWheel.setCurrentItem(Math.min(day, maxDay) - 1);
	}

	public void setMonth(int month) {
		if (month < 1 || month > 12) {
			throw new IllegalArgumentException("month should be between 1 and 12");
		}
		monthWheel.setCurrentItem(month - 1);
	}

	public void setYear(int year) {
		if (year < minYear || year > maxYear) {
			throw new IllegalArgumentException("year should be between minYear and maxYear");
		}
		yearWheel.setCurrentItem(year - minYear);
	}

	public void setVisibleItems(int count) {
		dayWheel.setVisibleItems(count);
		monthWheel.setVisibleItems(count);
		yearWheel.setVisibleItems(count);
		requestLayout();
	}

	/**
	 * The cast holds because initViews gives the month wheel a MonthAdapter.
	 */
	public void setLocale(Locale locale) {
		if (locale == null) {
			throw new IllegalArgumentException("locale is null");
		}
		if (!MonthAdapter.isSupported(locale)) {
			throw new IllegalArgumentException("Specified locale is not supported yet.");
		}
		MonthAdapter monthAdapter = (MonthAdapter) monthWheel.getViewAdapter();
		monthAdapter.setLocale(locale);
		monthWheel.invalidate();
	};

	private void initViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(setVendorEtxRef.ItemReceiver.setTrackResource, this, true);

		// Defaults give 15 July 2000, which is year index 30, month index 6 and day index 14. The
		// day range is 1–31 because daysInMonth(2000, 7) returns 31.
		minYear = 1970; maxYear = 2070;
		isUpdating = false;
		lastDay = 15;

		yearWheel = (WheelView) findViewById(setVendorEtxRef.MediaMetadataCompat.getRawType);
		yearWheel.setTag("wheelYear");
		yearWheel.setViewAdapter(new NumericWheelAdapter(context, minYear, maxYear));
		yearWheel.setCurrentItem(2000 - minYear);
		yearWheel.setVisibleItems(3);
		// Each wheel's shadow uses the resource color at half its alpha.
		yearWheel.setShadowsColors(adjustAlpha(getResources().getColor
				(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner), 0.5f));
		yearWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
				// Only February's length depends on the year, so the day wheel is rebuilt only
				// when February is shown and the leap status differs. Example: 29 Feb 2000 to 2001
				// gives newMaxDay 28 and prevMaxDay 29, so the day moves to 28.
				int oldDay = getDay(),
						oldYear = oldIndex + minYear,
						newYear = newIndex + minYear;
				GregorianCalendar calendar = new GregorianCalendar();
				// isLeapYear depends only on its argument, not on the calendar's own date.
				boolean isPrevLeapYear = calendar.isLeapYear(oldYear);
				if (calendar.isLeapYear(newYear) != isPrevLeapYear &&
						2 == monthWheel.getCurrentItem() + 1) {
					int month = 2;
					int newMaxDay = daysInMonth(newYear, month);
					int prevMaxDay = daysInMonth(oldYear, month);
					int selectedDay = dayWheel.getCurrentItem();
					dayWheel.setViewAdapter(new NumericWheelAdapter(context, 1, newMaxDay));
					adjustDay(newMaxDay, prevMaxDay, selectedDay + 1, lastDay);
				}
				int newDay = getDay(),
						newMonth = getMonth();
				notifyDateChanged(oldDay, newMonth, oldYear, newDay, newMonth, newYear);
			}
		});

		monthWheel = (WheelView) findViewById(setVendorEtxRef.MediaMetadataCompat.getGenericComponentType);
		monthWheel.setTag("wheelMonth");
		monthWheel.setViewAdapter(new MonthAdapter(context));
		monthWheel.setCurrentItem(6);
		monthWheel.setVisibleItems(3);
		monthWheel.setShadowsColors(adjustAlpha(getResources().getColor
				(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner), 0.5f));
		monthWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
				// Example: in 2001, going from January (31 days) to April (30 days) rebuilds the
				// day wheel as 1–30, and a selected 31 becomes 30.
				int oldDay = getDay(),
						year = yearWheel.getCurrentItem() + minYear,
						oldMonth = oldIndex + 1 ,
						newMonth = newIndex + 1;
				int newMaxDay = daysInMonth(year, newMonth);
				int prevMaxDay = daysInMonth(year, oldMonth);
				if (prevMaxDay != newMaxDay) {
					int selectedDay = dayWheel.getCurrentItem();
					dayWheel.setViewAdapter(new NumericWheelAdapter(context, 1, newMaxDay));
					adjustDay(newMaxDay, prevMaxDay, selectedDay + 1, lastDay);
				}
				int newDay = getDay();
				notifyDateChanged(oldDay, oldMonth, year, newDay, newMonth, year);
			}
		});

		dayWheel = (WheelView) findViewById(setVendorEtxRef.MediaMetadataCompat.getActualTypeArguments);
		dayWheel.setTag("wheelDay");
		dayWheel.setViewAdapter(new NumericWheelAdapter(context, 1, daysInMonth(2000, 7)));
		dayWheel.setCurrentItem(14);
		dayWheel.setVisibleItems(3);
		dayWheel.setShadowsColors(adjustAlpha(getResources().getColor
				(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner), 0.5f));
		dayWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
				// Skips notification while adjustDay is repositioning the wheel. The month or year
				// listener that triggered adjustDay reports the change instead.
				if (!isUpdating) {
					lastDay = newIndex + 1;
					int year = getYear(),
							month = getMonth();
					notifyDateChanged(oldIndex + 1, month, year, lastDay, month, year);
				}
			}
		});
	}

	/**
	 * When the month shrinks, a day past the new end is clamped to the last day. When it grows,
	 * the day returns to previewDay (lastDay), capped at newMaxDay. Example: lastDay is 31, so
	 * February showed 28; moving to March selects 31, and moving to April selects 30.
	 */
	private void adjustDay(int newMaxDay, int prevMaxDay, int selectedDay, int previewDay) {
		if (prevMaxDay > newMaxDay) {
			if (selectedDay > newMaxDay) {
				isUpdating = true;
				dayWheel.setCurrentItem(newMaxDay - 1);
				isUpdating = false;
			}
		} else if (prevMaxDay < newMaxDay) {
			if (selectedDay != previewDay) {
				isUpdating = true;
				if (previewDay <= newMaxDay) {
					dayWheel.setCurrentItem(previewDay - 1);
				} else {
					dayWheel.setCurrentItem(newMaxDay - 1);
				}
				isUpdating = false;
			}
		}
	}

	public WheelView getYearWheel() {
		return yearWheel;
	}

	/**
	 * The month is 1-based. Any value outside 2, 4, 6, 9 and 11, including out-of-range numbers,
	 * yields 31.
	 */
	private static int daysInMonth(int year, int month) {
		GregorianCalendar calendar = new GregorianCalendar();
		switch (month) {
			case 4: case 6: case 9: case 11: return 30;
			case 2: return calendar.isLeapYear(year) ? 29 : 28;
			default: return 31;
		}
	}

	/**
	 * Scales the alpha channel of a color
	 * @param originalColor base color from resources
	 * @param alphaFactor factor applied to the alpha channel
	 * @return color
	 */
	private int adjustAlpha(int originalColor, float alphaFactor) {
		// The scaled alpha is rounded. Example: 255 × 0.5 = 127.5, which becomes 128.
		return Color.argb(Math.round(Color.alpha(originalColor) * alphaFactor),
				Color.red(originalColor), Color.green(originalColor), Color.blue(originalColor));
	}

	/**
	 * Keeps the numeric 1–12 range of NumericWheelAdapter but replaces each item's text with a
	 * month name for the chosen locale.
	 */
	public static class MonthAdapter extends NumericWheelAdapter {

		private Locale locale;

		public MonthAdapter(Context context) {
			this(context, new Locale("en", "US"));
		}

		public MonthAdapter(Context context, Locale locale) {
			super(context, 1, 12);
			setLocale(locale);
		}

		public void setLocale(Locale locale) {
			if (!isSupported(locale)) {
				throw new UnsupportedOperationException("Specified locale is not supported yet.");
			}
			this.locale = locale;
		}

		public static boolean isSupported(Locale locale) {
			// The test is exact Locale equality, so a plain "en" locale or en_GB is rejected.
			return new Locale("ru", "RU").equals(locale) || new Locale("en", "US").equals(locale);

		}

		@Override
		public CharSequence getItemText(int index) {
			// An index outside 0 to getItemsCount() − 1 returns null.
			if (index >= 0 && index < getItemsCount()) {
				int c = index + 1;
				DateWheelPreconditions.write(c >= 1 && c <= 12);
				if (locale.equals(new Locale("ru", "RU"))) {
					switch (c) {
						case 1: return "январь";
						case 2: return "февраль";
						case 3: return "март";
						case 4: return "апрель";
						case 5: return "май";
						case 6: return "июнь";
						case 7: return "июль";
						case 8: return "август";
						case 9: return "сентябрь";
						case 10: return "октябрь";
						case 11: return "ноябрь";
						case 12: return "декабрь";
					}
				} else if (locale.equals(new Locale("en", "US"))) {
					switch (c) {
						case 1: return "JAN";
						case 2: return "FEB";
						case 3: return "MAR";
						case 4: return "APR";
						case 5: return "MAY";
						case 6: return "JUN";
						case 7: return "JUL";
						case 8: return "AUG";
						case 9: return "SEP";
						case 10: return "OCT";
						case 11: return "NOV";
						case 12: return "DEC";
					}
				} else {
					DateWheelPreconditions.write(false);
				}
			}
			return null;
		}
	}
}
