/*
 * Builds the header row for each group of an expandable option list: the group's description, a
 * summary of its chosen options, an arrow icon and a conditional row layout. getGroupView inflates
 * or reuses the row and sets margins and text. It also passes labels to helper methods looked up
 * at runtime by reflection. joinSelected fills the shared selectedNames buffer with the names of
 * chosen options, and getGroupView clears that buffer once the summary is built. The selectedSize
 * field is taken from the group described as "Size". After that it filters both the option names
 * that are joined and whether other groups' row layouts are shown.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * All constructor arguments are kept as nullable fields, but getGroupView dereferences items and
 * hostContext with !!, so both must be non-null before any group view is requested.
 */
class OptionExpandableAdapter(context: Context?, item: MutableList<getCommentURL>?, sizeLabel: String?, optionKeys: List<String>?) : BaseExpandableListAdapter() {
    var sizeIndex = 0
    /**
     * Applied as left/right and top/bottom margins of the row layout; both start at 0.
     */
    private var marginH = 0
    private var marginV = 0
    private var items: List<getCommentURL>? = item
    private var hostContext: Context? = context
    /**
     * Holds entries in the form "optionGroup:optionValue", matched against each item's option
     * conditions; must be non-null when a selected item has conditions.
     */
    private var selectedOptionKeys: List<String>? = optionKeys
    /**
     * While false, every group view call runs refresh() before building the summary.
     */
    var initialized = false
    /**
     * Set once, from the first non-empty summary of the "Size" group; later it restricts which
     * option names are joined and which rows stay visible.
     */
    var selectedSize: String? = null
    var callback: setPreventCornerOverlap? = null
    /**
     * Scratch buffer shared by joinSelected and getGroupView; it is not cleared on entry to
     * joinSelected, so names would pile up across groups if the clear at the end of getGroupView
     * were skipped.
     */
    val selectedNames: MutableList<String> = ArrayList()
    /**
     * Sets up the header, then, when the resource flag allows, builds a summary, chooses the arrow
     * icon and spoken label by expansion state, and decides row visibility from size and option
     * conditions.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View? {
        val item = items!![groupPosition] as getCommentURL?
        val title: String? = item!!.description
        val conditions = item.optionConditionsItemList
        val view: View = convertView
                ?: LayoutInflater.from(parent.context).inflate(setBitmap.ItemReceiver.setShowingForActionMode, parent, false)
        val titleCheck = view.findViewById<View>(setBitmap.MediaDescriptionCompat.setCronetEngine)
        val titleTV = view.findViewById<TextView>(setBitmap.MediaDescriptionCompat.Keep)
        val reqSec = view.findViewById<TextView>(setBitmap.MediaDescriptionCompat.AppCompatViewInflater)
        val arrow = view.findViewById<ImageView>(setBitmap.MediaDescriptionCompat.`NetworkImageView$1`)
        val relativeLayout = view.findViewById<RelativeLayout>(setBitmap.MediaDescriptionCompat.findFragmentByTag)
        val l = relativeLayout.layoutParams as RelativeLayout.LayoutParams
        l.setMargins(marginH, marginV, marginH, marginV)
        relativeLayout.layoutParams = l
        // The helper class is resolved at runtime; its methods are invoked reflectively
        val fieldValue = (beforeTextChanged.read(ExpandableListView.getPackedPositionGroup(0L) + 110,
                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                15 - TextUtils.indexOf("", '0', 0)) as Class<*>)
                .getField("write").get(null)
        // The header text view is wrapped in an array because the reflective helper takes a View
        // array parameter.
        val views = arrayOf<View>(reqSec)
        try {
            (beforeTextChanged.read(109 - android.os.Process.getGidForName(""),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                    15 - TextUtils.indexOf("", '0', 0)) as Class<*>)
                    .getMethod("IconCompatParcelizer", Context::class.java, String::class.java, Array<View>::class.java)
                    .invoke(null, hostContext, fieldValue, views)
        } catch (e: Throwable) {
            // Reflection wraps the helper's own exception in InvocationTargetException; rethrowing
            // its cause surfaces the original error, while reflection failures without a cause are
            // rethrown as they are.
            throw e.cause ?: e
        }
        reqSec.setTextColor(hostContext!!.resources.getColor(setBitmap.write.MediaMetadataCompat))
        reqSec.text = item.description

        // Passes the header view, its description, the word "heading" and true to the second
        // reflective helper.
        try {
            (beforeTextChanged.read((ViewConfiguration.getPressedStateDuration() shr 16) + 126,
                    (6424 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                    16 - Drawable.resolveOpacity(0, 0)) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java,
                            String::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, reqSec, item.description, "heading", true)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        var params: RelativeLayout.LayoutParams = reqSec.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(marginH * 0, marginV * 0, marginH * 0, marginV * 0)
        reqSec.layoutParams = params
        params = titleTV.layoutParams as RelativeLayout.LayoutParams
        // The summary text gets half the vertical margin above and below; for example, marginV 20
        // gives 10 on each side.
        params.setMargins(0, marginV / 2, 0, marginV / 2)
        titleTV.layoutParams = params
        params = arrow.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(marginH * 0, 8, marginH * 0, marginV * 0)
        // The arrow is fixed at 60 by 60 pixels with an 8-pixel top margin, whatever marginH and
        // marginV are.
        params.width = 60
        params.height = 60
        arrow.layoutParams = params
        // When this resource flag is false, the view returns with only the header set up: no
        // summary, arrow icon or visibility logic.
        return if (hostContext!!.resources.getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
            if (items!!.isEmpty()) {
                view
            } else {
                // For example, checked options "Thin" and "Cheese" give "Thin, Cheese"; an empty
                // result hides the summary and its check view.
                var title_string: String? = joinSelected(condition = items, pos = groupPosition)
                if (title_string!!.isEmpty()) {
                    titleTV.visibility = View.GONE
                    titleCheck.visibility = View.GONE
                }
                if (!initialized) {
                    refresh()
                }
                // A collapsed group re-shows the summary and falls back to item.selectedOption
                // when no names were joined.
                if (!isExpanded) {
                    titleTV.visibility = View.VISIBLE
                    titleCheck.visibility = View.VISIBLE
                    arrow.setImageResource(setBitmap.SearchResultReceiver.setActionBarVisibilityCallback)
                    if (TextUtils.isEmpty(title_string)) {
                        title_string = item.selectedOption
                    }
                    titleTV.text = title_string
                    // With no summary at all, the spoken label is a prompt built from two resource
                    // strings around the description; which closing string is used depends on
                    // isMultiSelect.
                    if (TextUtils.isEmpty(titleTV.text.toString())) {
                        if (item.isMultiSelect) {
                            val title1 = hostContext!!.resources.getString(setBitmap.QueueItem.setContentView) + " " + item.description + " " + hostContext!!.resources.getString(setBitmap.QueueItem.`ComponentActivity$3`)
                            try {
                                (beforeTextChanged.read(126 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                        (6423 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                        15 - TextUtils.indexOf("", '0', 0)) as Class<*>)
                                        .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java,
                                                String::class.java, Boolean::class.javaPrimitiveType)
                                        .invoke(null, reqSec, title1, "", false)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            val title1 = hostContext!!.resources.getString(setBitmap.QueueItem.setContentView) + " " + item.description + " " + hostContext!!.resources.getString(setBitmap.QueueItem.`ComponentActivity$4`)
                            try {
                                (beforeTextChanged.read((android.os.Process.getThreadPriority(0) + 20 shr 6) + 126,
                                        (6423 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16) as Class<*>)
                                        .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java,
                                                String::class.java, Boolean::class.javaPrimitiveType)
                                        .invoke(null, reqSec, title1, "", false)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    } else if (titleTV.text.toString() != null && titleTV.text.toString().length > 0) {
                        // For example, description "Crust" and summary "Thin" give "Crust ," then
                        // the resource label, then " Thin".
                        val title1 = item.description + " ," + hostContext!!.resources.getString(setBitmap.QueueItem.ParcelableVolumeInfo) + " " + title_string
                        try {
                            (beforeTextChanged.read((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 126,
                                    (6423 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                    15 - TextUtils.indexOf("", '0', 0)) as Class<*>)
                                    .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java,
                                            String::class.java, Boolean::class.javaPrimitiveType)
                                    .invoke(null, reqSec, title1, "", false)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    // An expanded group hides the summary and resets item.selectedOption to null,
                    // so a later collapsed pass can only fall back to a newly set value.
                    val title1 = hostContext!!.resources.getString(setBitmap.QueueItem.setContentView) + " " + item.description + " " + hostContext!!.resources.getString(setBitmap.QueueItem.`ComponentActivity$3`)
                    try {
                        (beforeTextChanged.read((android.os.Process.myPid() shr 22) + 126,
                                (6423 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                15 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer", View::class.java, String::class.java,
                                        String::class.java, Boolean::class.javaPrimitiveType)
                                .invoke(null, reqSec, title1, "", true)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    titleTV.visibility = View.GONE
                    titleCheck.visibility = View.GONE
                    item.selectedOption = null
                    arrow.setImageResource(setBitmap.SearchResultReceiver.setHasNonEmbeddedTabs)
                }
                // The description comparison is case-sensitive, unlike the size comparisons below.
                if (item.description.equals("Size")) {
                    if (TextUtils.isEmpty(this.selectedSize)) {
                        this.selectedSize = title_string
                    } else if (TextUtils.isEmpty(title_string)) {
                        this.selectedSize = item.selectedOption
                    }
                }
                // A collapsed group only qualifies when the chosen size is among its size conditions
                var matched = true
                // With selectedSize "Large" and conditions ["Small", "Large"], the first pass sets
                // matched false, the second sets listed true, so the result is true; with no
                // match, both stay false.
                if (!isExpanded && !TextUtils.isEmpty(this.selectedSize)) {
                    matched = if (item.sizeConditions == null || item.sizeConditions!!.size <= 0) {
                        relativeLayout.visibility = View.VISIBLE
                        true
                    } else {
                        var listed = false
                        for (i in item.sizeConditions!!.indices) {
                            if (this.selectedSize.equals(item.sizeConditions!![i], ignoreCase = true)) {
                                relativeLayout.visibility = View.VISIBLE
                                listed = true
                                break
                            } else {
                                relativeLayout.visibility = View.GONE
                                matched = false
                            }
                        }
                        listed || matched
                    }
                }
                // The row layout starts hidden here; only the branches below make it visible
                // again.
                relativeLayout.visibility = View.GONE
                // Visibility depends on any "optionGroup:optionValue" key of any condition being
                // in selectedOptionKeys; break only leaves the inner loop. If none matches, the
                // item itself is deselected, which changes the shared model.
                if (item.isSelected && matched) {
                    if (item.optionConditionsItemList != null && !item.optionConditionsItemList!!.isEmpty()) {
                        var listed = false
                        for (opt in item.optionConditionsItemList!!) {
                            for (opt1 in opt) {
                                if (selectedOptionKeys!!.contains(opt1.optionGroup + ":" + opt1.optionValue)) {
                                    relativeLayout.visibility = View.VISIBLE
                                    listed = true
                                    break
                                }
                            }
                        }
                        if (!listed) {
                            items!![groupPosition].isSelected = false
                        }
                    } else if (matched) {
                        relativeLayout.visibility = View.VISIBLE
                    } else {
                        relativeLayout.visibility = View.GONE
                    }
                } else {
                    relativeLayout.visibility = View.GONE
                }
                // Empties the buffer that joinSelected filled, so the next group starts with no
                // names.
                selectedNames.clear()
                view
            }
        } else {
            view
        }
    }

    /**
     * Returns a comma-separated list of chosen option names for the group at pos, or "" for an
     * empty list. The pizza branch reads condition, the other branch reads items; getGroupView
     * passes the same list for both.
     */
    private fun joinSelected(condition: List<getCommentURL?>?, pos: Int): String {
        var joined: String? = ""
        if (condition!!.size > 0) {
            // Pizza customisation options count when pizzaCustomizationSide is non-empty. Each
            // option must be a MenuOptionItem, or the cast throws.
            if (condition[pos]!!.categoryType.equals("pizzaCustomisation", ignoreCase = true)) {
                for (i in condition[pos]!!.options.indices) {
                    if (!(condition[pos]!!.options[i] as MenuOptionItem).pizzaCustomizationSide.equals("", ignoreCase = true)) {
                        selectedNames.add((condition[pos]!!.options[i] as MenuOptionItem).getName())
                    }
                }
                // For example, two options with a non-empty side, "Ham" and "Olives", give "Ham,
                // Olives".
                joined = TextUtils.join(", ", selectedNames)
            } else {
                for (i in items!![pos]!!.options.indices) {
                    // A quantity-enabled option counts when isSelected is true, or when isSelected
                    // is null and it is a default. It is only named if its size is empty or equals
                    // selectedSize, ignoring case.
                    if (items!![pos]!!.categoryType.equals("quantityEnabled", ignoreCase = true)) {
                        if (items!![pos]!!.options[i].isSelected == null && items!![pos]!!.options[i].isDefault || items!![pos]!!.options[i].isSelected != null && items!![pos]!!.options[i].isSelected == true) {
                            var size = items!![pos]!!.options[i].size
                            if (TextUtils.isEmpty(size) || size.equals(selectedSize, ignoreCase = true)) {
                                selectedNames.add(items!![pos]!!.options[i].name)
                            }
                        }
                    } else if (items!![pos]!!.options[i].checked.equals("true", ignoreCase = true)) {
                        val size = items!![pos]!!.options[i].size
                        if (TextUtils.isEmpty(size) || size.equals(selectedSize, ignoreCase = true)) {
                            selectedNames.add(items!![pos]!!.options[i].name)
                        }
                    }
                }
                joined = TextUtils.join(", ", selectedNames)
            }
        }
        return joined
    }
}
