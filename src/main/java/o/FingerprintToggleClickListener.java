/*
 * Toggles a CheckBox kept in a static field named
 * "MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver" and sets a
 * content description that matches its new state. Each access repeats the same lookup:
 * beforeTextChanged.read returns an object that is cast to Class, the public static field is read
 * with getField and get(null), and the value is cast to CheckBox. The clicked view is never used,
 * so the checkbox that changes is the one held in that static field. Any failure is rethrown
 * unchecked through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;

/**
 * OnClickListener that toggles the fingerprint checkbox and updates its content description.
 */
public class FingerprintToggleClickListener implements View.OnClickListener {

    /**
     * The listener keeps no fields; all of the state it works on lives in the looked-up static
     * field.
     */
    public FingerprintToggleClickListener(){
    }

    /**
     * Flips the checked state of the fingerprint checkbox, which is looked up through reflection,
     * and sets the matching content description.
     */
    @Override
    public void onClick( final View checkboxClicked ) {
        // Reflection failures, and a ClassCastException if the field does not hold a CheckBox, are
        // caught below and rethrown.
        try {
            // Each lookup builds its own int, char and int arguments for read from platform calls
            // combined with constants, and passes them in that order.
            int classOffset = TextUtils.getOffsetBefore( "", 0 ) + 126;
            char classKey = (char) ( 6423 - ( android.os.Process.myTid() >> 22 ) );
            float zeroLength = PointF.length( 0.0F, 0.0F );
            // The checked state is read once and decides the branch, so both setters in a branch
            // act on the state seen when the click arrived.
            boolean isChecked = ( (CheckBox) ( (Class) beforeTextChanged.read( classOffset, classKey, ( zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1 ) + 16 ) )
                    .getField( "MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver" )
                    .get( null ) ).isChecked();

            // Each branch sets the checked state before the description, so the description always
            // matches the value just written.
            if ( isChecked ) {
                // Uncheck the checkbox and describe it as unselected
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float minVolume = AudioTrack.getMinVolume();
                ( (CheckBox) ( (Class) beforeTextChanged.read( 127 - ( elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1 ),
                        (char) ( 6423 - ( minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1 ) ),
                        Color.rgb( 0, 0, 0 ) + 16777232 ) )
                        .getField( "MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver" )
                        .get( null ) ).setChecked( false );
                ( (CheckBox) ( (Class) beforeTextChanged.read( ( ViewConfiguration.getPressedStateDuration() >> 16 ) + 126,
                        (char) ( 6422 - android.os.Process.getGidForName( "" ) ), TextUtils.getOffsetAfter( "", 0 ) + 16 ) )
                        .getField( "MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver" )
                        .get( null ) ).setContentDescription( "Enable fingerprint unselected" );
            } else {
                // Check the checkbox and describe it as selected
                ( (CheckBox) ( (Class) beforeTextChanged.read( ( ViewConfiguration.getFadingEdgeLength() >> 16 ) + 126,
                        (char) ( 6423 - View.resolveSize( 0, 0 ) ), 16 - ( ViewConfiguration.getTouchSlop() >> 8 ) ) )
                        .getField( "MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver" )
                        .get( null ) ).setChecked( true );
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ( (CheckBox) ( (Class) beforeTextChanged.read( ( scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1 ) + 125,
                        (char) ( (byte) KeyEvent.getModifierMetaStateMask() + 6424 ),
                        15 - TextUtils.indexOf( "", '0', 0 ) ) )
                        .getField( "MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver" )
                        .get( null ) ).setContentDescription( "Enable fingerprint selected" );
            }
        } catch ( Throwable undeclared ) {
            // sneakyThrow lets checked reflection exceptions leave onClick, which declares none,
            // without wrapping them.
            throw sneakyThrow( undeclared );
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown undeclared; the RuntimeException return
     * type is never produced and only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }


}
