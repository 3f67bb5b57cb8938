/*
 * Builds a three-field payload through setters and renders it as JSON text in toString.
 */
package o;

import com.google.gson.Gson;

public class PaymentSplit {

    @o.JsonFieldName(write = "key")
    @o.JsonExpose
    private String key;
    @o.JsonFieldName(write = "another_key")
    @o.JsonExpose
    private Integer anotherKey;
    @o.JsonFieldName(write = "final_key")
    @o.JsonExpose
    private Boolean finalKey;

    public void setKey(String key) {
        this.key = key;
    }

    public void setAnotherKey(Integer anotherKey) {
        this.anotherKey = anotherKey;
    }

    public void setFinalKey(Boolean finalKey) {
        this.finalKey = finalKey;
    }

    @Override
    public String toString() {
        // A fresh default Gson on each call; it leaves null fields out, so unset fields do not
        // appear.
        return new Gson().toJson(this);
    }

}
