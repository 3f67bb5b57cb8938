/*
 * Binds a list of OrderProductLine objects to row views and builds each row's text from the line's
 * name, quantity, prices, choices, size, instructions and any matching coupon. The two overridden
 * RemoteActionCompatParcelizer methods delegate to createViewHolder and bindViewHolder, and read
 * reports the row count. The constructors derive pixel margins from the width and height they
 * receive and read the showChoiceQuantity and multiline resources before any holder exists. Each
 * ViewHolder sets its margins and styling once. bindViewHolder then picks a combo or plain layout
 * and calls static methods on classes resolved at runtime for price text, styling and extra
 * per-view text.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Adapter for order item rows. Plain items get one price line; combo parents and children get a
 * different layout when multiline is on.
 */
public class OrderProductLineAdapter extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer {
	/**
	 * Used for resources and styling for the adapter's whole life.
	 */
	private Activity activity;
	/**
	 * Stored by reference, never copied, so read and bindViewHolder see any change the caller
	 * makes to the list.
	 */
	private List<OrderProductLine> items;
	/**
	 * These views are adapter fields, not holder fields. Every new ViewHolder overwrites them, so
	 * bindViewHolder looks up the views of the holder it is given.
	 */
	TextView nameView;
	TextView choicesView;
	TextView comboNameView;
	TextView couponView;
	TextView sizeView;
	TextView instructionsView;
	LinearLayout optionsLayout;
	/**
	 * Coupons matched against each line. Null when the four-argument constructor is used.
	 */
	List<getUserPrincipal> coupons;
	View divider; 
	/**
	 * From a boolean resource. When true, a choice quantity above 1 is put in front of the
	 * choice's name.
	 */
	private boolean showChoiceQuantity;
	/**
	 * From a boolean resource. It switches the choice formatting and enables the combo layout.
	 */
	private boolean multiline;
	/**
	 * Pixel margins set in initMargins. They are 0 when the width or height passed in is 0.
	 */
	int marginTop;
	int verticalMargin;
	int leftMargin;
	int width=0;
	int height=0;

