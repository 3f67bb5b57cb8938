/*
 * Four priority levels; enum compareTo ranks them by ordinal, so IMMEDIATE sorts first.
 */
package o;

/**
 * Constants are declared from most to least urgent, so ordinal order follows that ranking.
 */
public enum RequestPriority
{
    IMMEDIATE, 
    HIGH, 
    NORMAL, 
    LOW
}
