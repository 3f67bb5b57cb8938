/*
 * Shows the member's point balance and a two-column grid of reward items, lets the member search
 * them by label, and redeems a chosen item through the sale service. Loading runs as a chain of
 * AsyncTasks that share the single currentTask slot. Account balances load first, then the
 * program's item list sorted by price, then the member's profile, and each step is started by the
 * previous step's success. Redeeming opens a confirmation bottom sheet. Items of type
 * ON_CARD_REWARD are sent at once; any other item first opens a shipping-address sheet, whose text
 * fields and state and country pickers must pass requiredFieldValidation before the sale task
 * runs.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Address;
import com.jalvivio.client.android.api.Balance;
import com.jalvivio.client.android.api.Contact;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Program;
import com.jalvivio.client.android.api.RewardItemConfig;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.RewardListAdapter;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.WorkQueue;

import common.text.util.helper.TextHelper;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are public and are read and written by both the activity and its inner task classes.
 * Every task picks its loading indicator with the same test: validSelectionDialog when
 * isDesign1Enabled and isGifAvailable are both true, otherwise progressDialog. Sizes come from the
 * inherited width, height, screenWidth and screenHeight fields.
 */
@SuppressLint("NewApi")
public class RewardYourselfDesign1 extends DrawerActivity implements SwipeRefreshLayout.OnRefreshListener{
	/**
	 * noItemLayout is shown when the loaded program has no reward items; noSearchItemLayout is
	 * shown when a non-empty search matches no label.
	 */
	public RelativeLayout noItemLayout,noSearchItemLayout,searchItemsLayout;
	public RecyclerView rewardsRecyclerView;
	public SwipeRefreshLayout swipeRefresh;
	/**
	 * Shared by the program, redeem and profile tasks. Each task creates it only when it is null
	 * and sets it back to null after dismissing it, so a dialog left open by one task is reused by
	 * the next rather than stacked.
	 */
	public ProgressDialog progressDialog;
	/**
	 * Starts as an empty Program in onCreate and is replaced by LoadProgramConfigTask.
	 * filterRewards searches its item list, which is stored back in sorted order.
	 */
	public Program program;
	/**
	 * Rebuilt by every setRewardList call; filterRewards pushes filtered lists into whichever
	 * adapter is current.
	 */
	public RewardListAdapter rewardListAdapter;

	/**
	 * Both come from a Balance name. The singular form is the name minus a trailing s or S, for
	 * example "Points" gives "Point". If the name has no such ending, the singular keeps its
	 * earlier value, which may be null.
	 */
	public String pointsName,pointsNameSingular;
	public TextView earnedTextView,pointsValueTextView,pointsDescriptionTextView,noSearchFoundTextView,orderTextView,cancelTextView;
	public EditText searchEditText;
	/**
	 * Layout units: 1.53 percent of the inherited width and 0.89 percent of the inherited height,
	 * truncated. For example, 1080 by 1920 pixels gives a horizontal unit of 16 and a vertical
	 * unit of 17, and margins are expressed as multiples of these.
	 */
	public int horizontalUnit,verticalUnit;
	public ImageView searchClearIcon,noSearchItemImage,noItemImage;
	public String highlightCode;
	/**
	 * Integer part of the rewards-wallet balance. It is passed to every new RewardListAdapter and
	 * decides between the singular and plural points name.
	 */
	public int pointsBalance;
	/**
	 * When both flags are true, the tasks show and dismiss validSelectionDialog instead of a
	 * ProgressDialog.
	 */
	public boolean isGifAvailable,isDesign1Enabled;
	/**
	 * Built once in initialUISetup, so every task shows and dismisses the same dialog instance.
	 */
	public Dialog validSelectionDialog;
	public Typeface headerTypeface, primaryTypeface,secondaryTypeface;
	/**
	 * Each stream is opened only to confirm that the font asset exists before a Typeface is built
	 * from the same asset path.
	 */
	public InputStream primaryFontStream,secondaryFontStream,headerFontStream;
	public static final int MULTIPLE_PERMISSIONS = 10;
	/**
	 * The one task currently running. runQueue starts a queued task only while this is null. Every
	 * finish or cancel path sets it back to null, except the success paths of the account and
	 * program tasks, which put the next task of the chain here instead.
	 */
	public AsyncTask<Void, Void, Object> currentTask;
	/**
	 * Receives a new account-load task on every onResume and onRefresh; runQueue is the only place
	 * that drains it.
	 */
	public WorkQueue<AsyncTask<Void, Void, Object>> taskQueue;

    //Confirm redeem rewards bottomsheet
    public BottomSheetDialog redeemBottomSheet;

    //Getting shipping address bottomsheet
    public String selectedStateCode,countryCode;
    /**
     * Positions last picked in the state and country popups. The matching popup row is drawn
     * highlighted, and both are reset to 0 after a successful redemption.
     */
    public int selectedStateIndex,selectedCountryIndex;
    /**
     * Rebound to new views each time the shipping sheet is built, so they always refer to the most
     * recent sheet. buildContact and setAddressInfo read them when a sale is sent.
     */
    public EditText fullNameEditText,address1EditText,address2EditText,cityEditText,postalCodeEditText,emailEditText,phoneEditText;
    public TextView fullNameTextView,address1TextView,cityTextView,stateErrorTextView,countryErrorTextView,stateTextView,countryTextView,postalCodeTextView,emailTextView,phoneTextView,shippingBottomTextView;
    public RelativeLayout stateLayout,countryLayout;
    public ImageView countryArrowImage,stateArrowImage;
    /**
     * Opened and closed again for every popup row drawn, only to check that the secondary font
     * asset exists.
     */
    public InputStream stateFontStream;
    /**
     * Created in the constructor but attached to searchEditText only in onCreate, after
     * initialUISetup has bound the views it touches.
     */
    public TextWatcher searchTextWatcher;

    /**
     * Filled by RetrieveUserData. It supplies the email for every sale and the values that prefill
     * the shipping sheet.
     */
    public UserInformation userInformation = null;
	/**
	 * Set to true whenever a shipping sheet opens and cleared only by a pick in the matching
	 * popup. While true, the popup highlights no row, even if a code was prefilled from the
	 * profile.
	 */
	public boolean stateUnset,countryUnset;

	/**
	 * Dismissed by its close and cancel controls, before an order is sent, and again on any
	 * non-exception reply from the sale task.
	 */
	public BottomSheetDialog shippingBottomSheet;

	/**
	 * The watcher built here refers to searchClearIcon and searchEditText, which are null until
	 * initialUISetup runs, so it is attached only after that setup.
	 */
	public RewardYourselfDesign1() {
		String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
		Handler handler = new Handler();
		searchTextWatcher = new TextWatcher(){

			// Any edit first makes the clear icon visible; onTextChanged then decides whether it
			// stays visible.
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                searchClearIcon.setVisibility(View.VISIBLE);
			}

			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

				// Length is measured through TextHelper. Any remaining text keeps the icon
				// visible. An empty field after a change that started at offset 0, such as
				// deleting every character, hides it.
				if (TextHelper.inputLength(searchEditText) >0) {
					searchClearIcon.setVisibility(View.VISIBLE);
				}
				else if (TextHelper.inputLength(searchEditText) == 0 && start == 0) {
					searchClearIcon.setVisibility(View.GONE);
				}
				else {
					searchClearIcon.setVisibility(View.VISIBLE);

				}

			}

