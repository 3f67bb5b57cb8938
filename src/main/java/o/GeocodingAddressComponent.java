package o;

/**
 * One address component of a geocoding result, as o.GeocodingResult lists them (JSON
 * "address_components"); nothing reads a member of it.
 */
public class GeocodingAddressComponent {
}
