/*
 * Click handler for a checkbox row in a choice group. It flags the group as child-clicked and
 * toggles the row through CopyDefault.toggleRow, then posts a follow-up runnable that reads the
 * checkbox's state.
 */
package o

import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout

internal class CopyDefault1(
    val owner: CopyDefault,
    val group: ChoiceGroup,
    val container: View,
    val checkBox: CheckBox,
    val position: Int,
    val subPosition: Int,
    val updateGroup: Boolean,
    val choice: Choice,
    val layout: RelativeLayout
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Clicks in the group whose description is exactly "Size" clear the owner's selected size
        // first.
        if (this.group.description.equals("Size")) {
            owner.selectedSize = ""
        }
        group.childClicked = true
        CopyDefault.toggleRow(
            owner,
            container,
            checkBox,
            position,
            subPosition,
            updateGroup
        )
        // Posting delays the follow-up until after this handler returns.
        checkBox.post(CopyDefault1Runnable(this))
    }
}
