package o;

import java.util.List;

public class getParameter {
  @getDayParts(write = "SalesItems")
  @getIncrement
  private List<Object> SalesItems = null;
}
