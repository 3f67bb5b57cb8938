/*
 * Click handler that turns an option's side between "whole" and no side, then asks the adapter to
 * redraw.
 */
package o

import android.view.View

internal class CopyDefault14(
    val owner: CopyDefault,
    val position: Int,
    val subPosition: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (owner.getOption(position, subPosition)
                .pizzaCustomizationSide.equals("whole", ignoreCase = true)
        ) {
            // Clearing the side also resets doubling to "normal", so an option with no side keeps
            // no double setting.
            owner.getOption(position, subPosition).pizzaCustomizationSide = ""
            owner.getOption(position, subPosition).doublingOption = "normal"
        } else {
            owner.getOption(position, subPosition)
                .pizzaCustomizationSide = "whole"
        }
        owner.notifyDataSetChanged()
    }
}
