/*
 * Builds a non-cancelable bottom-sheet dialog with a wheel picker over a list of items, and
 * reports the chosen item to a registered listener when Done is tapped. createBottomSheet is the
 * single builder; the four create wrappers only fix the element type and whether the title comes
 * from the list name (question lists) or from a fixed resource chosen by that name. The wheel's
 * change listener stores selectedIndex, selectedPosition and wheelView on this instance, so one
 * ListBottomSheet holds the state of the last sheet it built. isMMEnabled must be called before a
 * sheet is built, since mmEnabled is read while building; the listener is read only when Done is
 * tapped.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.NumericWheelAdapter;
import com.jalvivio.client.android.app.bottomsheet.OnWheelChangedListener;
import com.jalvivio.client.android.app.bottomsheet.WheelView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import junit.framework.Assert;

public class ListBottomSheet {

	public TextView titleView, doneView;
	public int selectedIndex;
	public WheelView wheelView;
	public StateAdapter stateAdapter;
	public ListChangeListener listChangeListener;
	/**
	 * -1 until a sheet is built, then 0 or 3 depending on list size, and later changed by wheel
	 * moves or setNewValue.
	 */
	public int selectedPosition = -1;
	public boolean mmEnabled=false;
	/**
	 * Static, so across all instances it refers to the close icon of the most recently built
	 * sheet.
	 */
	public static ImageView closeIcon;
	public boolean openDiningEnabled = false;


	/**
	 * items must be non-null because size() is called on it, and mListName must be non-null for
	 * non-question lists because equals is called on it.
	 */
	public final BottomSheetDialog createBottomSheet(Activity activity, ArrayList<?> items, String mListName, boolean isQuestionList){
		openDiningEnabled = activity.getResources().getBoolean(R.bool.is_open_dining_enabled);
		final ArrayList<?> arrItems = items;
		BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View bottomView = View.inflate(activity, R.layout.state_picker_layout,null);

		final BottomSheetDialog dialog = bottomSheetDialog;
		// Not cancelable, so back presses and outside touches leave it open; only the close icon
		// or Done dismisses it.
		dialog.setCancelable(false);
		WheelView statePicker = (WheelView)bottomView.findViewById(R.id.statepicker);
		statePicker.setTag("wheelState");

		stateAdapter = new StateAdapter(activity,arrItems);
		statePicker.setShadowsColors(activity.getResources().getColor(R.color.bottom_sheet_selectable_bg_color));
		statePicker.setViewAdapter(stateAdapter);
		// With fewer than six items the start position is item 0, so Done reports the first item
		// when the wheel is not moved; longer lists start at item 3.
		if (arrItems.size() < 6) {
			selectedPosition = 0;
			statePicker.setCurrentItem(0);
			statePicker.setVisibleItems(3);
		}else{
			selectedPosition = 3;
			statePicker.setCurrentItem(3);
			statePicker.setVisibleItems(7);
		}
		statePicker.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Both values are wheel positions; selectedPosition indexes arrItems on Done.
				// wheelView stays null until the wheel moves at least once, so an unmoved wheel
				// reports a null WheelView.
				selectedIndex = oldValue;
				selectedPosition = newValue;
				wheelView = wheel;
			}
		});

		titleView = (TextView) bottomView.findViewById(R.id.bottomsheetTitle);
		doneView = (TextView) bottomView.findViewById(R.id.tvDone);

		String fontPath = activity.getResources().getString(R.string.primary_font);
		AssetManager assets = activity.getResources().getAssets();

		// A missing or unreadable primary font is printed and the sheet keeps its default fonts;
		// on success the adapter is also switched to text style 2.
		if(!TextUtils.isEmpty(fontPath)) {
			try {
				InputStream fontStream = assets.open(fontPath);
				if (fontStream != null) {
					Typeface typeface = Typeface.createFromAsset(activity.getAssets(), fontPath);
					titleView.setTypeface(typeface);
					doneView.setTypeface(typeface);
					stateAdapter.setTextStyle(2);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Non-question lists pick a title resource by name; an unmatched name keeps the layout's
		// title, as does "odCustomQuestions" when open dining is off. In mm mode the state and
		// both time lists also get the secondary colour and the header font.
		if (!isQuestionList) {

			if (mListName.equals("state")) {
				if (mmEnabled) {
					titleView.setTextColor(bottomView.getResources().getColor(R.color.secondary_color));
					fontPath = activity.getResources().getString(R.string.header_font);
					assets = activity.getResources().getAssets();

					if (!TextUtils.isEmpty(fontPath)) {
						try {
							InputStream fontStream = assets.open(fontPath);
							if (fontStream != null) {
								Typeface typeface = Typeface.createFromAsset(activity.getAssets(), fontPath);
								titleView.setTypeface(typeface);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_state));
			} else if (mListName.equals("changePickupTimeTime")) {
				if (mmEnabled) {
					titleView.setTextColor(bottomView.getResources().getColor(R.color.secondary_color));
					fontPath = activity.getResources().getString(R.string.header_font);
					assets = activity.getResources().getAssets();

					if (!TextUtils.isEmpty(fontPath)) {
						try {
							InputStream fontStream = assets.open(fontPath);
							if (fontStream != null) {
								Typeface typeface = Typeface.createFromAsset(activity.getAssets(), fontPath);
								titleView.setTypeface(typeface);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_pickup_time));
			} else if (mListName.equals("changeDeliveryTimeTime")) {
				if (mmEnabled) {
					titleView.setTextColor(bottomView.getResources().getColor(R.color.secondary_color));
					fontPath = activity.getResources().getString(R.string.header_font);
					assets = activity.getResources().getAssets();

					if (!TextUtils.isEmpty(fontPath)) {
						try {
							InputStream fontStream = assets.open(fontPath);
							if (fontStream != null) {
								Typeface typeface = Typeface.createFromAsset(activity.getAssets(), fontPath);
								titleView.setTypeface(typeface);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_delivery_time));

			} else if (mListName.equals("country")) {
				titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_country));
			}else if (mListName.equals("favouritestore")) {
				titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_favorite_store));
			}else if (mListName.equals("customQuestion")) {
				titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_custom_question));
			}else if (mListName.equals("month")) {
				titleView.setText(activity.getResources().getString(R.string.birthmonthplaceholdertext));
			}else if (mListName.equals("hintQuestion")) {
				titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_hint_question));
			}else if (mListName.equals("salutation")) {
				titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_salutation));
			}else if (mListName.equals("odCustomQuestions")) {
				if(openDiningEnabled) {
					titleView.setText(activity.getResources().getString(R.string.od_bottom_sheet_header_custom_questions_plates));
				}
			}
		} else {
			// Question lists show the list name itself, falling back to the generic
			// custom-question title when it is null or empty.
			if(!TextUtils.isEmpty(mListName)) {
				titleView.setText(mListName);
			} else {
				titleView.setText(activity.getResources().getString(R.string.bottom_sheet_header_custom_question));
			}
		}

		closeIcon = (ImageView) bottomView.findViewById(R.id.bottom_sheet_close_icon);
		closeIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});

		RelativeLayout doneLayout = (RelativeLayout) bottomView.findViewById(R.id.doneLayout);
		doneLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismisses first, then reports; nothing is reported when there is no listener or
				// the list is empty. An out-of-range position, for example after setNewValue(12)
				// on a 10-item list, is caught and printed.
				dialog.dismiss();
				if(listChangeListener != null) {
					if (!arrItems.isEmpty()){
						try
						{
							listChangeListener.onListChangeListener(wheelView, selectedIndex, selectedPosition,
									arrItems.get(selectedPosition).toString());
						} catch (IndexOutOfBoundsException e) {
							e.printStackTrace();
						}
					}

				}
			}
		});
		dialog.setContentView(bottomView);

		return bottomSheetDialog;
	}

	public BottomSheetDialog createListBottomSheet(Activity activity, ArrayList<String> items, String mListName) {
		return createBottomSheet(activity, items, mListName, false);
	}

	/**
	 * Store items appear through toString(), and that same string is what the listener receives as
	 * mValue.
	 */
	public BottomSheetDialog createListBottomSheetFavor(Activity activity, ArrayList<Store> items, String mListName) {
		return createBottomSheet(activity, items, mListName, false);
	}

	public BottomSheetDialog createListBottomSheetFavoritestore(Activity activity, ArrayList<String> items, String mListName) {
		return createBottomSheet(activity, items, mListName, false);
	}

	public BottomSheetDialog createQuestionListBottomSheet(Activity activity, ArrayList<String> items, String mListName) {
		return createBottomSheet(activity, items, mListName, true);
	}

	public void isMMEnabled(boolean isMmEnabled) {
		mmEnabled = isMmEnabled;
	}
	public void setListChangeListener(ListChangeListener listener) {
		listChangeListener = listener;
	}

	/**
	 * Changes the position that Done will report without moving the wheel itself.
	 */
	public void setNewValue(int wheelValue){
		selectedPosition = wheelValue;

	}

	public interface ListChangeListener {
		public void onListChangeListener(WheelView wheel, int oldValue, int newValue, String mValue);
	}

	/**
	 * Maps wheel values to list entries; the parent gets the range 1 to size, so wheel index i
	 * shows items.get(i). A null list sizes the range at 10.
	 */
	public static class StateAdapter extends NumericWheelAdapter {
		public ArrayList<?> items;

		public StateAdapter(Context context, ArrayList<?> listItems) {
			super(context, 1, (listItems !=null)?listItems.size():10);
			items = listItems;
		}

		/**
		 * Check whether specified locale for generating numeric items is supported.
		 *
		 * @param locale the locale to be checked
		 * @return true if the locale is supported
		 */
		public static boolean isLocaleSupported(Locale locale) {
			return new Locale("ru", "RU").equals(locale) ||
					new Locale("en", "US").equals(locale);
		}

		/**
		 * Only checks support: any locale other than ru_RU or en_US throws
		 * UnsupportedOperationException.
		 */
		public void setLocale(Locale locale) {
			if (!isLocaleSupported(locale)) {
				throw new UnsupportedOperationException("Specified locale is not supported yet.");
			}
		}

		@Override
		public CharSequence getItemText(int index) {

			// The junit.framework assertions throw AssertionFailedError for an out-of-range index;
			// for example, index 2 becomes 3, passes the check, and returns items.get(2).
			Assert.assertTrue(index >= 0 && index < getItemsCount());

			index += 1;
			Assert.assertTrue(index >= 1 && index <= items.size());

			return items.get(index-1).toString();
		}

	}
}
