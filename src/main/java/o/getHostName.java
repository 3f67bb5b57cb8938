package o;

/** A store's curbside (Elvetro) settings in the other version's store; the store only holds it. */
public class getHostName {
}
