/*
 * Shows a list of form questions as editable rows and writes each answer back into its FormField.
 * read(position) turns an item's type string into a row kind, the create override inflates the
 * matching holder, and the bind override fills it from the item and from three shared sets on
 * appendStackTrace, indexed by adapter position. Each edit updates the item and relabels the
 * shared next button. Select rows open a ChoiceSheet when tapped, once a listener is set. Holders
 * size their label margins from screen sizes kept in SharedPreferenceStore and style their views
 * through static calls on a class reached by reflection.
 */
package o;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * RecyclerView-style adapter for a form of custom questions; each item becomes a text, textarea or
 * select row, chosen by its type string.
 */
public class FormFieldAdapter extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer<AsyncRequestQueue$Builder$1._1> {

    /**
     * Used for resources, inflation and the dialog; a tapped select row casts it to Activity.
     */
    Context context;
    /**
     * Kept by reference: bind reads items from it by position, and hasAnyValue scans all of it on
     * every edit.
     */
    private ArrayList<FormField> items;
    private int itemCount;
    private FormField placeholderItem;
    /**
     * Shared by every row, and each watcher overwrites its text after an edit, so the row edited
     * last decides the label.
     */
    private Button nextButton;
    /**
     * Holds the sheet from the most recent select tap; each tap replaces it.
     */
    BottomSheetDialog dialog;
    /**
     * Only tested for null in the select bind, so any non-null value enables tap handling there.
     */
    public CustomActionResultReceiver listener;
    /**
     * Declares no methods, so an instance works only as the switch that turns on select row
     * handlers.
     */
    public interface CustomActionResultReceiver{
    }
    /**
     * Must be called before select rows bind; a row bound earlier has no tap handler until it
     * binds again.
     */
    public void setListener(CustomActionResultReceiver listener) {
        this.listener = listener;
    }


    /**
     * Each of these is replaced with a new object whenever a row of its type binds; watchers read
     * the field when they fire, so they add whatever object is current at that moment.
     */
    public getAllHeaders selectValues;
    public setReleaseTrigger areaValues;
    public getElements textValues;

    /**
     * items must not be null, since its size is read here.
     */
    public FormFieldAdapter(Context context, ArrayList<FormField> items, Button btn) {
        this.context = context;
        this.items = items;
        this.nextButton = btn;
        // The count is fixed here, so items added to or removed from the list later are not
        // reflected in read().
        this.itemCount = items.size();
        this.placeholderItem = new FormField();
    }

