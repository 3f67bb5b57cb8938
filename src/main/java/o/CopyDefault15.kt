/*
 * Seek-bar listener that turns a slider's final position into a quantity for one choice in a
 * group. While the user drags, it stores a tracking flag and the starting position on the owning
 * adapter, and it does all bookkeeping when the drag stops. In single-choice enabled mode, the
 * choice's slider quantity is swapped into the group's running total and checked against the group
 * maximum, and it rolls back on overflow. Otherwise only the choice's own quantity is set. In both
 * paths, an exclusive group forces the slider to zero and shows a message when another option
 * already has a quantity.
 */
package o

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.SeekBar
import android.widget.TextView

internal class CopyDefault15(
    val owner: CopyDefault,
    val choice: Choice,
    val group: ChoiceGroup,
    val valueText: TextView,
    val exclusive: Boolean
) : SeekBar.OnSeekBarChangeListener {

    /**
     * Only records whether the latest change came from the user; nothing else is updated until
     * tracking stops.
     */
    override fun onProgressChanged(
        seekBar: SeekBar,
        i: Int,
        fromUser: Boolean
    ) {
        owner.isTracking = fromUser
    }

    /**
     * The position at drag start is kept on the owner so that an over-limit drop can put the
     * slider and its label back to it.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        seekBar.progress
        owner.lastProgress = seekBar.progress
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        seekBar.progress
        var progress = seekBar.progress
        var ignore = false
        // This path runs only for a visible slider while the owner is in enabled mode; when either
        // check fails, nothing is changed.
        if (CopyDefault.isSingleChoice(owner)) {
            if (seekBar.isShown && CopyDefault.isEnabledMode(owner)) {
                var currentSeekBarOptionQuantity = 0
                val currentSeekBarOptionGroupQuantity: Int

                // Snapshot of both counters before the swap, written back if the new total exceeds
                // the group maximum.
                currentSeekBarOptionQuantity = choice.currentSeekBarOptionQuantity
                currentSeekBarOptionGroupQuantity = group.currentSeekBarOptionGroupQuantity
                // Both branches compute total minus old choice quantity plus new progress: with
                // total 5, old quantity 2 and progress 4, the total becomes 7.
                if (choice.currentSeekBarOptionQuantity > 0) {
                    if (progress > choice.currentSeekBarOptionQuantity) {
                        group.currentSeekBarOptionGroupQuantity -= choice.currentSeekBarOptionQuantity
                        choice.currentSeekBarOptionQuantity = seekBar.progress
                        group.currentSeekBarOptionGroupQuantity += choice.currentSeekBarOptionQuantity
                    } else {
                        val tmp = choice.currentSeekBarOptionQuantity
                        choice.currentSeekBarOptionQuantity = seekBar.progress
                        group.currentSeekBarOptionGroupQuantity -= tmp
                        group.currentSeekBarOptionGroupQuantity += choice.currentSeekBarOptionQuantity
                    }
                } else {
                    // A choice with no prior slider quantity is simply added to the total.
                    choice.currentSeekBarOptionQuantity = seekBar.progress
                    group.currentSeekBarOptionGroupQuantity += choice.currentSeekBarOptionQuantity
                }
                seekBar.progress
                group.currentSeekBarOptionGroupQuantity
                // Without a group maximum, the new total is not checked and only the zero-progress
                // reset below runs.
                if (group.maxChoiceQuantity != null) {
                    if (group.currentSeekBarOptionGroupQuantity <= group.maxChoiceQuantity.toInt()) {
                        valueText.text = progress.toString()
                        // In an exclusive group, if any other option already has a choiceQuantity
                        // above zero, this slider is forced back to 0 and the message below is
                        // shown.
                        if (exclusive && group.options != null) {
                            for (cookie in group.options) {
                                if (cookie === choice) {
                                    continue
                                }
                                if (cookie.choiceQuantity > 0) {
                                    seekBar.progress = 0
                                    progress = 0
                                    ignore = true
                                    break
                                }
                            }
                        }
                        choice.choiceQuantity = progress
                        if (progress > 0) {
                            // Checked state is stored as the strings "true" and "false".
                            choice.checked = "true"
                        } else {
                            choice.checked = "false"
                            // Dropping to zero takes whatever this choice still holds out of the
                            // group total, so the swap done above is not counted twice.
                            if (group.supportsChoiceQuantities) {
                                choice.choiceQuantity = 0
                                val n = group.currentSeekBarOptionGroupQuantity
                                group.currentSeekBarOptionGroupQuantity =
                                    n - choice.currentSeekBarOptionQuantity
                                choice.currentSeekBarOptionQuantity = 0
                            }
                        }
                        group.childClicked = true
                        // The limit listener, when set, is called after every accepted drop, not
                        // only when a limit is hit.
                        owner.limitListener?.onLimitReached()
                        if (ignore) {
                            val message = "Please select between 1 and 1 options for " + group.description
                            val context = CopyDefault.getContext(owner)
                            try {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                // Invokes a helper class resolved at runtime with the context and message
                                (ClassDecoder.decode(
                                    java.lang.Long.signum(uptimeMillis) + 109,
                                    Color.argb(0, 0, 0, 0).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16
                                ) as Class<*>)
                                    .getMethod("MediaBrowserCompat\$MediaItem", Context::class.java, String::class.java)
                                    .invoke(null, context, message)
                            } catch (e: Throwable) {
                                // Exceptions thrown by the invoked method arrive wrapped, so the
                                // underlying cause is rethrown when there is one.
                                throw e.cause ?: e
                            }
                        }
                    } else {
                        // Over the maximum: with maximum 6 and new total 7, the total goes back to
                        // 5 and the quantity to 2, and the slider and label return to the
                        // drag-start value.
                        group.currentSeekBarOptionGroupQuantity =
                            currentSeekBarOptionGroupQuantity
                        choice.currentSeekBarOptionQuantity = currentSeekBarOptionQuantity
                        seekBar.progress = owner.lastProgress
                        valueText.text = owner.lastProgress.toString()
                    }
                }
                // This also runs after a rollback and uses the released progress, or 0 if the
                // exclusive check forced it; the list is then redrawn so the row shows as
                // unchecked.
                if (group.supportsChoiceQuantities && progress == 0) {
                    choice.checked = "false"
                    owner.notifyDataSetChanged()
                }
            }
        } else {
            // Outside single-choice mode, no totals or maximum are tracked; only the exclusive
            // check, the choice's quantity and checked flag, the listener and the message apply.
            if (exclusive && group.options != null) {
                for (cookie in group.options) {
                    if (cookie === choice) {
                        continue
                    }
                    if (cookie.choiceQuantity > 0) {
                        seekBar.progress = 0
                        progress = 0
                        ignore = true
                        break
                    }
                }
            }
            choice.choiceQuantity = progress
            if (progress > 0) {
                choice.checked = "true"
            } else {
                choice.checked = "false"
            }
            group.childClicked = true
            owner.limitListener?.onLimitReached()
            if (ignore) {
                val message = "Please select between 1 and 1 options for " + group.description
                val context = CopyDefault.getContext(owner)
                try {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    // Invokes a helper class resolved at runtime with the context and message
                    (ClassDecoder.decode(
                        111 - java.lang.Long.signum(uptimeMillis),
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        16 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>)
                        .getMethod("MediaBrowserCompat\$MediaItem", Context::class.java, String::class.java)
                        .invoke(null, context, message)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }
}
