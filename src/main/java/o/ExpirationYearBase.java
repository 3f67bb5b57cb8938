/*
 * Declares a package-private abstract class that adds no members to CharacterMatcher, so
 * subclasses get its behavior unchanged.
 */
package o;

abstract class ExpirationYearBase  extends CharacterMatcher{
}
