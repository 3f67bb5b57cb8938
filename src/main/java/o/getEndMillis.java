package o;

/**
 * The class that the collection helpers o.addField extend; they call nothing on it.
 */
public class getEndMillis {
}
