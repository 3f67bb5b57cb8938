/*
 * Shows the user's messages in a RecyclerView with two row kinds: date headings and message rows.
 * It also handles taps on those rows and opens surveys. When the adapter is attached it runs
 * MyMessagesLoadTask, which fetches the messages JSON in the background. On the UI thread that
 * task passes the first SURVEY_CODE message to SurveyLoadTask, unless the message's code matches
 * the one saved in preferences. onBindViewHolder styles each row from its Message flags (expand,
 * read, select) and sets click handlers that toggle expansion, open links or a survey, mark
 * messages read and keep one selected row through the shared selectionMode and selectedPosition
 * fields. SurveyLoadTask stores the shared surveyDetails field in the background and reads it back
 * on the UI thread, comparing start, end and current times to choose the survey screen or the
 * error screen.
 */
package com.jalvivio.client.android.app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.MessagesEmbeddedBrowserWeb;
import com.jalvivio.client.android.app.activity.MyMessageActivityDesign1;
import com.jalvivio.client.android.app.activity.SurveyErrorDesign1;
import com.jalvivio.client.android.app.activity.SurveyHomeDesign1;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.json.MessageJSON;

import common.util.text.helper.TextHelper;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row kind is chosen per position from the message code, and both holder kinds share
 * BaseMessageViewHolder so one adapter type covers them.
 */
public class MyMessageAdapter extends RecyclerView.Adapter<MyMessageAdapter.BaseMessageViewHolder> {
    public Context context;
    public List<Message> messages;
    public AsyncTask<Void, Void, Object> messagesTask;
    public ProgressDialog progressDialog;
    /**
     * Built once in the constructor and reused as the loading indicator for every SurveyLoadTask
     * when design1Enabled and gifAvailable are both true; otherwise each task creates its own
     * progressDialog.
     */
    public Dialog validSelectionDialog;
    /**
     * Each stays null when its font resource string is empty or the asset cannot be opened, and
     * the rows then pass null to setTypeface, which gives the default font.
     */
    public Typeface primaryTypeface, secondaryTypeface;
    /**
     * Keyed by adapter position and filled in onBindViewHolder, so updateReadState can restyle the
     * row at a position directly instead of rebinding it; later binds of the same position replace
     * the entry.
     */
    public HashMap<Integer, MyViewHolder> viewHolders;
    /**
     * Set by MyMessagesLoadTask to the survey message it hands to SurveyLoadTask, and sent to the
     * survey screen only on the auto-survey path; the tap path sends the task's own message
     * instead.
     */
    public Message surveyMessage;
    /**
     * Shared by SurveyLoadTask's two steps: doInBackground assigns it and onPostExecute reads it,
     * so onPostExecute sees the last value stored by any task.
     */
    public SurveyDetails surveyDetails;
    public Activity activity;

    /**
     * Pixel size of the default display, measured once in the constructor; MyViewHolder and
     * onBindViewHolder derive icon, image and margin sizes from these numbers.
     */
    public int screenWidth;
    public int screenHeight;

    public RecyclerViewItemClickListener itemClickListener;
    /**
     * Only a long click turns selectionMode on, and it sets selectedPosition first; tapping the
     * selected row again turns it off. selectedPosition is -1 until the first long click.
     */
    public boolean selectionMode;
    public int selectedPosition = -1;

    public boolean gifAvailable, design1Enabled;
    /**
     * Starts at construction time, so the 300 ms tap filter also drops a tap made within 300 ms of
     * creating the adapter.
     */
    public long lastClickTime = System.currentTimeMillis();

