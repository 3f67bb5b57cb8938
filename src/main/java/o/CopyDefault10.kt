/*
 * Click handler for a checkbox row that only flags the group as child-clicked and toggles the row
 * through CopyDefault.toggleRow, with no follow-up step.
 */
package o

import android.view.View
import android.widget.CheckBox

internal class CopyDefault10(
    val owner: CopyDefault,
    val group: ChoiceGroup,
    val container: View,
    val checkBox: CheckBox,
    val position: Int,
    val subPosition: Int,
    val updateGroup: Boolean
) : View.OnClickListener {

    override fun onClick(view: View) {
        group.childClicked = true
        CopyDefault.toggleRow(
            owner,
            container,
            checkBox,
            position,
            subPosition,
            updateGroup
        )
    }
}