    @Override
    public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup parent, int viewType) {
        // These view type codes must match the ones returned by read(position): 0 text, 1
        // textarea, 2 select.
        switch (viewType) {
            case 0:
                // attachToRoot is false because the list, not the inflater, attaches the row to
                // its parent.
                View view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(setBitmap.ItemReceiver.setVisibility, parent, false);
                // Each new holder reads screen sizes and runs the reflective style calls in its
                // constructor.
                return new TextHolder(view);
            case 1:
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(setBitmap.ItemReceiver.setCheckable, parent, false);
                return new TextAreaHolder(view);
            case 2:
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(setBitmap.ItemReceiver.setContentHeight, parent, false);
                return new SelectHolder(view);
            // Unknown view types, such as the -1 from read(position), give no holder.
            default:
                return null;
        }
    }

    @Override
    public int read(int position) {
        // Matching ignores case, as binding does, so only the three type strings map to 0, 1 or
        // 2; anything else gives -1.
        switch (items.get(position).type.toLowerCase(Locale.ROOT)) {
            // For example, "TEXT" and "Text" both give 0.
            case "text":
                return 0;
            case "textarea":
                return 1;
            case "select":
                return 2;
            default:
                return -1;
        }
    }

    @Override
    public long IconCompatParcelizer(int position) {
        // The id is the type code, so all items of the same type share an id.
        switch (items.get(position).type) {
            case "text":
                return 0;
            case "textarea":
                return 1;
            case "select":
                return 2;
            default:
                return -1;
        }
    }

    @Override
    public void RemoteActionCompatParcelizer(final AsyncRequestQueue$Builder$1._1 v, final int pos) {
        // The casts below rely on the holder having been created from read(pos) for this same
        // item, so the type string must not change between creating and binding a row.
        final FormField item = items.get(pos);

        // A null item, or a type that matches none of the three, binds nothing.
        if (item != null && item.type.equalsIgnoreCase("text")) {
            textValues = new getElements();
            final TextHolder holder = (TextHolder) v;
            // A recycled holder still carries the previous row's watcher in its tag; removing it
            // before any setText keeps that watcher from writing this row's text into the old
            // row's item.
            if (holder.editText.getTag() instanceof TextWatcher) {
                holder.editText.removeTextChangedListener((TextWatcher) holder.editText.getTag());
            }
            holder.IconCompatParcelizer(false);

            // Required items get a trailing asterisk on the label.
            if(item.isRequired()){
                // For example, a required item named Notes shows "Notes*".
                holder.labelView.setText(item.getName()+"*");
            }else{
                holder.labelView.setText(item.getName());
            }

            // The help view's visibility is left as it is here, unlike in the other two row kinds.
            holder.helpView.setText(item.getHelp_text());

            int character_limit = item.getCharacter_limit();
            // A limit of zero or less leaves the input unlimited; a positive limit replaces any
            // filters already on the field.
            if (character_limit > 0) {
                holder.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(character_limit)});
            }
            if (item.getValue() != null){
                holder.editText.setText(item.getValue());
            }

            // The saved entries come from a Set copied into a list and are indexed by adapter
            // position, so which entry lands here depends on the Set's iteration order. When one
            // exists with text, it overrides the item's own value set just above.
            List<getElements> cliste = toList(appendStackTrace.MediaSessionCompat$Token);
            if (cliste.size() > pos && !TextUtils.isEmpty(cliste.get(pos).write)) {
                holder.editText.setText(cliste.get(pos).write);
            }

            // Added only after the text is filled in, so the bind's own setText calls neither
            // write to the item nor relabel the button.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // Keeps the cursor at the end after every edit.
                    holder.editText.setSelection(holder.editText.getText().length());
                    // Adds the object created at the most recent text bind, not one tied to this
                    // row, to the shared set.
                    appendStackTrace.MediaSessionCompat$Token.add(textValues);
                    // Stores the whole current text, which a later bind of this position shows
                    // again through getValue.
                    item.setValue(s.toString());
                    // The button shows the getThreadFactory string while this field has text, the
                    // item is required, or any item counts as filled per hasAnyValue(); otherwise
                    // it shows the run string.
                    if (holder.editText.length() > 0 || item.isRequired() || hasAnyValue()) {
                        nextButton.setText(context.getResources().getString(setBitmap.QueueItem.getThreadFactory));
                    }else{
                        nextButton.setText(context.getResources().getString(setBitmap.QueueItem.run));
                    }
                }
            };
            // The tag keeps a handle on this watcher so the next bind of this holder can remove it
            // first.
            holder.editText.addTextChangedListener(watcher);
            holder.editText.setTag(watcher);
        } else if (item != null && item.type.equalsIgnoreCase("textarea")) {
            areaValues = new setReleaseTrigger();
            final TextAreaHolder holderTextArea = (TextAreaHolder) v;
            // Same removal as in the text row, for the same reason.
            if (holderTextArea.editText.getTag() instanceof TextWatcher) {
                holderTextArea.editText.removeTextChangedListener((TextWatcher) holderTextArea.editText.getTag());
            }
            holderTextArea.IconCompatParcelizer(false);
            if(item.isRequired()){
                holderTextArea.labelView.setText(item.getName()+"*");
            }else{
                holderTextArea.labelView.setText(item.getName());
            }
            int character_limit = item.getCharacter_limit();
            if (character_limit > 0) {
                holderTextArea.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(character_limit)});
            }
            if (item.getValue() != null){
                holderTextArea.editText.setText(item.getValue());
            }
            // The textarea does the same as the text case, using its own shared set.
            List<setReleaseTrigger> cliste_2 = toList(appendStackTrace.MediaBrowserCompat$MediaItem);
            if (cliste_2.size() > pos && !TextUtils.isEmpty(cliste_2.get(pos).RemoteActionCompatParcelizer)) {
                holderTextArea.editText.setText(cliste_2.get(pos).RemoteActionCompatParcelizer);
            }
            // A null help text hides the view, so a recycled row never keeps another item's help.
            if (item.getHelp_text() != null) {
                holderTextArea.helpView.setVisibility(View.VISIBLE);
                holderTextArea.helpView.setText(item.getHelp_text());
            } else {
                holderTextArea.helpView.setVisibility(View.GONE);
            }
            // Attached after setText for the same reason as the text row's watcher.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    holderTextArea.editText.setSelection(holderTextArea.editText.getText().length());
                    // Adds the object from the most recent textarea bind to the shared set.
                    appendStackTrace.MediaBrowserCompat$MediaItem.add(areaValues);
                    item.setValue(s.toString());
                    if (holderTextArea.editText.length() > 0 || item.isRequired() || hasAnyValue()) {
                        nextButton.setText(context.getResources().getString(setBitmap.QueueItem.getThreadFactory));
                    }else{
                        nextButton.setText(context.getResources().getString(setBitmap.QueueItem.run));
                    }
                }
            };
            holderTextArea.editText.addTextChangedListener(watcher);
            holderTextArea.editText.setTag(watcher);
        } else if (item != null && item.type.equalsIgnoreCase("select")) {
            // The select row keeps its value as an option index string, not as the shown title.
            selectValues = new getAllHeaders();
            final SelectHolder holderSelect = (SelectHolder) v;
            // Select rows take their label from getLabel, while the other two kinds use getName.
            if(item.isRequired()){
                holderSelect.labelView.setText(item.getLabel()+"*");
            } else{
                holderSelect.labelView.setText(item.getLabel());
            }
            if (item.getHelp_text() != null) {
                holderSelect.helpView.setVisibility(View.VISIBLE);
                holderSelect.helpView.setText(item.getHelp_text());
            } else {
                holderSelect.helpView.setVisibility(View.GONE);
            }

            // Read here but applied last, so a saved entry wins over both the default and the
            // stored value.
            List<getAllHeaders> cliste_3 = toList(appendStackTrace.RatingCompat);
            String dfault = item.getDefault_option();
            // While nothing is chosen, the default option is read as an option index. For example,
            // "2" picks options.get(2) and marks the item checked. An index outside the list
            // leaves the setQuery prompt. A non-numeric default makes Integer.parseInt throw
            // NumberFormatException.
            if(!item.isChecked()) {
                String txt = context.getResources().getString(setBitmap.QueueItem.setQuery);
                if (!TextUtils.isEmpty(dfault) && item.getOptions() != null) {
                    int myRsid = Integer.parseInt(item.getDefault_option());
                    for (int i = 0; i < item.getOptions().size(); i++) {
                        if (myRsid == i) {
                            txt = item.getOptions().get(i);
                            item.setChecked(true);
                            // Stores the default's index string, the same form the dialog callback
                            // stores for a chosen option.
                            item.setValue(item.getDefault_option());
                        }
                    }
                }
                // The shown text is the matched option title or the prompt; the item is marked
                // checked only when a match is found.
                holderSelect.editText.setText(txt);
            }else {
                holderSelect.editText.setText(item.getValue());
            }
            // A saved entry replaces the shown text only when its text is not null.
            if (cliste_3.size() > pos && cliste_3.get(pos).RemoteActionCompatParcelizer != null) {
                holderSelect.editText.setText(cliste_3.get(pos).RemoteActionCompatParcelizer);
            }
            // The click and text handlers are attached only if a listener was set before this
            // bind.
            if(listener!=null) {
                // setOnClickListener replaces any handler from an earlier bind, so a tap acts on
                // this bind's item.
                holderSelect.editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hidden static call that receives the clicked view
                        try {
                            // The static call runs before the dialog opens. If it fails, the
                            // wrapped cause is rethrown unchecked and the dialog is not shown.
                            try {
                                ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                                        .invoke(null, new Object[]{v});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Throwable e) {
                            throw rethrow(e);
                        }
                        // Null options give an empty dialog instead of failing.
                        ArrayList<String> options;
                        if (item.getOptions() != null) {
                            options = item.getOptions();
                        } else {
                            options = new ArrayList<>();
                        }
                        // A new sheet is built on every tap.
                        final ChoiceSheet selectionDialog = new ChoiceSheet();
                        // The context must be an Activity, or this cast throws ClassCastException.
                        dialog = selectionDialog.IconCompatParcelizer((Activity) context, options, "odCustomQuestions");
                        selectionDialog.RemoteActionCompatParcelizer(0);
                        // The setText in this callback fires this row's text watcher, which adds
                        // to the shared set and relabels the button.
                        selectionDialog.MediaBrowserCompat$CustomActionResultReceiver(new ChoiceSheet.write() {
                            @Override
                            public void RemoteActionCompatParcelizer(PickerWheel selectedView, int selectedPosition, int selectedHiddenPosition, String selectedTitle) {
                                holderSelect.editText.setText(selectedTitle);
                                // Once checked, later binds show the stored value instead of
                                // applying the default again.
                                item.setChecked(true);
                                // The stored value is the hidden position, not the selected title.
                                item.setValue(String.valueOf(selectedHiddenPosition));
                            }
                        });
                        // show runs after the callback is registered, so a choice made in the
                        // sheet always reaches it.
                        dialog.show();
                    }
                });
                holderSelect.editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        holderSelect.editText.setSelection(holderSelect.editText.getText().length());
                        // Unlike the other rows, this watcher does not update the item value; only
                        // the dialog callback or the default option sets it.
                        appendStackTrace.RatingCompat.add(selectValues);

                        if (holderSelect.editText.length() > 0 || item.isRequired() || hasAnyValue()) {
                            nextButton.setText(context.getResources().getString(setBitmap.QueueItem.getThreadFactory));
                        }else{
                            nextButton.setText(context.getResources().getString(setBitmap.QueueItem.run));
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns true if any item is required, has a non-empty default option, or has a non-empty
     * value. An empty list gives false.
     */
    private boolean hasAnyValue() {
        for (int x = 0; x < items.size(); x++) {
            FormField item = items.get(x);
            // Any required item makes this true, so while one exists every watcher keeps the
            // getThreadFactory label. For example, a list with one optional item, no default and
            // an empty value gives false, and clearing that field shows the run string.
            if (item.isRequired() || !TextUtils.isEmpty(item.getDefault_option())
                    || (item.getValue() != null && item.getValue().length() > 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new list, so changes to it do not affect the set; its order is the set's iteration
     * order.
     */
    public static <T> List<T> toList(Set<T> set) {
        return new java.util.ArrayList<T>(set);
    }

    @Override
    public int read() {
        // Returns the count fixed by the constructor, not items.size().
        return itemCount;
    }

    // Reads the named static value of the hidden helper class and passes it with the views to its
    // IconCompatParcelizer method; a failure of that call is rethrown as its cause when there is one.
    private void applyStyle(String styleField, View... views) {
        try {
            Object style = ((Class<?>) beforeTextChanged.read(110, (char) 0, 16)).getField(styleField).get(null);
            try {
                ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{context, style, views});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Lets a checked Throwable leave a method that does not declare it. The cast is erased, so the
     * original exception is thrown unchanged, and the return type only lets callers write "throw
     * rethrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder for "text" rows; its views are looked up once and styled through applyStyle.
     */
    public class TextHolder extends AsyncRequestQueue$Builder$1._1 {
        TextView labelView, helpView;
        EditText editText;
        RelativeLayout container;
        /**
         * Each holder builds its own store to read the saved screen sizes.
         */
        SharedPreferenceStore resources;
        int screenWidth, screenHeight;

        public TextHolder(View itemView) {
            super(itemView);
            labelView = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.setRating);
            helpView = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.setStarBackgroundColor);
            editText = (EditText) itemView.findViewById(setBitmap.MediaDescriptionCompat.setBlockingExecutor);
            container = (RelativeLayout) itemView.findViewById(setBitmap.MediaDescriptionCompat.setHeaders);
            resources = new SharedPreferenceStore(context);
            // Sizes come from this store under these keys, not from the display as in
            // FuelFeatureAdapter.
            screenWidth = resources.RemoteActionCompatParcelizer("ScreenWidth");
            screenHeight = resources.RemoteActionCompatParcelizer("ScreenHeight");
            // Margins scale with the screen size. For example, on a 1080x1920 screen this gives
            // (int)52.92 = 52 px horizontally and (int)43.008 = 43 px vertically.
            int paddingLeft = (int) (screenWidth * 0.049);
            int paddingTop = (int) (screenHeight * 0.0224);
            RelativeLayout.LayoutParams paramAccText = (RelativeLayout.LayoutParams) labelView.getLayoutParams();
            // The label's layout params are cast to RelativeLayout.LayoutParams, so the label's
            // parent in the layout must be a RelativeLayout.
            paramAccText.setMargins(paddingLeft, paddingTop, paddingLeft, paddingTop);
            labelView.setLayoutParams(paramAccText);

            // Label and body use different style fields; these names must exist as static fields
            // on the helper class, or getField throws.
            applyStyle("write", labelView);
            applyStyle("MediaBrowserCompat$CustomActionResultReceiver", helpView, editText);
        }
    }

    /**
     * Holder for "textarea" rows; the label margins are computed the same way as in TextHolder.
     */
    public class TextAreaHolder extends AsyncRequestQueue$Builder$1._1 {
        TextView labelView, helpView;
        EditText editText;
        SharedPreferenceStore resources;
        int screenWidth, screenHeight;

        public TextAreaHolder(View itemView) {
            super(itemView);
            // The label and edit text use ids of their own, while the help view shares its id with
            // the other holders.
            labelView = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.setStarCornerRadius);
            editText = (EditText) itemView.findViewById(setBitmap.MediaDescriptionCompat.performRequest);
            helpView = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.setStarBackgroundColor);
            resources = new SharedPreferenceStore(context);

            screenWidth = resources.RemoteActionCompatParcelizer("ScreenWidth");
            screenHeight = resources.RemoteActionCompatParcelizer("ScreenHeight");

            //Narrow padding
            int paddingLeft = (int) (screenWidth * 0.049);
            int paddingTop = (int) (screenHeight * 0.0224);

            //Descriptor Tag
            RelativeLayout.LayoutParams paramAccText = (RelativeLayout.LayoutParams) labelView.getLayoutParams();
            paramAccText.setMargins(paddingLeft, paddingTop, paddingLeft, paddingTop);
            labelView.setLayoutParams(paramAccText);


            // Same style fields as TextHolder, with the edit text and help view passed in the
            // other order.
            applyStyle("write", labelView);
            applyStyle("MediaBrowserCompat$CustomActionResultReceiver", editText, helpView);
        }
    }

    /**
     * Holder for "select" rows; the field is sized and inset relative to the label margins.
     */
    public class SelectHolder extends AsyncRequestQueue$Builder$1._1 {
        TextView labelView, helpView;
        EditText editText;
        SharedPreferenceStore resources;
        int screenWidth, screenHeight;

        public SelectHolder(View itemView) {
            super(itemView);
            labelView = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.setNumberOfStars);
            editText = (EditText) itemView.findViewById(setBitmap.MediaDescriptionCompat.SchedulingConfigModule);
            helpView = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.setStarBackgroundColor);
            resources = new SharedPreferenceStore(context);

            screenWidth = resources.RemoteActionCompatParcelizer("ScreenWidth");
            screenHeight = resources.RemoteActionCompatParcelizer("ScreenHeight");

            //Narrow padding
            int paddingLeft = (int) (screenWidth * 0.049);
            int paddingTop = (int) (screenHeight * 0.0224);

            //Descriptor Tag
            RelativeLayout.LayoutParams paramAccText = (RelativeLayout.LayoutParams) labelView.getLayoutParams();
            paramAccText.setMargins(paddingLeft, paddingTop, paddingLeft, paddingTop);
            labelView.setLayoutParams(paramAccText);

            // This cast needs the edit text's parent to be a RelativeLayout as well.
            RelativeLayout.LayoutParams paramEditText = (RelativeLayout.LayoutParams) editText.getLayoutParams();
            // The field is indented twice as far as the label and has no bottom margin. Its height
            // is three vertical steps; for example, 43 px gives 129 px.
            paramEditText.setMargins(paddingLeft * 2, paddingTop, paddingLeft * 2, 0);
            paramEditText.height = paddingTop * 3;
            // The left padding keeps the selected title off the field's edge; the other sides get
            // none.
            editText.setPadding(paddingLeft, 0, 0, 0);
            editText.setLayoutParams(paramEditText);


            applyStyle("write", labelView);
            applyStyle("MediaBrowserCompat$CustomActionResultReceiver", editText, helpView);
        }
    }

}