			public void afterTextChanged(final Editable s) {
			}
		};

	}
		/*
		 * Load configuration settings and program information update the list of
		 * available rewards.
		 */
		@SuppressLint("StaticFieldLeak")
        public class LoadProgramConfigTask extends AsyncTask<Void, Void, Object> {

		/**
		 * With no connection this toasts and cancels the task, but it does not return early, so
		 * the loading indicator below is still shown; onCancelled then dismisses it.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(getApplicationContext())) {
				AppUtil.showToast(RewardYourselfDesign1.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
			}
			if (isDesign1Enabled && isGifAvailable){
				validSelectionDialog.show();
			} else {
				// A progress dialog left by an earlier task is reused rather than a second one
				// being created.
				if (progressDialog == null) {
					progressDialog = AppUtil.showProgressDialog(RewardYourselfDesign1.this,
							R.string.loading_title_label, R.string.loading_title_label, this);
					progressDialog.setCancelable(false);
					progressDialog.show();

				}
			}
		}

		@Override
		protected Object doInBackground(final Void... params) {
			// Fetches the program configuration, passing the reward image URL resource. On any
			// exception, program is replaced by an empty Program so onPostExecute still has an
			// object to test, and the exception itself becomes the result.
			try {
				program = AppUtil.sPxAPI.getSaleConfigForAccount(getApplicationContext(), getResources().getString(R.string.reward_image_url));
				return program;
			} catch (PxException e) {
				program = new Program();
				return e;
			} catch (Exception e) {
				program = new Program();
				return e;
			}
		}

		@Override
		protected void onPostExecute(final Object result) {
			super.onPostExecute(result);
			// Dismissals are skipped once the activity is destroyed, because the task can finish
			// after the screen has gone.
			if (isDesign1Enabled && isGifAvailable && !isDestroyed()) {
				validSelectionDialog.dismiss();
			} else if (!isDestroyed()) {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog=null;
				}
			}
			// This runs after failures too. A failed fetch leaves an empty Program, which takes
			// the no-items branch when its item list is null or empty.
			if (program != null) {
                List<RewardItemConfig> rewardItemsList;
				// The third test repeats the second, so this branch is taken exactly for a null or
				// empty item list.
				if (program.getItemConfig() == null || program.getItemConfig().size() == 0
						|| !(program.getItemConfig().size() > 0)) {
					// An existing adapter is replaced with an empty one so rewards from an earlier
					// load disappear. When no adapter exists yet, only the no-items layout is
					// shown.
					if (rewardListAdapter != null) {
                        rewardItemsList = new ArrayList<>();
						setRewardList(rewardItemsList);
					}
					noItemLayout.setVisibility(View.VISIBLE);
				} else {
					rewardItemsList = program.getItemConfig();
					// The list is sorted ascending by numeric price and stored back into program,
					// so later searches walk it in the same order the grid shows.
					Collections.sort(rewardItemsList,new ListComparator());
					program.setItemConfig(rewardItemsList);
					setRewardList(rewardItemsList);
					noItemLayout.setVisibility(View.GONE);

				}
				// A stale "no search results" view is hidden because the grid now shows the full,
				// unfiltered list.
				swipeRefresh.setVisibility(View.VISIBLE);
				noSearchItemLayout.setVisibility(View.GONE);
			}
			// The two error branches clean up in the same way: toast the message, dismiss
			// whichever indicator is active, stop the pull-to-refresh spinner and free currentTask
			// so runQueue can start another task.
			if (result instanceof PxException) {
				AppUtil.showToast(RewardYourselfDesign1.this,
						((PxException) result).getMessage(), false);
				if (isDesign1Enabled && isGifAvailable){
					validSelectionDialog.dismiss();
				} else {
					if (progressDialog != null) {
						progressDialog.dismiss();
						progressDialog=null;
					}
				}
				if(swipeRefresh.isRefreshing()){
					swipeRefresh.setRefreshing(false);
				}
				currentTask = null;

			} else if (result instanceof Exception) {
				AppUtil.showToast(RewardYourselfDesign1.this,
						((Exception) result).getMessage(), false);
				if (isDesign1Enabled && isGifAvailable){
					validSelectionDialog.dismiss();
				} else {
					if (progressDialog != null) {
						progressDialog.dismiss();
						progressDialog=null;
					}
				}
				if(swipeRefresh.isRefreshing()){
					swipeRefresh.setRefreshing(false);
				}
				currentTask = null;
			}
			else {
				// On success the chain moves on to loading the member's profile. The refresh
				// spinner keeps turning until that task ends.
				currentTask = new RetrieveUserData().execute();
			}

	}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (isDesign1Enabled && isGifAvailable){
				validSelectionDialog.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog=null;
				}
			}
			if(swipeRefresh.isRefreshing()){
				swipeRefresh.setRefreshing(false);
			}
			currentTask = null;
		}
	}

	/**
	 * Each call builds a new adapter from the given list together with the current typefaces, the
	 * inherited screen size, pointsBalance and pointsName. The balance must therefore be loaded
	 * before this runs, which the chain ensures by loading accounts first. The grid has two
	 * columns.
	 */
	public void setRewardList(final List<RewardItemConfig> itemConfig){
		rewardListAdapter = new RewardListAdapter(RewardYourselfDesign1.this, itemConfig
				,primaryTypeface,secondaryTypeface, width,height,pointsBalance, pointsName);
		RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);

		rewardsRecyclerView.setLayoutManager(mLayoutManager);
		rewardsRecyclerView.setItemAnimator(new DefaultItemAnimator());
		rewardsRecyclerView.setAdapter(rewardListAdapter);

	}

	/**
	 * Asynchronous task that takes a reward item configuration as input
	 * and submits that reward item to the web service to be redeemed.  On success
	 * it opens the confetti screen.
	 * 
	 */
	@SuppressLint("StaticFieldLeak")
    public class RedeemRewardTask extends AsyncTask<Void, Void, Object> {

		/**
		 * The item being redeemed. Its type decides whether contact and address data are sent.
		 */
		private RewardItemConfig rewardItem;
		private int quantity, unitCount, sequence;
		/**
		 * Holds the service's JSON reply; onPostExecute parses its text again to read the result
		 * code.
		 */
		JSONObject response = null;
		/**
		 * Read from the reply's "result" key. It stays null when parsing fails, which suppresses
		 * the success path.
		 */
		private String resultCode;
	
		public RedeemRewardTask(final RewardItemConfig item, final int quantity) {
			this.rewardItem = item;
			this.quantity = quantity;
			// Every sale is sent with unit count and sequence set to 1.
			this.unitCount = 1;
			this.quantity = 1;
			this.sequence = 1;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Offline requests toast, cancel and return before any indicator is shown.
			if (!AppUtil.isConnected(getApplicationContext())) {
				AppUtil.showToast(RewardYourselfDesign1.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}
			if (isDesign1Enabled && isGifAvailable){
				validSelectionDialog.show();
			} else {
				if (progressDialog == null) {
					progressDialog = AppUtil.showProgressDialog(RewardYourselfDesign1.this,
							R.string.loading_title_label, R.string.loading_title_label, this);
					progressDialog.setCancelable(false);
					progressDialog.show();

				}
			}
		}

		@Override
		protected Object doInBackground(final Void... params) {
			// ON_CARD_REWARD items are sold with no contact or address. Any other type reads the
			// shipping sheet fields through buildContact and setAddressInfo, so that sheet must
			// have been built first. The email always comes from userInformation; if the profile
			// never loaded, the resulting exception is caught below and toasted like any other
			// failure.
			try {
                if (rewardItem.getItemType().equals("ON_CARD_REWARD")) {
                    response= AppUtil.sPxAPI.executeSaleForAccount(getApplicationContext(), userInformation.getFields().getEmail(),
                            rewardItem, quantity,unitCount, sequence, rewardItem.getPrice(), null,null);

                } else {
                    response= AppUtil.sPxAPI.executeSaleForAccount(getApplicationContext(), userInformation.getFields().getEmail(),
                            rewardItem, quantity,unitCount, sequence, rewardItem.getPrice(),buildContact(),setAddressInfo());

                }
				return response;
			} catch (PxException pxe) {
				return pxe;
			} catch (Exception e) {
				return e;
			}
		}


		@Override
		protected void onPostExecute(final Object result) {
			super.onPostExecute(result);
			// The indicator is dismissed and the task slot freed before the result is inspected,
			// so a new task can start from any branch.
			if (isDesign1Enabled && isGifAvailable && !isDestroyed()) {
				validSelectionDialog.dismiss();
			} else if (!isDestroyed()) {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog=null;
				}
			}
			currentTask = null;
			// Exceptions only toast. The confirmation and shipping sheets are already closed by
			// then, so the member returns to the grid.
			if (result instanceof Exception) {
				AppUtil.showToast(RewardYourselfDesign1.this, ((Exception) result).getMessage(), false);
			} else if (result != null) {
				// The shipping sheet was already dismissed by the order button, so this dismissal
				// applies only if it is still on screen.
				if(shippingBottomSheet!=null && shippingBottomSheet.isShowing()){
					shippingBottomSheet.dismiss();
				}
				try {
					// The reply is re-parsed from its text form. A JSON, index or null-pointer
					// failure is printed and leaves resultCode null, so nothing else happens and
					// no message is shown.
					final JSONObject json = new JSONObject(result.toString());

				    resultCode = json.getString("result");
                    } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Only a "success" result records the redeem event, resets both picker positions
                // to the first row and opens the Confetti screen. Any other code is silently
                // ignored.
                if ("success".equals(resultCode)) {
                    setEventTracking(getResources().getString(R.string.reward_redeem_action),rewardItem.getItemType());
                    selectedStateIndex=0;
                    selectedCountryIndex=0;
					startActivity(new Intent(RewardYourselfDesign1.this, Confetti.class));
                }
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (isDesign1Enabled && isGifAvailable){
				validSelectionDialog.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog=null;
				}
			}
			currentTask = null;
		}
	}

    /**
     * Null arguments fall back to "clicked" and "label" so the analytics helper always receives
     * text. The fixed 5 is passed through unchanged as the helper's first numeric argument.
     */
    public void setEventTracking(String action,String label) {
	    if(action==null){
	        action="clicked";
        }
        if (label==null){
            label="label";
        }
		AppUtil.setGoogleAnalyticsEventTracking(RewardYourselfDesign1.this,5,action,label);
    }

	public class ListComparator implements Comparator<RewardItemConfig> {
		/**
		 * Orders items by price parsed as double, ascending. For example, "150" and "75.5" give
		 * 150.0 compared with 75.5, a positive result, so the 75.5 item sorts first. If either
		 * price is null the pair compares equal. A price that is not a number makes Double.valueOf
		 * throw NumberFormatException.
		 */
		public int compare(final RewardItemConfig obj1, final RewardItemConfig obj2){
			if ((obj1.getPrice()!=null) && (obj2.getPrice()!=null)){
				Double p1= Double.valueOf(obj1.getPrice());
                Double p2=Double.valueOf(obj2.getPrice());
				return Integer.valueOf(p1.compareTo(p2));
			}else {
				return 0;
			}
		}
	}

	/**
	 * Asynchronous task responsible for retrieving information from PAPI for
	 * the member
	 * 
	 */
	@SuppressLint("StaticFieldLeak")
    public class RetrieveUserData extends AsyncTask<Void, Void, Object> {

		/**
		 * Third and final step of the load chain: it fetches the member profile that the shipping
		 * sheet and the sale request need.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Offline: toast, cancel and return before any indicator appears.
			if (!AppUtil.isConnected(RewardYourselfDesign1.this)) {
				AppUtil.showToast(RewardYourselfDesign1.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
				return;
			}
			if (isDesign1Enabled && isGifAvailable){
				validSelectionDialog.show();
			} else {
				if (progressDialog == null) {
					progressDialog = AppUtil.showProgressDialog(RewardYourselfDesign1.this,
							R.string.loading_title_label, R.string.loading_title_label, this);
					progressDialog.show();
					progressDialog.setCancelable(false);
				}
			}
		}

		@Override
		protected Object doInBackground(final Void... params) {
			try {
				if (!isCancelled()) {
					return AppUtil.sPxAPI.getUserInformation(RewardYourselfDesign1.this, AppUtil.sPxAPI
							.getTokenInfo().getUsername());
				}
            } catch (PxException pxe) {
                return pxe;
            } catch (Exception e) {
				return e;
			}
			return null;
		}

		@Override
		protected void onPostExecute(final Object result) {
			super.onPostExecute(result);

			// Because this is the last step of the chain, it stops the refresh spinner on every
			// outcome.
			if (isDesign1Enabled && isGifAvailable && !isDestroyed()) {
				validSelectionDialog.dismiss();
			} else if (!isDestroyed()) {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog=null;
				}
			}
			if (swipeRefresh.isRefreshing()) {
				swipeRefresh.setRefreshing(false);
			}
			currentTask = null;
			if (result instanceof PxException) {
				PxException exception = (PxException) result;
				AppUtil.showToast(RewardYourselfDesign1.this, exception.getMessage(), true);
			} else if (result instanceof Exception) {
				Exception exception = (Exception) result;
				AppUtil.showToast(RewardYourselfDesign1.this, exception.getMessage(), true);
			} else {
				// Any non-exception result is stored as the profile for later sales and for the
				// shipping prefill.
				userInformation = (UserInformation) result;
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (isDesign1Enabled && isGifAvailable){
				validSelectionDialog.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog=null;
				}
			}
			if (swipeRefresh.isRefreshing()) {
				swipeRefresh.setRefreshing(false);
			}
			currentTask = null;
		}
	}


    /*
	 * Setup the contact information from form fields
	 */
	public final Contact buildContact() {
		// Splits the full-name field on single spaces. The first token becomes the first name and
		// the remaining tokens, joined by single spaces, become the last name. For example, "Ana
		// Maria Lopez" gives "Ana" and "Maria Lopez", and "Ana" alone gives an empty last name. A
		// leading space makes the first token empty, so " Ana Lopez" gives "" and "Ana Lopez". A
		// double space leaves an empty token, so "Ana  Lopez" gives the last name " Lopez".
		Contact contact = new Contact();
		String fullName ="";
		String firstNameStr = "";
		String lastNameStr = "";

		fullName = fullNameEditText.getText().toString();
		String[] fullNameSplitString = fullName.split(" ");
		String[] flName = new String[2];

        StringBuilder restBuffer;
        if (fullNameSplitString.length > 1) {
			flName[0] = "";
			flName[1] = "";

			restBuffer = new StringBuilder();

            for (int i = 0; i< fullNameSplitString.length;i++) {
				if(i==0){
					flName[0] = fullNameSplitString[i];
				}else {
					// The separator is added only before the third and later tokens, so the last
					// name never starts with a space produced here.
					restBuffer.append(i > 1 ? " " : "").append(fullNameSplitString[i]);
				}
			}
			flName[1] = restBuffer.toString();
		} else {
			flName[0] = fullNameSplitString[0];
			flName[1] = "";
		}
		firstNameStr=flName[0];
		lastNameStr=flName[1];
		contact.setFirstName(firstNameStr);
		contact.setLastName(lastNameStr);
		// Email and phone come from the shipping sheet as typed, not from the stored profile.
		contact.setEmail(emailEditText.getText().toString());
		contact.setPhone(phoneEditText.getText().toString());
		return contact;
	}

	/*
	 * Add view to main screen
	 */

	public void initialUISetup() {
		// Inflates the screen layout into the inherited frame at index 0 and locks the drawer
		// closed. onCreate must call this before anything touches the view fields, because it is
		// where they are bound.
		LayoutInflater inflater= (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View contentView = inflater.inflate(R.layout.activity_reward_yourself_design1, null, false);
		frameLayout.addView(contentView, 0);

		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

		Intent intent=getIntent();
		// An optional "title" extra overrides the default screen title.
		if (intent.getStringExtra("title")!=null) {
            titleTextView.setText(intent.getStringExtra("title"));
        }
		else {
			titleTextView.setText(getResources().getString(R.string.reward_yourself_title));
		}

		btn_drawerIcon.setVisibility(View.GONE);
		homeButton.setVisibility(View.VISIBLE);
		if (getActionBar() != null) {
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
		}

		swipeRefresh=(SwipeRefreshLayout)findViewById(R.id.rewardsSwipeContainer);
		rewardsRecyclerView=(RecyclerView) findViewById(R.id.recyclerview);
		swipeRefresh.setOnRefreshListener(this);
		swipeRefresh.setColorSchemeResources(android.R.color.black,android.R.color.white, android.R.color.darker_gray, android.R.color.black);

		GridView rewardGridView=(GridView)findViewById(R.id.gridReward);
		earnedTextView=(TextView) findViewById(R.id.tvEarnedText);
		pointsValueTextView=(TextView) findViewById(R.id.tvPointsValueText);
		pointsDescriptionTextView=(TextView) findViewById(R.id.tvPointsDescriptionText);
        searchEditText=(EditText) findViewById(R.id.edSearchText);
		RelativeLayout searchParentLayout=(RelativeLayout)findViewById(R.id.searchParentLay);
		ImageView searchIcon=(ImageView)findViewById(R.id.imgSearchIcon);
		searchItemsLayout=(RelativeLayout)findViewById(R.id.llSearchItems);
		noItemImage= findViewById(R.id.imgNoItemView);
        noItemLayout= findViewById(R.id.rl_imgNoItemView);
        noSearchItemImage= findViewById(R.id.imgNoSearchItemView);
        noSearchItemLayout= findViewById(R.id.rlnoItemSearch);
        noSearchFoundTextView  = findViewById(R.id.tvNoSearchFound);
        searchClearIcon= findViewById(R.id.imgSearchClearIcon);
		// Same unit formula as elsewhere: 1.53 percent of the width and 0.89 percent of the
		// height, truncated to whole pixels.
		horizontalUnit = (int) (width * 0.0153);
		verticalUnit = (int) (height * 0.0089);
		isGifAvailable = AppUtil.isGifAvaialble(RewardYourselfDesign1.this);
		isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
		// Created once here and reused by every task as the alternative loading indicator.
		validSelectionDialog = AppUtil.showValidSelectionDialog(this);



		// Device customization and resolution adjustment over view Layout
		LinearLayout.LayoutParams earnedTextViewLayoutParams =
				(LinearLayout.LayoutParams) earnedTextView.getLayoutParams();
		// With units of 16 by 17, for example, the earned label gets margins of 80 left, 17 top,
		// 16 right and 34 bottom.
		earnedTextViewLayoutParams.setMargins(horizontalUnit * 5, verticalUnit,
				horizontalUnit, verticalUnit * 2);
		earnedTextView.setPadding(0, 0, 0,verticalUnit);
		earnedTextView.setLayoutParams(earnedTextViewLayoutParams);

/*
 *PointLay Layout for TextView 
 */
		LinearLayout.LayoutParams pointsTextViewLayoutParams =
				(LinearLayout.LayoutParams) pointsValueTextView.getLayoutParams();
		pointsTextViewLayoutParams.setMargins(0, verticalUnit,
				horizontalUnit * 5, 0);
		pointsValueTextView.setLayoutParams(pointsTextViewLayoutParams);

/*
 * Layout for pointdecs TextView
 */
		LinearLayout.LayoutParams pointsDesTextViewLayoutParams =
				(LinearLayout.LayoutParams) pointsDescriptionTextView.getLayoutParams();
		pointsDesTextViewLayoutParams.setMargins(horizontalUnit * 5, 0,
				horizontalUnit * 5,verticalUnit);
		pointsDescriptionTextView.setLayoutParams(pointsDesTextViewLayoutParams);

/*
 * Search EditText layout
 */
		RelativeLayout.LayoutParams searchEditTextLayoutParams =
				(RelativeLayout.LayoutParams) searchEditText.getLayoutParams();
		searchEditText.setPadding(horizontalUnit*3,0,0,0);
		searchEditText.setLayoutParams(searchEditTextLayoutParams);

/*
 * Search layout
 */

		RelativeLayout.LayoutParams searchParentLayoutLayoutParams =
				(RelativeLayout.LayoutParams) searchParentLayout.getLayoutParams();
		searchParentLayoutLayoutParams.setMargins(horizontalUnit*4, verticalUnit,
				horizontalUnit*2, verticalUnit);
		// The search bar is five vertical units tall, for example 85 pixels when the unit is 17.
		searchParentLayoutLayoutParams.height = verticalUnit*5;
		searchParentLayout.setLayoutParams(searchParentLayoutLayoutParams);

/*
 * Rewards list layout
 */

		RelativeLayout.LayoutParams rewardsRecyclerViewLayoutParams =
				(RelativeLayout.LayoutParams) rewardsRecyclerView.getLayoutParams();
		rewardsRecyclerViewLayoutParams.setMargins(0, 0,
				0, verticalUnit);
		rewardsRecyclerView.setLayoutParams(rewardsRecyclerViewLayoutParams);

        /*
	 * Search items layout
	 */

        searchItemsLayout.setPadding(0, verticalUnit/2,0,verticalUnit/2);
        // These locals hide the inherited fields and are read from saved preferences. They size
        // only the search icon below.
        int width = AppUtil.getIntegerToPrefs(this,"width");
        int height = AppUtil.getIntegerToPrefs(this , "height");

        /*
	 * Search Icon layout
	 */
        RelativeLayout.LayoutParams searchIconImgLayoutParams =
                (RelativeLayout.LayoutParams) searchIcon.getLayoutParams();
        searchIconImgLayoutParams.setMargins(horizontalUnit*3,0,horizontalUnit*2,0);
        // The icon is twice the truncated 4 percent of width by twice the truncated 2 percent of
        // height. For 1080 by 1920 that gives (int)43.2, so 43 times 2 is 86 wide, and (int)38.4,
        // so 38 times 2 is 76 high.
        searchIconImgLayoutParams.width=(int) (0.04 * width)*2;
        searchIconImgLayoutParams.height=(int) (0.02 * height)*2;
        searchIcon.setLayoutParams(searchIconImgLayoutParams);

        /*
	 * Search clear Icon layout
	 */
        RelativeLayout.LayoutParams searchClearIconImgLayoutParams =
                (RelativeLayout.LayoutParams) searchClearIcon.getLayoutParams();
        searchClearIconImgLayoutParams.setMargins(0,0,horizontalUnit,0);
        // The clear icon is a square with sides of three horizontal units, for example 48 pixels.
        searchClearIconImgLayoutParams.width=searchClearIconImgLayoutParams.height=horizontalUnit*3;
        searchClearIcon.setLayoutParams(searchClearIconImgLayoutParams);

        searchIcon.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Searches the trimmed text, then closes the keyboard so the results are not
                // hidden behind it.
                filterRewards(searchEditText.getText().toString().trim());
                //Hide keyboard
                InputMethodManager imm = (InputMethodManager)getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
            }
        });

        searchClearIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, whose beforeTextChanged briefly shows the
                // icon again. The second GONE after the clear leaves it hidden whatever the
                // watcher did, and the empty filter restores the full list.
                searchClearIcon.setVisibility(View.GONE);
                searchEditText.getText().clear();
                searchClearIcon.setVisibility(View.GONE);
                filterRewards("");
                //Hide keyboard
                InputMethodManager imm = (InputMethodManager)getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
            }
        });

