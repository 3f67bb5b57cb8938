package o;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class subList extends BaseExpandableListAdapter {

  
  public interface IconCompatParcelizer {
    
    public void IconCompatParcelizer();
  }

  private List<getCommentURL> setIcon;
  
  double IconCompatParcelizer;
  
  private boolean ImmLeaksCleaner;
  
  // The right direction found in the description map.
  private String setItemInvoker;
  
  // The left direction found in the description map.
  private String setPadding;

  // The levels whose names are shown between the right and left arrows.
  private List<expectContinue> AppCompatViewInflater;

  // Index of the default level.
  private int ParcelableVolumeInfo;
  
  List<String> RemoteActionCompatParcelizer = new ArrayList<String>(); 
  
  private HashMap<String, List<String>> setChecked;
  
  boolean MediaBrowserCompat$CustomActionResultReceiver;

  /**
   * Marks the option at the given position as the one whose level
   * changed and resets all other options of the group to false.
   * 
   * @param childIndex
   * @param pos
   */
  private List<getCommentURL> MediaBrowserCompat$CustomActionResultReceiver(int childIndex, int pos){
    
    getCommentURL groupObj = IconCompatParcelizer(childIndex);
    
    // Only groups that have option levels are marked.
    if(groupObj.getOptionLevel() != null && groupObj.getOptionLevel().getLevels().size() > 0){
      
      // When pos is a valid index, exactly one option of the group ends up "true". Any other pos
      // leaves every option "false".
      for (int i = 0; i < setIcon.get(childIndex).getOptions().size(); i++) {
        if (i == pos){
          ((getCookies) setIcon.get(childIndex).getOptions().get(i)).setIsLevelChanged("true");
        } else {
          ((getCookies) setIcon.get(childIndex).getOptions().get(i)).setIsLevelChanged("false");
        }
     
      }
    } 
    
    // The whole group list is returned, not only the changed group.
    return setIcon;
  }
  
  /**
   * Changes the level when one of the arrows is pressed.
   * The right arrow moves to the next level, the left arrow
   * to the previous one, staying within the level list.
   * 
   * @param levelName - - - The view that shows the name of the level.
   * @param side - - - "Right" for the right arrow, anything else for the left one.
   * @param option
   */
  private void RemoteActionCompatParcelizer(TextView levelName, String side, getCookies option){
    
    for (int i = 0; i < setIcon.size(); i++) {
      
      for (int j = 0; j < setIcon.get(i).getOptions().size(); j++) {
        
        // The flag is kept as the text "true" or "false", so only an exact lowercase "true" counts
        // as marked.
        if (((getCookies) setIcon.get(i).getOptions().get(j)).getIsLevelChanged().equals("true")){
          if (side.equals("Right")){
            
            // With no level list the size stays -1, so the check below fails and no level is read
            // from a null list.
            int size = -1;
            if (AppCompatViewInflater != null)
            size = AppCompatViewInflater.size();
            
            int levelPos = option.getOptionLevelDefaultPos();
            levelPos++;
              
              // Moving right stops at the last level: with 3 levels and position 2, the next
              // position 3 is not below 3, so nothing changes.
              if (levelPos < size){
                option.setOptionLevelDefaultPos(levelPos);
                levelName.setText(AppCompatViewInflater.get(levelPos).getName());
              }
            
          } else {
            int levelPos = option.getOptionLevelDefaultPos();
            levelPos--;
              // Moving left stops at the first level: from position 0 the next position is -1 and
              // nothing changes.
              if (levelPos > -1){
                option.setOptionLevelDefaultPos(levelPos);
                levelName.setText(AppCompatViewInflater.get(levelPos).getName());
              }
            
          }
        }
      } 
    } 
  }
  
  /**
   * Shows / hides the level row of a child. 
   *
   * @param itemPosition - - - The group position.
   * @param optionsCheckBox - - The checkbox for show or don't show.
   * @param layoutLevelRowWrapper - - The levels arrow row (which is hidden if necessary.)
   */
  private void MediaBrowserCompat$CustomActionResultReceiver(int itemPosition, CheckBox optionsCheckBox, RelativeLayout layoutLevelRowWrapper){
    
    getCommentURL groupObj = IconCompatParcelizer(itemPosition);
    
    // When this flag is false the row's visibility is left as it was, so a reused view keeps its
    // earlier state.
    if (ImmLeaksCleaner) {
      if (groupObj.getOptionLevel() != null && groupObj.getOptionLevel().getLevels().size() > 0 && optionsCheckBox.isChecked()){
        layoutLevelRowWrapper.setVisibility(View.VISIBLE);
      } else {
        layoutLevelRowWrapper.setVisibility(View.GONE);
      }
    }
  
    }
  
  /**
   * Looks for the position of the default level and stores it.
   * 
   * @param levs
   * @return the index of the default level, or -1 if there is none
   */
  private int MediaBrowserCompat$CustomActionResultReceiver(List<expectContinue> levs){
    
    int i = 0;
    for (expectContinue level : levs){
      if (level.isDefault()){
        // The field is set only when a default is found; returning -1 leaves it unchanged.
        this.ParcelableVolumeInfo = i;
        return i;
      }
      i++;
    }
    
    return -1;
  }
  
  /**
   * Resolves the left and right direction names for the group's description.
   * 
   * @param groupObj
   */
  private void MediaBrowserCompat$CustomActionResultReceiver(getCommentURL groupObj){
    
    
    // Both names are reset before every lookup so that a previous group's names never carry over
    // to a group without its own.
    setPadding = "left";
    setItemInvoker = "right";
    
    if (TextUtils.isEmpty(groupObj.getDescription()))
        return;
    
    if (!setChecked.containsKey(groupObj.getDescription()))
        return;

    // The description has direction names.
    List<String> directions  = setChecked.get(groupObj.getDescription());
    
    // The map can hold a null list for a key, so containsKey alone is not enough.
    if (directions == null)
      return;
    
    for (String direction : directions) {
      // Matching ignores case. A name that contains both words is taken as the left one.
      if (direction.toLowerCase().contains(setPadding)){
        setPadding = direction;
      } else if(direction.toLowerCase().contains(setItemInvoker)){
        setItemInvoker = direction;
      }
    }
    
    
  }
}
