/*
 * Adds nothing to GamingServices except a nested callback interface with one boolean method.
 */
package o;

/**
 * Callback contract nested in an interface that extends GamingServices.
 */
public interface ConnectivityMonitor extends GamingServices {
    interface RemoteActionCompatParcelizer {

        /**
         * Receives a single success flag reporting whether the action completed.
         */
        void RemoteActionCompatParcelizer(boolean success);
    }
}
