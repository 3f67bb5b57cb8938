package o;

/**
 * A modifier of a check's line item: the same fields as o.LineItem, under the name its parser and
 * the line items use.
 */
public class LineItemModifier extends LineItem {
}
