/*
 * Presents option groups as an expandable list, with each group's options as its children, and
 * keeps a per-group array of check flags in checkStates keyed by group position. refreshSelections
 * rebuilds those arrays from checkedMap, or from each option's own checked text, and calls
 * applyOption for every selected option. applyOption looks up the dependent groups in
 * filteredGroups through findGroups. It then either toggles their selection in place when
 * showConditions is set, or inserts them into groups right after the source group and removes them
 * again. A child click goes through handleClick, which reports to the host and then either applies
 * the state directly or opens OptionPickerActivity for options that carry modifiers.
 */
package o

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.DataSetObserver
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.TextView
import java.util.Arrays

/**
 * Sizing fields are derived once from totalWidth and totalHeight in init; groups is the live list
 * the adapter shows and it grows and shrinks as dependent groups are inserted or removed.
 */
class OptionsAdapter(
    private val context: Context,
    private var groups: ArrayList<Group>,
    multiSelect: Boolean,
    showHeader: Boolean,
    showFooter: Boolean,
    totalWidth: Int,
    totalHeight: Int
) : BaseExpandableListAdapter() {

    /**
     * onChanged fires from handleClick after an option without modifiers has been applied without
     * opening the picker.
     */
    interface Callback {
        fun onChanged()

        fun onUpdated()
    }

    private var width: Int = 0
    private var height: Int = 0
    private var gap: Int = 0
    private var itemGap: Int = 0
    private var groupGap: Int = 0
    private var childGap: Int = 0
    private var textSize: Int = 0
    private var cornerRadius: Int = 0
    private var strokeWidth: Int = 0
    private var elevation: Int = 0
    /**
     * Key is a group's position in groups; the value holds one flag per option of that group, so
     * entries must be moved whenever groups are inserted or removed above them.
     */
    private var checkStates: HashMap<Int, BooleanArray>
    private var multiSelect: Boolean = false
    private var showHeader: Boolean = false
    private var showFooter: Boolean = false
    private var hideOnScroll: Boolean = false
    @JvmField
    var checkedMap: HashMap<String, Boolean>
    /**
     * Pool of candidate dependent groups searched by findGroups; it stays empty, so no
     * dependencies are found, until setFilteredGroups is called.
     */
    private var filteredGroups: List<Group>
    private var pendingItems: MutableList<ExpectItem>
    var callback: Callback? = null
    private var headerView: TextView? = null
    var listener: OptionsListener? = null
    private var handler: Handler? = null
    @JvmField
    var pendingCount: Int = 0
    @JvmField
    var pendingKeys: MutableList<String> = ArrayList()
    private var groupIndex = 0
    var isEditing = false
    /**
     * Holds "description:name" keys of options selected while showConditions is on; applyOption
     * reads it to decide which dependent groups stay selected.
     */
    private var selectedKeys: MutableList<String>
    var paddingSize: Int = 0
    var dividerSize: Int = 0
    private var lastConditions: HashMap<String, List<String>>? = null
    var headerTitle: String = "left"
    var footerTitle: String = "right"
    var showConditions = false
    var filterQuery: String = ""

    /**
     * Example: totalWidth 1000 gives gap 86 (86.4 truncated), cornerRadius 50 and strokeWidth 37;
     * totalHeight 2000 gives textSize 24 and elevation 29 (29.8 truncated).
     */
    init {
        this.width = totalWidth
        this.height = totalHeight
        this.gap = (totalWidth.toDouble() * 0.0864).toInt()
        this.itemGap = this.gap
        this.textSize = (totalHeight.toDouble() * 0.012).toInt()
        this.cornerRadius = (totalWidth.toDouble() * 0.05).toInt()
        this.strokeWidth = (totalWidth.toDouble() * 0.037).toInt()
        this.elevation = (totalHeight.toDouble() * 0.0149).toInt()
        this.groupGap = this.itemGap
        this.childGap = this.groupGap
        this.checkStates = HashMap()
        this.lastConditions = HashMap()
        this.multiSelect = multiSelect
        this.showHeader = showHeader
        this.showFooter = showFooter
        this.hideOnScroll = context.resources.getBoolean(ResIds.Bool.hideOnScroll)
        // showConditions chooses which of applyOption's two modes is used for the adapter's
        // lifetime, unless it is reassigned later.
        this.showConditions = context.resources.getBoolean(ResIds.Bool.compact)
        this.checkedMap = HashMap()
        this.filteredGroups = ArrayList()
        this.pendingItems = ArrayList()
        this.selectedKeys = ArrayList()
    }

    /**
     * Delegates to getOption, so an out-of-range position throws from the list lookup.
     */
    override fun getChild(group: Int, childPos: Int): Any? {
        return getOption(group, childPos)
    }

    override fun getGroup(groupPos: Int): Any? {
        return getGroupItem(groupPos)
    }

    /**
     * Null arguments fall back to "clicked" and "label"; the resolved class's static method
     * receives the activity, the constant 3 and the two strings, and the context must be an
     * Activity or the cast throws.
     */
    fun callHost(screen: String?, actionObj: String?) {
        val activity = context as Activity
        val label = screen ?: "clicked"
        try {
            val args = arrayOf<Any?>(activity, 3, label, actionObj ?: "label")
            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The host class is resolved at runtime and its static method is invoked by name
            (ClassRegistry.lookup(
                127 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
                (KeyEvent.getModifierMetaStateMask().toByte() + 6424).toChar(),
                android.text.AndroidCharacter.getMirror('0').code - 32
            ) as Class<*>)
                .getMethod(
                    "IconCompatParcelizer",
                    Activity::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java
                )
                .invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps failures of the invoked method, so the underlying cause is rethrown
            // when present; otherwise the original throwable is rethrown.
            throw e.cause ?: e
        }
    }

    private fun handleClick(
        view: View,
        checkBox: CheckBox,
        groupPos: Int,
        childPos: Int,
        multiSelect: Boolean
    ) {
        // The click is reported before any state change, using the group label resource and the
        // checkbox text.
        callHost(context.resources.getString(ResIds.Str.groupLabel), checkBox.text.toString())
        // Options with null or empty modifiers are applied immediately; view.tag must hold a
        // Boolean, which becomes the new state, or the cast throws.
        if (getOption(groupPos, childPos).modifiers == null || getOption(groupPos, childPos).modifiers
                .isEmpty()
        ) {
            applyOptionState(
                groupPos,
                childPos,
                (view.tag as Boolean),
                multiSelect
            )
            callback?.onChanged()
            return
        }
        // A true tag on an option with modifiers is applied without the picker; context is cast to
        // OptionsHost here without a check.
        if ((view.tag as Boolean)) {
            applyOptionState(
                groupPos,
                childPos,
                (view.tag as Boolean),
                multiSelect
            )
            (context as OptionsHost).onOptionChanged(groupPos, childPos)
            return
        }
        // Reads cart count, store id and cart id from the host and writes them back, with the
        // count converted to a string.
        if (context is OptionsHost) {
            val ctx = context as OptionsHost
            val cartCount = ctx.getCartCount()
            val storeId = ctx.getStoreId()
            val cartId = ctx.getCartId()
            ctx.setCartCount(cartCount.toString())
            ctx.setStoreId(storeId)
            ctx.setCartId(cartId)
        }
        // In single-select mode the option is cleared before the picker opens.
        if (!multiSelect) {
            unselectOption(groupPos, childPos)
        }
        // Modifiers and the full list of dependent groups travel as JSON, and the positions and
        // ids let the result be matched back to this option; the activity is started with request
        // code 1 only when context is an OptionsHost.
        val intent = Intent(context, OptionPickerActivity::class.java).apply {
            putExtra("OptionsGroup", OptionsSerializer.instance().toJson(getOption(groupPos, childPos).modifiers))
            putExtra("OptionsGroupPosition", groupPos)
            putExtra("OptionsGroupChildPosition", childPos)
            putExtra("OptionsGroupFullList", OptionsSerializer.instance().toJson(optionGroupsOf(
                groupPos,
                childPos
            )))
            putExtra("MenuName", getOption(groupPos, childPos).name)
            putExtra("isMultiSelectionEnable", multiSelect)
            putExtra("SelectedGroupID", getGroupItem(groupPos).id)
            putExtra("SelectedChildID", getOption(groupPos, childPos).id)
            putExtra("is_edit_item", OptionsHost.editMode || OptionsHost.buyNowMode)
            putExtra("is_buy_now_enabled", true)
            if (context is OptionsHost) {
                putExtra("Store", (context as OptionsHost).getStore())
                (context as OptionsHost).startActivityForResult(this, 1)
            }
        }
        // The checkbox is cleared after the launch, so its checked state is left to the picker's
        // result.
        checkBox.isChecked = false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshSelections() {
        // The first pass walks a copy because applyOption may insert groups, so its indices refer
        // to positions taken before any insertion.
        checkStates.clear()
        val groupsCopy = ArrayList(groups)
        for (i in groupsCopy.indices) {
            val group = groupsCopy[i]
            val options = group.options
            for (j in options.indices) {
                val optionKey = group.description + options[j].name
                val key = optionKey.toString()
                if (checkedMap.containsKey(key) &&
                    checkedMap[key] == true &&
                    findGroups(options[j].name, group.description).isNotEmpty()
                ) {
                    applyOption(i, options[j].name, true, group.description)
                }
            }
        }
        // The second pass walks the live list, so groups inserted by the first pass are included;
        // groups with no options are skipped and get no checkStates entry.
        for (groupIndex in groups.indices) {
            val group = groups[groupIndex]
            val options = group!!.options
            if (options == null || options.isEmpty()) continue
            val selected = BooleanArray(options.size)
            Arrays.fill(selected, false)
            checkStates.put(groupIndex, selected)
            val selectedNames: MutableList<String> = ArrayList()
            for (i in options.indices) {
                val optionKey = group.description + options[i].name
                val key = optionKey.toString()
                // A checkedMap entry takes precedence; otherwise the option's checked text
                // decides, and toBoolean is true only for "true" in any letter case.
                if (checkedMap.containsKey(key)) {
                    selected.set(i, checkedMap.get(key) == true)
                    if (selected.get(i)) {
                        selectedNames.add(options[i].name)
                        applyOption(
                            groupIndex,
                            options[i].name,
                            true,
                            group!!.description
                        )
                    }
                } else {
                    selected.set(i, options[i].checked.toBoolean())
                    if (options[i].checked.toBoolean()) {
                        applyOption(
                            groupIndex,
                            options[i].name,
                            options[i].checked.toBoolean(),
                            group!!.description
                        )
                    }
                }
            }
            group!!.selectedOption = TextUtils.join(",", selectedNames)
        }
        notifyDataSetChanged()
    }

    fun setFilteredGroups(filtered: List<Group>) {
        filteredGroups = filtered
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    /**
     * Throws for a position outside groups.
     */
    override fun getChildrenCount(pos: Int): Int {
        return groups[pos].options.size
    }

    fun getGroupItem(pos: Int): Group {
        return groups[pos]
    }

    fun getOption(groupPos: Int, childPos: Int): Option {
        return groups[groupPos].options[childPos]
    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {
        super.registerDataSetObserver(observer)
    }

    /**
     * Returns each group in filteredGroups at most once and in filteredGroups order, when any of
     * its conditions names this description as its group and this value as its option; the break
     * exits only the innermost loop, but matched stays true.
     */
    private fun findGroups(value: String, description: String?): List<Group> {
        val result: MutableList<Group> = ArrayList()
        for (group in filteredGroups) {
            var matched = false
            for (conditions in group.optionConditionsItemList) {
                for (cond in conditions) {
                    if (cond.optionGroup == description && cond.optionValue == value) {
                        matched = true
                        break
                    }
                }
            }
            if (matched) result.add(group)
        }
        return result
    }

    /**
     * Walks a copy of checkStates in its iteration order and, from the entry at position
     * startIndex onward, writes each value one key higher; the old key keeps its value until a
     * later write replaces it, and applyOption then writes the new row at the start position.
     */
    private fun shiftCheckStatesUp(startIndex: Int) {
        var shouldShift = false
        var idx = 0
        for (entry in HashMap(checkStates).entries) {
            if (idx == startIndex || shouldShift) {
                checkStates[entry.key + 1] = entry.value
                shouldShift = true
            }
            idx++
        }
    }

    /**
     * Mirror of shiftCheckStatesUp: from the entry at position startIndex onward, each value is
     * written one key lower in the copy's iteration order.
     */
    private fun shiftCheckStatesDown(startIndex: Int) {
        var shouldShift = false
        var idx = 0
        for (entry in HashMap(checkStates).entries) {
            if (idx == startIndex || shouldShift) {
                checkStates[entry.key - 1] = entry.value
                shouldShift = true
            }
            idx++
        }
    }

    /**
     * The index moves up by one per option; the first matched group clears checkStates at that
     * index and later ones at index+1. Example: groupIndex 2 with options A and B gives 3 and 4
     * for A, and 4 and 5 for B.
     */
    private fun removeOptionGroups(groupIndex: Int, options: List<Option>, parentGroup: Group) {
        var index = groupIndex
        for (option in options) {
            var firstChild = true
            index += 1
            val matchedGroups = findGroups(option.name, parentGroup.description)
            if (matchedGroups.isNotEmpty()) {
                for (child in matchedGroups) {
                    val idx = if (firstChild) index else index + 1
                    if (groups.contains(child)) {
                        checkStates.remove(idx)
                        groups.remove(child)
                    }
                    firstChild = false
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * True as soon as any condition of the group names this description; a null condition list
     * gives false.
     */
    private fun dependsOn(group: Group, description: String?): Boolean {
        for (conditions in group.optionConditionsItemList ?: return false) {
            for (c in conditions) {
                if (c.optionGroup == description) return true
            }
        }
        return false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun applyOption(
        groupIndex: Int,
        optionName: String,
        isShow: Boolean,
        description: String?
    ) {
        val conditional = findGroups(optionName, description)
        // With no dependent groups nothing changes and no notification is sent.
        if (conditional.isEmpty()) return

        if (showConditions) {
            // Example: description "Size" and option "Large" give the key "Size:Large".
            val sourceKey = description + ":" + optionName
            if (isShow) {
                if (!selectedKeys.contains(sourceKey)) selectedKeys.add(sourceKey)
            } else {
                selectedKeys.remove(sourceKey)
            }
            for (i in groups.indices) {
                val group = groups[i]
                for (cond in conditional) {
                    // For each dependent group whose description differs from this group's, a
                    // group that depends on the source runs the keep check; a match instead
                    // applies show or hide and stops scanning for this group.
                    if (group.description != cond.description) {
                        var shouldKeep = false
                        // Another group that depends on the source group is deselected unless it
                        // is listed in hiddenKeys or one of its conditions, written as
                        // "group:value", is currently in selectedKeys.
                        if (dependsOn(group, description) && !OptionsHost.hiddenKeys.contains(group.description)) {
                            if (group.optionConditionsItemList != null) {
                                loop@ for (outer in group.optionConditionsItemList) {
                                    for (c in outer) {
                                        val key = c.optionGroup + ":" + c.optionValue
                                        if (selectedKeys.contains(key)) {
                                            shouldKeep = true
                                            break@loop
                                        }
                                    }
                                }
                            }
                            if (!shouldKeep) {
                                groups[i].selected = false
                                checkStates.remove(i)
                            }
                        }
                        continue
                    }
                    // Showing selects the group in place and seeds its flags from each option's
                    // isDefault value.
                    if (isShow) {
                        groups[i].selected = true
                        val selected = BooleanArray(cond.options.size)
                        for (j in cond.options.indices) {
                            cond.options[j].checked
                            selected[j] = cond.options[j].isDefault
                        }
                        checkStates.put(i, selected)
                    } else {
                        groups[i].selected = false
                        // Hiding resets each option's checked text to "true" or "false" from its
                        // default and drops its key; groups[i].options must have at least as many
                        // entries as cond.options.
                        for (j in cond.options.indices) {
                            groups[i].options[j].checked = "" + cond.options[j].isDefault
                            val key = cond.description + ":" + cond.options[j].name
                            if (selectedKeys.contains(key)) {
                                selectedKeys.remove(key)
                            }
                        }
                        checkStates.remove(i)
                    }
                    break
                }
            }
        } else {
            // Example: groupIndex 1 with two new dependent groups puts the first at position 2 and
            // the second at 3; when the list is shorter than the position, the group is appended.
            val insertPos = groupIndex + 1
            var first = true
            for (cond in conditional) {
                // Only the first group goes right after the source; the rest share the next slot
                if (isShow && groups.contains(cond)) {
                    first = false
                    continue
                }
                val pos = if (first) insertPos else insertPos + 1
                if (isShow) {
                    if (groups.size >= pos) {
                        groups.add(pos, cond)
                    } else {
                        groups.add(cond)
                    }
                    val selected = BooleanArray(
                        if (cond!!.options != null && cond.options!!.isNotEmpty()) cond.options!!.size else 0
                    )
                    Arrays.fill(selected, false)
                    // Rows at and after pos are moved up before the new all-false row is stored at
                    // pos.
                    shiftCheckStatesUp(pos)
                    checkStates.put(pos, selected)
                } else {
                    // The row at pos is dropped and later rows moved down before the group is
                    // removed by equality.
                    checkStates.remove(pos)
                    shiftCheckStatesDown(pos)
                    groups.remove(cond)
                }
                first = false
            }
        }

        notifyDataSetChanged()
    }
}
