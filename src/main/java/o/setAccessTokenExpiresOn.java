/*
 * Package-private subclass that passes both constructor arguments unchanged to
 * getRefreshTokenExpiresOn.
 */
package o;

final class setAccessTokenExpiresOn extends getRefreshTokenExpiresOn {
    setAccessTokenExpiresOn(getWeight weight, getAbbreviation abbreviation) {
        super(weight, abbreviation);
    }
}
