package o;

/**
 * A comment in the list that o.getAttribute holds beside its value and title (the other version's model, not in the first commit; written from its
 * one caller, getAttribute, which only holds a list of them): no member of it is called.
 */
public class getComment {
}
