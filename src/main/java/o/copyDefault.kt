/*
 * Backs an expandable list of option groups, each holding MenuOptionItem options, and tracks which
 * options are checked. The checked flags live in checkStates as one BooleanArray per group index,
 * lined up with that group's options. The selection methods change these arrays in place and then
 * call notifyDataSetChanged. refreshChecks and markChecked copy the flags into each option's
 * string checked field. Groups with choice quantities under multiSelect instead keep their state
 * in option.checked directly, and moveLevel steps a level position only for options that
 * updateOptions has flagged.
 */
package o

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.RelativeLayout
import android.widget.TextView
import java.util.Locale

/**
 * levels feeds the names moveLevel shows, handler can be swapped later through setHandler, and
 * multiSelect stays fixed for the adapter's lifetime and picks the branch taken by most selection
 * methods.
 */
class copyDefault(
    private val context: Context,
    private val groups: List<getCommentURL>,
    levels: List<OptionLevel>?,
    showSelected: Boolean,
    handler: Handler,
    multiSelect: Boolean
) : BaseExpandableListAdapter() {

    /**
     * Maps a group description to child key strings; resolveKeys searches it, and setChildMap
     * replaces its whole content.
     */
    private val childMap = HashMap<String, List<String>>()
    /**
     * Group index to one flag per option, indexed like group.options. The shown methods only write
     * back arrays they read, so entries have to be put in through the map returned by
     * getCheckStates; a group with no array is skipped by every method.
     */
    private val checkStates = HashMap<Int, BooleanArray?>()
    private val multiSelect: Boolean = multiSelect
    private var levels: List<OptionLevel>? = levels
    private var handler: Handler? = handler
    internal var listener: CustomActionResultReceiver? = null
    /**
     * Written only by findDefaultIndex, and only when a default level exists.
     */
    private var defaultPosition = 0
    internal var counter = 0
    internal var showSelected: Boolean = showSelected
    /**
     * Holds "description:name" strings for selected options; setChecked adds them only when
     * absent, but addKey does not check for duplicates.
     */
    private val selectedKeys = mutableListOf<String>()
    internal var selectedName: String? = null
    internal var leftKey = ""
    internal var rightKey = ""
    internal var dataSource: setPreventCornerOverlap? = null
    internal var lastRead = 0

    /**
     * For every group that has a flag array, writes each flag into option.checked as "true" or
     * "false", except that the option at (groupIndex, optionIndex) is always written "true".
     * Example: flags [false, true] and a call with (0, 0) give "true", "true". Groups without an
     * array are left alone.
     */
    private fun markChecked(groupIndex: Int, optionIndex: Int): List<getCommentURL> {
        for (i in groups.indices) {
            val group = groups[i]
            val states = checkStates[i]
            val options = group.options
            for (j in options.indices) {
                val option = options[j]
                if (states != null) {
                    option.name
                    if (groupIndex == i && j == optionIndex) {
                        option.checked = "true"
                    } else {
                        option.checked = states[j].toString()
                    }
                }
            }
        }
        return groups
    }

    /**
     * Runs only for a group whose optionLevel has at least one level. It flags the given option
     * and clears the flag on that group's other options, leaving flags in other groups as they
     * were, and moveLevel then reads these flags.
     */
    private fun updateOptions(groupIndex: Int, optionIndex: Int): List<getCommentURL> {
        val group = getGroup(groupIndex)
        if (group.optionLevel != null && group.optionLevel.levels.size > 0) {
            for (i in groups[groupIndex].options.indices) {
                if (i == optionIndex) {
                    groups[groupIndex].options[i].isLevelChanged = "true"
                } else {
                    groups[groupIndex].options[i].isLevelChanged = "false"
                }
            }
        }
        return groups
    }

    /**
     * For each option flagged by updateOptions in any group, moves current's position one step and
     * shows that level's name. The position stays inside 0 to levels.size - 1. Example: with three
     * levels and position 2, "Right" tries 3, which is not below 3, so nothing changes. If two
     * options are flagged, current moves twice.
     */
    internal fun moveLevel(label: TextView, direction: String, current: MenuOptionItem) {
        for (i in groups.indices) {
            for (j in groups[i].options.indices) {
                val option = groups[i].options[j]
                if (option.isLevelChanged == "true") {
                    if (direction == "Right") {
                        // With null levels the size is -1, so "Right" never moves, while "Left"
                        // still lowers the position and sets the label text to null.
                        val size = levels?.size ?: -1
                        val next = current.optionLevelDefaultPos + 1
                        if (next < size) {
                            current.optionLevelDefaultPos = next
                            label.text = levels?.get(next)?.name
                        }
                    } else {
                        val previous = current.optionLevelDefaultPos - 1
                        if (previous > -1) {
                            current.optionLevelDefaultPos = previous
                            label.text = levels?.get(previous)?.name
                        }
                    }
                }
            }
        }
    }

    /**
     * Does something only when showSelected is set. The container shows only if the group has
     * levels and the box is checked; otherwise its visibility is left as it is.
     */
    internal fun updateVisibility(groupIndex: Int, check: CheckBox, container: RelativeLayout) {
        val group = getGroup(groupIndex)
        if (showSelected) {
            if (group.optionLevel != null && group.optionLevel.levels.size > 0 && check.isChecked) {
                container.visibility = View.VISIBLE
            } else {
                container.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the index of the first default level and caches it in defaultPosition. It returns -1
     * and leaves the cache unchanged when no level is default.
     */
    private fun findDefaultIndex(levels: List<OptionLevel>): Int {
        for (i in levels.indices) {
            if (levels[i].isDefault) {
                defaultPosition = i
                return i
            }
        }
        return -1
    }

    /**
     * Sets up the quantity seek bar and its labels from the group's limits, then attaches
     * copyDefault15 to handle changes. Values that fail to parse fall back to a max of 0 and a
     * step of 1.
     */
    private fun bindQuantity(
        seekBar: setCompoundDrawablesWithIntrinsicBounds,
        url: getCommentURL,
        option: MenuOptionItem,
        maxLabel: setSupportCompoundDrawablesTintList,
        value: setSupportCompoundDrawablesTintList
    ) {
        val maxText = url.maxChoiceQuantity
        val minText = url.minChoiceQuantity
        val stepText = url.choicequantityincrement
        var maxValue = 0
        var step = 1

        try {
            maxValue = Integer.parseInt(maxText)
        } catch (e: Exception) {
            maxValue = 0
        }

        try {
            Integer.parseInt(minText)
        } catch (e: Exception) {
        }

        try {
            step = Integer.parseInt(stepText)
        } catch (e: Exception) {
            step = 1
        }

        val required = url.isMandatory
        val maxAllowed = url.maxSelects
        val minAllowed = url.minSelects
        var maxSelectValue = 0
        var minSelectValue = 0

        try {
            maxSelectValue = Integer.parseInt(maxAllowed)
        } catch (e: NumberFormatException) {
            maxSelectValue = 0
        }

        try {
            minSelectValue = Integer.parseInt(minAllowed)
        } catch (e: NumberFormatException) {
            minSelectValue = 0
        }

        // The required flag for the listener. It is true when the group is mandatory with a max of
        // 0 or 1, or when both max and min selects are 1. Example: not mandatory, max "1", min "1"
        // gives true.
        val isRequired = (required && (maxSelectValue == 1 || maxSelectValue == 0)) ||
            (maxSelectValue == 1 && minSelectValue == 1)

        maxLabel.setText(maxValue.toString())
        seekBar.max = maxValue

        // A stored quantity turns the step into quantity divided by the increment. Example:
        // quantity 6 and increment 2 give a step of 3.
        if (option.choiceQuantity > 0) {
            step = option.choiceQuantity / step
        }
        seekBar.incrementProgressBy(step)

        // The seek bar shows the stored quantity unless the option is a default, the group has not
        // been clicked and the boolean resource is true. In that case the option is preset to one
        // step and marked checked.
        if (url.isChildClicked || !option.isDefault ||
            !context.resources.getBoolean(setBitmap.CustomActionResultReceiver.setContentView)
        ) {
            seekBar.progress = option.choiceQuantity
        } else {
            seekBar.progress = step
            option.choiceQuantity = step
            option.checked = "true"
        }

        // Placed after the branch above, so the label shows any preset quantity.
        value.setText(option.choiceQuantity.toString())

        seekBar.setOnSeekBarChangeListener(copyDefault15(this, option, url, value, isRequired))
    }

    private fun getOption(groupIndex: Int, optionIndex: Int): MenuOptionItem {
        return groups[groupIndex].options[optionIndex]
    }

    /**
     * Ids are the raw indices, so they stay stable only while groups and options keep their order.
     */
    override fun getChildId(groupIndex: Int, optionIndex: Int): Long {
        return optionIndex.toLong()
    }

    override fun getGroupId(groupIndex: Int): Long {
        return groupIndex.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupIndex: Int, optionIndex: Int): Boolean {
        return true
    }

    /**
     * Resets both keys to "left" and "right", then scans the child keys stored under the group's
     * description. A key whose lowercase form contains the current leftKey replaces it, otherwise
     * one containing the current rightKey replaces that. Example: ["Left Half", "Right Half"]
     * yields "Left Half" and "Right Half".
     */
    private fun resolveKeys(url: getCommentURL) {
        leftKey = "left"
        rightKey = "right"
        val key = url.description
        if (!TextUtils.isEmpty(key) && childMap.containsKey(key)) {
            val childrenKeys = childMap[url.description]
            childrenKeys?.let { children ->
                for (childKey in children) {
                    if (childKey.lowercase(Locale.getDefault()).contains(leftKey)) {
                        leftKey = childKey
                    } else if (childKey.lowercase(Locale.getDefault()).contains(rightKey)) {
                        rightKey = childKey
                    }
                }
            }
        }
    }

    /**
     * With toggleOnly false, only the clicked option can stay checked and every other flag in the
     * group is cleared. With toggleOnly true, only the clicked flag changes. Both paths end with
     * the Size check and a refresh.
     */
    fun setChecked(groupIndex: Int, optionIndex: Int, fromEditor: Boolean, toggleOnly: Boolean) {
        if (!toggleOnly) {
            val states = checkStates[groupIndex]
            var selected: MenuOptionItem? = null
            if (states != null) {
                for (i in states.indices) {
                    if (i == optionIndex) {
                        if (multiSelect) {
                            val option = getOption(groupIndex, optionIndex)
                            // In multi-select, clicking an option that has modifiers clears its
                            // flag here instead of setting it.
                            if (option.modifiers?.isNotEmpty() == true) {
                                states[i] = false
                            } else {
                                // The click toggles only when the group is not mandatory and
                                // minSelects is null, the text "null" or "0". Otherwise it forces
                                // true, so clicking cannot empty a group that requires a choice.
                                if (!getGroup(groupIndex).isMandatory && (getGroup(groupIndex).minSelects == null ||
                                        getGroup(groupIndex).minSelects.equals("null", ignoreCase = true) ||
                                        getGroup(groupIndex).minSelects == "0")
                                ) {
                                    states[i] = !states[i]
                                } else {
                                    states[i] = true
                                }
                            }
                        } else {
                            if (!getGroup(groupIndex).isMandatory && (getGroup(groupIndex).minSelects == null ||
                                    getGroup(groupIndex).minSelects.equals("null", ignoreCase = true) ||
                                    getGroup(groupIndex).minSelects == "0")
                            ) {
                                states[i] = !states[i]
                            } else {
                                states[i] = true
                            }
                            // In single-select the key is recorded even when showSelected is off,
                            // while removal below happens only when showSelected is on.
                            if (!selectedKeys.contains(groups[groupIndex].description + ":" + groups[groupIndex].options[i].name)) {
                                selectedKeys.add(groups[groupIndex].description + ":" + groups[groupIndex].options[i].name)
                            }
                        }
                    } else {
                        // Remembers the last option that was checked before being cleared, so its
                        // modifiers can be passed on after the loop.
                        if (states[i] && multiSelect) {
                            selected = getOption(groupIndex, i)
                        }
                        states[i] = false
                        if (showSelected && selectedKeys.contains(groups[groupIndex].description + ":" + groups[groupIndex].options[i].name)) {
                            selectedKeys.remove(groups[groupIndex].description + ":" + groups[groupIndex].options[i].name)
                        }
                    }
                }
                // Loads a class through beforeTextChanged.read and calls its static
                // RemoteActionCompatParcelizer method with the cleared option's modifiers.
                if (selected != null && multiSelect) {
                    val modifiers = selected.modifiers
                    // Passes the modifiers of the deselected option to a helper resolved at runtime
                    try {
                        (beforeTextChanged.read(
                            TextUtils.lastIndexOf("", '0', 0) + 111,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            android.text.AndroidCharacter.getMirror('0').code - 32
                        ) as Class<*>).getMethod("RemoteActionCompatParcelizer", List::class.java)
                            .invoke(null, modifiers)
                    } catch (e: Throwable) {
                        // Rethrows the wrapped cause when there is one, so the caller sees the
                        // helper's own exception rather than the reflection wrapper.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The array was already changed in place, and this puts the same reference back.
                checkStates[groupIndex] = states
            }
        } else {
            val states = checkStates[groupIndex]
            if (states != null) {
                if (multiSelect) {
                    // For quantity groups, checking is allowed only while maxChoiceQuantity
                    // exceeds the group's current total. Example: a max of "3" with a total of 3
                    // is refused. A max that is not numeric makes parseInt throw, and nothing here
                    // catches it.
                    if (getGroup(groupIndex).isSupportsChoiceQuantities) {
                        if (getOption(groupIndex, optionIndex).checked.equals("false", ignoreCase = true)) {
                            if (Integer.parseInt(getGroup(groupIndex).maxChoiceQuantity) > getGroup(groupIndex).currentSeekBarOptionGroupQuantity) {
                                states[optionIndex] = true
                                getOption(groupIndex, optionIndex).checked = "true"
                            } else {
                                // The message is a resource string, the max and " for " plus the
                                // description. It is passed with the context to a static method
                                // reached through beforeTextChanged.read.
                                val message = context.resources
                                    .getString(setBitmap.QueueItem.`LiveData$LifecycleBoundObserver`) +
                                    " " + getGroup(groupIndex).maxChoiceQuantity + " for " + getGroup(groupIndex).description
                                try {
                                    (beforeTextChanged.read(
                                        109 - android.os.Process.getGidForName(""),
                                        TextUtils.indexOf("", "").toChar(),
                                        15 - ExpandableListView.getPackedPositionChild(0L)
                                    ) as Class<*>).getMethod(
                                        "MediaBrowserCompat\$SearchResultReceiver",
                                        Context::class.java,
                                        String::class.java
                                    ).invoke(null, context, message)
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                            }
                        } else {
                            // Unchecking is always allowed, whatever the quantity.
                            states[optionIndex] = false
                            getOption(groupIndex, optionIndex).checked = "false"
                        }
                    } else {
                        states[optionIndex] = !states[optionIndex]
                        getOption(groupIndex, optionIndex).checked = states[optionIndex].toString()
                    }
                } else {
                    // Single-select flips only the flag; option.checked catches up when
                    // refreshChecks or markChecked runs.
                    states[optionIndex] = !states[optionIndex]
                }
            }
            checkStates[groupIndex] = states
            // Keeps selectedKeys in step with the flag just toggled.
            if (showSelected && states != null) {
                if (states[optionIndex]) {
                    if (!selectedKeys.contains(groups[groupIndex].description + ":" + groups[groupIndex].options[optionIndex].name)) {
                        selectedKeys.add(groups[groupIndex].description + ":" + groups[groupIndex].options[optionIndex].name)
                    }
                } else if (showSelected && selectedKeys.contains(groups[groupIndex].description + ":" + groups[groupIndex].options[optionIndex].name)) {
                    selectedKeys.remove(groups[groupIndex].description + ":" + groups[groupIndex].options[optionIndex].name)
                }
            }
        }
        // When the boolean resource is set and the group is described as "Size" (ignoring case),
        // records the clicked option's name, whether or not it ended up checked.
        if (context.resources.getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker) &&
            groups[groupIndex].description.equals("Size", ignoreCase = true)
        ) {
            selectedName = groups[groupIndex].options[optionIndex].name
        }
        notifyDataSetChanged()
    }

    /**
     * Clears only the first other checked option, because of the break, and passes its modifiers
     * to the helper. Example: flags [true, false, true] with optionIndex 1 clear index 0 only.
     */
    private fun clearOthers(groupIndex: Int, optionIndex: Int) {
        var selected: MenuOptionItem? = null
        val states = checkStates[groupIndex]
        if (states != null) {
            for (i in states.indices) {
                if (i == optionIndex || !states[i]) continue
                selected = getOption(groupIndex, i)
                states[i] = false
                break
            }
            checkStates[groupIndex] = states
        }
        if (selected != null) {
            val modifiers = selected.modifiers
            try {
                (beforeTextChanged.read(
                    View.MeasureSpec.getMode(0) + 110,
                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                    16 - View.MeasureSpec.makeMeasureSpec(0, 0)
                ) as Class<*>).getMethod("RemoteActionCompatParcelizer", List::class.java)
                    .invoke(null, modifiers)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Decides whether the group takes several choices. Mandatory groups never do. For other
     * groups, an empty or "null" max allows several, and any other max, converted by the helper,
     * allows several unless it is 1.
     */
    fun setOptionChecked(groupIndex: Int, optionIndex: Int, uncheck: Boolean) {
        try {
            val maxAllowedText = getGroup(groupIndex).maxSelects
            var allowsMultiple = false
            if (!getGroup(groupIndex).isMandatory) {
                allowsMultiple = if (!TextUtils.isEmpty(maxAllowedText) && !maxAllowedText.equals("null", ignoreCase = true)) {
                    val maxValue = try {
                        (beforeTextChanged.read(
                            110 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            TextUtils.indexOf("", "", 0) + 16
                        ) as Class<*>).getMethod("RemoteActionCompatParcelizer", String::class.java)
                            .invoke(null, maxAllowedText) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    maxValue != 1
                } else {
                    true
                }
            }
            // Unchecking clears only this flag and leaves the rest of the group alone.
            if (uncheck) {
                val states = checkStates[groupIndex]
                if (states != null) {
                    states[optionIndex] = false
                }
                checkStates[groupIndex] = states
            } else {
                // Single-choice groups are emptied first, so the option set next is the only one
                // checked.
                if (!allowsMultiple) {
                    clearGroup(groupIndex)
                }
                val states = checkStates[groupIndex]
                if (states != null) {
                    states[optionIndex] = true
                }
                checkStates[groupIndex] = states
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            // catch silently
        }
    }

    /**
     * Does not call notifyDataSetChanged, so callers must refresh; setOptionChecked does this.
     */
    fun clearGroup(groupIndex: Int) {
        val states = checkStates[groupIndex]
        if (states != null) {
            for (i in states.indices) {
                states[i] = false
            }
        }
    }

    /**
     * Quantity groups in multi-select count options whose checked text contains "true". Other
     * groups count set flags and return 0 when they have no array.
     */
    fun countChecked(groupIndex: Int): Int {
        val group = groups[groupIndex]
        var count = 0
        if (group != null) {
            if (multiSelect && group.isSupportsChoiceQuantities) {
                for (opt in group.options) {
                    if (opt != null && opt.checked?.contains("true") == true) {
                        count++
                    }
                }
            } else {
                val states = checkStates[groupIndex]
                if (states != null) {
                    for (checked in states) {
                        if (checked) count++
                    }
                }
            }
        }
        return count
    }

    /**
     * Uses the same test as countChecked but returns at the first hit.
     */
    fun hasChecked(groupIndex: Int): Boolean {
        val group = groups[groupIndex]
        if (group != null) {
            if (multiSelect && group.isSupportsChoiceQuantities) {
                for (opt in group.options) {
                    if (opt != null && opt.checked?.contains("true") == true) {
                        return true
                    }
                }
            } else {
                val states = checkStates[groupIndex]
                if (states != null) {
                    for (checked in states) {
                        if (checked) return true
                    }
                }
            }
        }
        return false
    }

    /**
     * A null map keeps the existing entries instead of clearing them.
     */
    fun setChildMap(map: HashMap<String, List<String>>?) {
        if (map != null) {
            childMap.clear()
            childMap.putAll(map)
        }
    }

    /**
     * Copies flags into option.checked for groups not run by quantities. Groups without an array
     * get all "false" when the boolean resource is false. Otherwise only their default options are
     * set to "true" and the rest are left as they were.
     */
    fun refreshChecks(): List<getCommentURL> {
        for (i in groups.indices) {
            val group = groups[i]
            if (group != null) {
                // Quantity groups under multiSelect are skipped, since setChecked and bindQuantity
                // write their checked text directly.
                if (!group.isSupportsChoiceQuantities || !multiSelect) {
                    val states = checkStates[i]
                    if (states != null) {
                        for (j in group.options.indices) {
                            group.options[j].checked = states[j].toString()
                        }
                    } else if (!context.resources.getBoolean(setBitmap.CustomActionResultReceiver.setContentView)) {
                        for (opt in group.options.orEmpty().mapNotNull { it }) {
                            opt.checked = "false"
                        }
                    } else {
                        for (opt in group.options.orEmpty().mapNotNull { it }) {
                            if (opt.isDefault) {
                                opt.checked = "true"
                            }
                        }
                    }
                }
            }
        }
        return groups
    }

    fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    fun setListener(listener: CustomActionResultReceiver?) {
        this.listener = listener
    }

    /**
     * Returns the live map itself, so changes made by callers reach the adapter.
     */
    fun getCheckStates(): HashMap<Int, BooleanArray?> {
        return checkStates
    }

    /**
     * Appends without checking for duplicates, unlike the adds in setChecked.
     */
    fun addKey(key: String) {
        selectedKeys.add(key)
    }

    /**
     * The callback type kept through setListener and the listener field.
     */
    interface CustomActionResultReceiver {
        fun onReset()
        fun onChanged()
    }
}
