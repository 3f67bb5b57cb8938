/*
 * Holds a set of text fields, flags, a count and two lists, each read and written only by plain
 * accessors that do no checking. No field depends on another, so the setters can be called in any
 * order. The list setters and getters pass references through, so this object and its callers
 * share the same list objects.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class internalArray
{
  /**
   * Package-private, like enabled, names, active and pending, so other code in package o can
   * change it without the setter.
   */
  String name;
  boolean enabled;
  
  public void setPending(boolean paramBoolean)
  {
    this.pending = paramBoolean;
  }
  
  /**
   * Most text fields start empty, so their getters never return null until set to null.
   * Name and description have no initial value and read null.
   */
  private String title = "";
  /**
   * Defaults to 0, and setCount accepts any int, including negatives.
   */
  private int count;
  /**
   * Starts null, unlike names, so callers must null-check getItems before iterating.
   */
  private List<getAttribute> items = null;
  private String description;
  private String label = "";
  private String summary = "";
  private String tag = "";
  private String token = "";
  private String extra = "";
  private String queueItem = "";
  List<String> names = new ArrayList();
  boolean active = false;
  boolean pending = false;
  
  public internalArray() {}
  
  public String getToken()
  {
    return this.token;
  }
  
  public void setToken(String paramString)
  {
    this.token = paramString;
  }
  
  public String getExtra()
  {
    return this.extra;
  }
  
  public void setExtra(String paramString)
  {
    this.extra = paramString;
  }
  
  public boolean isActive()
  {
    return this.active;
  }
  
  public void setActive(boolean paramBoolean)
  {
    this.active = paramBoolean;
  }
  
  public String getTitle()
  {
    return this.title;
  }
  
  public void setName(String paramString)
  {
    this.name = paramString;
  }
  
  public void setEnabled(boolean paramBoolean)
  {
    this.enabled = paramBoolean;
  }
  
  public String getDescription()
  {
    return this.description;
  }
  
  public void setDescription(String paramString)
  {
    this.description = paramString;
  }
  
  public List<String> getNames()
  {
    // Returns the live list, so adding to the result changes this object's names.
    return this.names;
  }
  
  public void setNames(List<String> paramList)
  {
    // Keeps the caller's list itself rather than a copy, and accepts null.
    this.names = paramList;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public void setTitle(String paramString)
  {
    this.title = paramString;
  }
  
  public int getCount()
  {
    return this.count;
  }
  
  public void setCount(int paramInt)
  {
    this.count = paramInt;
  }
  
  public List<getAttribute> getItems()
  {
    // Returns the stored list itself, or null if setItems was never called.
    return this.items;
  }
  
  public void setItems(List<getAttribute> paramList)
  {
    this.items = paramList;
  }
  
  public String getLabel()
  {
    return this.label;
  }
  
  public void setLabel(String paramString)
  {
    this.label = paramString;
  }
  
  public String getSummary()
  {
    return this.summary;
  }
  
  public String getTag()
  {
    return this.tag;
  }
  
  public void setTag(String paramString)
  {
    this.tag = paramString;
  }
}
