/*
 * Immutable holder: all four fields are final and set only by the constructor.
 */
package o;

import java.util.ArrayList;

/**
 * The parcelled value that o.CarWashItemsItem reads back from a parcel: a list of numbers, two flags
 * and a number; written with only the constructor it calls.
 */
public class ResponseItem {
    private final ArrayList<Integer> list;
    private final boolean secondFlag;
    private final boolean thirdFlag;
    private final int number;

    public ResponseItem(ArrayList<Integer> list, boolean secondFlag, boolean thirdFlag, int number) {
        // The list is stored by reference, so later changes the caller makes to it show through.
        this.list = list;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.number = number;
    }
}
