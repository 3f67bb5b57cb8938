/*
 * Gson fills these fields from the catalogue reply, and any key missing from the JSON leaves its
 * field null. Callers check the result text and then reach the card configurations through the
 * nested Catalog.
 */
package o;

import java.util.List;

/**
 * The e-gift card catalogue's answer (the other version's model, read by Gson): its result, error
 * message and the catalogue with its cards.
 */
public class EGiftCatalogResponse {
    private String result;
    private String errorMessage;
    private Catalog catalog;

    public String read() {
        return result;
    }

    public String RemoteActionCompatParcelizer() {
        return errorMessage;
    }

    public Catalog write() {
        return catalog;
    }

    /** The catalogue: its cards, each with its styles and amounts. */
    public static class Catalog {
        private List<EGiftItemConfig> items;

        public List<EGiftItemConfig> IconCompatParcelizer() {
            return items;
        }
    }
}
