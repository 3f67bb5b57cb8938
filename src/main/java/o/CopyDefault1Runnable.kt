/*
 * Second half of a checkbox-row click, run after the row has been toggled. It may reapply the
 * group's options and reports the checkbox's checked state to the owner. In multi-select mode it
 * also copies that state onto the choice and refreshes the row.
 */
package o

import android.text.TextUtils

internal class CopyDefault1Runnable(private val click: CopyDefault1) : Runnable {
    override fun run() {
        // Group options are reapplied only when the click was built with updateGroup false.
        if (!click.updateGroup) {
            CopyDefault.applyGroupOptions(click.owner, click.position, click.group.options, click.group)
        }
        click.owner.updateChoice(
            click.position,
            click.choice.name,
            click.checkBox.isChecked,
            click.group.description
        )
        if (click.owner.isMultiSelect) {
            click.choice.checked = java.lang.Boolean.toString(click.checkBox.isChecked)
            if (TextUtils.isEmpty(click.choice.size)) {
                // Checked state is keyed by group description joined with choice name, and is
                // stored only for choices without a size.
                click.owner.checkedMap[click.group.description + click.choice.name] =
                    click.checkBox.isChecked
                val rights = BooleanArray(click.owner.getChildrenCount(click.position))
                rights[click.subPosition] = true
            }
        }
        if (click.owner.isMultiSelect) {
            click.owner.refreshRow(
                click.position,
                click.checkBox,
                click.layout
            )
        }
    }
}
