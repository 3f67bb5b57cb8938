/*
 * Gson model binding the exposed SalesItems key to an untyped list, null until filled.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FuelTransactionResultData {
  @SerializedName("SalesItems")
  @Expose
  private List<Object> SalesItems = null;
}
