package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the arc control of the survey's scale questions (o.enforcement), a copy of a library
 * view that no registry serves: a plain view with the members its caller uses. The survey screen
 * stops at the integrity check o.a before it shows, so nothing more is drawn or read.
 */
public class onBackButtonPressed extends View {

    /** Told of each change of the progress. */
    public interface write {
        void read(onBackButtonPressed seekArc, int progress, boolean fromUser);
    }

    public onBackButtonPressed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is dropped here, so it is never told of a change, not even one made by
     * setProgress; the interface above is for a control that reports each change of progress.
     */
    public void setOnSeekArcChangeListener(write listener) {
    }

    public void setMax(int max) {
    }

    public void setProgress(int progress) {
    }

    public void setStartAngle(int startAngle) {
    }

    public void setArcColor(int color) {
    }

    public void setArcWidth(int width) {
    }
}
