/*
 * Binds one option row of an expandable options list and chooses among three row shapes: a
 * pizza-customisation row with side and half/double controls, a standard pizza-layout row with a
 * checkbox or a quantity counter plus option levels, and a default-layout row with a checkbox and
 * an optional quantity slider. Rows share selection state through selectedByGroup, whose per-group
 * BooleanArray is created the first time any child of that group is bound, and through fields on
 * the group and option objects. Styling, price formatting, max-select parsing and per-row
 * announcement text go through static methods on classes obtained from ClassDecoder.decode and
 * called by reflection. Click handling goes to OptionClick listener objects that receive the
 * adapter, the positions and the views they need. Rows are recycled, so each visibility, size and
 * listener is set again on every bind.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import java.util.HashMap
import java.util.IllegalFormatConversionException

// Builds the child row view for each option of the options list: it picks the row layout,
// fills in name, price, calories and availability, wires quantity and checkbox controls,
// and attaches the click listeners.
// Members used here but declared elsewhere in the class:
//   fun groupAt(groupPos: Int): ItemGroup
//   fun optionAt(groupPos: Int, childPos: Int): ItemOption
//   fun bindCheckState(groupPos: Int, checkBox: CheckBox, layout: RelativeLayout)
//   fun getChildrenCount(groupPos: Int): Int
//   fun bindGroupHeader(groupItem: ItemGroup)
//   fun firstSelectedIndex(levels: MutableList<OptionLevelItem>): Int
//   fun bindQuantity(slider: QuantitySlider, groupItem: ItemGroup, option: ItemOption, firstLabel: QuantityLabel, secondLabel: QuantityLabel)
class OptionsExpandableListAdapter : BaseExpandableListAdapter() {

  /**
   * Checked flags per group. The key is the group position and the value is a BooleanArray indexed
   * by child position, sized by getChildrenCount when it is created. getChildView creates the
   * entry the first time any child of the group is bound, unavailable children included, so
   * siblings bound later find it. The map must be assigned before any row is bound, or the !! uses
   * throw.
   */
  private var selectedByGroup: HashMap<Int, BooleanArray>? = null
  /**
   * When false, every row layout hides the calories text, whatever calorie values the option has.
   */
  private var showCalories = false
  /**
   * Scratch list shared by all rows. Each standard pizza-layout bind clears it and refills it from
   * the group's option levels, so it holds only the levels of the most recently bound row. It must
   * be non-null before such a row is bound, or the !! calls throw.
   */
  private var options: MutableList<OptionLevelItem>? = null
  /**
   * Reassigned to the current row's level text view on each standard pizza-layout bind. Because it
   * is lateinit, reading it before the first such bind throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var optionLevelText: TextView
  /**
   * Source of resources, colours and the accessibility service. It must be assigned before the
   * first getChildView call, because the layout flag is read from it at the start of every bind.
   */
  private lateinit var appContext: Context
  /**
   * Reassigned on every bind to the current row's selection box, so afterwards it refers to the
   * most recently bound row. It is the View passed to the announcement calls, and it receives the
   * OptionClick1 listener when accessibility is on.
   */
  internal lateinit var checkRow: OptionRowView
  /**
   * Pixel sizes for the two quantity images and the height of the extra-options area. The minus
   * and plus buttons use half of each by integer division, so an itemWidth of 45 gives 22. Until
   * they are assigned these stay 0, and a 0 width or height gives a zero-size view.
   */
  private var itemHeight: Int = 0
  private var itemWidth: Int = 0
  /**
   * Width and height applied to the option checkbox in both standard layouts.
   */
  private var checkWidth: Int = 0
  private var checkHeight: Int = 0
  /**
   * Top and bottom margin for the row containers and the minus/plus buttons. The pizza half/double
   * labels use half of it as vertical padding.
   */
  private var verticalMargin: Int = 0
  /**
   * Top and bottom margin of the three quantity counter views.
   */
  private var verticalGap: Int = 0
  /**
   * Horizontal margin for the row containers and dividers. The half/double labels use twice this
   * value as horizontal padding, so 8 gives 16.
   */
  private var sideMargin: Int = 0
  /**
   * Horizontal margin around the left quantity image and after the count text.
   */
  private var endMargin: Int = 0
  /**
   * Checked state keyed by the group description joined to the option name, so "Toppings" and
   * "Olives" give the key "ToppingsOlives". This method only overwrites keys that are already
   * present and never adds entries.
   */
  internal var checkedByKey: HashMap<String, Boolean>? = null
  internal var maxItems: Int = 0
  /**
   * Side values compared case-insensitively with each option's pizzaCustomizationSide. If one of
   * them is null, its case never matches and the row falls through to the later side branches.
   */
  internal var sideLeft: String? = null
  internal var sideRight: String? = null
  internal var sideBoth: String? = null

  /**
   * Builds or recycles the row view for one child and returns it with layout, text, checked state
   * and listeners set. It can also change model state along the way. It may mark default options
   * checked, raise a default option's quantity to 1, seed or subtract seek-bar quantities, and
   * create the group's entry in selectedByGroup.
   */
  override fun getChildView(
    groupPosition: Int,
    childPosition: Int,
    isLastChild: Boolean,
    convertView: View?,
    parent: ViewGroup
  ): View {
    // The group and the child are looked up once here, though later steps call optionAt again for
    // the same positions.
    val groupItem = groupAt(groupPosition)

    val child = optionAt(groupPosition, childPosition)
    // Constant false, passed as the boolean argument of each reflected call that takes a View.
    val accessibilityFocussed: Boolean = false

    // Reuses the recycled view when the list supplies one and otherwise inflates with attachToRoot
    // false. The false is needed because an AdapterView rejects children added through addView.
    // Since views are reused, every branch below sets visibility, sizes and listeners again
    // instead of relying on the layout's defaults.
    val listItemView: View = if (convertView == null) {
      val inflater = LayoutInflater.from(parent.context)
      inflater.inflate(R.layout.item_option, parent, false)
    } else {
      convertView
    }
    // These unchecked casts require item_option to contain each id with the matching view type. A
    // missing id or a different type throws at the cast.
    val optionsListRow = listItemView.findViewById<View>(R.id.option_row) as OptionRowView
    val optionDetailsListRow = listItemView.findViewById<View>(R.id.option_detail) as OptionRowView
    val layout = listItemView.findViewById<View>(R.id.option_layout) as LinearLayout
    // Undoes any collapse left by an earlier bind. The size filter further down can set the detail
    // row to GONE with height 0, and a recycled view would otherwise keep that state.
    optionDetailsListRow.visibility = View.VISIBLE
    val lParams = optionDetailsListRow.layoutParams as OptionRowView.Params
    lParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    optionDetailsListRow.layoutParams = lParams
    // Overwrites the shared checkRow field so the announcement calls and the accessibility
    // listener act on this row's box.
    checkRow = listItemView.findViewById<View>(R.id.selection_box) as OptionRowView
    val quantityLayout =
      listItemView.findViewById<View>(R.id.option_quantity_layout) as RelativeLayout
    val leftView: View = listItemView.findViewById(R.id.option_left_divider)
    val rightView: View = listItemView.findViewById(R.id.option_right_divider)
    val lowerLayout =
      listItemView.findViewById<View>(R.id.option_lower_layout) as LinearLayout
    // Read on every bind, so the choice between the pizza branches and the default layout follows
    // the current resource configuration.
    val isPizzaLayout: Boolean = appContext.resources.getBoolean(R.bool.pizza_layout)

    if (isPizzaLayout) {
      // Customisation rows are matched case-insensitively, and a null categoryType throws at the
      // !!.
      if (groupItem.categoryType!!.equals("pizzaCustomisation", ignoreCase = true)) {
        // Hides the standard row and shows the quantity area, which holds the pizza name, price,
        // side buttons and half/double labels. The right divider takes the place of the left one.
        optionsListRow.visibility = View.GONE
        quantityLayout.visibility = View.VISIBLE
        leftView.visibility = View.GONE
        rightView.visibility = View.VISIBLE
        val pizzaName = listItemView.findViewById<View>(R.id.pizza_name) as TextView
        val pizzaPrice = listItemView.findViewById<View>(R.id.pizza_price) as TextView
        val pizzaCalories = listItemView.findViewById<View>(R.id.pizza_calories) as TextView
        val pizzaAvailability = listItemView.findViewById<View>(R.id.pizza_availability) as TextView
        val halfText = listItemView.findViewById<View>(R.id.pizza_half_text) as TextView
        val doubleText = listItemView.findViewById<View>(R.id.pizza_double_text) as TextView
        val leftBtn = listItemView.findViewById<View>(R.id.pizza_btn_left) as ImageView
        val middleBtn = listItemView.findViewById<View>(R.id.pizza_btn_middle) as ImageView
        val rightBtn = listItemView.findViewById<View>(R.id.pizza_btn_right) as ImageView
        val doublingLayout = listItemView.findViewById<View>(R.id.pizza_doubling_layout) as LinearLayout
        val qLayoutParams = quantityLayout.layoutParams as OptionRowView.Params
        // Margins are taken from the metric fields on every bind, so a recycled view picks up the
        // current values.
        qLayoutParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin)
        quantityLayout.layoutParams = qLayoutParams

        val btLayoutParams = halfText.layoutParams as LinearLayout.LayoutParams
        btLayoutParams.setMargins(0, 0, sideMargin, 0)
        halfText.layoutParams = btLayoutParams
        // The labels get twice the side margin horizontally and half the vertical margin
        // vertically. With sideMargin 8 and verticalMargin 10 the padding is 16, 5, 16, 5. With
        // verticalMargin 5 the vertical padding is 2, because of integer division.
        halfText.setPadding(sideMargin * 2, verticalMargin / 2, sideMargin * 2, verticalMargin / 2)
        doubleText.setPadding(sideMargin * 2, verticalMargin / 2, sideMargin * 2, verticalMargin / 2)

        val mBtLayoutParams = middleBtn.layoutParams as LinearLayout.LayoutParams
        mBtLayoutParams.setMargins(sideMargin, 0, sideMargin, 0)
        middleBtn.layoutParams = mBtLayoutParams

        val dbLayoutParams = doublingLayout.layoutParams as RelativeLayout.LayoutParams
        dbLayoutParams.setMargins(0, verticalMargin, 0, 0)
        doublingLayout.layoutParams = dbLayoutParams

        val dblayoutParam = rightView.layoutParams as OptionRowView.Params
        dblayoutParam.setMargins(sideMargin, 0, sideMargin, 0)
        rightView.layoutParams = dblayoutParam

        // The text style key and the styling and formatting helpers are resolved by reflection.
        val scrollFade = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 110
        val maxVolume = AudioTrack.getMaxVolume()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // The value of a static field (read with a null receiver) on a decoded class. It is passed
        // as the String argument of the styling call below.
        val styleKey = (ClassDecoder.decode(
          scrollFade,
          ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
          17 - java.lang.Long.signum(elapsedCpuTime)
        ) as Class<*>).getField("MediaBrowserCompat\$CustomActionResultReceiver").get(null)
        // These four views are styled together by one static reflected call that takes a Context,
        // the key and a View array.
        val pizzaViews = arrayOf<View>(pizzaName, pizzaPrice, pizzaAvailability, pizzaCalories)
        try {
          (ClassDecoder.decode(
            TextUtils.lastIndexOf("", '0') + 111,
            View.getDefaultSize(0, 0).toChar(),
            16 - (ViewConfiguration.getWindowTouchSlop() shr 8)
          ) as Class<*>)
            .getMethod("IconCompatParcelizer", Context::class.java, String::class.java, Array<View>::class.java)
            .invoke(null, appContext, styleKey, pizzaViews)
        } catch (e: Throwable) {
          // Method.invoke wraps anything the target throws in an InvocationTargetException, so
          // rethrowing the cause surfaces the original exception. Failures raised before the
          // target runs, such as a missing method or a bad cast, have no cause and are rethrown
          // unchanged.
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        pizzaName.text = child.name

        // A price of exactly 0.0 hides the label. Any other value, negative ones included, is
        // shown. The String returned by the reflected call that takes a double is wrapped as "+$",
        // then that text, then two trailing spaces.
        if (child.price != 0.0) {
          pizzaPrice.visibility = View.VISIBLE
          val priceText = try {
            (ClassDecoder.decode(
              KeyEvent.keyCodeFromString("") + 110,
              KeyEvent.keyCodeFromString("").toChar(),
              16 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            ) as Class<*>)
              .getMethod("RemoteActionCompatParcelizer", java.lang.Double.TYPE)
              .invoke(null, child.price) as String?
          } catch (e: Throwable) {
            // Unwrapped in the same way as the styling call.
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          pizzaPrice.text = "+\$" + priceText + "  "
        } else {
          pizzaPrice.visibility = View.GONE
        }

        var pizzaCaloriesTv = ""
        // TextUtils.isEmpty treats null and "" alike, so this branch runs only when at least one
        // of the two calorie strings has text.
        if (showCalories && (!TextUtils.isEmpty(child.baseCalories) || !TextUtils.isEmpty(
            child.maxCalories
          ))
        ) {
          pizzaCalories.visibility = View.VISIBLE
          val baseCalories = child.baseCalories
          val maxCalories = child.maxCalories
          // Built before the checks but used only when both parts are present. For example, "200",
          // "-" and "450" give "200-450".
          val caloryStatement = baseCalories + child.caloriesSeparator + maxCalories
          if (baseCalories != null && baseCalories.isNotEmpty() && maxCalories != null && maxCalories.isNotEmpty()) {
            // If the placeholder in calories_range does not accept a string argument, formatting
            // throws IllegalFormatConversionException and the resource text is used unformatted
            // instead.
            try {
              pizzaCaloriesTv =
                appContext.resources.getString(R.string.calories_range, caloryStatement)
            } catch (e: IllegalFormatConversionException) {
              pizzaCaloriesTv = appContext.resources.getString(R.string.calories_range)
            }
          } else if (baseCalories != null && baseCalories.isNotEmpty()) {
            try {
              pizzaCaloriesTv = appContext.resources.getString(R.string.calories_range, baseCalories)
            } catch (e: IllegalFormatConversionException) {
              pizzaCaloriesTv = appContext.resources.getString(R.string.calories_range)
            }
          } else if (maxCalories != null && maxCalories.isNotEmpty()) {
            try {
              pizzaCaloriesTv = appContext.resources.getString(R.string.calories_range, maxCalories)
            } catch (e: IllegalFormatConversionException) {
              pizzaCaloriesTv = appContext.resources.getString(R.string.calories_range)
            }
          }
          // The pizza calories label always receives the result here, even when only one bound was
          // available.
          pizzaCalories.text = pizzaCaloriesTv
        } else {
          pizzaCalories.visibility = View.GONE
        }

        // Any availability other than "always" shows the availability label. Available options
        // keep it hidden.
        val available = child.availability.isAlways
        pizzaAvailability.visibility =
          if (available) View.GONE else View.VISIBLE

        // The group header binding runs again for each customisation child that is bound.
        bindGroupHeader(groupItem)

        // Each of the three side cases sets a distinct background set. Only the sideLeft case uses
        // pizza_left_a, only "whole" uses pizza_middle_b, and only the sideRight case uses
        // pizza_right_c. Any other value, an empty string included, falls through to the last
        // branch. A null side throws at the !!.
        if (optionAt(groupPosition, childPosition).pizzaCustomizationSide!!.equals(sideLeft, ignoreCase = true)) {
          leftBtn.setBackgroundResource(R.drawable.pizza_left_a)
          middleBtn.setBackgroundResource(R.drawable.pizza_middle_a)
          rightBtn.setBackgroundResource(R.drawable.pizza_right_a)
          // The doubling controls are shown only when the side matched one of the three cases and
          // the group allows doubling.
          if (groupItem.isPizzaAllowDoubling) {
            doublingLayout.visibility = View.VISIBLE
          }
        } else if (optionAt(groupPosition, childPosition).pizzaCustomizationSide!!.equals(
            "whole",
            ignoreCase = true
          )
        ) {
          leftBtn.setBackgroundResource(R.drawable.pizza_left_b)
          middleBtn.setBackgroundResource(R.drawable.pizza_middle_b)
          rightBtn.setBackgroundResource(R.drawable.pizza_right_a)
          if (groupItem.isPizzaAllowDoubling) {
            doublingLayout.visibility = View.VISIBLE
          }
        } else if (optionAt(groupPosition, childPosition).pizzaCustomizationSide!!.equals(sideRight, ignoreCase = true)) {
          leftBtn.setBackgroundResource(R.drawable.pizza_left_b)
          middleBtn.setBackgroundResource(R.drawable.pizza_middle_a)
          rightBtn.setBackgroundResource(R.drawable.pizza_right_c)
          if (groupItem.isPizzaAllowDoubling) {
            doublingLayout.visibility = View.VISIBLE
          }
        } else {
          leftBtn.setBackgroundResource(R.drawable.pizza_left_b)
          middleBtn.setBackgroundResource(R.drawable.pizza_middle_a)
          rightBtn.setBackgroundResource(R.drawable.pizza_right_a)
          // In the fallback case the doubling controls are hidden.
          doublingLayout.visibility = View.GONE
        }

        // Only "double", in any case, highlights the double label. Every other value highlights
        // half instead. A null doublingOption throws at the !!.
        if (optionAt(groupPosition, childPosition).doublingOption!!.equals("double", ignoreCase = true)) {
          doubleText.setTextColor(appContext.resources.getColor(R.color.text_primary))
          doubleText.setBackgroundResource(R.drawable.pizza_text_a)
          halfText.setTextColor(appContext.resources.getColor(R.color.text_accent))
          halfText.setBackgroundResource(R.drawable.pizza_text_b)
        } else {
          halfText.setTextColor(appContext.resources.getColor(R.color.text_primary))
          halfText.setBackgroundResource(R.drawable.pizza_text_a)
          doubleText.setTextColor(appContext.resources.getColor(R.color.text_accent))
          doubleText.setBackgroundResource(R.drawable.pizza_text_b)
        }

        // Each side button gets its own listener holding the adapter and both positions.
        leftBtn.setOnClickListener(OptionClick5(this, groupPosition, childPosition))
        middleBtn.setOnClickListener(OptionClick14(this, groupPosition, childPosition))
        rightBtn.setOnClickListener(OptionClick11(this, groupPosition, childPosition))
        // The half and double listeners receive both labels, with the clicked label first and the
        // other label second.
        halfText.setOnClickListener(OptionClick13(this, groupPosition, childPosition, halfText, doubleText))
        doubleText.setOnClickListener(OptionClick12(this, groupPosition, childPosition, doubleText, halfText))

      } else {
        // Standard row in the pizza layout. The quantity area and the right divider used by
        // customisation rows are hidden.
        optionsListRow.visibility = View.VISIBLE
        quantityLayout.visibility = View.GONE

        rightView.visibility = View.GONE
        leftView.visibility = View.VISIBLE

        val name = listItemView.findViewById<View>(R.id.option_name) as TextView
        val price = listItemView.findViewById<View>(R.id.option_price) as TextView
        val calories = listItemView.findViewById<View>(R.id.option_calories) as TextView
        val availability = listItemView.findViewById<View>(R.id.option_availability) as TextView
        val quantityCheck = listItemView.findViewById<View>(R.id.option_check) as CheckBox
        // The checkbox still holds the state from this view's previous bind, or the layout's
        // initial state for a newly inflated view, because it is set only further down. That state
        // picks the closing label of the announcement text.
        if (quantityCheck.isChecked) {
          // The text is built from the name, the selected label, the price, the price label and
          // the count label. With name "Olives" and price 0.5 it starts "Olives ", then the
          // selected label, then " 0.5". The price uses Double.toString, so 1.0 reads "1.0".
          val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
            " " + child.price + appContext.resources.getString(R.string.option_price_label) +
            " " + appContext.resources.getString(R.string.option_count_label)
          try {
            // The class is decoded on each call. Its static method taking a View, two Strings and
            // a boolean is then invoked with checkRow and the text.
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            (ClassDecoder.decode(
              View.getDefaultSize(0, 0) + 126,
              (6423 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
              16 - java.lang.Long.signum(packedPositionForGroup)
            ) as Class<*>)
              .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
              .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
          } catch (e: Throwable) {
            // Unwrapped as for the other reflected calls, so the target's own exception leaves
            // getChildView.
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
        } else {
          // The same text, except that it ends with the unselected label instead of the count
          // label.
          val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
            " " + child.price + appContext.resources.getString(R.string.option_price_label) +
            " " + appContext.resources.getString(R.string.option_unselected_label)
          try {
            val axis = MotionEvent.axisFromString("") + 127
            val currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis()
            (ClassDecoder.decode(
              axis,
              (java.lang.Long.compare(currentThreadTimeMillis, -1L) + 6422).toChar(),
              (android.os.Process.myPid() shr 22) + 16
            ) as Class<*>)
              .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
              .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
        }
        val extraOptionsLayout = listItemView.findViewById<View>(R.id.option_extra_layout) as RelativeLayout
        val minusButton: ImageView = listItemView.findViewById<View>(R.id.option_minus) as ImageView
        val plusButton: ImageView = listItemView.findViewById<View>(R.id.option_plus) as ImageView
        // The shared field is pointed at this row's text view before the level name is written to
        // it further down.
        optionLevelText =
          listItemView.findViewById<View>(R.id.option_quantity_text) as TextView
        // The checkbox size comes from checkWidth and checkHeight on every bind.
        val verticalTextView = quantityCheck.layoutParams as LinearLayout.LayoutParams
        verticalTextView.width = checkWidth
        verticalTextView.height = checkHeight
        quantityCheck.layoutParams = verticalTextView

        val mLayoutParams = optionsListRow.layoutParams as OptionRowView.Params
        mLayoutParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin)
        optionsListRow.layoutParams = mLayoutParams

        val divLayoutParams = leftView.layoutParams as OptionRowView.Params
        divLayoutParams.setMargins(sideMargin, 0, sideMargin, 0)
        leftView.layoutParams = divLayoutParams

        val uptimeMillis = android.os.SystemClock.uptimeMillis()
        val elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        // A styling key read the same way as in the customisation row. It is used for the five
        // left-side text views, which here include the level text.
        val styleKey = (ClassDecoder.decode(
          111 - java.lang.Long.signum(uptimeMillis),
          (1 - java.lang.Long.signum(elapsedRealtimeNanos)).toChar(),
          16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        ) as Class<*>).getField("MediaBrowserCompat\$CustomActionResultReceiver").get(null)
        val leftViews =
          arrayOf<View>(name, price, availability, calories, optionLevelText)
        try {
          (ClassDecoder.decode(
            Color.red(0) + 110,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
            15 - TextUtils.indexOf("", '0', 0)
          ) as Class<*>)
            .getMethod("IconCompatParcelizer", Context::class.java, String::class.java, Array<View>::class.java)
            .invoke(null, appContext, styleKey, leftViews)
        } catch (e: Throwable) {
          // Unwrapped the same way, so a styling failure surfaces its own exception type.
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }

        name.text = child.name

        val quantityLeft = listItemView.findViewById<View>(R.id.option_qty_image_left) as ImageView
        val quantityCount = listItemView.findViewById<View>(R.id.option_qty_count) as TextView
        val quantityRight = listItemView.findViewById<View>(R.id.option_qty_image_right) as ImageView

        // The quantity images take itemWidth by itemHeight, with endMargin around the left image
        // and verticalGap above and below each of the three counter views.
        val leftLayoutParams = quantityLeft.layoutParams as LinearLayout.LayoutParams
        leftLayoutParams.setMargins(endMargin, verticalGap, endMargin, verticalGap)
        leftLayoutParams.width = itemWidth
        leftLayoutParams.height = itemHeight
        quantityLeft.layoutParams = leftLayoutParams

        val rightLayoutParams = quantityCount.layoutParams as LinearLayout.LayoutParams
        rightLayoutParams.setMargins(0, verticalGap, endMargin, verticalGap)
        quantityCount.layoutParams = rightLayoutParams

        val leftRightWidth = quantityRight.layoutParams as LinearLayout.LayoutParams
        leftRightWidth.setMargins(0, verticalGap, 0, verticalGap)
        leftRightWidth.width = itemWidth
        leftRightWidth.height = itemHeight
        quantityRight.layoutParams = leftRightWidth

        // The extra-options area is as tall as one quantity image and gets the vertical margin
        // above and below.
        val extralayParams = extraOptionsLayout.layoutParams as OptionRowView.Params
        extralayParams.height = itemHeight
        extralayParams.setMargins(0, verticalMargin, 0, verticalMargin)
        extraOptionsLayout.layoutParams = extralayParams

        // The minus and plus buttons are half an image in each dimension. With itemWidth 48 and
        // itemHeight 40, each button is 24 by 20.
        val mLayoutParam: RelativeLayout.LayoutParams = minusButton.layoutParams as RelativeLayout.LayoutParams
        mLayoutParam.width = itemWidth / 2
        mLayoutParam.height = itemHeight / 2
        mLayoutParam.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin)
        minusButton.layoutParams = mLayoutParam

        val pLayoutParam: RelativeLayout.LayoutParams = plusButton.layoutParams as RelativeLayout.LayoutParams
        pLayoutParam.width = itemWidth / 2
        pLayoutParam.height = itemHeight / 2
        pLayoutParam.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin)
        plusButton.layoutParams = pLayoutParam

        // Both optionLevel and its levels must be non-null for the level text to be written.
        // Otherwise this step leaves the text as it is.
        if (groupItem.optionLevel != null && groupItem.optionLevel!!.levels != null) {
          options!!.clear()
          options!!.addAll(groupItem.optionLevel!!.levels!!)
          val levelList = options
          // An empty level list also leaves the text unchanged.
          if (levelList != null && !levelList.isEmpty()) {
            val alevel: Int
            // A stored default position of 0 or more is used as it is. Otherwise the first
            // selected index is looked up and saved back, with -1 saved as 0, so later binds reuse
            // it. For example, a stored -1 with a lookup result of 2 saves and shows level 2, and
            // a lookup result of -1 saves 0 and shows level 0. A stored position must be below the
            // list size, or the lookup throws IndexOutOfBoundsException.
            if (child.optionLevelDefaultPos > -1) {
              alevel = child.optionLevelDefaultPos
            } else {
              alevel = firstSelectedIndex(options!!)
              child.optionLevelDefaultPos = if (alevel > -1) alevel else 0
            }
            optionLevelText.text = options!![if (alevel <= -1) 0 else alevel].name
          }
        }

        // The minus and plus listeners receive the option object as well as its positions.
        minusButton.setOnClickListener(OptionClick16(this, groupPosition, childPosition, child))
        plusButton.setOnClickListener(OptionClick18(this, groupPosition, childPosition, child))

        // The same zero-hides rule and "+$" wrapping as the customisation row.
        if (child.price != 0.0) {
          price.visibility = View.VISIBLE
          val priceText = try {
            val length = PointF.length(0.0f, 0.0f)
            (ClassDecoder.decode(
              110 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
              (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
              TextUtils.getOffsetAfter("", 0) + 16
            ) as Class<*>)
              .getMethod("RemoteActionCompatParcelizer", java.lang.Double.TYPE)
              .invoke(null, child.price) as String?
          } catch (e: Throwable) {
            // The price helper's own exception propagates after unwrapping.
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          price.text = "+\$" + priceText + "  "
        } else {
          price.visibility = View.GONE
        }

        if (showCalories && (!TextUtils.isEmpty(child.baseCalories) || !TextUtils.isEmpty(
            child.maxCalories
          ))
        ) {
          calories.visibility = View.VISIBLE
          var val1: String
          val baseCalories = child.baseCalories
          val maxCalories = child.maxCalories
          val caloryStatement = baseCalories + child.caloriesSeparator + maxCalories
          // The same three-way choice as the customisation row. The last branch leaves the label
          // blank when neither bound has text.
          if (baseCalories != null && baseCalories.isNotEmpty() && maxCalories != null && maxCalories.isNotEmpty()) {
            try {
              val1 = appContext.resources.getString(R.string.calories_range, caloryStatement)
            } catch (e: IllegalFormatConversionException) {
              val1 = appContext.resources.getString(R.string.calories_range)
            }
          } else if (baseCalories != null && baseCalories.isNotEmpty()) {
            try {
              val1 = appContext.resources.getString(R.string.calories_range, baseCalories)
            } catch (e: IllegalFormatConversionException) {
              val1 = appContext.resources.getString(R.string.calories_range)
            }
          } else if (maxCalories != null && maxCalories.isNotEmpty()) {
            try {
              val1 = appContext.resources.getString(R.string.calories_range, maxCalories)
            } catch (e: IllegalFormatConversionException) {
              val1 = appContext.resources.getString(R.string.calories_range)
            }
          } else {
            val1 = ""
          }
          calories.text = val1
        } else {
          calories.visibility = View.GONE
        }

        // Quantity groups show a counter in place of the checkbox and the extras area, and the row
        // container stops taking clicks.
        if (groupItem.isQuantities) {
          lowerLayout.visibility = View.VISIBLE
          extraOptionsLayout.visibility = View.GONE
          layout.isClickable = false
          quantityCheck.visibility = View.GONE
          // A count of 0 or below is shown as "0".
          if (optionAt(groupPosition, childPosition).currentQuantity > 0) {
            quantityCount.text = optionAt(groupPosition, childPosition).currentQuantity.toString()
          } else {
            quantityCount.text = "0"
          }

          // The left and right counter images get listeners that receive the count view. The right
          // listener also receives the group.
          quantityLeft.setOnClickListener(OptionClick17(this, child, quantityCount, groupPosition, childPosition))

          quantityRight.setOnClickListener(
            OptionClick20(
              this, child, groupItem, quantityCount, groupPosition, childPosition))

          // Handles the first bind of a default option. While isSelected is still null and the
          // count is 0, the count is raised by one and isSelected is set to true. Because
          // isSelected is then non-null, binding the row again after scrolling does not raise the
          // count again. For example, a default option starting at 0 becomes 1 on its first bind
          // and stays 1.
          if (optionAt(groupPosition, childPosition)
              .isSelected == null && (optionAt(groupPosition, childPosition)
              .currentQuantity == 0) && child.isDefault
          ) {
            var quantityTemp = 0
            quantityTemp = child.currentQuantity

            quantityTemp += 1
            optionAt(groupPosition, childPosition).currentQuantity = quantityTemp
            optionAt(groupPosition, childPosition).isSelected = true
            quantityCount.text = child.currentQuantity.toString()
          } else {
            // For every other option the stored quantity is shown unchanged.
            quantityCount.text = child.currentQuantity.toString()
          }
        } else {
          // Checkbox groups hide the counter. The checkbox is shown only for options that are
          // always available, and the availability label only for the others.
          lowerLayout.visibility = View.GONE
          quantityCheck.visibility = View.VISIBLE

          val available = child.availability.isAlways
          availability.visibility = if (available) View.GONE else View.VISIBLE
          quantityCheck.visibility = if (available) View.VISIBLE else View.GONE

          if (available) {
            // The group array already exists, so it supplies the checked state unless
            // auto-selection applies.
            if (selectedByGroup!!.containsKey(groupPosition)) {
              val groupCheckedArray = selectedByGroup!!.getValue(groupPosition)
              optionAt(groupPosition, childPosition).isDefault
              quantityCheck.tag
              if (quantityCheck.tag != null) {
                quantityCheck.tag
              }
              // Auto-selection applies when the auto_select_default resource is true. A default
              // option is then forced checked on every bind until the group records a child click,
              // and after that the array decides. The array entry, the checkbox, its tag and
              // child.checked are updated together.
              if (appContext.resources.getBoolean(R.bool.auto_select_default) &&
                optionAt(groupPosition, childPosition).isDefault && !groupItem.isChildClicked
              ) {
                groupCheckedArray[childPosition] = true
                quantityCheck.isChecked = true
                quantityCheck.tag = true
                // Stored as the string "true", the same form the slider path compares against.
                child.checked = true.toString()
                // The announcement text ends with the count label when the box is checked and with
                // the unselected label otherwise. Both versions are passed with checkRow to the
                // reflected four-argument method.
                if (quantityCheck.isChecked) {
                  val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                    " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                    " " + appContext.resources.getString(R.string.option_count_label)
                  try {
                    (ClassDecoder.decode(
                      Color.argb(0, 0, 0, 0) + 126,
                      (6423 - Color.alpha(0)).toChar(),
                      TextUtils.getOffsetBefore("", 0) + 16
                    ) as Class<*>)
                      .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                      .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                  } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                      throw cause
                    }
                    throw e
                  }
                } else {
                  val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                    " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                    " " + appContext.resources.getString(R.string.option_unselected_label)
                  try {
                    (ClassDecoder.decode(
                      TextUtils.lastIndexOf("", '0', 0, 0) + 127,
                      (TextUtils.getCapsMode("", 0, 0) + 6423).toChar(),
                      (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16
                    ) as Class<*>)
                      .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                      .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                  } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                      throw cause
                    }
                    throw e
                  }
                }
              } else {
                // The array value drives the checkbox, and child.checked stores it as "true" or
                // "false".
                quantityCheck.isChecked = groupCheckedArray[childPosition]
                child.checked = groupCheckedArray[childPosition].toString()
                // The key map is refreshed only for options it already tracks.
                val key = groupItem.description + child.name
                if (checkedByKey!!.containsKey(key)) {
                  checkedByKey!!.put(key, groupCheckedArray[childPosition])
                }
                if (quantityCheck.isChecked) {
                  val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                    " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                    " " + appContext.resources.getString(R.string.option_count_label)
                  try {
                    (ClassDecoder.decode(
                      126 - TextUtils.indexOf("", "", 0, 0),
                      (6423 - KeyEvent.normalizeMetaState(0)).toChar(),
                      (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16
                    ) as Class<*>)
                      .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                      .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                  } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                      throw cause
                    }
                    throw e
                  }
                } else {
                  val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                    " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                    " " + appContext.resources.getString(R.string.option_unselected_label)
                  try {
                    val measured = 126 - View.MeasureSpec.getSize(0)
                    val elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos()
                    (ClassDecoder.decode(
                      measured,
                      (6424 - java.lang.Long.signum(elapsedNanos)).toChar(),
                      TextUtils.indexOf("", '0', 0) + 17
                    ) as Class<*>)
                      .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                      .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                  } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                      throw cause
                    }
                    throw e
                  }
                }
              }
            } else {
              // First child bound in this group. A new all-false array sized to the group's child
              // count is stored, so 4 children give [false, false, false, false]. Auto-selecting
              // child 2 then makes it [false, false, true, false].
              val groupCheckedArray = BooleanArray(getChildrenCount(groupPosition))
              selectedByGroup!!.put(groupPosition, groupCheckedArray)
              if (appContext.resources.getBoolean(R.bool.auto_select_default) &&
                optionAt(groupPosition, childPosition).isDefault && !groupItem.isChildClicked
              ) {
                groupCheckedArray[childPosition] = true
                quantityCheck.isChecked = true
                quantityCheck.tag = true
                child.checked = true.toString()
                if (quantityCheck.isChecked) {
                  val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                    " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                    " " + appContext.resources.getString(R.string.option_count_label)
                  try {
                    (ClassDecoder.decode(
                      ExpandableListView.getPackedPositionType(0L) + 126,
                      (6423 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                      16 - KeyEvent.getDeadChar(0, 0)
                    ) as Class<*>)
                      .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                      .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                  } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                      throw cause
                    }
                    throw e
                  }
                } else {
                  val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                    " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                    " " + appContext.resources.getString(R.string.option_unselected_label)
                  try {
                    (ClassDecoder.decode(
                      TextUtils.getTrimmedLength("") + 126,
                      ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 6423).toChar(),
                      TextUtils.indexOf("", "") + 16
                    ) as Class<*>)
                      .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                      .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                  } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                      throw cause
                    }
                    throw e
                  }
                }
              } else {
                // A fresh array holds false here, so the box ends up unchecked and child.checked
                // becomes "false".
                quantityCheck.isChecked = groupCheckedArray[childPosition]
                child.checked = groupCheckedArray[childPosition].toString()
                if (quantityCheck.isChecked) {
                  val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                    " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                    " " + appContext.resources.getString(R.string.option_count_label)
                  try {
                    val length = PointF.length(0.0f, 0.0f)
                    (ClassDecoder.decode(
                      126 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                      ((ViewConfiguration.getPressedStateDuration() shr 16) + 6423).toChar(),
                      16 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ) as Class<*>)
                      .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                      .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                  } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                      throw cause
                    }
                    throw e
                  }
                } else {
                  val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                    " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                    " " + appContext.resources.getString(R.string.option_unselected_label)
                  try {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    (ClassDecoder.decode(
                      127 - java.lang.Long.signum(globalActionKeyTimeout),
                      ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 6423).toChar(),
                      Gravity.getAbsoluteGravity(0, 0) + 16
                    ) as Class<*>)
                      .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                      .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                  } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                      throw cause
                    }
                    throw e
                  }
                }
              }
            }
            // Runs after the checked state is settled, and receives this row's checkbox and extras
            // area.
            bindCheckState(groupPosition, quantityCheck, extraOptionsLayout)
            // allowMultiple is false for mandatory groups. For optional groups it is true when
            // maxSelects is empty, null or the text "null" in any case. Otherwise it is true
            // unless the Int returned by the reflected String parser is 1. For example, an
            // optional group whose maxSelects yields 3 allows several choices, and one yielding 1
            // does not.
            val maxItemism = groupAt(groupPosition).maxSelects
            groupAt(groupPosition).description
            groupAt(groupPosition).isMandatory
            val allowMultiple: Boolean = if (!groupAt(groupPosition).isMandatory) {
              // TextUtils.isEmpty covers null, so the !! that follows it cannot throw.
              if (!TextUtils.isEmpty(maxItemism) && !maxItemism!!.equals("null", ignoreCase = true)) {
                // A failing parse, or a result that is not an Int, propagates out of getChildView
                // after the cause is unwrapped.
                val maxSelections = try {
                  (ClassDecoder.decode(
                    109 - TextUtils.lastIndexOf("", '0', 0, 0),
                    TextUtils.indexOf("", "", 0).toChar(),
                    KeyEvent.getModifierMetaStateMask().toByte() + 17
                  ) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", String::class.java)
                    .invoke(null, maxItemism) as Int
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
                maxSelections != 1
              } else {
                true
              }
            } else {
              false
            }

            // The selection box gets a click listener only while an accessibility service is
            // enabled. The checkbox, the extras area and the row container get theirs each time
            // this path runs.
            if ((appContext.getSystemService("accessibility") as AccessibilityManager).isEnabled) {
              checkRow.setOnClickListener(OptionClick1(this, groupItem, listItemView, quantityCheck, groupPosition, childPosition, allowMultiple, child, extraOptionsLayout))
            }
            // The checkbox, accessibility and container listeners all receive the same arguments.
            // A click on any of them therefore reaches the same positions, allowMultiple flag,
            // option and extras area.
            quantityCheck.setOnClickListener(OptionClick3(this, groupItem, listItemView, quantityCheck, groupPosition, childPosition, allowMultiple, child, extraOptionsLayout))
            // The extras area's listener receives the detail row that the size filter below may
            // collapse.
            extraOptionsLayout.setOnClickListener(OptionClick2(this, optionDetailsListRow))
            layout.setOnClickListener(OptionClick4(this, groupItem, listItemView, quantityCheck, groupPosition, childPosition, allowMultiple, child, extraOptionsLayout))

            // Hide the detail row when the size selected in the first group does not match this option.
            if (!TextUtils.isEmpty(child.size)) {
              val sizeGroup = groupAt(0)
              if (sizeGroup != null) {
                for (sizeOption in sizeGroup.options) {
                  if (sizeOption.checked != null && sizeOption.checked!!.contains("true")) {
                    if (sizeOption.name!! == child.size) {
                      optionDetailsListRow.visibility = View.VISIBLE
                    } else {
                      optionDetailsListRow.visibility = View.GONE
                      lParams.height = 0
                      optionDetailsListRow.layoutParams = lParams
                    }
                  }
                }
              }
            }
          } else {
            // For an unavailable option the group array is still created when missing, so later
            // children of the group find it. No checkbox is shown.
            if (!selectedByGroup!!.containsKey(groupPosition)) {
              val groupCheckedArray = BooleanArray(getChildrenCount(groupPosition))
              selectedByGroup!!.put(groupPosition, groupCheckedArray)
            }
          }
          // Stores the final checked state as a Boolean tag on the row view.
          listItemView.tag = quantityCheck.isChecked
        }
      }
    } else {
      // Default layout, used when pizza_layout is false. The standard row is shown, and the pizza
      // quantity area and the lower counter are hidden.
      optionsListRow.visibility = View.VISIBLE
      lowerLayout.visibility = View.GONE
      quantityLayout.visibility = View.GONE

      val name = listItemView.findViewById<View>(R.id.option_name) as TextView
      val price = listItemView.findViewById<View>(R.id.option_price) as TextView
      val calories = listItemView.findViewById<View>(R.id.option_calories) as TextView
      val availability = listItemView.findViewById<View>(R.id.option_availability) as TextView
      val quantityCheck = listItemView.findViewById<View>(R.id.option_check) as CheckBox
      val verticalTextView = quantityCheck.layoutParams as LinearLayout.LayoutParams
      verticalTextView.width = checkWidth
      verticalTextView.height = checkHeight
      quantityCheck.layoutParams = verticalTextView

      val mLayoutParams = optionsListRow.layoutParams as OptionRowView.Params
      mLayoutParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin)
      optionsListRow.layoutParams = mLayoutParams

      val divLayoutParams = leftView.layoutParams as OptionRowView.Params
      divLayoutParams.setMargins(sideMargin, 0, sideMargin, 0)
      leftView.layoutParams = divLayoutParams

      // Three labels used by the quantity slider. They are styled with a second key, separate from
      // the text views.
      val quantityStartLabel = listItemView.findViewById<View>(R.id.option_qty_start) as QuantityLabel
      val quantityEndLabel = listItemView.findViewById<View>(R.id.option_qty_end) as QuantityLabel
      val quantityCheckCount = listItemView.findViewById<View>(R.id.option_qty_check_count) as QuantityLabel

      // Styling key for the four text views, read as a static field as in the other layouts.
      val styleKey = (ClassDecoder.decode(
        TextUtils.indexOf("", '0') + 111,
        Color.blue(0).toChar(),
        android.os.Process.getGidForName("") + 17
      ) as Class<*>).getField("MediaBrowserCompat\$CustomActionResultReceiver").get(null)
      val leftViews = arrayOf<View>(name, price, availability, calories)
      try {
        (ClassDecoder.decode(
          (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 110,
          (android.os.Process.myTid() shr 22).toChar(),
          ImageFormat.getBitsPerPixel(0) + 17
        ) as Class<*>)
          .getMethod("IconCompatParcelizer", Context::class.java, String::class.java, Array<View>::class.java)
          .invoke(null, appContext, styleKey, leftViews)
      } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
      // A different static field on a decoded class, used to style the three quantity labels.
      val labelStyleKey = (ClassDecoder.decode(
        110 - TextUtils.indexOf("", "", 0),
        TextUtils.indexOf("", "").toChar(),
        16 - (KeyEvent.getMaxKeyCode() shr 16)
      ) as Class<*>).getField("RemoteActionCompatParcelizer").get(null)
      val labelViews = arrayOf<View>(quantityStartLabel, quantityEndLabel, quantityCheckCount)
      try {
        val currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis()
        (ClassDecoder.decode(
          111 - java.lang.Long.compare(currentThreadTimeMillis, -1L),
          (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
          TextUtils.indexOf("", "", 0) + 16
        ) as Class<*>)
          .getMethod("IconCompatParcelizer", Context::class.java, String::class.java, Array<View>::class.java)
          .invoke(null, appContext, labelStyleKey, labelViews)
      } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
      // These colours are set after the styling calls, so they replace any text colour those calls
      // set on these three views.
      name.setTextColor(appContext.resources.getColor(R.color.text_accent))
      val quantitySeekBar = listItemView.findViewById<View>(R.id.option_seek_bar) as QuantitySlider
      calories.setTextColor(appContext.resources.getColor(R.color.text_secondary))
      price.setTextColor(appContext.resources.getColor(R.color.text_secondary))
      val seekBarRow = listItemView.findViewById<View>(R.id.option_seek_row) as OptionRowView

      // This layout shows child.cost, not price. The text is wrapped as "(+ $", then the text,
      // then ")" and two spaces. A cost of exactly 0.0 hides the label.
      if (child.cost != 0.0) {
        price.visibility = View.VISIBLE
        val costText = try {
          (ClassDecoder.decode(
            109 - TextUtils.indexOf("", '0', 0, 0),
            KeyEvent.keyCodeFromString("").toChar(),
            16 - (android.os.Process.myPid() shr 22)
          ) as Class<*>)
            .getMethod("RemoteActionCompatParcelizer", java.lang.Double.TYPE)
            .invoke(null, child.cost) as String?
        } catch (e: Throwable) {
          // Unwrapped like the other reflected calls.
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        price.text = "(+ \$" + costText + ")  "
      } else {
        price.visibility = View.GONE
      }

      if (showCalories && (!TextUtils.isEmpty(child.baseCalories) || !TextUtils.isEmpty(
          child.maxCalories
        ))
      ) {
        // Calories follow the same rules as the pizza layout: the outer check ensures one bound
        // has text, and the fallback uses the unformatted resource.
        calories.visibility = View.VISIBLE
        var val1: String
        val baseCalories = child.baseCalories
        val maxCalories = child.maxCalories
        val caloryStatement = baseCalories + child.caloriesSeparator + maxCalories
        if (baseCalories != null && baseCalories.isNotEmpty() && maxCalories != null && maxCalories.isNotEmpty()) {
          try {
            val1 = appContext.resources.getString(R.string.calories_range, caloryStatement)
          } catch (e: IllegalFormatConversionException) {
            val1 = appContext.resources.getString(R.string.calories_range)
          }
        } else if (baseCalories != null && baseCalories.isNotEmpty()) {
          try {
            val1 = appContext.resources.getString(R.string.calories_range, baseCalories)
          } catch (e: IllegalFormatConversionException) {
            val1 = appContext.resources.getString(R.string.calories_range)
          }
        } else if (maxCalories != null && maxCalories.isNotEmpty()) {
          try {
            val1 = appContext.resources.getString(R.string.calories_range, maxCalories)
          } catch (e: IllegalFormatConversionException) {
            val1 = appContext.resources.getString(R.string.calories_range)
          }
        } else {
          val1 = ""
        }
        calories.text = val1
      } else {
        calories.visibility = View.GONE
      }

      // The availability label is always hidden in this layout. Unavailable options are marked by
      // a suffix on the name instead, and their checkbox, slider row and count are hidden.
      val available = child.availability.isAlways
      availability.visibility = View.GONE
      quantityCheck.visibility = if (available) View.VISIBLE else View.GONE
      seekBarRow.visibility = if (available) View.VISIBLE else View.GONE
      quantityCheckCount.visibility = if (available) View.VISIBLE else View.GONE
      if (available) {
        name.text = child.name
        // Detaches any change listener left by an earlier bind, so the isChecked assignments below
        // do not fire it. The plain checkbox path reattaches its listener only after the state is
        // set.
        quantityCheck.setOnCheckedChangeListener(null)
        // Slider groups keep the slider row and its count hidden unless the option ends up
        // checked. The start label is fixed at "0", and bindQuantity fills the slider and the end
        // label before the checked state is applied.
        if (groupItem.isSupportsChoiceQuantities) {
          quantityCheck.visibility = View.VISIBLE
          seekBarRow.visibility = View.GONE
          quantityCheckCount.visibility = View.GONE
          quantityStartLabel.text = "0"
          bindQuantity(quantitySeekBar, groupItem, child, quantityEndLabel, quantityCheckCount)
          if (selectedByGroup!!.containsKey(groupPosition)) {
            val groupCheckedArray = selectedByGroup!!.getValue(groupPosition)
            optionAt(groupPosition, childPosition).isDefault
            quantityCheck.tag
            if (quantityCheck.tag != null) {
              quantityCheck.tag
            }
            // The same auto-selection rule as the pizza layout, except that child.checked is not
            // written here.
            if (appContext.resources.getBoolean(R.bool.auto_select_default) &&
              optionAt(groupPosition, childPosition).isDefault && !groupItem.isChildClicked
            ) {
              groupCheckedArray[childPosition] = true
              // The tag is set to true alongside the check, as in the other auto-selection
              // branches.
              quantityCheck.isChecked = true
              quantityCheck.tag = true
              if (quantityCheck.isChecked) {
                val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                  " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                  " " + appContext.resources.getString(R.string.option_count_label)
                try {
                  val minVolume = AudioTrack.getMinVolume()
                  (ClassDecoder.decode(
                    126 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    (TextUtils.indexOf("", "") + 6423).toChar(),
                    MotionEvent.axisFromString("") + 17
                  ) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                    .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
              } else {
                val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                  " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                  " " + appContext.resources.getString(R.string.option_unselected_label)
                try {
                  val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                  (ClassDecoder.decode(
                    125 - java.lang.Long.signum(packedPositionForChild),
                    (6423 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                    Color.rgb(0, 0, 0) + 16777232
                  ) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                    .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
              }
            } else {
              // child.checked is compared case-insensitively with "true". Any other value unchecks
              // the box, and null throws at the !!.
              if (groupItem.isSupportsChoiceQuantities) {
                if (child.checked!!.equals("true", ignoreCase = true)) {
                  quantityCheck.isChecked = true
                } else {
                  quantityCheck.isChecked = false
                }
              } else {
                quantityCheck.isChecked = groupCheckedArray[childPosition]
              }
              // When checked, the slider row and count are shown. If the group has an increment
              // and the slider is still at 0, the slider, choiceQuantity, the count text and the
              // option's seek-bar quantity are set to the parsed increment, and the group total
              // grows by it. For example, increment "2" with a group total of 3 gives a total of 5
              // and an option quantity of 2. A non-numeric increment throws NumberFormatException.
              if (quantityCheck.isChecked) {
                seekBarRow.visibility = View.VISIBLE
                quantityCheckCount.visibility = View.VISIBLE
                // Requiring the slider to be at 0 keeps a slider that already has a value from
                // adding the increment to the group total again.
                if (groupItem.choicequantityincrement != null && quantitySeekBar.progress == 0) {
                  quantitySeekBar
                      .progress = Integer.parseInt(groupItem.choicequantityincrement)
                  child.choiceQuantity =
                    Integer.parseInt(groupItem.choicequantityincrement)
                  quantityCheckCount
                      .text = groupItem.choicequantityincrement
                  groupItem
                      .currentSeekBarOptionGroupQuantity = groupItem.currentSeekBarOptionGroupQuantity + Integer.parseInt(groupItem.choicequantityincrement)
                  child
                      .currentSeekBarOptionQuantity = Integer.parseInt(groupItem.choicequantityincrement)
                }
              } else {
                // When unchecked, the slider and the option's quantities go to 0, child.checked
                // becomes "false", and the group total loses what the option held. For example, a
                // total of 5 with the option at 2 leaves 3.
                quantitySeekBar.progress = 0
                child.choiceQuantity = 0
                child.checked = "false"
                // Captured before zeroing so exactly this option's share is removed. A second bind
                // then subtracts 0, so repeated binds do not shift the total.
                val tempCurrent = child.currentSeekBarOptionQuantity
                child.currentSeekBarOptionQuantity = 0
                groupItem
                    .currentSeekBarOptionGroupQuantity = groupItem.currentSeekBarOptionGroupQuantity - tempCurrent
              }
              if (quantityCheck.isChecked) {
                val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                  " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                  " " + appContext.resources.getString(R.string.option_count_label)
                try {
                  (ClassDecoder.decode(
                    TextUtils.lastIndexOf("", '0', 0) + 127,
                    (6423 - Drawable.resolveOpacity(0, 0)).toChar(),
                    16 - Color.alpha(0)
                  ) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                    .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
              } else {
                val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                  " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                  " " + appContext.resources.getString(R.string.option_unselected_label)
                try {
                  val maxVolume = AudioTrack.getMaxVolume()
                  (ClassDecoder.decode(
                    127 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    (KeyEvent.normalizeMetaState(0) + 6423).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 17
                  ) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                    .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
              }
            }
          } else {
            // First bind in this group on the slider path. A new all-false array is stored before
            // the state is applied.
            val groupCheckedArray = BooleanArray(getChildrenCount(groupPosition))
            selectedByGroup!!.put(groupPosition, groupCheckedArray)
            if (appContext.resources.getBoolean(R.bool.auto_select_default) &&
              optionAt(groupPosition, childPosition).isDefault && !groupItem.isChildClicked
            ) {
              groupCheckedArray[childPosition] = true
              quantityCheck.isChecked = true
              quantityCheck.tag = true
              if (quantityCheck.isChecked) {
                val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                  " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                  " " + appContext.resources.getString(R.string.option_count_label)
                try {
                  (ClassDecoder.decode(
                    126 - Color.blue(0),
                    (6423 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                    16 - (ViewConfiguration.getTapTimeout() shr 16)
                  ) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                    .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
              } else {
                val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                  " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                  " " + appContext.resources.getString(R.string.option_unselected_label)
                try {
                  val minVolume = AudioTrack.getMinVolume()
                  val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                  (ClassDecoder.decode(
                    126 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    (java.lang.Long.signum(globalActionKeyTimeout) + 6422).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 16
                  ) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                    .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
              }
            } else {
              // With the fresh array, the state again comes from child.checked. Only the unchecked
              // case resets the slider and totals, and it does so after the announcement call.
              if (groupItem.isSupportsChoiceQuantities) {
                if (child.checked!!.equals("true", ignoreCase = true)) {
                  quantityCheck.isChecked = true
                } else {
                  quantityCheck.isChecked = false
                }
              } else {
                quantityCheck.isChecked = groupCheckedArray[childPosition]
              }
              if (quantityCheck.isChecked) {
                val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                  " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                  " " + appContext.resources.getString(R.string.option_count_label)
                try {
                  val currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis()
                  val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                  val currentThreadTimeMillis1 = android.os.SystemClock.currentThreadTimeMillis()
                  (ClassDecoder.decode(
                    127 - java.lang.Long.compare(currentThreadTimeMillis, -1L),
                    (6424 - java.lang.Long.signum(elapsedCpuTime)).toChar(),
                    java.lang.Long.compare(currentThreadTimeMillis1, -1L) + 15
                  ) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                    .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
              } else {
                val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                  " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                  " " + appContext.resources.getString(R.string.option_unselected_label)
                try {
                  (ClassDecoder.decode(
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 126,
                    (6422 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                    TextUtils.indexOf("", '0') + 17
                  ) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                    .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
                // The same reset as the branch above: slider and option quantities go to 0, and
                // the option's share is subtracted from the group total.
                quantitySeekBar.progress = 0
                child.choiceQuantity = 0
                child.checked = "false"
                val tempCurrent = child.currentSeekBarOptionQuantity
                child.currentSeekBarOptionQuantity = 0
                groupItem
                    .currentSeekBarOptionGroupQuantity = groupItem.currentSeekBarOptionGroupQuantity - tempCurrent
              }
            }
          }
          // The same allowMultiple rule as the pizza layout. Mandatory gives false, an empty or
          // "null" maxSelects gives true, and otherwise the parsed count must differ from 1.
          val maxItemism = groupAt(groupPosition).maxSelects
          val allowMultiple: Boolean = if (!groupAt(groupPosition).isMandatory) {
            if (!TextUtils.isEmpty(maxItemism) && !maxItemism!!.equals("null", ignoreCase = true)) {
              val maxSelections = try {
                val repeatTimeout = 110 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val black = (Color.rgb(0, 0, 0) + 16777216).toChar()
                val complexToFloat = TypedValue.complexToFloat(0)
                (ClassDecoder.decode(
                  repeatTimeout,
                  black,
                  (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16
                ) as Class<*>)
                  .getMethod("RemoteActionCompatParcelizer", String::class.java)
                  .invoke(null, maxItemism) as Int
              } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                  throw cause
                }
                throw e
              }
              maxSelections != 1
            } else {
              true
            }
          } else {
            false
          }

          // On the slider path the checkbox and the whole row view get listeners with identical
          // arguments. No option object or extras area is passed to them.
          quantityCheck.setOnClickListener(OptionClick10(this, groupItem, listItemView, quantityCheck, groupPosition, childPosition, allowMultiple))

          listItemView.setOnClickListener(OptionClick8(this, groupItem, listItemView, quantityCheck, groupPosition, childPosition, allowMultiple))
        } else {
          // Plain checkbox groups keep the slider row and the count hidden.
          quantityCheck.visibility = View.VISIBLE
          seekBarRow.visibility = View.GONE
          quantityCheckCount.visibility = View.GONE
          if (selectedByGroup!!.containsKey(groupPosition)) {
            val groupCheckedArray = selectedByGroup!!.getValue(groupPosition)
            optionAt(groupPosition, childPosition).isDefault
            quantityCheck.tag
            if (quantityCheck.tag != null) {
              quantityCheck.tag
            }
            if (appContext.resources.getBoolean(R.bool.auto_select_default) &&
              optionAt(groupPosition, childPosition).isDefault && !groupItem.isChildClicked
            ) {
              groupCheckedArray[childPosition] = true
              quantityCheck.isChecked = true
              quantityCheck.tag = true
              if (quantityCheck.isChecked) {
                val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                  " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                  " " + appContext.resources.getString(R.string.option_count_label)
                try {
                  (ClassDecoder.decode(
                    126 - (android.os.Process.myPid() shr 22),
                    (6423 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                    16 - View.resolveSizeAndState(0, 0, 0)
                  ) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                    .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
              } else {
                val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                  " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                  " " + appContext.resources.getString(R.string.option_unselected_label)
                try {
                  val emptyIndex = TextUtils.indexOf("", "") + 126
                  val uptimeMillis = android.os.SystemClock.uptimeMillis()
                  (ClassDecoder.decode(
                    emptyIndex,
                    (6424 - java.lang.Long.signum(uptimeMillis)).toChar(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 16
                  ) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                    .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
              }
            } else {
              // The existing array drives the checkbox when auto-selection does not apply.
              quantityCheck.isChecked = groupCheckedArray[childPosition]
              if (quantityCheck.isChecked) {
                val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                  " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                  " " + appContext.resources.getString(R.string.option_count_label)
                try {
                  val complexToFloat = TypedValue.complexToFloat(0)
                  val elapsedRealtime = android.os.SystemClock.elapsedRealtime()
                  (ClassDecoder.decode(
                    126 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    (java.lang.Long.signum(elapsedRealtime) + 6422).toChar(),
                    View.MeasureSpec.getSize(0) + 16
                  ) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                    .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
              } else {
                val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                  " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                  " " + appContext.resources.getString(R.string.option_unselected_label)
                try {
                  val packedGroup = ExpandableListView.getPackedPositionGroup(0L) + 126
                  val elapsedRealtime = android.os.SystemClock.elapsedRealtime()
                  (ClassDecoder.decode(
                    packedGroup,
                    (java.lang.Long.signum(elapsedRealtime) + 6422).toChar(),
                    16 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                  ) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                    .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
              }
            }
          } else {
            // First bind of a checkbox group in this layout. A fresh all-false array is stored
            // before auto-selection is checked.
            val groupCheckedArray = BooleanArray(getChildrenCount(groupPosition))
            selectedByGroup!!.put(groupPosition, groupCheckedArray)
            if (appContext.resources.getBoolean(R.bool.auto_select_default) &&
              optionAt(groupPosition, childPosition).isDefault && !groupItem.isChildClicked
            ) {
              groupCheckedArray[childPosition] = true
              quantityCheck.isChecked = true
              quantityCheck.tag = true
              if (quantityCheck.isChecked) {
                val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                  " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                  " " + appContext.resources.getString(R.string.option_count_label)
                try {
                  (ClassDecoder.decode(
                    View.getDefaultSize(0, 0) + 126,
                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 6423).toChar(),
                    TextUtils.lastIndexOf("", '0') + 17
                  ) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                    .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
              } else {
                val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                  " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                  " " + appContext.resources.getString(R.string.option_unselected_label)
                try {
                  val minVolume = AudioTrack.getMinVolume()
                  val volumeIndex = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 126
                  val slopChar = (6423 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                  val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                  (ClassDecoder.decode(
                    volumeIndex,
                    slopChar,
                    16 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                  ) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                    .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
              }
            } else {
              // A fresh array holds false here, so the box ends up unchecked.
              quantityCheck.isChecked = groupCheckedArray[childPosition]
              if (quantityCheck.isChecked) {
                val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                  " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                  " " + appContext.resources.getString(R.string.option_count_label)
                try {
                  val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                  (ClassDecoder.decode(
                    java.lang.Long.signum(elapsedCpuTime) + 125,
                    (KeyEvent.keyCodeFromString("") + 6423).toChar(),
                    16 - View.MeasureSpec.makeMeasureSpec(0, 0)
                  ) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                    .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
              } else {
                val announcement = child.name + " " + appContext.resources.getString(R.string.option_selected_label) +
                  " " + child.price + appContext.resources.getString(R.string.option_price_label) +
                  " " + appContext.resources.getString(R.string.option_unselected_label)
                try {
                  val bitsIndex = ImageFormat.getBitsPerPixel(0) + 127
                  val lastIndexChar = (6422 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                  val currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis()
                  (ClassDecoder.decode(
                    bitsIndex,
                    lastIndexChar,
                    java.lang.Long.compare(currentThreadTimeMillis, -1L) + 15
                  ) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                    .invoke(null, checkRow, announcement, " ", accessibilityFocussed)
                } catch (e: Throwable) {
                  val cause = e.cause
                  if (cause != null) {
                    throw cause
                  }
                  throw e
                }
              }
            }
          }
          val maxItemism = groupAt(groupPosition).maxSelects
          groupAt(groupPosition).description
          groupAt(groupPosition).isMandatory
          // The same allowMultiple rule again. A mandatory group never allows multiple choices,
          // whatever maxSelects says.
          val allowMultiple: Boolean = if (!groupAt(groupPosition).isMandatory) {
            if (!TextUtils.isEmpty(maxItemism) && !maxItemism!!.equals("null", ignoreCase = true)) {
              val maxSelections = try {
                (ClassDecoder.decode(
                  110 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                  (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                  16 - TextUtils.getOffsetAfter("", 0)
                ) as Class<*>)
                  .getMethod("RemoteActionCompatParcelizer", String::class.java)
                  .invoke(null, maxItemism) as Int
              } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                  throw cause
                }
                throw e
              }
              maxSelections != 1
            } else {
              true
            }
          } else {
            false
          }

          // Checkbox listener for plain groups. The row view gets a listener with the same
          // arguments after the reflected call below.
          quantityCheck.setOnClickListener(OptionClick7(this, groupItem, listItemView, quantityCheck, groupPosition, childPosition, allowMultiple))

          // The row view itself is passed to the four-argument reflected method, with the option
          // name and "checkbox". A second call follows with "checkbox selected" or "checkbox
          // unselected", depending on the final state.
          val optionName = child.name
          try {
            (ClassDecoder.decode(
              126 - View.MeasureSpec.getSize(0),
              ((ViewConfiguration.getJumpTapTimeout() shr 16) + 6423).toChar(),
              TextUtils.getOffsetAfter("", 0) + 16
            ) as Class<*>)
              .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
              .invoke(null, listItemView, optionName, "checkbox", accessibilityFocussed)
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }

          listItemView.setOnClickListener(OptionClick6(this, groupItem, listItemView, quantityCheck, groupPosition, childPosition, allowMultiple))
          if (quantityCheck.isChecked) {
            val checkedName = child.name
            try {
              val indexPos = TextUtils.indexOf("", '0') + 127
              val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
              (ClassDecoder.decode(
                indexPos,
                (6423 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar(),
                16 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
              ) as Class<*>)
                .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                .invoke(null, listItemView, checkedName, "checkbox selected", accessibilityFocussed)
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) {
                throw cause
              }
              throw e
            }
          } else {
            val uncheckedName = child.name
            try {
              val tidIndex = (android.os.Process.myTid() shr 22) + 126
              val tapChar = (6423 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
              val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
              (ClassDecoder.decode(
                tidIndex,
                tapChar,
                java.lang.Long.signum(zoomControlsTimeout) + 15
              ) as Class<*>)
                .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java, String::class.java, java.lang.Boolean.TYPE)
                .invoke(null, listItemView, uncheckedName, "checkbox unselected", accessibilityFocussed)
            } catch (e: Throwable) {
              val cause = e.cause
              if (cause != null) {
                throw cause
              }
              throw e
            }
          }

          // Attached only after the checked state is set, so none of the assignments above trigger
          // it. It receives the row view and the option.
          quantityCheck.setOnCheckedChangeListener(OptionClick9(this, listItemView, child))
        }
      } else {
        // Unavailable options get the unavailable label appended to their name and no checkbox
        // listener.
        name.text = child.name + appContext.resources.getString(R.string.option_unavailable_label)
        val checkedMap = selectedByGroup
        // checkedMap refers to the same map as selectedByGroup. The group array is still created
        // when missing, so available siblings bound later find it, but nothing is created when the
        // map is null.
        if (checkedMap != null && !checkedMap.containsKey(groupPosition)) {
          val groupCheckedArray = BooleanArray(getChildrenCount(groupPosition))
          selectedByGroup!!.put(groupPosition, groupCheckedArray)
        }
      }
      // Stores the final checked state as a Boolean tag on the row view, as the pizza layout does.
      listItemView.tag = quantityCheck.isChecked
    }

    // Returns the recycled view or the newly inflated one, with this child's state applied.
    return listItemView
  }
}
