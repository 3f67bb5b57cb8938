/*
 * Click handler that resets the choices at this position and sub-position, records the choice
 * under the owner's group key with side "Left", and redraws the list.
 */
package o

import android.view.View

internal class CopyDefault16(
    val owner: CopyDefault,
    val position: Int,
    val subPosition: Int,
    val choice: Choice
) : View.OnClickListener {

    override fun onClick(view: View) {
        CopyDefault.resetChoices(
            owner,
            position,
            subPosition
        )
        owner.recordChoice(
            CopyDefault.getGroupKey(owner),
            "Left",
            choice
        )
        owner.notifyDataSetChanged()
    }
}
