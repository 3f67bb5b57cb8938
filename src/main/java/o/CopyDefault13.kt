/*
 * Click handler that sets the option's doubling to "normal" and restyles the pair of labels. The
 * selectedText view gets the selected colour and background, and the other view gets the
 * unselected ones.
 */
package o

import android.view.View
import android.widget.TextView

internal class CopyDefault13(
    val owner: CopyDefault,
    val position: Int,
    val subPosition: Int,
    val selectedText: TextView,
    val unselectedText: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        // No redraw is requested here; only the option field and these two views change.
        owner.getOption(position, subPosition).doublingOption = "normal"
        selectedText.setTextColor(CopyDefault.getContext(owner).resources.getColor(R.color.selected_text))
        selectedText.setBackgroundResource(R.drawable.selected_bg)
        unselectedText.setTextColor(
            CopyDefault.getContext(owner).resources.getColor(
                R.color.unselected_text
            )
        )
        unselectedText.setBackgroundResource(R.drawable.unselected_bg)
    }
}
