package o;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable bean. Lists are kept by reference and returned unchanged, and are null until set.
 */
public class getSupportsSplitPayments implements Serializable {

    /**
     * Must stay fixed for previously serialized data to keep loading.
     */
    private static final long serialVersionUID = 1233904216028034331L;

    private String customerNumber;
    private String favoriteStore;
    /**
     * Elements of both lists must be Serializable for a populated object to serialize.
     */
    private List<AccountPerk> perks;
    private List<ExternalAccountDetails> externalAccounts;

    /**
     * @return the favoriteStore
     */
    public String getFavoriteStore() {
        return favoriteStore;
    }

    /**
     * @param favoriteStore the favoriteStore to set
     */
    public void setFavoriteStore(String favoriteStore) {
        this.favoriteStore = favoriteStore;
    }

    /**
     * @return the customerNumber
     */
    public String getCustomerNumber() {
        return customerNumber;
    }

    /**
     * @param customerNumber the customerNumber to set
     */
    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    /**
     * @return the perks
     */
    public List<AccountPerk> getPerks() {
        return perks;
    }

    /**
     * @param perks the perks to set
     */
    public void setPerks(List<AccountPerk> perks) {
        this.perks = perks;
    }

    /**
     * @return the externalAccounts
     */
    public List<ExternalAccountDetails> getExternalAccounts() {
        return externalAccounts;
    }

    /**
     * @param externalAccounts the externalAccounts to set
     */
    public void setExternalAccounts(List<ExternalAccountDetails> externalAccounts) {
        this.externalAccounts = externalAccounts;
    }
}
