package o;

/**
 * The last value that o.CardNickName's constructor is handed (and ignores); nothing reads a member of it.
 */
public class Version {
}
