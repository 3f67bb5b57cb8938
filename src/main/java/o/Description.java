package o;

/**
 * The options type that o.CardNickName implements; it declares nothing.
 */
public interface Description {
}
