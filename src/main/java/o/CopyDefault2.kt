/*
 * Click handler that disables the given button; the clicked view itself is not used.
 */
package o

import android.view.View

internal class CopyDefault2(val owner: CopyDefault, val button: View) : View.OnClickListener {

    override fun onClick(view: View) {
        button.isEnabled = false
    }
}
