/*
 * Handles a pick in the state or country popup list. It dismisses a PopupWindow held in a static
 * field, shows the picked name in textView, and stores both the name's id and the list position in
 * static fields of classes returned by beforeTextChanged.read. The id is found by locating the
 * picked name in state and taking the entry at the same index in countrySet. State mode writes
 * "setShowingForActionMode", "setTitleOptional" and "setMenu", and Country mode writes
 * "PlaybackStateCompat", "setVisibility" and "setContentView", in each case setting the boolean
 * field to false.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
    This class handles clicks on the items of the State/Country list:
    it dismisses the picker popup, shows the chosen item
    and stores its id and selected position
 */
public class StateCountryItemClickListener implements AdapterView.OnItemClickListener {

    //displayed items, the list searched for the chosen item, and the matching id list
    final List countries;
    /**
     * state and countrySet must be in the same order, because countrySet.get(i) is taken as the id
     * of state.get(i).
     */
    final List state;
    final List countrySet;
    final TextView textView;
    final Activity activity;
    final String mode;

    public StateCountryItemClickListener(List countries, List state,List countrySet,TextView textView, Activity activity, String mode){
        this.countries=countries;
        this.state = state;
        this.countrySet = countrySet;
        this.textView=textView;
        this.activity=activity;
        this.mode=mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The popup is dismissed first, so it closes even if the id lookup below throws.
        try {
            ((PopupWindow) ((Class) beforeTextChanged.read(174 - android.text.AndroidCharacter.getMirror('0'),
                    (char) (KeyEvent.getDeadChar(0, 0) + 6423), 15 - ImageFormat.getBitsPerPixel(0)))
                    .getField("setTransitioning").get(null)).dismiss();
            // countries is indexed by the clicked position, so its order must match the list shown
            // in the popup.
            String selected = (String)countries.get(position);
            // If the picked name is missing from state, indexOf returns -1, and countrySet.get(-1)
            // throws before textView is updated.
            int pos = state.indexOf( selected );
            // For example, if position 4 of countries holds a name found at index 7 of state, the
            // id stored is countrySet.get(7), while the position stored is 4.
            String Id = (String) countrySet.get(pos);
            textView.setText( selected );
            textView.setTextColor(activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));

            // Modes are matched without regard to case; any other mode only updates the text view.
            if(mode.equalsIgnoreCase("State"))
            {
                ((Class) beforeTextChanged.read(126 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (6423 - TextUtils.indexOf("", "")), View.MeasureSpec.getSize(0) + 16))
                        .getField("setShowingForActionMode").set(null, Id);
                ((Class) beforeTextChanged.read(Color.rgb(0, 0, 0) + 16777342,
                        (char) (6422 - TextUtils.lastIndexOf("", '0', 0)),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16)).getField("setTitleOptional")
                        .setInt(null, position);
                int defaultSizeOffset = 126 - View.getDefaultSize(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                ((Class) beforeTextChanged.read(defaultSizeOffset, (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6423),
                        -16777200 - Color.rgb(0, 0, 0))).getField("setMenu").setBoolean(null, false);
            }

            // Country mode stores the same two values as State mode, but in its own fields.
            if(mode.equalsIgnoreCase("Country"))
            {
                ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0') + 127,
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6423),
                        16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getField("PlaybackStateCompat")
                        .set(null, Id);
                ((Class) beforeTextChanged.read(android.text.AndroidCharacter.getMirror('0') + 78,
                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 6423),
                        View.getDefaultSize(0, 0) + 16)).getField("setVisibility").setInt(null, position);
                ((Class) beforeTextChanged.read(View.MeasureSpec.getSize(0) + 126,
                        (char) (6423 - KeyEvent.normalizeMetaState(0)),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 16)).getField("setContentView")
                        .setBoolean(null, false);
            }
        } catch (Throwable undeclared) {
            // Reflection, cast and index errors leave the listener unchecked through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
