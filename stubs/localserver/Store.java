// A store (location) of the stand-in loyalty backend (LoyaltyServer), as the store pickers list it.
package localserver;

import org.json.JSONException;
import org.json.JSONObject;

/** One store. Tests may add stores with LoyaltyServer.addStore and change the public fields. */
public final class Store {

    public final String code;
    public String name;
    public String address1;
    public String city;
    public String stateProvince;
    public String postalCode;
    public String country = "US";
    public String phone;
    /** Opening hours, one "day: hours" entry per comma. */
    public String hoursOfOperation = "Mon-Fri: 7am-9pm,Sat-Sun: 8am-8pm";
    public double latitude;
    public double longitude;
    /** The store group the store belongs to (storesByStoreGroup.json), or null. */
    public String storeGroupCode;
    public String externalStoreNumber;
    public boolean payByMobileActive = true;
    /** Listed by favoriteStores.json. */
    public boolean featured;

    public Store(String code, String name, String address1, String city, String stateProvince, String postalCode,
            double latitude, double longitude) {
        this.code = code;
        this.name = name;
        this.address1 = address1;
        this.city = city;
        this.stateProvince = stateProvince;
        this.postalCode = postalCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** Great-circle distance in miles. */
    double milesTo(double lat, double lon) {
        double dLat = Math.toRadians(lat - latitude);
        double dLon = Math.toRadians(lon - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The LocationJSON form; distance is left out when null. */
    JSONObject toJson(Double distance) throws JSONException {
        return new JSONObject()
                .put("code", code)
                .put("name", name)
                .put("address", new JSONObject().putOpt("address1", address1).putOpt("city", city)
                        .putOpt("stateProvince", stateProvince).putOpt("postalCode", postalCode)
                        .putOpt("country", country).putOpt("phone", phone))
                .putOpt("hoursOfOperation", hoursOfOperation)
                .put("latitude", latitude)
                .put("longitude", longitude)
                .putOpt("distance", distance)
                .put("isPayByMobileActive", payByMobileActive)
                .putOpt("externalStoreNumber", externalStoreNumber);
    }
}
