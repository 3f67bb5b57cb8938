package o;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class subList extends BaseExpandableListAdapter {
	private List<getCommentURL> setIcon;
	private List<String> setCheckable;
	Context RatingCompat;
	private int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
	private int MediaSessionCompat$QueueItem;
    String MediaBrowserCompat$MediaItem;
    boolean MediaBrowserCompat$CustomActionResultReceiver;
    List<String> RemoteActionCompatParcelizer = new ArrayList<>();
    private boolean ImmLeaksCleaner;
    double IconCompatParcelizer;

    public interface IconCompatParcelizer {
        void IconCompatParcelizer();
    }

	/**
	 * Renders a group header: the title, a summary of selected options, an expand arrow, and a
	 * layout whose visibility depends on size and option conditions. Any failure is rethrown
	 * through rethrow$.
	 */
	@Override
	public View getGroupView(final int groupPosition, final boolean isExpanded,
							 View convertView, final ViewGroup parent) {
		try {
			final getCommentURL group = IconCompatParcelizer(groupPosition);
			group.getDescription();
			group.getOptionConditionsItemList();
			Boolean isDisabled = false;
			// Row views are recycled. Every visibility, text and margin below is set on each call,
			// so a reused view never keeps state from another group.
			if (convertView == null) {

				LayoutInflater inflater = LayoutInflater.from(parent.getContext());
				convertView = inflater.inflate(setBitmap.ItemReceiver.setShowingForActionMode,
						parent, false);
			}
			View optionCountLayoutView = (View) convertView
					.findViewById(setBitmap.MediaDescriptionCompat.setCronetEngine);
			TextView textViewSelectedCount = (TextView) convertView
					.findViewById(setBitmap.MediaDescriptionCompat.Keep);
			TextView groupTitle = (TextView) convertView
					.findViewById(setBitmap.MediaDescriptionCompat.AppCompatViewInflater);
			ImageView imgArrow = (ImageView) convertView
					.findViewById(setBitmap.MediaDescriptionCompat.NetworkImageView$1);
			RelativeLayout mainLayout = (RelativeLayout) convertView
					.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
			RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) mainLayout
					.getLayoutParams();
			// The outer layout gets the configured horizontal and vertical margins on all four
			// sides.
			rlp.setMargins(MediaSessionCompat$QueueItem,
					MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver,
					MediaSessionCompat$QueueItem,
					MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);
			mainLayout.setLayoutParams(rlp);

			// Style value and helper class are both resolved reflectively
			int styleClassId = 110 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
			long uptimeMillis = android.os.SystemClock.uptimeMillis();
			long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
			Object styleValue = ((Class) beforeTextChanged.read(styleClassId,
					(char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
					17 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).getField("write")
					.get(null);
			try {
				((Class) beforeTextChanged.read(110 - (ViewConfiguration.getLongPressTimeout() >> 16),
						(char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
						16 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
						.getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
						.invoke(null, new Object[]{RatingCompat, styleValue, new View[]{groupTitle}});
			} catch (Throwable e) {
				// Method.invoke wraps anything the target throws in InvocationTargetException.
				// Unwrapping the cause lets the target's own exception reach the outer handler at
				// 284. Exceptions with no cause, such as a missing method, are rethrown as they
				// are.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			groupTitle.setTextColor(RatingCompat.getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver));
			groupTitle.setText(group.getDescription());
			String text = group.getDescription();
			String dietryContent = RatingCompat.getResources().getString(setBitmap.QueueItem.MediaBrowserCompat$ItemReceiver);
			try {
				((Class) beforeTextChanged.read(Color.green(0) + 126, (char) (TextUtils.indexOf("", "") + 6423),
						16 - View.MeasureSpec.getSize(0)))
						.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
								boolean.class)
						.invoke(null, new Object[]{groupTitle, text, dietryContent, true});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			RelativeLayout.LayoutParams mTitleParams = (RelativeLayout.LayoutParams) groupTitle.getLayoutParams();
			// Multiplying by zero sets all of the title's margins to 0, whatever the configured
			// values are.
			mTitleParams.setMargins(MediaSessionCompat$QueueItem * 0,
					MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver * 0,
					MediaSessionCompat$QueueItem * 0,
					MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver * 0);
			groupTitle.setLayoutParams(mTitleParams);

			RelativeLayout.LayoutParams mTextParams = (RelativeLayout.LayoutParams) textViewSelectedCount.getLayoutParams();
			// The count text gets half the vertical margin above and below. For example, a margin
			// of 20 gives 10 on each side.
			mTextParams.setMargins(0, MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver / 2,
					0, MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver / 2);
			textViewSelectedCount.setLayoutParams(mTextParams);

	        RelativeLayout.LayoutParams mLeftParams = (RelativeLayout.LayoutParams) imgArrow.getLayoutParams();
	        mLeftParams.setMargins(MediaSessionCompat$QueueItem * 0, 8, MediaSessionCompat$QueueItem * 0,
	        		MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver * 0);
			// LayoutParams sizes are in pixels, so the arrow is 60×60 px whatever the screen
			// density.
			mLeftParams.width = 60;
			mLeftParams.height = 60;
			imgArrow.setLayoutParams(mLeftParams);

			// The selection summary, the arrow and the condition-driven visibility apply only when
			// this boolean resource is true. Otherwise the row just gets its title and margins.
			if (RatingCompat.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
				// With no groups there is nothing to summarise, so the styled row is returned as
				// it is.
				if (setIcon.isEmpty()) {
					return convertView;
				}
	             String textNo = MediaBrowserCompat$CustomActionResultReceiver(setIcon, groupPosition);
	                if(textNo.length() == 0){
	                    textViewSelectedCount.setVisibility(View.GONE);
						optionCountLayoutView.setVisibility(View.GONE);
	                }
				if (!ImmLeaksCleaner) {
					IconCompatParcelizer();
				}
				// A collapsed group shows its selection summary. An expanded group hides it at 220
				// and clears its stored option.
				if (!isExpanded) {
	                textViewSelectedCount.setVisibility(View.VISIBLE);
					optionCountLayoutView.setVisibility(View.VISIBLE);
					imgArrow.setImageResource(setBitmap.SearchResultReceiver.setActionBarVisibilityCallback);
					// When no option names qualify, the group's previously stored selected option
					// is shown instead.
					if (TextUtils.isEmpty(textNo)) {
						textNo = group.getSelectedOption();
					}
					textViewSelectedCount.setText(textNo);
					// An empty summary gives a prompt built from the group description. Its
					// wording differs for multi-select and single-select groups.
					if (TextUtils.isEmpty(textViewSelectedCount.getText().toString())) {
						if (group.isMultiSelect()) {
							String enterText = RatingCompat.getResources().getString(setBitmap.QueueItem.setContentView) + " "  + group.getDescription() + " " + RatingCompat.getResources().getString(setBitmap.QueueItem.ComponentActivity$3);
							try {
								((Class) beforeTextChanged.read(125 - TextUtils.indexOf("", '0', 0),
										(char) ((android.os.Process.myPid() >> 22) + 6423),
										16 - KeyEvent.getDeadChar(0, 0)))
										.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
												String.class, boolean.class)
										.invoke(null, new Object[]{groupTitle, enterText, "", isDisabled});
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						} else {
							String enterText = RatingCompat.getResources().getString(setBitmap.QueueItem.setContentView) + " "  + group.getDescription() + " " + RatingCompat.getResources().getString(setBitmap.QueueItem.ComponentActivity$4);
							try {
								((Class) beforeTextChanged.read(Color.rgb(0, 0, 0) + 16777342,
										(char) ((byte) KeyEvent.getModifierMetaStateMask() + 6424),
										16 - View.MeasureSpec.makeMeasureSpec(0, 0)))
										.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
												String.class, boolean.class)
										.invoke(null, new Object[]{groupTitle, enterText, "", isDisabled});
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
					}
						else if(textViewSelectedCount.getText().toString() != null
								&& textViewSelectedCount.getText().toString().length()>0){
							// A non-empty summary produces text in the form "description ,label
							// names".
							String enterText = group.getDescription() + " ," + RatingCompat.getResources().getString(setBitmap.QueueItem.ParcelableVolumeInfo) + " " + textNo;
							try {
								int helperClassId = 126 - (ViewConfiguration.getScrollBarSize() >> 8);
								long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
								long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								((Class) beforeTextChanged.read(helperClassId,
										(char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
												+ 6423),
										(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15))
										.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
												String.class, boolean.class)
										.invoke(null, new Object[]{groupTitle, enterText, "", isDisabled});
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
					}
				} else {
					String enterText = RatingCompat.getResources().getString(setBitmap.QueueItem.setContentView) + " "  + group.getDescription() + " " + RatingCompat.getResources().getString(setBitmap.QueueItem.ComponentActivity$3);
					try {
						int helperClassId = 126 - TextUtils.getOffsetAfter("", 0);
						char helperKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 6423);
						long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
						((Class) beforeTextChanged.read(helperClassId, helperKey,
								(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15))
								.getMethod("RemoteActionCompatParcelizer", View.class, String.class,
										String.class, boolean.class)
								.invoke(null, new Object[]{groupTitle, enterText, "", true});
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					textViewSelectedCount.setVisibility(View.GONE);
					optionCountLayoutView.setVisibility(View.GONE);
					// Expanding clears the stored selection, so the fallback at 141 will not show
					// a stale value when the group collapses again.
					group.setSelectedOption(null);
					imgArrow.setImageResource(setBitmap.SearchResultReceiver.setHasNonEmbeddedTabs);
				}
				// The "Size" group's summary, or its stored option, becomes the current size.
				// Other groups filter against it at 241 and 317. An existing size is replaced only
				// when this group's summary is empty.
				if (group.getDescription().equals("Size")) {
					if (TextUtils.isEmpty(MediaBrowserCompat$MediaItem)) {
						MediaBrowserCompat$MediaItem = textNo;
					} else {
						if (TextUtils.isEmpty(textNo)) {
							MediaBrowserCompat$MediaItem = group.getSelectedOption();
						}
					}
				}

				// This starts true unless the group is collapsed, a size is known and the group
				// lists size conditions. In that case only the loop below decides it, by a
				// case-insensitive match of the size against any condition.
				boolean sizeConditionsMet = !isExpanded && !TextUtils.isEmpty(MediaBrowserCompat$MediaItem)
						&& (group.getSizeConditions() != null && group.getSizeConditions().size() > 0) ?
						false : true;
				if ((!isExpanded && !TextUtils.isEmpty(MediaBrowserCompat$MediaItem) && (group.getSizeConditions() != null && group
						.getSizeConditions().size() > 0))) {
					for (int size = 0; size < group.getSizeConditions().size(); size++) {
						if (MediaBrowserCompat$MediaItem.equalsIgnoreCase((String) group.getSizeConditions().get(size))) {
							mainLayout.setVisibility(View.VISIBLE);
							sizeConditionsMet = true;
							break;
						} else {
							sizeConditionsMet = false;
							mainLayout.setVisibility(View.GONE);
						}
					}
				} else if (!isExpanded && !TextUtils.isEmpty(MediaBrowserCompat$MediaItem)) {
					mainLayout.setVisibility(View.VISIBLE);
				}
				mainLayout.setVisibility(View.GONE);
				if (group.isSelected() && sizeConditionsMet) {
					if (group.getOptionConditionsItemList() != null
							&& !group.getOptionConditionsItemList().isEmpty()) {
						boolean isConditionsMet = false;
						// Each condition is keyed as "group:value", for example "Crust:Thin".
						// setCheckable must hold keys built the same way. The break leaves only
						// the inner list, so the outer lists are still scanned after a match.
						for (List<clearExpired> conList : group.getOptionConditionsItemList()) {
							for (clearExpired condition : conList) {
								String key = condition.getOptionGroup() + ":"
										+ condition.getOptionValue();
								if (setCheckable.contains(key)) {
									isConditionsMet = true;
									mainLayout.setVisibility(View.VISIBLE);
									break;
								}
							}
						}
						// If none of the group's conditions are met, the group is deselected in
						// the model while it is being rendered. Later calls therefore take the
						// else branch at 277.
						if (!isConditionsMet) {
							setIcon.get(groupPosition).setSelected(false);
						}
					} else if (sizeConditionsMet) {
						mainLayout.setVisibility(View.VISIBLE);
					} else {
						mainLayout.setVisibility(View.GONE);
					}
				} else {
					mainLayout.setVisibility(View.GONE);
				}
	            // The helper at 288 appends to this shared list and never empties it, so it must
	            // be cleared after each group, or the next group's summary would also list this
	            // group's names. The early return at 127 skips the clear, but the helper is never
	            // called on that path.
	            RemoteActionCompatParcelizer.clear();
			}
			return convertView;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    /**
     * Builds a summary of one group's chosen option names, joined by ", ". For example, options
     * "Ham" and "Olives" give "Ham, Olives". It returns "" when the list is empty or nothing
     * qualifies, and the caller treats "" as "no selection". Which options qualify depends on the
     * category type: a non-empty pizza side, a non-empty name with a quantity above zero, or a
     * checked flag of "true".
     */
    private String MediaBrowserCompat$CustomActionResultReceiver(List<getCommentURL> groups, int groupPosition) {
        String selectedOptions = "";
        if (groups.size() > 0){
            if (groups.get(groupPosition).getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
                for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                    if (!(((getCookies) groups.get(groupPosition).getOptions().get(i)).getPizzaCustomizationSide()
                            .equalsIgnoreCase(""))) {
                        RemoteActionCompatParcelizer.add(((getCookies) groups.get(groupPosition).getOptions().get(i)).getName());
                    }
                }
                selectedOptions = TextUtils.join(", ", RemoteActionCompatParcelizer);
            } else if (groups.get(groupPosition).getCategoryType()
                    .equalsIgnoreCase("quantityEnabled")) {
                for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                    if ((((getCookies) groups.get(groupPosition).getOptions().get(i)).getName() != null)
                            && (!((getCookies) groups.get(groupPosition).getOptions().get(i)).getName()
                            .equalsIgnoreCase(""))
                            && (((getCookies) groups.get(groupPosition).getOptions().get(i)).getCurrentQuantity() > 0)) {

                        RemoteActionCompatParcelizer.add(((getCookies) groups.get(groupPosition).getOptions().get(i)).getName());
                    }
                }
                selectedOptions = TextUtils.join(", ", RemoteActionCompatParcelizer);
            }else {
                for (int i = 0; i < setIcon.get(groupPosition).getOptions().size(); i++) {
                    if (((getCookies) setIcon.get(groupPosition).getOptions().get(i)).getChecked()
                            .equalsIgnoreCase("true")) {
                       String str =  ((getCookies) setIcon.get(groupPosition).getOptions().get(i)).getSize();
                        if (!TextUtils.isEmpty(str)) {
							// Here an option tied to a size counts only if that size matches the
							// current size choice, ignoring case. Options with no size always
							// count. So the summary depends on the size recorded at 225, which
							// means the "Size" group must be rendered before the groups that
							// depend on it.
							if(!str.equalsIgnoreCase(MediaBrowserCompat$MediaItem)){
								continue;
							}
						}
                        RemoteActionCompatParcelizer.add(((getCookies) setIcon.get(groupPosition).getOptions().get(i)).getName());
                    }
                }
                selectedOptions = TextUtils.join(", ", RemoteActionCompatParcelizer);
            }
        }
        return selectedOptions;
    }

}
