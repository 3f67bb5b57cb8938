package o;

/**
 * The geometry of a geocoding result, as o.GeocodingResult holds it (JSON "geometry"); nothing reads a
 * member of it.
 */
public class GeocodeGeometry {
}
