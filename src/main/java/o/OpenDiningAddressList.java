/*
 * Turns a JSON object holding an "addresses" array into a list of getHost entries. Each address
 * field is copied with optString and the primary flag with optBoolean. The static write factory
 * fills a fresh instance's list, and getAddressList hands back that same list object, so callers
 * that change it change the instance.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The addresses of an Open Dining account ("addresses"), as the other version's screens read them. */
public class OpenDiningAddressList {

    private final List<getHost> addressList = new ArrayList<>();

    public static OpenDiningAddressList write(JSONObject json) {
        OpenDiningAddressList result = new OpenDiningAddressList();
        // A missing or non-array "addresses" value gives an empty list. Each entry is expected to
        // be a JSON object; fields absent inside an entry become empty strings, and primary
        // becomes false, per the optString and optBoolean defaults.
        JSONArray array = json.optJSONArray("addresses");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                getHost address = new getHost();
                address.setId(object.optString("id"));
                address.setLabel(object.optString("label"));
                address.setAddress(object.optString("address"));
                address.setAddress_line_2(object.optString("address_line_2"));
                address.setCity(object.optString("city"));
                address.setState(object.optString("state"));
                address.setZip(object.optString("zip"));
                address.setCompany(object.optString("company"));
                address.setSpecial_instructions(object.optString("special_instructions"));
                address.setPrimary(object.optBoolean("primary"));
                result.addressList.add(address);
            }
        }
        return result;
    }

    public List<getHost> getAddressList() {
        return addressList;
    }
}