/*
 * Runs the search when the search key is pressed on the keyboard
 */
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Other actions return false so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    filterRewards(searchEditText.getText().toString().trim());
                    //Hide keyboard
                    InputMethodManager imm = (InputMethodManager)getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores the shared API object saved by onSaveInstanceState, before any task can use it.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
				AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
			}
		}

		initialUISetup();
		// An empty program means any search made before the first load finds no items list.
		program = new Program();
		taskQueue = new WorkQueue<AsyncTask<Void, Void, Object>>();
        // Sets the clear icon's starting state before the watcher is attached, because the watcher
        // only reacts to later edits.
        if (TextHelper.textLength(searchEditText) > 0) {
            searchClearIcon.setVisibility(View.VISIBLE);

        } else {
            searchClearIcon.setVisibility(View.GONE);
        }

        searchEditText.addTextChangedListener(searchTextWatcher);

		// Home replaces this screen with the account screen by finishing this activity.
		homeButton.setOnClickListener(new  OnClickListener() {

			public void onClick(View arg0) {
				startActivity(new Intent(RewardYourselfDesign1.this, MyAccountActivityDesign1.class));
				finish();
			}
		});

        String headerFontStr = getResources().getString(R.string.header_font);
        String primaryFontStr = getResources().getString(R.string.primary_font);
        String secondaryFontStr = getResources().getString(R.string.secondary_font);
        AssetManager mgr = this.getResources().getAssets();

        // Each font is loaded only when its name resource is non-empty and the asset opens. An
        // opening failure is printed and leaves the typeface null. applyTypefaces runs only after
        // the primary font has loaded.
        if (!TextUtils.isEmpty(primaryFontStr)){
            try {
                primaryFontStream = mgr.open(primaryFontStr);
                if (primaryFontStream != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(),primaryFontStr );
					applyTypefaces();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryFontStr)){
            try {
				secondaryFontStream = mgr.open(secondaryFontStr);
                if (secondaryFontStream != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(),secondaryFontStr );
					pointsDescriptionTextView.setTypeface(secondaryTypeface);
					searchEditText.setTypeface(secondaryTypeface);
				}
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

		// The header font is loaded only when the inherited isOloEnabled flag is set.
		if (isOloEnabled && !TextUtils.isEmpty(headerFontStr)){
            try {
                headerFontStream = mgr.open(headerFontStr);
                if (headerFontStream != null) {
                    headerTypeface = Typeface.createFromAsset(getAssets(),headerFontStr);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // These locals are fractions of screenWidth. For a 1080 pixel width the no-items image
        // becomes a 718 pixel square (66.5 percent) and the no-results image a 480 pixel square
        // (44.5 percent), each truncated.
        int height = (int) (0.445*screenWidth);
        int width = (int) (0.665*screenWidth);
        RelativeLayout.LayoutParams noItemImageLayoutParams =
                (RelativeLayout.LayoutParams) noItemImage.getLayoutParams();
        noItemImageLayoutParams.width = width;
        noItemImageLayoutParams.height = width;
        noItemImage.setLayoutParams(noItemImageLayoutParams);

        RelativeLayout.LayoutParams noSearchItemImageLayoutParams =
                (RelativeLayout.LayoutParams) noSearchItemImage.getLayoutParams();
        noSearchItemImageLayoutParams.width = height;
        noSearchItemImageLayoutParams.height = height;
        noSearchItemImageLayoutParams.setMargins(0,verticalUnit*3,0,0);
        noSearchItemImage.setLayoutParams(noSearchItemImageLayoutParams);

	}


	@Override
	public void onSaveInstanceState(final Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// Saves the shared API object so onCreate can put it back after the activity is recreated.
		savedInstanceState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
	}

	@Override
	public void onBackPressed() {
		// Cancelling the running task makes its onCancelled dismiss the indicator and free the
		// task slot before the screen closes.
		if (currentTask != null) {
			currentTask.cancel(true);
		}
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Any configuration change pins the screen to portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/*
	 * Pull down to get fresh information from Jalvivio service
	 */
	@Override
	public void onRefresh() {
        // Clearing the search makes the reload show the full list. The spinner is started by hand
        // here and stopped by whichever task of the chain ends it.
        searchEditText.getText().clear();
		swipeRefresh.setRefreshing(true);
		// Queued rather than started, so a pull while a task is running does not start a second
		// one in parallel.
		taskQueue.add(new LoadAccountInformationTask());
		runQueue();
	}

	/*
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		/*
		 * Retrieve latest Program and Member information
		 */
		currentPosition = -1;
        searchEditText.getText().clear();

		// Every resume queues a fresh account load, so the balance and rewards are refreshed when
		// the member returns from the Confetti screen.
		taskQueue.add(new LoadAccountInformationTask());
		runQueue();
		if (AppUtil.getScreen(this, 8, R.array.screens_array) != null) {
			AppUtil.setGoogleAnalyticsScreenTracking(this,AppUtil.getScreen(this, 8, R.array.screens_array));
		}
	}

	// Run our task queue
	public void runQueue() {
		// Starts at most one task, and only when none is running. The queue is polled only here,
		// so a task that is still waiting starts on a later onResume or onRefresh call that finds
		// currentTask null.
		if (currentTask == null) {
			if (!taskQueue.isEmpty()) {
				currentTask = taskQueue.poll();
				currentTask.execute();
			}
		}
	}

	@SuppressLint("StaticFieldLeak")
	public class LoadAccountInformationTask extends AsyncTask<Void, Void, Object> {
		/**
		 * This field hides the activity's progressDialog, so this task creates, shows and
		 * dismisses only its own dialog.
		 */
		public ProgressDialog progressDialog;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			super.onPreExecute();
			// Offline: toast and cancel, and show no indicator.
			if (!AppUtil.isConnected(getApplicationContext())) {
				AppUtil.showToast(RewardYourselfDesign1.this,
						getResources().getString(R.string.not_connected), true);
				cancel(true);
			}else{
				if (isDesign1Enabled && isGifAvailable){
					validSelectionDialog.show();
				} else if (progressDialog == null) {
					progressDialog = AppUtil.showProgressDialog(RewardYourselfDesign1.this,
							R.string.loading_title_label, R.string.loading_title_label, this);
					progressDialog.show();
					progressDialog.setCancelable(false);
				}
			}
		}

		/*
		 * @see android.os.AsyncTask#doInBackground(Params[])
		 */
		@Override
		protected Object doInBackground(final Void... params) {
			// Fetches the account and its point balances. If the task was cancelled before it
			// starts, it returns null without a network call.
			try {
				if (!isCancelled()) {
					return AppUtil.sPxAPI.getAccountInformation(RewardYourselfDesign1.this);
				}
			} catch (IOException e) {
				return e;
			} catch (PxException e) {
				return e;
			} catch (PxInvalidTokenException e) {
				return e;
			}
			return null;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (isDesign1Enabled && isGifAvailable){
				validSelectionDialog.dismiss();
			} else {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			if(swipeRefresh.isRefreshing()){
				swipeRefresh.setRefreshing(false);
			}
			currentTask = null;
		}

		/*
		 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
		 */
		@Override
		protected void onPostExecute(final Object result) {
			super.onPostExecute(result);
			// An error shows the message, dismisses the indicator, stops the spinner and ends the
			// chain here.
			if (result instanceof Exception) {
				AppUtil.showToast(RewardYourselfDesign1.this, ((Exception) result).getMessage(),
						false);
				if (isDesign1Enabled && isGifAvailable && !isDestroyed()) {
					validSelectionDialog.dismiss();
				} else {
					if (!isDestroyed()) {
						if (progressDialog != null) {
							progressDialog.dismiss();
							progressDialog = null;
						}
					}
				}
				if(swipeRefresh.isRefreshing()){
					swipeRefresh.setRefreshing(false);
				}
				currentTask = null;

			} else {
				if (isDesign1Enabled && isGifAvailable && !isDestroyed()) {
					validSelectionDialog.dismiss();
				} else {
					if (!isDestroyed()) {
						if (progressDialog != null) {
							progressDialog.dismiss();
							progressDialog = null;
						}
					}
				}
				
				// A null result skips the balance update and does not start the program load.
				AccountInformation acctInfo = (AccountInformation) result;
				if (result != null) {
					// Balances whose wallet code differs from the configured rewards wallet code
					// only set the points names. The first matching balance also sets
					// pointsBalance and stops the loop. If none matches, pointsBalance keeps its
					// previous value and the names come from the last balance in the list.
					for (Balance balance : acctInfo.getPointBalances()) {
						if (!(String.valueOf(balance.getWalletCode())).equalsIgnoreCase(getResources().getString(R.string.reward_yourself_points_walletcode))) {
                            pointsName = balance.getName();
                            earnedTextView.setText(getResources().getString(R.string.earned_text_design1));
                            if (pointsName.endsWith("s") || pointsName.endsWith("S")) {
                                pointsNameSingular = pointsName.substring(0, pointsName.length() - 1);
                            }
                        }else {
                            if (balance.getBalance().compareTo(BigDecimal.ZERO) == 0) {
                                pointsBalance = 0;
                            } else {
                                // intValue truncates, so a balance of 12.75 shows as 12.
                                pointsBalance = balance.getBalance().intValue();
                            }
                            pointsName = balance.getName();
                            earnedTextView.setText(getResources().getString(R.string.earned_text_design1));
                            if (pointsName.endsWith("s") || pointsName.endsWith("S")) {
                                pointsNameSingular = pointsName.substring(0, pointsName.length() - 1);
                            }
                            break;
                        }
					}

                    // A balance of 0 or 1 takes the singular name, and anything larger takes the
                    // plural. For example, 1 with "Points" appends " Point", while 250 appends "
                    // Points". A missing name appends a single space.
                    earnedTextView.append(pointsBalance <= 1 ? (pointsNameSingular != null ? " "
                        + pointsNameSingular : " ") : (pointsName != null ? " "
                        + pointsName : " "));
					pointsValueTextView.setText(String.valueOf(pointsBalance));
					currentTask = null;
					// On success the chain continues with the program load, which needs
					// pointsBalance and pointsName set above.
					currentTask = new LoadProgramConfigTask().execute();
				}
			}
		}
	}

	/*
	 * Font Style.
	 */
	public final void applyTypefaces() {

		// Called from onCreate once the primary typeface has loaded. The secondary typeface is
		// applied separately there.
		if(isOloEnabled)
			titleTextView.setTypeface(headerTypeface);
		else
			titleTextView.setTypeface(primaryTypeface);
		titleTextView.setTypeface(primaryTypeface);
		earnedTextView.setTypeface(primaryTypeface);
		pointsValueTextView.setTypeface(primaryTypeface);
		noSearchFoundTextView.setTypeface(primaryTypeface);

	}

    /**
     * Case-insensitive substring match against each item's label, walking the sorted program list.
     * For example, the query "mug" keeps "Coffee Mug". An empty query restores every item. When
     * the program has no item list at all, nothing changes.
     */
    public final void filterRewards(String query) {
        String rewardName;
        List<RewardItemConfig> rewardItemsList = new ArrayList<>();
        //Get rewards List from program object
        List<RewardItemConfig> rewardsList= program.getItemConfig();
        if (rewardsList != null) {
            // If user search on empty text show all reward items
            if (!TextUtils.isEmpty(query)){
                // The no-results view is updated after each item, so its final state reflects
                // whether any item in the whole list matched. An empty item list leaves the view
                // as it was.
                for (int index = 0; index < rewardsList.size(); index++) {
                    rewardName = rewardsList.get(index).getLabel().toLowerCase();
                    //Check search text is available in reward name and add that item to search rewards list
                    if (rewardName.contains(query.toLowerCase())) {
                        rewardItemsList.add(rewardsList.get(index));
                    }
                    //If searched reward list is empty then show no item available layout
                    if (rewardItemsList.size()==0){
                        noSearchItemLayout.setVisibility(View.VISIBLE);
                    }
                    else {
                        noSearchItemLayout.setVisibility(View.GONE);
                    }
                }
            }
            else {
                noSearchItemLayout.setVisibility(View.GONE);
                rewardItemsList.addAll(rewardsList);
            }

            // Only the adapter's list changes; program keeps the full sorted list for the next
            // search.
            rewardListAdapter.filterList(rewardItemsList);

        }
    }

	/**
	 * Builds a new confirmation sheet on each call. It is not cancelable, so only the close icon,
	 * Cancel or OK leave it, and each of these makes the row's redeem control clickable again. The
	 * holder must be a RewardListAdapter.MyViewHolder, because every one of those handlers casts
	 * it to that type.
	 */
	public void redeemConfirmationBottomSheetDialog(final RewardItemConfig rewardItem, final int quantity, final Object holder) {

		LayoutInflater inflater = (LayoutInflater)getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		final View sheetView = inflater.inflate(R.layout.activity_confirm_redeem_reward_design1, null, false);
		redeemBottomSheet = new BottomSheetDialog(this);
		redeemBottomSheet.setContentView(sheetView);
		redeemBottomSheet.setCancelable(false);
		BottomSheetBehavior behavior = BottomSheetBehavior.from((View) sheetView.getParent());
		//Set bottom sheet peek height
		behavior.setPeekHeight(90 *(screenHeight  * 360));

		ImageView popupImage = sheetView.findViewById(R.id.img_popup);
		Button cancelButton = sheetView.findViewById(R.id.but_nagative);
		Button okButton = sheetView.findViewById(R.id.btn_positive);
		TextView titleTextView = sheetView.findViewById(R.id.tvConfirmRedemtionTitle);
		TextView subTitletextView = sheetView.findViewById(R.id.tvItemDescription);
		ImageView sheetCloseImageView = sheetView.findViewById(R.id.bottom_sheet_close_icon);

		titleTextView.setTypeface(primaryTypeface);
		subTitletextView.setTypeface(secondaryTypeface);
		cancelButton.setTypeface(primaryTypeface);
		okButton.setTypeface(primaryTypeface);

		// The image is 35 percent of the saved width and height, for example 378 by 672 pixels for
		// 1080 by 1920.
		int width = AppUtil.getIntegerToPrefs(this, "width");
		int height = AppUtil.getIntegerToPrefs(this , "height");
		int imgWidth = (int) (0.35 * width);
		int imgHeight = (int) (0.35 * height);

		RelativeLayout.LayoutParams titleTextViewLayoutParams =
				(RelativeLayout.LayoutParams) titleTextView.getLayoutParams();
		titleTextViewLayoutParams.setMargins(5 * horizontalUnit,3 * verticalUnit, 5 * horizontalUnit, 0);
		titleTextView.setPadding(5* horizontalUnit,0,5* horizontalUnit,0);
		titleTextView.setLayoutParams(titleTextViewLayoutParams);

		RelativeLayout.LayoutParams sheetCloseImageViewLayoutParams =
				(RelativeLayout.LayoutParams) sheetCloseImageView.getLayoutParams();
		sheetCloseImageViewLayoutParams.setMargins(10 * horizontalUnit, 3 * verticalUnit, 2 * horizontalUnit, 3 * verticalUnit);
		sheetCloseImageView.setLayoutParams(sheetCloseImageViewLayoutParams);

		RelativeLayout.LayoutParams popupImageLayoutParams =
				(RelativeLayout.LayoutParams) popupImage.getLayoutParams();
		popupImageLayoutParams.setMargins(5 * horizontalUnit, 0, 5 * horizontalUnit, 0);
		popupImageLayoutParams.width = imgWidth;
		popupImageLayoutParams.height = imgHeight;
		popupImage.setLayoutParams(popupImageLayoutParams);

		RelativeLayout.LayoutParams subTitletextViewLayoutParams =
				(RelativeLayout.LayoutParams) subTitletextView.getLayoutParams();
		subTitletextViewLayoutParams.setMargins(5 * horizontalUnit, 0, 5 * horizontalUnit, verticalUnit);
		subTitletextView.setLayoutParams(subTitletextViewLayoutParams);

		LinearLayout.LayoutParams cancelButtonLayoutParams =
				(LinearLayout.LayoutParams) cancelButton.getLayoutParams();
		cancelButtonLayoutParams.setMargins(10 * horizontalUnit, 3 * verticalUnit, 2 * horizontalUnit, 3 * verticalUnit);
		cancelButtonLayoutParams.width = horizontalUnit;
		cancelButton.setLayoutParams(cancelButtonLayoutParams);

		LinearLayout.LayoutParams sendButtonLayoutParams =
				(LinearLayout.LayoutParams) okButton.getLayoutParams();
		sendButtonLayoutParams.setMargins(2 * horizontalUnit, 3 * verticalUnit, 10 * horizontalUnit, 3 * verticalUnit);
		sendButtonLayoutParams.width = horizontalUnit;
		okButton.setLayoutParams(sendButtonLayoutParams);



		sheetCloseImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				redeemBottomSheet.dismiss();
				((RewardListAdapter.MyViewHolder) holder).tvRedeem.setClickable(true);
			}
		});

		// Items without a thumbnail show a placeholder; otherwise the thumbnail bitmap is used.
		if (rewardItem.getImgThumbnailBitMap() == null){
			popupImage.setImageResource(R.drawable.rewards_no_products_design1);
		}
		subTitletextView.setText(getResources().getString(R.string.rewards_description_alert) + " " + rewardItem.getLabel());

		if (rewardItem.getImgThumbnailBitMap()!= null) {
			popupImage.setImageDrawable(new BitmapDrawable(getResources(), rewardItem.getImgThumbnailBitMap()));
		}
        String pointsToDeduct;
        // The price is parsed as a double and shown as its integer part. A name ending in s or S
        // switches to the singular when that integer is 1 or less. For example, price "1" with
        // "Points" shows a bold 1 followed by "Point", and price "0.5" shows a bold 0.
        Double price = Double.parseDouble(rewardItem.getPrice());

        if (pointsName!= null){
            if (price.intValue() <= 1 && (pointsName.endsWith("s") || pointsName.endsWith("S"))){
                pointsToDeduct= pointsNameSingular;
            } else {
                pointsToDeduct=pointsName;
            }
        } else {
            pointsToDeduct= "";
        }

        String redeemRewardText = getResources().getString(R.string.redeem_confirmation_sheet_title)
                + " <b>" + price.intValue() + "</b> " + pointsToDeduct;

        // "@0" selects the low-contrast button; null, empty or any other value selects the primary
        // button.
        if (TextUtils.isEmpty(highlightCode)  ) {
            okButton.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
        } else if (highlightCode.equals("@0")) {
            okButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
        } else {
            okButton.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
        }
        // fromHtml renders the b tags, so the price appears in bold.
        titleTextView.setText(Html.fromHtml(redeemRewardText));
        okButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
                // ON_CARD_REWARD items start the sale at once, bypassing the task queue and
                // overwriting currentTask directly.
                redeemBottomSheet.dismiss();
                //Re-enable touches on tvRedeem button
				((RewardListAdapter.MyViewHolder) holder).tvRedeem.setClickable(true);
				if(rewardItem.getItemType().equals("ON_CARD_REWARD")){
                    currentTask = new RedeemRewardTask(rewardItem, quantity).execute();
                }
                else {
                    // Resets both picker flags and codes, so validation reports State and Country
                    // unless the profile prefill below or a popup pick fills them.
                    stateUnset=true;
                    countryUnset=true;
                    selectedStateCode ="";
                    countryCode ="";

                    final RewardItemConfig rewardItemConfig = rewardItem;
                    final int totalUnit = quantity;
                    // A new shipping layout is inflated on every OK, and the activity's field
                    // references are rebound to its views.
                    final View dialogLayout = getLayoutInflater().inflate(R.layout.shipping_address_bottom_sheet_design1, null);
                    shippingBottomSheet = new BottomSheetDialog(RewardYourselfDesign1.this);
                    shippingBottomSheet.setContentView(dialogLayout);

                    RelativeLayout shippingSheetMainRelativeLayout = dialogLayout.findViewById(R.id.shippingSheetMainRelativeLayout);
                    TextView headerTextView = dialogLayout.findViewById(R.id.headerTextView);
                    ImageView sheetCloseImageView = dialogLayout.findViewById(R.id.sheetCloseImageView);
                    ScrollView contentScrollView = dialogLayout.findViewById(R.id.shippingContentScrollView);
                    LinearLayout shippingContentLinearLayout = dialogLayout.findViewById(R.id.shippingContentLinearLayout);
                    fullNameEditText = dialogLayout.findViewById(R.id.fullNameEditText);
                    fullNameTextView= dialogLayout.findViewById(R.id.fullNameTextView);
                    address1EditText= dialogLayout.findViewById(R.id.address1EditText);
                    address1TextView= dialogLayout.findViewById(R.id.address1TextView);
                    address2EditText= dialogLayout.findViewById(R.id.address2EditText);
                    cityEditText= dialogLayout.findViewById(R.id.cityEditText);
                    cityTextView= dialogLayout.findViewById(R.id.cityTextView);
                    AppCompatSpinner stateSpinner= dialogLayout.findViewById(R.id.stateSpinner);
                    stateErrorTextView= dialogLayout.findViewById(R.id.stateErrorTextView);
                    AppCompatSpinner countrySpinner= dialogLayout.findViewById(R.id.countrySpinner);
                    countryErrorTextView= dialogLayout.findViewById(R.id.countryErrorTextView);
                    postalCodeEditText= dialogLayout.findViewById(R.id.postalCodeEditText);
                    postalCodeTextView= dialogLayout.findViewById(R.id.postalCodeTextView);
                    emailEditText= dialogLayout.findViewById(R.id.emailEditText);
                    emailTextView= dialogLayout.findViewById(R.id.emailTextView);
                    phoneEditText= dialogLayout.findViewById(R.id.phoneEditText);
                    phoneTextView= dialogLayout.findViewById(R.id.phoneTextView);
                    shippingBottomTextView= dialogLayout.findViewById(R.id.shippinBottomTextView);
                    LinearLayout cancelOrderLinearLayout= dialogLayout.findViewById(R.id.cancelOrderLinearLayout);
                    cancelTextView  = dialogLayout.findViewById(R.id.shippingAddressCancelTextView);
                    orderTextView  = dialogLayout.findViewById(R.id.shippingAddressOrderTextView);
                    countryTextView= dialogLayout.findViewById(R.id.countryTextView);
                    stateTextView= dialogLayout.findViewById(R.id.stateTextView);
                    stateLayout= dialogLayout.findViewById(R.id.stateRelativeLayout);
                    countryLayout= dialogLayout.findViewById(R.id.countryRelativeLayout);
                    countryArrowImage = dialogLayout.findViewById(R.id.countryArrowImageView);
                    stateArrowImage = dialogLayout.findViewById(R.id.stateArrowImageView);

                    headerTextView.setTypeface(primaryTypeface);
                    cancelTextView.setTypeface(primaryTypeface);
                    orderTextView.setTypeface(primaryTypeface);
                    fullNameEditText.setTypeface(secondaryTypeface);
                    fullNameTextView.setTypeface(secondaryTypeface);
                    address1EditText.setTypeface(secondaryTypeface);
                    address1TextView.setTypeface(secondaryTypeface);
                    address2EditText.setTypeface(secondaryTypeface);
                    cityEditText.setTypeface(secondaryTypeface);
                    cityTextView.setTypeface(secondaryTypeface);
                    postalCodeEditText.setTypeface(secondaryTypeface);
                    postalCodeTextView.setTypeface(secondaryTypeface);
                    emailEditText.setTypeface(secondaryTypeface);
                    emailTextView.setTypeface(secondaryTypeface);
                    phoneEditText.setTypeface(secondaryTypeface);
                    phoneTextView.setTypeface(secondaryTypeface);
                    stateTextView.setTypeface(secondaryTypeface);
                    stateErrorTextView.setTypeface(secondaryTypeface);
                    countryTextView.setTypeface(secondaryTypeface);
                    countryErrorTextView.setTypeface(secondaryTypeface);
                    shippingBottomTextView.setTypeface(secondaryTypeface);

                    // Locals recomputed from the inherited size with the same formula that
                    // initialUISetup uses.
                    int horizontalUnit = (int) (RewardYourselfDesign1.this.width * 0.0153);
                    int verticalUnit = (int) (RewardYourselfDesign1.this.height * 0.0089);

                    RelativeLayout.LayoutParams sheetCloseImageViewLayoutParams =
                            (RelativeLayout.LayoutParams) sheetCloseImageView.getLayoutParams();
                    sheetCloseImageViewLayoutParams.setMargins(0,verticalUnit*2,3 * horizontalUnit, 0);
                    sheetCloseImageViewLayoutParams.height = sheetCloseImageViewLayoutParams.width = 4*horizontalUnit;
                    sheetCloseImageView.setLayoutParams(sheetCloseImageViewLayoutParams);

                    RelativeLayout.LayoutParams headerTextViewLayoutParams =
                            (RelativeLayout.LayoutParams) headerTextView.getLayoutParams();
                    headerTextViewLayoutParams.setMargins(9 * horizontalUnit, verticalUnit*2, 9 * horizontalUnit, 3*verticalUnit);
                    headerTextView.setLayoutParams(headerTextViewLayoutParams);

                    FrameLayout.LayoutParams shippingContentLinearLayoutParams =
                            (FrameLayout.LayoutParams) shippingContentLinearLayout.getLayoutParams();
                    shippingContentLinearLayoutParams.setMargins(9 * horizontalUnit, 0, 9 * horizontalUnit,0);
                    shippingContentLinearLayout.setLayoutParams(shippingContentLinearLayoutParams);

                    RelativeLayout.LayoutParams contentScrollViewLayoutParams =
                            (RelativeLayout.LayoutParams) contentScrollView.getLayoutParams();
                    contentScrollViewLayoutParams.setMargins(0,0,0,2*verticalUnit);
                    contentScrollView.setLayoutParams(contentScrollViewLayoutParams);

                    RelativeLayout.LayoutParams shippinBottomTextViewLayoutParams =
                            (RelativeLayout.LayoutParams) shippingBottomTextView.getLayoutParams();
                    shippinBottomTextViewLayoutParams.setMargins(5 * horizontalUnit, 0, 5 * horizontalUnit, 2*verticalUnit);
                    shippingBottomTextView.setLayoutParams(shippinBottomTextViewLayoutParams);

                    LinearLayout.LayoutParams cancelTextViewLayoutParams =
                            (LinearLayout.LayoutParams) cancelTextView.getLayoutParams();
                    cancelTextViewLayoutParams.setMargins(9 * horizontalUnit, 0, 3 * horizontalUnit, 2*verticalUnit);
                    cancelTextViewLayoutParams.height = 7* verticalUnit;
                    cancelTextView.setLayoutParams(cancelTextViewLayoutParams);

                    LinearLayout.LayoutParams orderTextViewLayoutParams =
                            (LinearLayout.LayoutParams) orderTextView.getLayoutParams();
                    orderTextViewLayoutParams.setMargins(3 * horizontalUnit, 0, 9 * horizontalUnit, 2*verticalUnit);
                    orderTextViewLayoutParams.height = 7* verticalUnit;
                    orderTextView.setLayoutParams(orderTextViewLayoutParams);

                    // Each spinner is configured only if the layout provides it. State and country
                    // are actually chosen through the popups opened from stateLayout and
                    // countryLayout.
                    if (stateSpinner != null) {
                        stateSpinner.setDropDownWidth(52 * horizontalUnit);
                        stateSpinner.setDropDownVerticalOffset(-210);
                    }
                    if (countrySpinner != null) {
                        countrySpinner.setDropDownWidth(52 * horizontalUnit);
                        countrySpinner.setDropDownVerticalOffset(4* verticalUnit);
                    }

                    RelativeLayout.LayoutParams stateArrowImageLayoutParams =
                            (RelativeLayout.LayoutParams) stateArrowImage.getLayoutParams();
                    stateArrowImageLayoutParams.setMargins(0,0,2 * horizontalUnit,0);
                    stateArrowImageLayoutParams.width = stateArrowImageLayoutParams.height=2 * horizontalUnit;
                    stateArrowImage.setLayoutParams(stateArrowImageLayoutParams);

                    RelativeLayout.LayoutParams countryArrowImageLayoutParams =
                            (RelativeLayout.LayoutParams) countryArrowImage.getLayoutParams();
                    countryArrowImageLayoutParams.setMargins(0,0,2 * horizontalUnit,0);
                    countryArrowImageLayoutParams.width = countryArrowImageLayoutParams.height=2 * horizontalUnit;
                    countryArrowImage.setLayoutParams(countryArrowImageLayoutParams);

                    LinearLayout.LayoutParams sheetMainRelativeLayoutParams =
                            (LinearLayout.LayoutParams) shippingSheetMainRelativeLayout.getLayoutParams();
                    // The sheet is 80 vertical units tall, for example 1360 pixels when the unit
                    // is 17. The peek height is set to the same value so the sheet opens at full
                    // height.
                    sheetMainRelativeLayoutParams.height= 80 * verticalUnit;
                    shippingSheetMainRelativeLayout.setLayoutParams(sheetMainRelativeLayoutParams);

                    final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogLayout.getParent());
                    behavior.setPeekHeight(shippingSheetMainRelativeLayout.getLayoutParams().height);
                    final String state = "Sheet height: " + behavior.getPeekHeight() + " Page height: " + shippingSheetMainRelativeLayout.getLayoutParams().height + " Page width: " + shippingSheetMainRelativeLayout.getLayoutParams().width;
                    // Not cancelable, so only the close icon, Cancel or a valid order close it.
                    shippingBottomSheet.setCancelable(false);
                    shippingBottomSheet.show();

                    sheetCloseImageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shippingBottomSheet.dismiss();
                        }
                    });

                    // Names the item between two resource strings in the sheet's footer text.
                    String shippingAddressBottomSheetText = getResources().getString(R.string.shipping_address_bottom_confirm_first_text) + " " + rewardItemConfig.getLabel() + " " +getResources().getString(R.string.shipping_address_bottom_confirm_second_text);

                    shippingBottomTextView.setText(shippingAddressBottomSheetText);

                    //To access the values of string array
                    TypedArray arrayStates = getResources().obtainTypedArray(R.array.states);
                    //to intitilize the array list
                    ArrayList<String> stateListCode = new ArrayList<>();
                    // Each entry of R.array.states names a string array whose item 0 is the
                    // code and item 1 is the display name. The two lists stay aligned by index.
                    // R.array.countries below follows the same layout.
                    ArrayList<String> stateList = new ArrayList<>();
                    //Loop through string array
                    for (int i = 0; i < arrayStates.length(); i++) {
                        //i is the array index
                        int id = arrayStates.getResourceId(i, 0);
                        //here string array will contain the individual values inside multi string array
                        String[] stringArray = getResources().getStringArray(id);
                        //Add the value to the list
                        stateList.add(stringArray[1]);
                        stateListCode.add(stringArray[0]);
                    }
                    //Free up allocated memory
                    arrayStates.recycle();

                    // Opens the state popup with display names and codes kept in the same order,
                    // so a row's position indexes both lists.
                    stateLayout.setOnClickListener(new OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            showSpinnerPopup(stateLayout, stateTextView, "State", stateList,stateListCode);
                        }

                    });

                    //To access the values of string array
                    TypedArray arrayCountries = getResources().obtainTypedArray(R.array.countries);
                    //to intitilize the array list
                    ArrayList<String> countryListCode = new ArrayList<>();
                    ArrayList<String> countryList = new ArrayList<>();
                    //Loop through string array
                    for (int i = 0; i < arrayCountries.length(); i++) {
                        //i is the array index
                        int id = arrayCountries.getResourceId(i, 0);
                        //here string array will contain the individual values inside multi string array
                        String[] stringArray = getResources().getStringArray(id);
                        //Add the value to the list
                        countryList.add(stringArray[1]);
                        countryListCode.add(stringArray[0]);
                    }
                    //Free up allocated memory
                    arrayCountries.recycle();

                    // Same pattern for countries, storing the chosen code in countryCode.
                    countryLayout.setOnClickListener(new OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            showSpinnerPopup(countryLayout, countryTextView, "Country", countryList,countryListCode);
                        }

                    });

                    cancelTextView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shippingBottomSheet.dismiss();
                        }
                    });

                    orderTextView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The validation returns an empty string when everything passes.
                            // Otherwise it returns the missing items joined by newlines, for
                            // example the city label's text followed by "Country". The labels'
                            // texts serve as the names of the text fields.
                            requiredFieldValidation(new int[]{R.id.fullNameEditText, R.id.address1EditText, R.id.cityEditText, R.id.postalCodeEditText}, new String[]{fullNameTextView.getText().toString(), address1TextView.getText().toString(), cityTextView.getText().toString(), postalCodeTextView.getText().toString()}, dialogLayout);
                            if (requiredFieldValidation(new int[]{R.id.fullNameEditText, R.id.address1EditText, R.id.cityEditText, R.id.postalCodeEditText}, new String[]{fullNameTextView.getText().toString(), address1TextView.getText().toString(), cityTextView.getText().toString(), postalCodeTextView.getText().toString()}, dialogLayout).equals("")) {
                                //Add analytics tracking here
                                setEventTracking(getResources().getString(R.string.redeem_action), rewardItemConfig.getLabel());
                                shippingBottomSheet.dismiss();
                                currentTask = new RedeemRewardTask(rewardItemConfig, totalUnit).execute();
                            } else {
                                // Only the state and country arrows are tinted to mark an error.
                                // Missing text fields are not marked here.
                                if (requiredFieldValidation(new int[]{R.id.fullNameEditText, R.id.address1EditText, R.id.cityEditText, R.id.postalCodeEditText}, new String[]{fullNameTextView.getText().toString(), address1TextView.getText().toString(), cityTextView.getText().toString(), postalCodeTextView.getText().toString()}, dialogLayout).contains("State")) {
                                    stateArrowImage.setColorFilter(getResources().getColor(R.color.error_color));
                                }
                                if (requiredFieldValidation(new int[]{R.id.fullNameEditText, R.id.address1EditText, R.id.cityEditText, R.id.postalCodeEditText}, new String[]{fullNameTextView.getText().toString(), address1TextView.getText().toString(), cityTextView.getText().toString(), postalCodeTextView.getText().toString()}, dialogLayout).contains("Country")) {
                                    countryArrowImage.setColorFilter(getResources().getColor(R.color.error_color));
                                }
                            }
                        }
                    });

                    // Touching a field tints it and its label with the secondary colour and resets
                    // every other field to the medium- and low-contrast colours. Returning false
                    // lets the EditText still take focus and handle the touch. The following
                    // listeners repeat this for their own field.
                    fullNameEditText.setOnTouchListener(new OnTouchListener() {
                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            fullNameEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.secondary_color),PorterDuff.Mode.SRC_ATOP);
                            fullNameTextView.setTextColor(getResources()
                                    .getColor(R.color.secondary_color));
                            address1EditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            address1TextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            cityEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            cityTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            postalCodeEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            postalCodeTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            emailEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            emailTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            phoneEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            phoneTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            return false;
                        }
                    });

                    address1EditText.setOnTouchListener(new OnTouchListener() {
                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            fullNameEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            fullNameTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            address1EditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.secondary_color),PorterDuff.Mode.SRC_ATOP);
                            address1TextView.setTextColor(getResources()
                                    .getColor(R.color.secondary_color));
                            cityEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            cityTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            postalCodeEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            postalCodeTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            emailEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            emailTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            phoneEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            phoneTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            return false;
                        }
                    });

                    // Same highlighting, applied to the city field.
                    cityEditText.setOnTouchListener(new OnTouchListener() {
                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            fullNameEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            fullNameTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            address1EditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            address1TextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            cityEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.secondary_color),PorterDuff.Mode.SRC_ATOP);
                            cityTextView.setTextColor(getResources()
                                    .getColor(R.color.secondary_color));
                            postalCodeEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            postalCodeTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            emailEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            emailTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            phoneEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            phoneTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            return false;
                        }
                    });

                    // Same highlighting, applied to the postal code field.
                    postalCodeEditText.setOnTouchListener(new OnTouchListener() {
                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            fullNameEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            fullNameTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            address1EditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            address1TextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            cityEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            cityTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            postalCodeEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.secondary_color),PorterDuff.Mode.SRC_ATOP);
                            postalCodeTextView.setTextColor(getResources()
                                    .getColor(R.color.secondary_color));
                            emailEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            emailTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            phoneEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            phoneTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            return false;
                        }
                    });
                    // Same highlighting, applied to the email field.
                    emailEditText.setOnTouchListener(new OnTouchListener() {
                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            fullNameEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            fullNameTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            address1EditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            address1TextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            cityEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            cityTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            postalCodeEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            postalCodeTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            emailEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.secondary_color),PorterDuff.Mode.SRC_ATOP);
                            emailTextView.setTextColor(getResources()
                                    .getColor(R.color.secondary_color));
                            phoneEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            phoneTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            return false;
                        }
                    });


                    // Same highlighting, applied to the phone field.
                    phoneEditText.setOnTouchListener(new OnTouchListener() {
                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            fullNameEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            fullNameTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            address1EditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            address1TextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            cityEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            cityTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            postalCodeEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            postalCodeTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            emailEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.medium_contrast_color),PorterDuff.Mode.SRC_ATOP);
                            emailTextView.setTextColor(getResources()
                                    .getColor(R.color.low_contrast_color));
                            phoneEditText.getBackground().setColorFilter(getResources()
                                    .getColor(R.color.secondary_color),PorterDuff.Mode.SRC_ATOP);
                            phoneTextView.setTextColor(getResources()
                                    .getColor(R.color.secondary_color));
                            return false;
                        }
                    });

                    // Prefills the sheet from the loaded profile. Missing name parts are left out,
                    // so a first name "Ana" with no last name gives "Ana ". The mobile number is
                    // preferred over the plain phone. A stored state or country is shown and used
                    // directly as the code, so validation passes without a popup pick.
                    if (userInformation != null) {
                        if (userInformation.getFields() != null) {
                            fullNameEditText.setText((userInformation.getFields().getFirstName()!=null ? userInformation.getFields().getFirstName()+" ":"")+(userInformation.getFields().getLastName()!=null?userInformation.getFields().getLastName():""));

                            address1EditText.setText(userInformation.getFields().getAddress1() != null ? userInformation.getFields().getAddress1() : "");
                            address2EditText.setText(userInformation.getFields().getAddress2() != null ? userInformation.getFields().getAddress2() : "");
                            cityEditText.setText(userInformation.getFields().getCity() != null ? userInformation.getFields().getCity() : "");
                            postalCodeEditText.setText(userInformation.getFields().getPostalCode() != null ? userInformation.getFields().getPostalCode() : "");

                            emailEditText.setText(userInformation.getFields().getEmail() != null ? userInformation.getFields().getEmail() : "");
                            if (userInformation.getFields().getMobilePhone() != null) {
                                phoneEditText.setText(userInformation.getFields().getMobilePhone());
                            } else {
                                phoneEditText.setText(userInformation.getFields().getPhone() != null ? userInformation.getFields().getPhone() : "");
                            }
                            if (userInformation.getFields().getStateProvince()!=null){
                                stateTextView.setText(userInformation.getFields().getStateProvince());
                                stateTextView.setTextColor(getResources().getColor(R.color.secondary_color));
                                selectedStateCode =userInformation.getFields().getStateProvince();
                            } else {
                                stateTextView.setText(getResources().getString(R.string.shipping_address_state_text_hint));
                                stateTextView.setTextColor(getResources().getColor(R.color.low_contrast_color));
                                selectedStateCode="";
                            }
                            if (userInformation.getFields().getCountry()!=null){
                                countryTextView.setText(userInformation.getFields().getCountry());
                                countryTextView.setTextColor(getResources().getColor(R.color.secondary_color));
                                countryCode =userInformation.getFields().getCountry();
                            } else {
                                countryTextView.setText(getResources().getString(R.string.shipping_address_country_text_hint));
                                countryTextView.setTextColor(getResources().getColor(R.color.low_contrast_color));
                                countryCode="";
                            }
                        }
                    }
                }
			}
        });

		//Confirm redeem bottom sheet cancel button
		cancelButton.setOnClickListener(new OnClickListener() {
			
			// Cancel re-enables the row's redeem control and closes the sheet without redeeming.
			@Override
			public void onClick(View arg0) {
				((RewardListAdapter.MyViewHolder) holder).tvRedeem.setClickable(true);
				redeemBottomSheet.dismiss();
			}
		});
	
		// Shown last, after every view and listener of the sheet is set up.
		redeemBottomSheet.show();

		}

	/*
	 * Shows a dropdown list for picking a state or country and stores the selected code.
	 */
	public final void showSpinnerPopup(View anchorLayout,TextView textView,String spinnerType,List<String> list, List<String> list1) {
		//Popup layout
		LayoutInflater layoutInflater = LayoutInflater.from(RewardYourselfDesign1.this);
		// Both popups are 49 horizontal units wide. The state popup is fixed at 40 vertical units
		// tall and scrolls, while the country popup wraps its content. list holds the display
		// names and list1 holds the matching codes at the same positions.
		View popupView =  layoutInflater.inflate(R.layout.spinner_popup_screen, null, false);

		int horizontalUnit = (int) (width * 0.0153);
		int verticalUnit = (int) (height * 0.0089);

		PopupWindow stateSpinnerPopupWindow;
		if(spinnerType.equalsIgnoreCase("State")) {
			stateSpinnerPopupWindow = new PopupWindow(popupView, (49 * horizontalUnit), (40 * verticalUnit));
		} else {
			stateSpinnerPopupWindow = new PopupWindow(popupView, (49 * horizontalUnit), WindowManager.LayoutParams.WRAP_CONTENT);

		}
		//Popup list
		ListView listView = (ListView) popupView.findViewById(R.id.listItemListView);

		//Creating the ArrayAdapter instance having the state list
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.shipping_dropdown_textview, list) {

			@Override
			public View getView(final int position, final View convertView, final ViewGroup parent) {
				// Passes null instead of convertView, so every row is built fresh and no highlight
				// carries over from a recycled row.
				View v = super.getView(position, null, parent);
				TextView tv = (TextView) v;
				if(spinnerType.equalsIgnoreCase("State")){
					// The row at the last picked position is highlighted, unless no pick has been
					// made since the sheet opened, in which case every row is drawn plain.
					if (position == selectedStateIndex) {
						v.setBackgroundColor(getResources().getColor(R.color.primary_color));
						tv.setTextColor(getResources().getColor(R.color.high_contrast_color));
					}
					else {
						v.setBackgroundColor(Color.WHITE);
						tv.setTextColor(getResources().getColor(R.color.secondary_color));
					}
					if (stateUnset) {
						v.setBackgroundColor(Color.WHITE);
						tv.setTextColor(getResources().getColor(R.color.secondary_color));
					}
				}
				if(spinnerType.equalsIgnoreCase("Country")) {
					if (position == selectedCountryIndex) {
						v.setBackgroundColor(getResources().getColor(R.color.primary_color));
						tv.setTextColor(getResources().getColor(R.color.high_contrast_color));
					}
					else {
						v.setBackgroundColor(Color.WHITE);
						tv.setTextColor(getResources().getColor(R.color.secondary_color));
					}
					if (countryUnset) {
						v.setBackgroundColor(Color.WHITE);
						tv.setTextColor(getResources().getColor(R.color.secondary_color));
					}
				}
				// Opens and closes the secondary font asset for every row to check that it exists,
				// then builds the Typeface again for that row.
				String primaryFontStr = this.getContext().getResources().getString(R.string.secondary_font);
				AssetManager mgr = this.getContext().getResources().getAssets();
				if (!TextUtils.isEmpty(primaryFontStr)){
					try {
						stateFontStream = mgr.open(primaryFontStr);
						if (stateFontStream != null) {
							stateFontStream.close();
							tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(),primaryFontStr ));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return v;
			}
		};

		//Setting the arrayAdapter data on the listView
		listView.setAdapter(arrayAdapter);

		// Scrolls the list so the last picked position is in view when the popup opens.
		if (spinnerType.equalsIgnoreCase("State")) {
			listView.setSelection(selectedStateIndex);
		}
		if (spinnerType.equalsIgnoreCase("Country")) {
			listView.setSelection(selectedCountryIndex);
		}


		PopupWindow finalStateSpinnerPopupWindow = stateSpinnerPopupWindow;
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
				finalStateSpinnerPopupWindow.dismiss();
				// The tapped row's display name is looked up again with indexOf, which returns the
				// first equal name, and that index selects the code. With unique names, tapping
				// row 3 shows list[3] and stores list1[3] along with position 3.
				String stateCodeStr= list.get(position);
				int indexValue= list.indexOf(stateCodeStr);
				String stateNameStr= list1.get(indexValue);
				String log = "Selected state code: " + stateNameStr + "Selected state: "+ stateCodeStr;
                textView.setText(stateCodeStr);
				textView.setTextColor(getResources().getColor(R.color.secondary_color));
				if (spinnerType.equalsIgnoreCase("State")) {
					selectedStateCode = stateNameStr;
					selectedStateIndex=position;
					stateUnset=false;
				}
				if (spinnerType.equalsIgnoreCase("Country")) {
					countryCode = stateNameStr;
					selectedCountryIndex=position;
					countryUnset=false;
				}
			}
		});
		//necessary  to make popup dismiss all activity outside it
		stateSpinnerPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		// With the background set above, a tap outside the popup dismisses it.
		stateSpinnerPopupWindow.setOutsideTouchable(true);
		stateSpinnerPopupWindow.showAsDropDown(anchorLayout);
	}

    /**
     * Collects problems as newline-separated names. Each listed EditText whose trimmed text is
     * empty adds its matching hint. Then "State" is added when selectedStateCode is empty,
     * "Country" when countryCode is empty, and "Email" when the email field is filled but invalid.
     * An empty email passes. Ids that do not resolve to an EditText are skipped. Both codes must
     * be non-null, which the sheet setup ensures by setting them to "".
     */
    public String requiredFieldValidation(int[] viewIds, String[] hintArray,View contentView){
        StringBuilder errorStringBuilder = new StringBuilder();
        for (int i = 0; i < viewIds.length; i++) {
            final View view = contentView.findViewById(viewIds[i]);
            if (view instanceof EditText) {
                String viewText = ((EditText) view).getText().toString().trim();
                if (viewText.equals("")){
                    if(errorStringBuilder.toString().equals("")) {
                        errorStringBuilder.append(hintArray[i]);
                    }else{
                        errorStringBuilder.append("\n").append(hintArray[i]);
                    }
                }
            }
        }


        if(selectedStateCode.equals("") || TextUtils.isEmpty(selectedStateCode) ){
            if(!errorStringBuilder.toString().equals("")) {
                errorStringBuilder.append("\n");
            }
            errorStringBuilder.append("State");
        }
        if(countryCode.equals("") || TextUtils.isEmpty(countryCode)){
            if(!errorStringBuilder.toString().equals("")) {
                errorStringBuilder.append("\n");
            }
            errorStringBuilder.append("Country");
        }
        // Email is checked only when TextHelper reports that the field differs from the empty
        // string.
        if (!TextHelper.textEquals(emailEditText, "")){
            if (!isValidEmail(emailEditText.getText().toString())){
                if(!errorStringBuilder.toString().equals("")) {
                    errorStringBuilder.append("\n");
                }
                errorStringBuilder.append("Email");
            }
        }

        return errorStringBuilder.toString();
    }

	/**
	 * True only for non-empty text that fully matches Android's EMAIL_ADDRESS pattern.
	 */
	public static boolean isValidEmail(CharSequence target) {
		return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
	}

	/**
	 * Builds the shipping address from the sheet's current fields and the state and country codes
	 * picked or prefilled. RedeemRewardTask sends it for every item that is not ON_CARD_REWARD.
	 */
	public Address setAddressInfo() {
		Address addressInfo = new Address();
		addressInfo.setAddress1(address1EditText.getText().toString());
		addressInfo.setAddress2(address2EditText.getText().toString());
		addressInfo.setCity(cityEditText.getText().toString());
		addressInfo.setCountry(countryCode);
		addressInfo.setStateProvince(selectedStateCode);
		addressInfo.setPostalCode(postalCodeEditText.getText().toString());
		addressInfo.setPhone(phoneEditText.getText().toString());
		return addressInfo;
	}

}
