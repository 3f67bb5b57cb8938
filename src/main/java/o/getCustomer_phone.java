package o;

/**
 * Callback taking a single boolean status.
 */
public interface getCustomer_phone {

  public void IconCompatParcelizer(boolean status);
}
