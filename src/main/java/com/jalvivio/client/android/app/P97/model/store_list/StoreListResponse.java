/*
 * Read-only answer filled from outside; the stores sit one level down, in the nested Page.
 */
package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the P97 store list (GET v5/stores): success and a page of stores.
 */
public class StoreListResponse implements Serializable {
    private boolean success;
    private Page response;

    public boolean isSuccess() {
        return success;
    }

    public Page getResponse() {
        return response;
    }

    /** The stores of one answer. */
    public static class Page implements Serializable {
        /**
         * Stays null if the answer carries no data, so check it before iterating.
         */
        private List<DataItem> data;

        public List<DataItem> getData() {
            return data;
        }
    }
}
