/*
 * Computes the sunrise and sunset around a timestamp for a latitude and longitude, and whether
 * that moment is day or night, using a compact solar model. A caller gets the shared instance,
 * runs the calculation, then reads the three public fields. The call must therefore come before
 * the reads, and callers sharing the instance overwrite each other's results. When the sun stays
 * on one side of the threshold all day, both times are -1 and only the day/night flag carries
 * information.
 */
package o;

/**
 * The fields hold the result of the last calculation and are overwritten by each call.
 */
class TwilightCalculator {

   // 0 while the sun is up, 1 otherwise
   public int IconCompatParcelizer;
   // sunset time in millis, -1 when there is none
   public long RemoteActionCompatParcelizer;
   // sunrise time in millis, -1 when there is none
   public long MediaBrowserCompat$CustomActionResultReceiver;
   
   private static TwilightCalculator instance;

   /**
    * Lazily created shared instance. Every caller sees the same result fields.
    */
   static TwilightCalculator RemoteActionCompatParcelizer() {
        if (instance == null) {
            instance = new TwilightCalculator();
        }
            return instance;
   }
   
   public void MediaBrowserCompat$CustomActionResultReceiver(long timestamp, double latitude, double longitude) {

		// days since 2000-01-01 12:00 UTC
		float jday = (timestamp - 946728000000L) / 8.64E07F;

		// Solar meanAnomaly 
		float meanAnomaly = 0.01720197F * jday + 6.24006F;
		double anomaly = meanAnomaly;

		// ecliptic longitude
		double sunLongitude = Math.sin(anomaly) * 0.03341960161924362 + anomaly
			+ Math.sin(2.0F * meanAnomaly) * 0.00034906598739326
			+ Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06
			+ 1.796593063 + Math.PI;

		// transit
		double lngHour = -longitude / 360.0;
		// Math.round snaps the transit to the whole day nearest the timestamp.
		double jtransit = Math.round(jday - 0.0009F - lngHour) + 0.0009F + lngHour
			+ Math.sin(anomaly) * 0.0053
			+ Math.sin(2.0 * sunLongitude) * -0.0069;

		// Sun declension
		double declination = Math.asin(Math.sin(sunLongitude) * Math.sin(0.4092797040939331));
		// Converts degrees to radians.
		double latitudeRadians = 0.01745329238474369 * latitude;
		// Cosine of the hour angle at which the sun reaches the fixed altitude in the first sine
		// term. A value outside -1..1 means no crossing that day.
		double xval = (Math.sin(-0.10471975803375244) - Math.sin(latitudeRadians) * Math.sin(declination))
			 / (Math.cos(latitudeRadians) * Math.cos(declination));

		// With xval at or beyond ±1, acos is undefined. The sun never crosses the threshold that
		// day, so only the state is set and both times become -1.
		if ( xval >= 1 ) {
			IconCompatParcelizer = 1;
			RemoteActionCompatParcelizer = MediaBrowserCompat$CustomActionResultReceiver = -1L;
			return;
		} else if ( xval <= -1 ) {
			IconCompatParcelizer = 0;
			RemoteActionCompatParcelizer = MediaBrowserCompat$CustomActionResultReceiver = -1L;
			return;
		}

		// This is a fraction of a day, so adding it to or subtracting it from the transit gives
		// the two crossings.
		float hourAngle = (float) (Math.acos(xval) / (2 * Math.PI));

		// Converts days back to milliseconds: days times 8.64E07 plus the base 946728000000.
		// Example: jtransit 0.5 and hourAngle 0.25 put sunset at 0.75 days, which is 64800000 ms
		// after that base.
		RemoteActionCompatParcelizer = Math.round((jtransit + hourAngle) * 8.64E07) + 946728000000L;
		MediaBrowserCompat$CustomActionResultReceiver = Math.round((jtransit - hourAngle) * 8.64E07) + 946728000000L;

		// The comparisons are strict: a timestamp equal to sunrise or sunset counts as night.
		if ( MediaBrowserCompat$CustomActionResultReceiver < timestamp && RemoteActionCompatParcelizer > timestamp ) {
			IconCompatParcelizer = 0; // day
		} else {
			IconCompatParcelizer = 1; // night
		}
	}    
}
