/*
 * Decrement handler for an option's quantity counter. It lowers the count by one, shows it, stores
 * it on the option, and keeps the option selected only while the count stays above zero.
 */
package o

import android.view.View
import android.widget.TextView

internal class CopyDefault17(
    val owner: CopyDefault,
    val choice: Choice,
    val countText: TextView,
    val position: Int,
    val subPosition: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val quantity = choice.currentQuantity
        val newQuantity = quantity - 1
        // At zero the click does nothing, so the count never goes negative: 1 becomes 0 and
        // deselects, and 0 stays 0.
        if (newQuantity >= 0) {
            countText.text = newQuantity.toString()
            owner.getOption(position, subPosition)
                .currentQuantity = newQuantity
            if (newQuantity <= 0) {
                owner.getOption(
                    position,
                    subPosition
                ).selected = false
            } else {
                owner.getOption(
                    position,
                    subPosition
                ).selected = true
            }
        }
    }
}