    /**
     * The activity must be non-null: its window manager gives the screen size and it owns the
     * survey loading dialog created here.
     */
    @SuppressLint("UseSparseArrays")
    public MyMessageAdapter(Context context, List<Message> messages, RecyclerViewItemClickListener listener, Activity activity) {
        this.context = context;
        this.messages = messages;
        this.activity = activity;
        viewHolders = new HashMap<>();
        itemClickListener = listener;

        String primaryFont = context.getResources().getString(R.string.primary_font);
        String headerFont = context.getResources().getString(R.string.header_font);
        String secondaryFont = context.getResources().getString(R.string.secondary_font);
        AssetManager assetManager = context.getResources().getAssets();
        // assetManager.open is used only as an existence check before creating the typeface; a
        // missing or unreadable asset throws, the trace is printed and the typeface stays null.
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                if (assetManager.open(primaryFont) != null)
                    primaryTypeface = Typeface.createFromAsset(context.getAssets(), primaryFont);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                if (assetManager.open(secondaryFont) != null)
                    secondaryTypeface = Typeface.createFromAsset(context.getAssets(), secondaryFont);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(headerFont)) {
            try {
                if (assetManager.open(headerFont) != null)
                    Typeface.createFromAsset(context.getAssets(), headerFont);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Measured once, so every holder built later uses this width and height.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        gifAvailable = AppUtil.isGifAvaialble(activity);
        design1Enabled = context.getResources().getBoolean(R.bool.is_design1_enabled);
        validSelectionDialog = AppUtil.showValidSelectionDialog(activity);
    }

    /**
     * Restyles the live row at position to match its read flag through viewHolders, without
     * notifying the adapter. The message list is read only when a stored key equals position, so a
     * position with no holder, such as -1, changes nothing.
     */
    public static void updateReadState(MyMessageAdapter adapter, int position) {
        for (Map.Entry<Integer, MyViewHolder> entry : adapter.viewHolders.entrySet()) {
            if (entry.getKey() == position && entry.getValue() != null) {
                if (adapter.messages.get(position).isMessageRead()) {
                    // Read rows use a high-contrast background with secondary-colored text and the
                    // read icon; unread rows use the low-contrast background with high-contrast
                    // text. The same pair is repeated in onBindViewHolder and the tap handler, so
                    // a change to one style has to be made in all three places.
                    entry.getValue().messageLayout.setBackgroundResource(R.color.high_contrast_color);
                    entry.getValue().messageText.setTextColor(adapter.context.getResources().getColor(R.color.secondary_color));
                    entry.getValue().dateText.setTextColor(adapter.context.getResources().getColor(R.color.secondary_color));
                    entry.getValue().readIcon.setImageResource(R.drawable.read);
                } else {
                    entry.getValue().messageLayout.setBackgroundResource(R.color.low_contrast_color);
                    entry.getValue().messageText.setTextColor(adapter.context.getResources().getColor(R.color.high_contrast_color));
                    entry.getValue().dateText.setTextColor(adapter.context.getResources().getColor(R.color.high_contrast_color));
                    entry.getValue().readIcon.setImageResource(R.drawable.unread_highcontrast);
                }
            }
        }
    }

    /**
     * Parses date and formats the result back with the same pattern in the device's default zone,
     * returning a normalized copy of the input. If parsing fails it returns an empty string, and
     * the caller's own parse of that string then throws ParseException.
     */
    public final String formatDate(String date, SimpleDateFormat dateFormat) {
        String formattedDate = "";
        // Sets the zone on the caller's formatter object, so the caller's later parse and format
        // calls with that formatter also use the default zone.
        dateFormat.setTimeZone(TimeZone.getDefault());
        try {
            Date dt = dateFormat.parse(date);
            formattedDate = dateFormat.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Leaves at most one message expanded. With isExpand true, the message whose code text equals
     * msgCode flips state and every other message collapses; with isExpand false every message
     * collapses. For example, tag "42" toggles message 42 and collapses the rest. An empty code
     * changes nothing and skips the rebind.
     */
    public final void setExpandedByCode(String msgCode, boolean isExpand) {
        if (!TextUtils.isEmpty(msgCode)) {
            for (Message message : messages) {
                boolean expand = false;
                // Collapsing an already expanded match sends a tracking event; expanding one sends
                // none.
                if (isExpand) {
                    if (String.valueOf(message.getCode()).equals(msgCode)) {
                        if (message.isExpand()) {
                            expand = false;
                            String eventCategory = context.getResources().getString(R.string.message_list_item_action);
                            String evenLabel = context.getResources().getString(R.string.message_expand_label);
                            setEventTracking(eventCategory, evenLabel);
                        } else {
                            expand = true;
                        }
                    } else {
                        expand = false;
                    }
                }
                message.setExpand(expand);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A code of -1 marks a date heading row (type 2) and any other code a message row (type
        // 1); onCreateViewHolder tests for the same number 1.
        return messages.get(position).getCode() != -1 ? 1 : 2;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Each attach starts a new fetch. The fetched list is used only to look for a survey to
        // auto-open; the adapter's messages list is left as it is.
        new MyMessagesLoadTask().execute();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseMessageViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final Message message = messages.get(position);
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The holder is stored under its position for updateReadState, and recycling is
            // switched off so it is not reused for another position while it is in the map.
            viewHolders.put(position, myViewHolder);
            myViewHolder.setIsRecyclable(false);
            // Only text containing https is parsed as HTML so its links render; other text is
            // shown as is, including any markup.
            if (message.getMessage().contains("https")) {
                myViewHolder.messageText.setText(Html.fromHtml(message.getMessage()));
            } else {
                myViewHolder.messageText.setText(message.getMessage());
            }

            myViewHolder.messageText.setTypeface(secondaryTypeface);
            myViewHolder.dateText.setTypeface(secondaryTypeface);

            // The tag holds the message code as text; the tap handler reads it back and passes it
            // to setExpandedByCode.
            myViewHolder.itemView.setTag(TextHelper.builderOf("").append(message.getCode()).toString());

            // The placeholder is shown while loading and if loading fails. For a survey message
            // with an empty link, a second request then loads the default survey image into the
            // same view.
            String imagePullLink = message.getPullImageLink();
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(imagePullLink)
                    .placeholder(R.drawable.message_placeholder)
                    .error(R.drawable.message_placeholder);

            requestBuilder.into(myViewHolder.messageImage);

            if (TextUtils.isEmpty(imagePullLink) && messages.get(position).getContextType().equals("SURVEY_CODE")) {
                Glide.with(context).load(R.drawable.survey_default_img).into(myViewHolder.messageImage);
            }

            // imageWidth is 2.5% of the screen width. On a 1080 px screen it is 27 px, so an
            // expanded image is full width by 945 px (35 units), and a collapsed thumbnail is 270
            // px square (10 units) with the message layout also 270 px tall.
            int imageWidth = (int) (screenWidth * .025);
            // Expanded rows stack the image above the text and lift the line limit; collapsed rows
            // place them side by side, clip the text to two lines and show the bottom date bar.
            if (message.isExpand()) {
                LinearLayout.LayoutParams expandImageLayoutParams = (LinearLayout.LayoutParams) myViewHolder.messageImage.getLayoutParams();
                myViewHolder.messageImage.setLayoutParams(expandImageLayoutParams);
                LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageWidth * 35);
                myViewHolder.messageImage.setLayoutParams(imageLayoutParams);
                myViewHolder.collapseLayout.setOrientation(LinearLayout.VERTICAL);
                myViewHolder.messageText.setMaxLines(Integer.MAX_VALUE);
            } else {
                LinearLayout.LayoutParams expandImageLayoutParams = (LinearLayout.LayoutParams) myViewHolder.messageImage.getLayoutParams();
                expandImageLayoutParams.width = imageWidth * 10;
                expandImageLayoutParams.height = imageWidth * 10;
                myViewHolder.messageImage.setLayoutParams(expandImageLayoutParams);
                myViewHolder.collapseLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams messageLayoutParams = (LinearLayout.LayoutParams) myViewHolder.messageLayout.getLayoutParams();
                messageLayoutParams.height = imageWidth * 10;
                myViewHolder.messageLayout.setLayoutParams(messageLayoutParams);
                myViewHolder.dateBottomLayout.setVisibility(View.VISIBLE);
                myViewHolder.messageText.setMaxLines(2);
            }

            // The message date is formatted as dd-MM-yyyy and parsed back, which drops the time of
            // day before the dd-MMM-yyyy output. If that parse fails, dateString stays null and
            // the date view is set empty.
            String dateString = null;
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
            String inputDateStr = dateFormat.format(message.getDate());
            try {
                dateString = outputDateFormat.format(dateFormat.parse(inputDateStr));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            myViewHolder.dateText.setText(dateString);

            // The handlers use the position and message captured when this row was bound.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ignore clicks within 300 ms of the previous one
                    long l = System.currentTimeMillis();
                    if (l - lastClickTime < 300) {
                        return;
                    }
                    lastClickTime = l;

                    String code = v.getTag().toString();
                    String type = messages.get(position).getContextType();
                    // In selection mode, tapping the selected row clears the selection: the delete
                    // button is hidden and read or unread styling comes back. Tapping another row
                    // moves the selection there: the old row is restyled through updateReadState,
                    // this row is highlighted, the listener gets its code and every message
                    // collapses. selectedPosition is already valid here because only a long click
                    // turns selection mode on, and it sets the position first.
                    if (selectionMode) {
                        if (selectedPosition == position) {
                            MyMessageActivityDesign1.btn_delete.setVisibility(View.GONE);
                            selectionMode = false;
                            message.setSelect(false);
                            if (message.isMessageRead()) {
                                myViewHolder.messageLayout.setBackgroundResource(R.color.high_contrast_color);
                                myViewHolder.messageText.setTextColor(context.getResources().getColor(R.color.secondary_color));
                                myViewHolder.dateText.setTextColor(context.getResources().getColor(R.color.secondary_color));
                                myViewHolder.readIcon.setImageResource(R.drawable.read);
                            } else {
                                myViewHolder.messageLayout.setBackgroundResource(R.color.low_contrast_color);
                                myViewHolder.messageText.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                                myViewHolder.dateText.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                                myViewHolder.readIcon.setImageResource(R.drawable.unread_highcontrast);
                            }
                        } else {
                            updateReadState(MyMessageAdapter.this, selectedPosition);
                            MyMessageAdapter.this.messages.get(selectedPosition).setSelect(false);
                            selectedPosition = position;
                            message.setSelect(true);
                            myViewHolder.messageLayout.setBackgroundResource(R.color.primary_color);
                            MyMessageActivityDesign1.btn_delete.setVisibility(View.VISIBLE);
                            itemClickListener.onItemLongClick(messages.get(position).getCode());
                            setExpandedByCode(code, false);
                        }
                    } else {
                        // Outside selection mode, a survey message starts a tap-triggered
                        // SurveyLoadTask. A message with an empty type that is already expanded
                        // opens each link in its text and then collapses. Any other tap toggles
                        // this message's expansion.
                        if (type.equals("SURVEY_CODE")) {
                            setEventTracking(context.getResources().getString(R.string.message_list_item_action), context.getResources().getString(R.string.message_survey_label));
                            new SurveyLoadTask(messages.get(position).getContextCode(), messages.get(position), false).execute();
                        } else if (TextUtils.isEmpty(type) && messages.get(position).isExpand()) {
                            try {
                                String text = message.getMessage();
                                List<String> li = new ArrayList<>();
                                // Matches a scheme (http, https, ftp, gopher, telnet or file),
                                // then one or more // or backslash pairs, then a run of the listed
                                // word and URL punctuation characters, ignoring case.
                                String regex = "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";
                                Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(text);

                                while (m.find()) {
                                    li.add(text.substring(m.start(0), m.end(0)));
                                }
                                // Each matched link starts its own in-app browser activity and its
                                // own tracking event, so a message with two links opens two
                                // screens.
                                if (li.size() > 0) {
                                    for (int i = 0; i < li.size(); i++) {
                                        String url = li.get(i);
                                        Intent myIntent = new Intent(activity, MessagesEmbeddedBrowserWeb.class);
                                        myIntent.putExtra("url", li.get(i));
                                        myIntent.putExtra("title", activity.getResources().getString(R.string.message_link_browser_title));
                                        activity.startActivity(myIntent);
                                        setEventTracking(context.getResources().getString(R.string.message_list_item_action), context.getResources().getString(R.string.message_url_label));
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure while extracting or launching links is reported, and
                                // the message still collapses on the next line.
                                TextHelper.report("Exception", e);
                            }
                            setExpandedByCode(code, false);
                        } else {
                            setExpandedByCode(code, true);
                        }
                        // Every tap outside selection mode marks the message read, whichever
                        // branch ran above: in the row styling, in the local Message and through
                        // the API calls.
                        myViewHolder.messageLayout.setBackgroundResource(R.color.high_contrast_color);
                        myViewHolder.messageText.setTextColor(context.getResources().getColor(R.color.secondary_color));
                        myViewHolder.dateText.setTextColor(context.getResources().getColor(R.color.secondary_color));
                        myViewHolder.readIcon.setImageResource(R.drawable.read);
                        messages.get(position).setMessageRead(true);
                        String msgCode = String.valueOf(messages.get(position).getCode());
                        AppUtil.sPxAPI.setMessageAsRead(context, msgCode);
                        AppUtil.sPxAPI.updateMessages(context, msgCode, 1);
                    }
                }
            });

            // The first long click turns selection mode on and highlights this row in high
            // contrast. Later long clicks move the highlight here and restyle the previous row
            // from its read flag. In both cases the listener gets this row's code, and returning
            // true consumes the long press.
            myViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (!selectionMode) {
                        selectionMode = true;
                        selectedPosition = position;
                        message.setSelect(true);
                        myViewHolder.messageLayout.setBackgroundResource(R.color.primary_color);
                        myViewHolder.messageText.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                        myViewHolder.dateText.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                        MyMessageActivityDesign1.btn_delete.setVisibility(View.VISIBLE);
                        myViewHolder.readIcon.setImageResource(R.drawable.read_highcontrast);
                    } else {
                        updateReadState(MyMessageAdapter.this, selectedPosition);
                        MyMessageAdapter.this.messages.get(selectedPosition).setSelect(false);
                        selectedPosition = position;
                        message.setSelect(true);
                        myViewHolder.messageLayout.setBackgroundResource(R.color.primary_color);
                        myViewHolder.messageText.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                        myViewHolder.dateText.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                        MyMessageActivityDesign1.btn_delete.setVisibility(View.VISIBLE);
                    }
                    itemClickListener.onItemLongClick(messages.get(position).getCode());
                    return true;
                }
            });

            // Styling is set from the read flag on every bind. The selection check below then
            // overrides the background, so a selected row keeps its highlight across rebinds and
            // tells the listener again on each bind.
            if (message.isMessageRead()) {
                myViewHolder.messageLayout.setBackgroundResource(R.color.high_contrast_color);
                myViewHolder.messageText.setTextColor(context.getResources().getColor(R.color.secondary_color));
                myViewHolder.dateText.setTextColor(context.getResources().getColor(R.color.secondary_color));
                myViewHolder.readIcon.setImageResource(R.drawable.read);
            } else {
                myViewHolder.messageLayout.setBackgroundResource(R.color.low_contrast_color);
                myViewHolder.messageText.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                myViewHolder.dateText.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
                myViewHolder.readIcon.setImageResource(R.drawable.unread_highcontrast);
            }

            if (message.isSelect()) {
                myViewHolder.messageLayout.setBackgroundResource(R.color.primary_color);
                MyMessageActivityDesign1.btn_delete.setVisibility(View.VISIBLE);
                itemClickListener.onItemLongClick(messages.get(position).getCode());
            }
        } else {
            // Date heading rows carry their heading text in the message field.
            final DateViewHolder dateViewHolder = (DateViewHolder) holder;
            dateViewHolder.dateTitle.setTypeface(primaryTypeface);
            dateViewHolder.dateTitle.setVisibility(View.VISIBLE);
            dateViewHolder.dateTitle.setText(message.getMessage());
        }
    }

    /**
     * Type 1 inflates a message row and any other type a date heading row, matching the numbers
     * returned by getItemViewType.
     */
    @NonNull
    @Override
    public BaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_row, parent, false);
            return new MyViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_date_row, parent, false);
            return new DateViewHolder(view);
        }
    }

    /**
     * Sends the event only when context is an Activity; a null action becomes "clicked" and a null
     * label becomes "label".
     */
    public void setEventTracking(String action, String label) {
        if (context instanceof Activity)
            AppUtil.setGoogleAnalyticsEventTracking((Activity) context, 4, action == null ? "clicked" : action, label == null ? "label" : label);
    }

    public void setOnItemClickListener(RecyclerViewItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Receives the code of the selected message, both from the two click handlers and from binding
     * a row that is marked selected.
     */
    public interface RecyclerViewItemClickListener {
        void onItemLongClick(Long position);
    }

    /**
     * Common base so onCreateViewHolder can return either row kind; onBindViewHolder tells the two
     * apart with instanceof.
     */
    public class BaseMessageViewHolder extends RecyclerView.ViewHolder {
        public BaseMessageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Finds the row's views once and sizes the read icon and margins from the adapter's
     * screenWidth and screenHeight, which it can read because it is an inner class.
     */
    public class MyViewHolder extends BaseMessageViewHolder {
        public TextView messageText, dateText;
        public LinearLayout messageLayout, collapseLayout, dateBottomLayout;
        public ImageView readIcon;
        public ImageView messageImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.tv_my_meaasge);
            dateText = itemView.findViewById(R.id.tv_date);
            messageLayout = itemView.findViewById(R.id.rl_message);
            readIcon = itemView.findViewById(R.id.img_read);
            collapseLayout = itemView.findViewById(R.id.collapsLay);
            messageImage = itemView.findViewById(R.id.imgMessageItems);
            dateBottomLayout = itemView.findViewById(R.id.llDateBottomLayout);

            // On a 1080 x 1920 screen, imageWidth is 27 px, heightFactor is 17 px and margins is
            // 16 x 2 = 32 px. The read icon is then 27 px square with 32 px side margins, the text
            // gets a 68 px top margin and the date bar 17 px above and below.
            int imageWidth = (int) (screenWidth * .025);

            int heightFactor = (int) (screenHeight * 0.0089);

            LinearLayout.LayoutParams paramsIcon = (LinearLayout.LayoutParams) readIcon.getLayoutParams();
            int margins = (int) (screenWidth * .0153) * 2;
            paramsIcon.setMargins(margins, 0, margins, 0);
            paramsIcon.width = imageWidth;
            paramsIcon.height = imageWidth;
            readIcon.setLayoutParams(paramsIcon);

            LinearLayout.LayoutParams messageParams = (LinearLayout.LayoutParams) messageText.getLayoutParams();

            messageParams.setMargins(margins, heightFactor * 4, 0, 0);
            messageText.setLayoutParams(messageParams);

            LinearLayout.LayoutParams dateBottomParams = (LinearLayout.LayoutParams) dateBottomLayout.getLayoutParams();

            dateBottomParams.setMargins(0, heightFactor, 0, heightFactor);
            dateBottomLayout.setLayoutParams(dateBottomParams);
        }
    }

    /**
     * Holder for a date heading row; only its title view is used.
     */
    public class DateViewHolder extends BaseMessageViewHolder {
        public TextView dateTitle;

        public DateViewHolder(View itemView) {
            super(itemView);
            dateTitle = itemView.findViewById(R.id.tv_title_date);
        }
    }

    /**
     * Fetches the messages for the token's username in the background, then, on the UI thread,
     * looks for a survey message to auto-open.
     */
    public class MyMessagesLoadTask extends AsyncTask<Void, Void, Object> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Void... voids) {
            // This local list shadows the adapter's messages field; nothing here writes into the
            // adapter's list.
            ArrayList<Message> messages = new ArrayList<>();

            try {
                String phoneNumber = AppUtil.sPxAPI.getTokenInfo().getUsername();
                JSONObject dataJSON = AppUtil.sPxAPI.getMyMessages(context.getApplicationContext(), phoneNumber);
                // A null response or one without a messages array gives an empty list. PxException
                // and JSONException are returned rather than thrown, and onPostExecute tells them
                // apart with instanceof.
                if (dataJSON != null) {
                    if (dataJSON.has("messages")) {
                        JSONArray jsonArray = dataJSON.getJSONArray("messages");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            messages.add(MessageJSON.fromJSON(jsonArray.getJSONObject(i)));
                        }
                    }
                }
                return messages;
            } catch (PxException | JSONException e) {
                return e;
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            messagesTask = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // A null result ends the task with no UI change.
            if (result == null) {
                messagesTask = null;
                return;
            }

            if (result instanceof Exception) {
                AppUtil.showToast(activity, ((Exception) result).getMessage(), true);
                messagesTask = null;
            } else {
                ArrayList<Message> surveyMessages = new ArrayList<>();
                List<Message> myMessages = (List<Message>) result;
                // Only the first SURVEY_CODE message is considered, because of the break. It goes
                // to SurveyLoadTask unless its code equals the surveyMessageCode preference: a
                // stored code of 42 holds back survey message 42 but not 43, and with no stored
                // code the first survey message is passed on.
                if (myMessages.size() > 0) {
                    surveyMessage = new Message();
                    for (int i = 0; i < myMessages.size(); i++) {
                        if (myMessages.get(i).getContextType().equals("SURVEY_CODE")) {
                            if (AppUtil.getStringToPrefs(context.getApplicationContext(), "surveyMessageCode") != null) {
                                if (!AppUtil.getStringToPrefs(context.getApplicationContext(), "surveyMessageCode").equals(String.valueOf(myMessages.get(i).getCode()))) {
                                    surveyMessage = myMessages.get(i);
                                    new SurveyLoadTask(myMessages.get(i).getContextCode(), myMessages.get(i), true).execute();
                                }
                            } else {
                                surveyMessage = myMessages.get(i);
                                new SurveyLoadTask(myMessages.get(i).getContextCode(), myMessages.get(i), true).execute();
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads one survey's details and routes to the survey or error screen. autoSurvey is true when
     * the task comes from the startup scan and false when it comes from a tap.
     */
    @SuppressLint("StaticFieldLeak")
    public class SurveyLoadTask extends AsyncTask<Void, Void, Object> {
        public String surveyId;
        public Message message = new Message();
        public boolean autoSurvey;

        public SurveyLoadTask(String surveyId, Message message, boolean autoSurvey) {
            this.surveyId = surveyId;
            this.message = message;
            this.autoSurvey = autoSurvey;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // With no connection, a toast is shown and cancel(true) is requested, but the loading
            // dialog below is still shown. onCancelled then runs instead of onPostExecute and
            // dismisses it.
            if (!AppUtil.isConnected(context)) {
                AppUtil.showToast(activity, context.getResources().getString(R.string.not_connected), true);
                cancel(true);
            }
            // onCancelled and onPostExecute repeat this test to dismiss the same dialog, so the
            // three must stay in step.
            if (design1Enabled && gifAvailable)
                validSelectionDialog.show();
            else {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setTitle("Please Wait");
                progressDialog.setMessage("Loading..");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }

        @Override
        public Object doInBackground(Void... voids) {
            // The result is stored in the shared field. On an IOException the exception is
            // returned instead, handed to onPostExecute.
            try {
                // PxException and any other exception are returned the same way; onPostExecute
                // sends PxException to the error screen and other exceptions to a toast.
                surveyDetails = AppUtil.sPxAPI.getSurveyDetails(context.getApplicationContext(), surveyId);
            } catch (IOException e) {
                e.printStackTrace();
                return e;
            } catch (PxException e) {
                e.printStackTrace();
                return e;
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }
            return surveyDetails;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Enabled && gifAvailable)
                validSelectionDialog.dismiss();
            else
                progressDialog.dismiss();
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (design1Enabled && gifAvailable)
                validSelectionDialog.dismiss();
            else
                progressDialog.dismiss();

            // A PxException opens the error screen titled Not Available as a new task. Another
            // exception shows its message. Otherwise a non-null surveyDetails goes through the
            // time checks below.
            if (result instanceof PxException) {
                Intent intent = new Intent(activity, SurveyErrorDesign1.class);
                intent.putExtra("surveyTitle", "Not Available");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (result instanceof Exception) {
                AppUtil.showToast(activity, ((Exception) result).getMessage(), false);
            } else {
                if (surveyDetails != null) {
                    // The auto survey opens only while now is between the start time and the
                    // opted-in time plus auto_survey_time_duration minutes, ends included. With a
                    // 30 minute duration and opt-in at 10:00, a check at 10:20 (after the start)
                    // opens it and one at 10:31 shows nothing. All three times are first cut to
                    // whole seconds by the zoned pattern.
                    if (autoSurvey) {
                        SimpleDateFormat simpleDateFormatPrefs = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                        SimpleDateFormat prefsDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
                        try {
                            // formatDate normalizes the opted-in string with the same pattern it
                            // is then parsed with. An unparseable value becomes empty, and the
                            // ParseException it causes skips the launch with only a stack trace.
                            Date optedInDateTime = prefsDateFormat.parse(formatDate(surveyDetails.getOptedInDateTime(), prefsDateFormat));
                            String currentDateTime = prefsDateFormat.format(new Date());
                            int duration = context.getResources().getInteger(R.integer.auto_survey_time_duration);
                            Calendar calAddTime = Calendar.getInstance();
                            calAddTime.setTime(optedInDateTime);
                            calAddTime.add(Calendar.MINUTE, duration);
                            String eventEndDateTime = prefsDateFormat.format(calAddTime.getTime());
                            String eventStartDateTime = prefsDateFormat.format(simpleDateFormatPrefs.parse(formatDate(surveyDetails.getStartDateTime(), simpleDateFormatPrefs)));
                            if ((prefsDateFormat.parse(eventEndDateTime).after(prefsDateFormat.parse(currentDateTime)) || prefsDateFormat.parse(eventEndDateTime).equals(prefsDateFormat.parse(currentDateTime))) &&
                                    (prefsDateFormat.parse(eventStartDateTime).before(prefsDateFormat.parse(currentDateTime)) || prefsDateFormat.parse(eventStartDateTime).equals(prefsDateFormat.parse(currentDateTime)))) {
                                Intent intent = new Intent(context, SurveyHomeDesign1.class);
                                intent.putExtra("surveyDetails", surveyDetails);
                                // This path sends the adapter's surveyMessage, not this task's
                                // message.
                                intent.putExtra("surveyMessage", surveyMessage);
                                intent.putExtra("screen", "survey");
                                activity.startActivity(intent);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // With an expiration time, the survey opens when start <= now <
                        // expiration, compared to the millisecond; a later start or a past
                        // expiration opens the error screen with the survey title. Without an
                        // expiration only start <= now is required. A parse failure opens no
                        // screen.
                        SimpleDateFormat simpleDateFormatPrefs = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                        String expDateTime = surveyDetails.getExpirationDateTime();
                        try {
                            if (expDateTime != null) {
                                Date expirationDateTime = simpleDateFormatPrefs.parse(formatDate(surveyDetails.getExpirationDateTime(), simpleDateFormatPrefs));
                                Date startDateTime = simpleDateFormatPrefs.parse(formatDate(surveyDetails.getStartDateTime(), simpleDateFormatPrefs));
                                String eventEndDateTime = simpleDateFormatPrefs.format(expirationDateTime);
                                String eventStartDateTime = simpleDateFormatPrefs.format(startDateTime);
                                String strCurruentDate = simpleDateFormatPrefs.format(new Date());
                                if (simpleDateFormatPrefs.parse(eventEndDateTime).after(simpleDateFormatPrefs.parse(strCurruentDate))) {
                                    if (simpleDateFormatPrefs.parse(eventStartDateTime).before(simpleDateFormatPrefs.parse(strCurruentDate)) || simpleDateFormatPrefs.parse(eventStartDateTime).equals(simpleDateFormatPrefs.parse(strCurruentDate))) {
                                        Intent intent = new Intent(context, SurveyHomeDesign1.class);
                                        intent.putExtra("surveyDetails", surveyDetails);
                                        intent.putExtra("surveyMessage", message);
                                        intent.putExtra("screen", "survey");
                                        activity.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(context, SurveyErrorDesign1.class);
                                        intent.putExtra("surveyTitle", surveyDetails.getTitle());
                                        activity.startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(context, SurveyErrorDesign1.class);
                                    intent.putExtra("surveyTitle", surveyDetails.getTitle());
                                    activity.startActivity(intent);
                                }
                            } else {
                                String eventStartDateTime = simpleDateFormatPrefs.format(simpleDateFormatPrefs.parse(formatDate(surveyDetails.getStartDateTime(), simpleDateFormatPrefs)));
                                String strCurruentDate = simpleDateFormatPrefs.format(new Date());
                                if (simpleDateFormatPrefs.parse(eventStartDateTime).before(simpleDateFormatPrefs.parse(strCurruentDate)) || simpleDateFormatPrefs.parse(eventStartDateTime).equals(simpleDateFormatPrefs.parse(strCurruentDate))) {
                                    Intent intent = new Intent(context, SurveyHomeDesign1.class);
                                    intent.putExtra("surveyDetails", surveyDetails);
                                    intent.putExtra("surveyMessage", message);
                                    intent.putExtra("screen", "survey");
                                    activity.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(context, SurveyErrorDesign1.class);
                                    intent.putExtra("surveyTitle", surveyDetails.getTitle());
                                    activity.startActivity(intent);
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

}
