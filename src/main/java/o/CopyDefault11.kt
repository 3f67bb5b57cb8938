/*
 * Click handler that turns an option's side on or off: the owner's default side, or no side. It
 * then asks the adapter to redraw.
 */
package o

import android.view.View

internal class CopyDefault11(
    val owner: CopyDefault,
    val position: Int,
    val subPosition: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (owner.getOption(position, subPosition)
                .pizzaCustomizationSide.equals(owner.defaultSide, ignoreCase = true)
        ) {
            // Clearing the side also resets doubling to "normal", so an option with no side keeps
            // no double setting.
            owner.getOption(position, subPosition).pizzaCustomizationSide = ""
            owner.getOption(position, subPosition).doublingOption = "normal"
        } else {
            owner.getOption(position, subPosition).pizzaCustomizationSide =
                owner.defaultSide
        }
        owner.notifyDataSetChanged()
    }
}
