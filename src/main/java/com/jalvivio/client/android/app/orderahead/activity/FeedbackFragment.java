/*
 * Shows a list of feedback options, each with an icon and a label, below a "how do you feel"
 * prompt. onViewCreated reads the saved screen width and height from PreferencesManager first,
 * because the inner FeedBackAdapter uses them when it is built to size arrows, icons and margins.
 * The option labels come from a string array resource, and the icons are matched to them by
 * position from `feedbackIcons`. A custom item decoration draws dotted dividers between rows, and
 * margins scale with the stored screen size.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.listeners.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackFragment extends Fragment {
    public static final String FRAGMENT_TAG = FeedbackFragment.class.getSimpleName();
    /**
     * Icons are picked by list position, so label 0 gets the happy icon and label 1 the sad one;
     * any later label has no icon here.
     */
    public static final Integer [] feedbackIcons = new Integer [] {R.drawable.feedback_happy_background_icon,R.drawable.feedback_sad_background_icon};
    public RecyclerView optionsRecyclerView;
    public TextView howDoYouFeelTextView;
    public FeedBackAdapter adapter;
    public List<String> feedbackTypes;
    public int screenWidth, screenHeight;
    public boolean hasSelection = false;
    public PreferencesManager preferencesManager;

    public static FeedbackFragment newInstance() {
        FeedbackFragment feedbackFragment = new FeedbackFragment();
        return feedbackFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        preferencesManager = new PreferencesManager(getActivity());
        // These values must be read before the adapter is built on the next lines, because the
        // FeedBackAdapter constructor turns them straight into pixel sizes.
        screenWidth = preferencesManager.getIntValue("ScreenWidth");
        screenHeight = preferencesManager.getIntValue("ScreenHeight");

        feedbackTypes = new ArrayList<>();
        adapter = new FeedBackAdapter();
        howDoYouFeelTextView = view.findViewById(R.id.howDoYouFeelNowTextView);
        optionsRecyclerView = view.findViewById(R.id.feelOptionsRecyclerView);
        optionsRecyclerView.setAdapter(adapter);
        optionsRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // ContextCompat.getDrawable can return null, and onDraw checks for that before
            // drawing.
            private final Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.basket_dotted_line_divider);

            // draws the dotted divider below every option except the last one
            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                if (divider == null) {
                    return;
                }
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // The loop covers only the children currently laid out, so "last" means the last
                // visible row. For example, with 3 visible rows, dividers are drawn under rows 0
                // and 1.
                for (int index = 0; index < parent.getChildCount() - 1; index++) {
                    View child = parent.getChildAt(index);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The divider starts just below the child's bottom margin and is as tall as
                    // the drawable's intrinsic height.
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + divider.getIntrinsicHeight();
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(canvas);
                }
            }
        });
        optionsRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), optionsRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View clickedView, int position) {
            }

            @Override
            public void onLongClick(View clickedView, int position) {
            }
        }));

        // Both margins are 3.7% of the stored dimension; for example, a 1080 x 1920 screen gives
        // 39 px horizontally and 71 px vertically.
        int leftRightMargin = (int) (screenWidth * 0.0370);
        int topBottomMargin = (int) (screenHeight* 0.0370);

        LinearLayout.LayoutParams recycleViewLayoutParams = (LinearLayout.LayoutParams) optionsRecyclerView.getLayoutParams();
        // The list gets only horizontal margins, while the prompt above it gets the vertical
        // margin on both sides.
        recycleViewLayoutParams.setMargins(leftRightMargin, 0, leftRightMargin, 0);
        optionsRecyclerView.setLayoutParams(recycleViewLayoutParams);

        LinearLayout.LayoutParams howDoYouTextViewLayoutParams = (LinearLayout.LayoutParams) howDoYouFeelTextView.getLayoutParams();
        howDoYouTextViewLayoutParams.setMargins(leftRightMargin, topBottomMargin, leftRightMargin, topBottomMargin);
        howDoYouFeelTextView.setLayoutParams(howDoYouTextViewLayoutParams);

        // The labels are added to the same list that getItemCount reads, so they appear once the
        // RecyclerView lays out its rows.
        feedbackTypes.addAll(Arrays.asList(getResources().getStringArray(R.array.feedback_type_list)));

        Utils.convertTextViewFont(getActivity(), Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, howDoYouFeelTextView);
    }

    /**
     * Inner (non-static) class, so it reads the fragment's screen sizes, activity and lists
     * directly.
     */
    public class FeedBackAdapter extends RecyclerView.Adapter<FeedBackAdapter.ViewHolder> {
        public int arrowHeight, arrowWidth, iconHeight, iconWidth, containerMargin, textMargin;
        public FeedBackAdapter() {
            // With the screen size example above (1080 x 1920), the sizes come to arrow 66, icon
            // 159, container margin 28 and text margin 53 px.
            arrowWidth = arrowHeight = (int) (screenWidth * 0.0617);
            iconWidth = iconHeight = (int) (screenWidth * 0.1481);
            containerMargin = (int) (screenHeight * 0.0149);
            textMargin = (int) (screenWidth * 0.0493);
        }

        @Override
        public FeedBackAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Because no parent is passed, the root of the inflated row gets no layout params from
            // its XML attributes.
            FeedBackAdapter.ViewHolder viewHolder = new FeedBackAdapter.ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.feedback_options_screen, null));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(FeedBackAdapter.ViewHolder holder, int position) {
            try{
                // feedbackIcons holds two entries, so positions 2 and up throw here. The catch
                // leaves that row's icon as it is, and the label is still set.
                holder.icon.setImageResource((feedbackIcons[position]));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            holder.nameTextView.setText(feedbackTypes.get(position));
        }

        @Override
        public int getItemCount() {
            return feedbackTypes.size();
        }

        /**
         * All sizing is done once per holder in the constructor rather than on each bind, so
         * recycled rows keep the same dimensions.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout containerLayout;
            public ImageView icon, rightArrowIcon;
            public TextView nameTextView;

            public ViewHolder(View v) {
                super(v);
                icon = v.findViewById(R.id.feedbackOptionIconImageView);
                nameTextView = v.findViewById(R.id.feedbackOptionNameTextView);
                rightArrowIcon = v.findViewById(R.id.feedbackOptionRightArrowIcon);
                containerLayout = v.findViewById(R.id.feedbackContainerRelativeLayout);

                // These casts depend on the parent layout types in feedback_options_screen; a
                // different parent type would throw ClassCastException.
                RelativeLayout.LayoutParams rightArrowLayoutParams = (RelativeLayout.LayoutParams) rightArrowIcon.getLayoutParams();
                rightArrowLayoutParams.width = arrowWidth;
                rightArrowLayoutParams.height = arrowHeight;
                rightArrowIcon.setLayoutParams(rightArrowLayoutParams);

                LinearLayout.LayoutParams iconLayoutParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
                    iconLayoutParams.width = iconWidth;
                    iconLayoutParams.height = iconHeight;
                icon.setLayoutParams(iconLayoutParams);

                RelativeLayout.LayoutParams containerLayoutParams = (RelativeLayout.LayoutParams) containerLayout.getLayoutParams();
                // getLayoutParams returns null for a view that has no params assigned, so this
                // margin is applied only when they exist.
                if (containerLayoutParams != null) {
                    containerLayoutParams.setMargins(0, containerMargin, 0, containerMargin);
                    containerLayout.setLayoutParams(containerLayoutParams);
                }

                LinearLayout.LayoutParams nameTextLayoutParams = (LinearLayout.LayoutParams) nameTextView.getLayoutParams();
                if (nameTextLayoutParams != null) {
                    nameTextLayoutParams.setMargins(textMargin, 0, 0, 0);
                    nameTextView.setLayoutParams(nameTextLayoutParams);
                }

                Utils.convertTextViewFont(getActivity(), Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, nameTextView);
            }
        }

    }
}
