/*
 * Reads a JSON array of provider groups, each with a restaurants array, and turns every restaurant
 * into zero or more ServiceDomain entries. Four boolean resources decide which entries appear: a
 * master ordering flag, a Takeout flag, a Catering flag and a separate flag for restaurants with
 * no channels. read(JSONArray) installs a new static domains list and the three-argument read
 * appends to it, so that overload belongs inside the outer parse. Both methods leave the static
 * currentDomain pointing at the last entry they made.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServiceDomainParser {

    /**
     * Shared static state: each read(JSONArray) replaces the list, so results from a previous call
     * are discarded and concurrent calls interfere.
     */
    static ServiceDomain currentDomain = new ServiceDomain();
    static List<ServiceDomain> domains = new ArrayList<>();

    /**
     * Turns groups of restaurants into one domain per enabled Takeout or Catering channel. A
     * restaurant without channels gets a single Takeout domain only when the channel-less flag
     * allows it.
     */
    public static List<ServiceDomain> read(JSONArray jsonArray) {
        // All four flags are read once at the start and apply to every restaurant in this call.
        boolean takeoutWithoutChannels = AppContextProvider.IconCompatParcelizer().getResources().getBoolean(getSignature.read.write);

        boolean orderingEnabled = AppContextProvider.IconCompatParcelizer().getResources().getBoolean(getSignature.read.RemoteActionCompatParcelizer);
        boolean takeoutEnabled = AppContextProvider.IconCompatParcelizer().getResources().getBoolean(getSignature.read.MediaBrowserCompat$CustomActionResultReceiver);
        boolean cateringEnabled = AppContextProvider.IconCompatParcelizer().getResources().getBoolean(getSignature.read.IconCompatParcelizer);

        // A new list is assigned rather than the old one cleared, so a list returned by an earlier
        // call keeps its contents.
        domains = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // Elements that are not JSON objects, and groups whose restaurants array is missing or
            // empty, are skipped without error.
            JSONObject jsonObject = jsonArray.optJSONObject(i);


            if (jsonObject != null) {
                JSONArray jsonRestaurantArray = jsonObject.optJSONArray("restaurants");

                if (jsonRestaurantArray != null && jsonRestaurantArray.length() > 0) {
                    for (int j = 0; j < jsonRestaurantArray.length(); j++) {
                        JSONObject jsonRestaurantObject = jsonRestaurantArray.optJSONObject(j);
                        // The provider type comes from the enclosing group and applies to all of
                        // its restaurants.
                        String providerTYpe = jsonObject.optString("apiProviderType");
                        // Example: with every flag true, a group with one restaurant offering
                        // Takeout and Catering and one with no channels yields three domains,
                        // Takeout and Catering for the first and a channel-less Takeout for the
                        // second.
                        containsHeader restaurant= RestaurantParser.MediaBrowserCompat$CustomActionResultReceiver(providerTYpe,jsonRestaurantObject);
                        if(restaurant.getServiceChannelList()!=null&&restaurant.getServiceChannelList().size()>0) {
                            for (OrderServiceChannel serviceChannel : restaurant.getServiceChannelList()) {

                                if (orderingEnabled) {//if ordering is disabled, we don't really care what services exist
                                    // Channel names are matched case-insensitively. Any other
                                    // channel name produces no domain.
                                    if (orderingEnabled && takeoutEnabled && serviceChannel.getServiceChannelName().equalsIgnoreCase("Takeout")) {
                                        read(providerTYpe, serviceChannel, restaurant);
                                    }else if (orderingEnabled && cateringEnabled && serviceChannel.getServiceChannelName().equalsIgnoreCase("Catering")) {
                                        read(providerTYpe, serviceChannel, restaurant);
                                    }
                                }
                            }
                        }else{
                            // This branch ignores orderingEnabled and takeoutEnabled and depends
                            // only on its own flag.
                            if (takeoutWithoutChannels) {
                                // This entry never has a service channel set, unlike the entries
                                // made by the three-argument read.
                                currentDomain = new ServiceDomain();
                                currentDomain.setApiProvider(providerTYpe);
                                currentDomain.setOrderServiceType("Takeout");
                                currentDomain.setRestaurant(restaurant);
                                domains.add(currentDomain);
                            }
                        }
                    }
                }

            }
        }


        return domains;
    }

    /**
     * Appends to the static list that read(JSONArray) is filling. Calling it alone adds to
     * whatever list the last parse returned.
     */
    public static void read(String providerType, OrderServiceChannel serviceChannel, containsHeader restaurant) {
        // The stored service type keeps the channel's own spelling, so a channel named "takeout"
        // is stored in lowercase even though matching ignored case.
        currentDomain = new ServiceDomain();
        currentDomain.setApiProvider(providerType);
        currentDomain.setOrderServiceType(serviceChannel.getServiceChannelName());
        currentDomain.setRestaurant(restaurant);
        currentDomain.setServiceChannel(serviceChannel);
        domains.add(currentDomain);
    }
}
