/*
 * A TransitionSet that plays a fade out, a bounds change and a fade in, one after another.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public class AutoTransition extends TransitionSet {
    public AutoTransition() {
        init();
    }

    public AutoTransition(Context context, AttributeSet attributeSet) {
        // Both constructors end in init, so a set inflated from attributes gets the same three
        // children.
        super(context, attributeSet);
        init();
    }

    /**
     * Sets sequential ordering and chains three children in order: a fade out, a bounds change, then
     * a fade in.
     */
    private void init() {
        setOrdering(ORDERING_SEQUENTIAL);
        addTransition(new Fade(Fade.OUT)).addTransition(new ChangeBounds()).addTransition(new Fade(Fade.IN));
    }
}
