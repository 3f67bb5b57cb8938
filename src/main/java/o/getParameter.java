package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class getParameter {
  @SerializedName("SalesItems")
  @Expose
  private List<Object> SalesItems = null;
}