	@Override
	public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup parent, int viewType) {
		// viewType is passed through, but createViewHolder ignores it, so every row uses the same
		// layout.
		return createViewHolder(parent, viewType);
	}

	@Override
	public void RemoteActionCompatParcelizer(AsyncRequestQueue$Builder$1._1 viewHolder, int position) {
		// The cast holds because createViewHolder only ever builds ViewHolder instances.
		bindViewHolder((ViewHolder) viewHolder, position);
	}
	
	/**
	 * Without coupons the coupons field stays null, so both coupon blocks in bindViewHolder are
	 * skipped.
	 */
	public OrderProductLineAdapter(Activity activity,List<OrderProductLine> items, int width,int height)
	{	
		this.activity=activity;
		this.width=width;
		this.height=height;
		this.items = items;
		
		// Must run before any ViewHolder is built, because the holder constructor reads these
		// margins.
		initMargins();
		// Reading resources needs the activity, so a null activity throws NullPointerException
		// here.
		showChoiceQuantity = activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setHideOnContentScrollEnabled);
		multiline = activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker);
	}
	
	public OrderProductLineAdapter(Activity activity,List<OrderProductLine> items, int width,int height,List<getUserPrincipal> coupons)
	{
		this.activity=activity;
		this.width=width;
		this.height=height;
		this.items = items;
		
		// Same order as the other constructor. coupons is stored last and is read only during
		// binding.
		initMargins();
		showChoiceQuantity = activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setHideOnContentScrollEnabled);
		multiline = activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker);
		
		this.coupons = coupons;
		
	}
	
	
	/**
	 * Margins scale with the size passed in. For example, height 1920 gives marginTop 26 and
	 * verticalMargin 28, and width 1080 gives leftMargin 39; each is truncated by the int cast.
	 */
	private void initMargins() {
		marginTop = (int) (height * 0.014); 
		verticalMargin = (int) (height * 0.0149);
		leftMargin = (int) (width * 0.037);
	}
	
	public ViewHolder createViewHolder(ViewGroup parent, int viewType) 
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToRoot is false, so the view comes back unattached; parent only supplies the
		// layout params for its root.
		View view = inflater.inflate(setBitmap.ItemReceiver.setPopupBackgroundDrawable, parent, false);
		return new ViewHolder(view);
	}
	
	/**
	 * Fills the holder's row views for one item. A null item leaves the views showing the previous
	 * row's content.
	 */
	public void bindViewHolder(ViewHolder viewHolder, int position) 
	{
	// Every Throwable, including checked ones from the reflective calls, is rethrown unchanged
	// through sneakyThrow.
	try {
		TextView nameView = (TextView) viewHolder.itemView.findViewById(setBitmap.MediaDescriptionCompat.ImageLoader$4);
		TextView choicesView = (TextView) viewHolder.itemView.findViewById(setBitmap.MediaDescriptionCompat.applyState);
		TextView couponView = (TextView) viewHolder.itemView.findViewById(setBitmap.MediaDescriptionCompat.setAutoSizeTextTypeUniformWithPresetSizes);
		LinearLayout optionsLayout = (LinearLayout) viewHolder.itemView.findViewById(setBitmap.MediaDescriptionCompat.setScrimColor);
		TextView comboNameView = (TextView) viewHolder.itemView.findViewById(setBitmap.MediaDescriptionCompat.setChildInsets);
		TextView sizeView = (TextView) viewHolder.itemView.findViewById(setBitmap.MediaDescriptionCompat.zzcy);
		View divider = (View) viewHolder.itemView.findViewById(setBitmap.MediaDescriptionCompat.setLogAuthTokensInCurlCommands);
		TextView instructionsView = (TextView) viewHolder.itemView.findViewById(setBitmap.MediaDescriptionCompat.zzdm);
		// A position outside the list throws IndexOutOfBoundsException, which the catch rethrows.
		OrderProductLine startsWith= items.get(position);
		if(startsWith==null)
		 return;
		
		String name = startsWith.getName();
		String totalPrice = startsWith.getTotalCost();
		long quantity = startsWith.getQuantity();
		String comboName = startsWith.getComboName();
		// Both this and totalPrice come from getTotalCost, so comboTotalPriceValue matches
		// priceValue.
		String comboTotalPrice = startsWith.getTotalCost();
		String comboCost = startsWith.getBaseCost();
		String size = startsWith.getSize();
		// A line flagged as both parent and child is treated as a parent below.
		boolean isParent = startsWith.isComboParent();
		boolean isChild = startsWith.isComboChild();
		boolean isLastChild = startsWith.isComboLastChild();
		double basePrice=startsWith.getPrice();
		String specialInsturctions = startsWith.getSpecialInstructions();

	
		// DecimalFormat uses the default locale's symbols, so in a locale with a decimal comma 1.5
		// is formatted as "1,50".
		DecimalFormat df = new DecimalFormat("0.00");
		double priceValue = 0;
		double comboTotalPriceValue = 0;
		
		// Formatting to two places and parsing back rounds the value; for example, "7.129" becomes
		// 7.13. A null or empty total leaves 0, and a 0 total hides the price.
		if (totalPrice != null && totalPrice.length() > 0) {
                	// A total that is not numeric throws NumberFormatException and ends the bind.
                	priceValue = df.parse(df.format(Double.parseDouble(totalPrice))).doubleValue();
		}
                if (comboTotalPrice != null && comboTotalPrice.length() > 0) {
                        comboTotalPriceValue = df.parse(df.format(Double.parseDouble(comboTotalPrice))).doubleValue();
                }
			
		// Stays empty when there are no choices, and an empty buffer hides choicesView later.
		String buffer = "";
		List<OrderLineChoice> choices = startsWith.getChoices();
		// Builds the choice text. In multiline mode each choice gets "+" and a bracketed price,
		// and lines are joined with the line separator. Otherwise the price is appended as "
		// +$price", and entries are joined by a comma, a line break and two spaces.
		if (choices != null && choices.size() > 0) {
			for (int i = 0; i < choices.size(); i++) {
				OrderLineChoice choice = choices.get(i);
				String choiceName = choice.getName();
				String choiceQuantity = choice.getQuantity();
				String choicePrice = choice.getPrice();

				if (multiline) {
					if (choicePrice.length() > 0) {
						// Multiline shows the price to two places; for example, a price of "1.5"
						// gives "+Bacon ($1.50)".
						choiceName = "+" + choice.getName() + " ($"
								+ df.format(Double.parseDouble(choicePrice))
								+ ")";
					} else {
						choiceName = "+" + choice.getName();
					}

				} else {
					if (choicePrice.length() > 0) {
						// Single-line mode appends the raw price text, so "1.5" stays " +$1.5".
						choiceName = choice.getName() + " +$" + choicePrice;
					}
				}

				// A non-numeric quantity counts as 0. The "N x " prefix is added only above 1; for
				// example, "3" gives "3 x +Cheese".
				if (showChoiceQuantity && choiceQuantity != null && choiceQuantity.length() > 0) {
					int choiceQ = 0;
					try {
						choiceQ = Integer.parseInt(choiceQuantity);
					}
					catch (NumberFormatException e) {}
					if (choiceQ > 1) 
						choiceName = choiceQuantity + " x " + choiceName;
				}

				// The first choice has nothing before it, so no separator is added.
				if (multiline) { 
					if (i == 0) {
						buffer += choiceName;
					}
					else {
						buffer = buffer + System.getProperty("line.separator") + choiceName;
					}
				}
				else {
                                      // Checks the text, not the index. If the first choice's name
                                      // is empty, the next choice starts the buffer without a
                                      // separator.
                                      if (buffer.length() == 0) 
                                        buffer = choiceName;
                                     else 
                                        buffer = buffer + "," + System.getProperty("line.separator") + "  " + choiceName;
                                }
			}
		}


		// Combo rows use their own layout only in multiline mode. All other rows, including combo
		// rows when multiline is off, take the plain branch further down.
		if (multiline && (isParent  ||  isChild)) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nameView.getLayoutParams();
			// Reads a static field named MediaBrowserCompat$CustomActionResultReceiver from a
			// class resolved at runtime, then passes that value, the activity and nameView to a
			// static IconCompatParcelizer method.
			Object styleName = ((Class<?>) beforeTextChanged.read(110 - TextUtils.getCapsMode("", 0, 0), (char) TextUtils.indexOf("", ""), 16 - (ViewConfiguration.getTapTimeout() >> 16))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
			long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
			invokeStatic(110 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (Long.signum(packedPosition) + 1), 16 - (ViewConfiguration.getLongPressTimeout() >> 16),
					"IconCompatParcelizer", new Class<?>[]{Context.class, String.class, View[].class}, this.activity, styleName, new View[]{nameView});

			if (basePrice > 0)  {
				Double priceValue1 = df.parse(df.format(basePrice)).doubleValue();
			}
			// The combo parent shows the combo header with quantity, name and total, keeps the
			// options layout visible, and sits 5 px below the row above it.
			if (isParent){
				// comboTotalPriceValue is autoboxed to a Double and passed as the only argument of
				// a static read method, whose String result is the header's price text.
				String totalStr = (String) invokeStatic((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 110, (char) View.resolveSize(0, 0), Long.signum(android.os.Process.getElapsedCpuTime()) + 15,
						"read", new Class<?>[]{Object.class}, comboTotalPriceValue);
        	                // For example, quantity 2 and comboName "Meal" give "2 x Meal: "
        	                // followed by that price text.
        	                comboNameView.setText(new StringBuilder().append(quantity).append(" x ").append(comboName).append(": ").append(totalStr).toString());
				// The extra cost is shown in the green colour only when the base cost parses above
				// 0. An unparsable base cost throws out of the bind.
				if (comboCost != null && !comboCost.isEmpty()){
					double cost = Double.parseDouble(comboCost);

					if (cost > 0)  {
						// The colour resource's int value goes straight into the font tag's color
						// attribute as a decimal number.
						int green = this.activity.getResources().getColor(setBitmap.write.IconCompatParcelizer);
                        	                        String costStr = "<font color=" + green + "> (" + (String) invokeStatic(ImageFormat.getBitsPerPixel(0) + 111, (char) (ViewConfiguration.getTapTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                                	                         "read", new Class<?>[]{Object.class}, cost)
                                	                         + ")</font>";
                                        	        // Html.fromHtml renders the bold quantity and name,
                                        	        // followed by the coloured cost in brackets.
                                        	        nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> " +costStr));
					 }	
					 else {
                                                nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> "));
                                         }
				}
				else {
					nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> "));
				}
				if ( (size != null) && (!size.isEmpty())) {
					sizeView.setVisibility(View.VISIBLE);
					sizeView.setText(size);
				}
				else {
					sizeView.setVisibility(View.GONE);
				}

				// Only combo parents show the options layout; children and plain rows hide it.
				optionsLayout.setVisibility(View.VISIBLE);

				params.setMargins(leftMargin,5,0,0);
				// Passes comboNameView and a sentence to a static method resolved at runtime. The
				// sentence is the quantity, a string resource, the combo name, " is  $ " and
				// priceValue to two places; for example, 9.5 ends as "is  $ 9.50".
				invokeStatic((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 126, (char) (6423 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), 16 - (android.os.Process.myTid() >> 22),
						"MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View.class, String.class}, comboNameView, quantity + " " + this.activity.getResources()
                                        .getString(setBitmap.QueueItem.MediaMetadataCompat) + " "+ comboName + " is  $ " + df.format(priceValue));
	
				// Makes the same kind of call for nameView, with the quantity, the same string
				// resource and the line name, but no price.
				invokeStatic(Long.compare(android.os.SystemClock.currentThreadTimeMillis(), -1L) + 125, (char) (6423 - Gravity.getAbsoluteGravity(0, 0)), TextUtils.getOffsetBefore("", 0) + 16,
						"MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View.class, String.class}, nameView, quantity + " " + this.activity.getResources()
                                        .getString(setBitmap.QueueItem.MediaMetadataCompat) + " " + name);
	
			}

                 else {


			// A combo child shows its own name and any positive extra cost, but no header.
			if (comboCost != null && !comboCost.isEmpty()){
				double cost =0;
					cost = Double.parseDouble(comboCost);

					if (cost > 0)  {
						int green = this.activity.getResources().getColor(setBitmap.write.IconCompatParcelizer);
						long cpuTime = android.os.Process.getElapsedCpuTime();
						long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						
						// The cost is boxed and turned into text by a static read call, as in the
						// parent branch.
						String costStr = "<font color=" + green + "> (" + (String) invokeStatic(KeyEvent.normalizeMetaState(0) + 110, (char) (1 - Long.signum(cpuTime)), Long.signum(keyTimeout) + 15,
								"read", new Class<?>[]{Object.class}, cost) + ")</font>";
					
						nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> " +costStr));
					 }
					else
					nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> "));
			}
			else
			nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> "));

			if ( (size != null) && (!size.isEmpty())) {
					sizeView.setVisibility(View.VISIBLE);
					sizeView.setText(size);
			}
			else {
				sizeView.setVisibility(View.GONE);
			}
			// Combo children never show the options layout.
			optionsLayout.setVisibility(View.GONE);
			// A negative top margin pulls the child up towards the row above. For example,
			// marginTop 26 gives -6.
			params.setMargins(leftMargin,-marginTop/4,0,0);
				
			// Built from the text just set on nameView, with every ":" replaced by " with ".
			String stack= nameView.getText().toString();
			// nameView now holds text parsed by Html.fromHtml, so the string has no tags; for
			// example, "<b>1 x Fries</b> " reads back as "1 x Fries ".
			stack = stack.replaceAll(":" , " with ");
			String text=this.activity.getResources().getString(setBitmap.QueueItem.MediaMetadataCompat);
			// Passes choicesView and that text to a static
			// MediaBrowserCompat$CustomActionResultReceiver method, as the parent branch does for
			// its views.
			invokeStatic(127 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 6423), Color.rgb(0, 0, 0) + 16777232,
					"MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View.class, String.class}, choicesView, stack);
                  }
                               // Applied after both combo branches, so each one must have set its
                               // margins on params first.
                               nameView.setLayoutParams(params);
				// Only the last child of a combo shows the divider, which closes off the group.
				if (isLastChild) {
					divider.setVisibility(View.VISIBLE);
				}
				else {
					divider.setVisibility(View.GONE);
				}
 				choicesView.setVisibility(View.GONE);
				// Comes after the hide above, so a row with choices ends visible and a row without
				// choices stays hidden.
				if (buffer != null &&  buffer.length() > 0) {
					choicesView.setText(buffer);
					choicesView.setVisibility(View.VISIBLE);
				}
				else {
					choicesView.setVisibility(View.GONE);
				}
				// In combo rows the instructions don't affect the divider, which follows
				// isLastChild alone.
				if (specialInsturctions != null && (!specialInsturctions.isEmpty())) {
					instructionsView.setText(specialInsturctions);
					instructionsView.setVisibility(View.VISIBLE);
				}
				else {
					instructionsView.setVisibility(View.GONE);
				}
				// A coupon matches when both the menu item and the item id are equal, ignoring
				// case. The loop breaks on a match, so couponTemp is the matching coupon only when
				// found is true.
				if (coupons != null && coupons.size() > 0) {
                                    boolean found = false;
                                    getUserPrincipal couponTemp = null;
                                    for (int n=0; n<coupons.size(); n++) {
                                        couponTemp = coupons.get(n);
                                        // String.valueOf turns a null menuitem or itemId into the
                                        // text "null". Lines from layouts that leave these unset
                                        // therefore match only a coupon whose fields read "null".
                                        if ( couponTemp.getMenuItem().equalsIgnoreCase(String.valueOf(startsWith.getMenuitem()) ) &&     couponTemp.getId().equalsIgnoreCase(String.valueOf(startsWith.getItemId()))  ) {
                                                found=true;
                                                break;
                                                }
                                         }
                                     if (found)  {
                                             couponView.setVisibility(View.VISIBLE);
                                             DecimalFormat df2 = new DecimalFormat("0.00");
                                             // The discount is shown to two places after " -$ ",
                                             // so 2 shows as "2.00". A string resource and the
                                             // coupon name come first.
                                             couponView.setText(this.activity.getResources().getString(setBitmap.QueueItem.AuthFailureError) + " " + couponTemp.getCouponName() + " -$ " + df2.format( couponTemp.getDiscount() ));
                                      }
                                     else {
													couponView.setVisibility(View.GONE);
									}

				}

              }
              else {
                                // Plain rows hide the options layout, which only a combo parent
                                // shows.
                                optionsLayout.setVisibility(View.GONE);
                                // With a size, the green suffix lists the total, then a new line
                                // with the size capitalised and its base price. For example,
                                // "LARGE" becomes "Large". The empty check guarantees
                                // substring(0,1) has a character to take.
                                if (size != null && size.equals("")==false) {
                                        // The price suffix needs a positive rounded total. A zero
                                        // or missing total shows only the quantity and name.
                                        if(priceValue>0) {

                                        int green = this.activity.getResources().getColor(setBitmap.write.IconCompatParcelizer);
                                       // basePrice is appended as a raw double, so 3.0 shows as
                                       // "+$3.0". The line ends with a comma inside the font tag.
                                       String costStr = "<font color=" + green + "> (" + (String) invokeStatic(110 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 16 - TextUtils.indexOf("", "", 0, 0),
                                                        "read", new Class<?>[]{Object.class}, priceValue)
                                                        + ")" + System.getProperty("line.separator") + "  " + size.substring(0,1).toUpperCase() + size.substring(1).toLowerCase() + " +$" + basePrice + ",</font>";

                                        nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> " + costStr ));
                                        }
                                        else
					nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> "));
                                }
                                else {

  				if(priceValue>0) {
                                        int green = this.activity.getResources().getColor(setBitmap.write.IconCompatParcelizer);
                                        float complexValue = TypedValue.complexToFloat(0);
                                       String costStr = "<font color=" + green + "> (" + (String) invokeStatic(110 - (ViewConfiguration.getTouchSlop() >> 8), (char) (-1 - TextUtils.indexOf("", '0', 0)), 16 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                                        "read", new Class<?>[]{Object.class}, priceValue)
                                                        + ")</font>";

                                        // Without a size, the suffix is only the bracketed total
                                        // from the static read call.
                                        nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> " + costStr ));
				}
				else {
					
					nameView.setText(Html.fromHtml("<b>" + quantity + " x " + name + "</b> " ));
				}

				}

                                // For plain rows, the divider is shown only when there are
                                // instructions. Otherwise it keeps whatever visibility it already
                                // had.
                                if (specialInsturctions != null && (!specialInsturctions.isEmpty())) {
                                        divider.setVisibility(View.VISIBLE);
                                        instructionsView.setText(specialInsturctions);
                                        instructionsView.setVisibility(View.VISIBLE);
                                }
                                else {
                                        instructionsView.setVisibility(View.GONE);
                                }

                                if (buffer != null &&  buffer.length() > 0) {
                                        choicesView.setText(buffer);
                                        choicesView.setVisibility(View.VISIBLE);
                                }
                                else {
                                        choicesView.setVisibility(View.GONE);
                                }

                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nameView.getLayoutParams();
                                // Plain rows always use the full top margin. This undoes any
                                // margin a combo row left on the same view.
                                params.setMargins(leftMargin,marginTop,0,0);
                                nameView.setLayoutParams(params);
				// Uses the same matching rule as the combo branch. A row with no match hides the
				// coupon line.
				if (coupons != null && coupons.size() > 0) {
					boolean found = false;
					getUserPrincipal couponTemp = null;
					for (int n=0; n<coupons.size(); n++) {
						couponTemp = coupons.get(n);
						if ( couponTemp.getMenuItem().equalsIgnoreCase(String.valueOf(startsWith.getMenuitem()) ) &&     couponTemp.getId().equalsIgnoreCase(String.valueOf(startsWith.getItemId()))  ) {
							found=true;	
							break;
						}
					}
					if (found)  {
						couponView.setVisibility(View.VISIBLE); 
						DecimalFormat df2 = new DecimalFormat("0.00");
						couponView.setText(this.activity.getResources().getString(setBitmap.QueueItem.AuthFailureError) + " " + couponTemp.getCouponName() + " -$ " + df2.format( couponTemp.getDiscount() ));     
					}
					else { 
						couponView.setVisibility(View.GONE);
					}	 
				}
              }
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
	}
	
	@Override
	public int read() {
		// A null list throws NullPointerException here. The count always equals the number of
		// items, with no extra rows.
		int size = items.size();
		return size;
	}

	// Calls a static method of a class resolved at runtime and rethrows the cause of a failed call
	private static Object invokeStatic(int lookupId, char lookupKey, int lookupLength, String methodName, Class<?>[] parameterTypes, Object... args) throws Throwable {
		try {
			// Wrapped exceptions are unwrapped, so the caller sees the exception thrown by the
			// invoked method itself rather than the reflection wrapper.
			Method method = ((Class<?>) beforeTextChanged.read(lookupId, lookupKey, lookupLength)).getMethod(methodName, parameterTypes);
			// args is the varargs array, so each boxed value is passed as one argument. The null
			// receiver is accepted because the method is static.
			return method.invoke(null, args);
		} catch (Throwable e) {
			// Lookup failures that have no cause are rethrown unchanged.
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at runtime, so the original throwable passes up
		// unchanged. The RuntimeException return type exists only so callers can write "throw
		// sneakyThrow(...)".
		throw (T) thrown;
	}
	
	/**
	 * Looks up the row views and stores them in the enclosing adapter's fields, which is why the
	 * adapter's margins must already be set.
	 */
	public class ViewHolder extends AsyncRequestQueue$Builder$1._1 {
		
		public ViewHolder(View itemView) {
			super(itemView);
			nameView = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.ImageLoader$4);
			choicesView = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.applyState);
			couponView = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.setAutoSizeTextTypeUniformWithPresetSizes);
			optionsLayout = (LinearLayout) itemView.findViewById(setBitmap.MediaDescriptionCompat.setScrimColor);
                        comboNameView = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.setChildInsets);
			sizeView = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.zzcy);
			divider = (View) itemView.findViewById(setBitmap.MediaDescriptionCompat.setLogAuthTokensInCurlCommands);
			instructionsView = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.zzdm);
			// Each of these casts needs the view's parent to be a LinearLayout; otherwise a
			// ClassCastException is thrown while the holder is built.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) comboNameView.getLayoutParams();
			// The combo header gets the full top margin and no side margins.
			params.setMargins(0, marginTop, 0, 0); 
			comboNameView.setLayoutParams(params);

			LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) couponView.getLayoutParams();
                        // The right margin is five left margins. For example, leftMargin 39 gives
                        // 195.
                        params2.setMargins(leftMargin, 5, leftMargin*5, 0);
			couponView.setLayoutParams(params2);
			
			LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) sizeView.getLayoutParams();
			// The size text uses the same margins as the coupon line.
			params3.setMargins(leftMargin, 5, leftMargin*5, 0);
			sizeView.setLayoutParams(params3);

			LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) instructionsView.getLayoutParams();
                        // Instructions and choices sit flush under the view above them, with a top
                        // margin of 0.
                        params4.setMargins(leftMargin, 0, leftMargin*5, 0);
                        instructionsView.setLayoutParams(params4);
			
			LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) choicesView.getLayoutParams();
                        params5.setMargins(leftMargin, 0, leftMargin*5, 0);
                        choicesView.setLayoutParams(params5);
			// The styling call covers all the text views at once. Any failure is rethrown
			// unchecked from the constructor.
			try {
				// Reads a static field named MediaBrowserCompat$CustomActionResultReceiver from a
				// class resolved at runtime. It then passes that value and the activity to a
				// static IconCompatParcelizer method for five text views; sizeView is not one of
				// them.
				Object styleName = ((Class<?>) beforeTextChanged.read(110 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (ViewConfiguration.getPressedStateDuration() >> 16), android.os.Process.getGidForName("") + 17)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
				invokeStatic(110 - (android.os.Process.myPid() >> 22), (char) (-1 - TextUtils.indexOf("", '0', 0)), 15 - ExpandableListView.getPackedPositionChild(0L),
						"IconCompatParcelizer", new Class<?>[]{Context.class, String.class, View[].class}, activity, styleName, new View[]{choicesView, instructionsView, nameView, comboNameView, couponView});
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}


		}
	}
