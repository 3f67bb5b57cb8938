package o;

public final class PosDatetimeHolder {
  private final DependencyProvider totalDiscount;
  private final DependencyProvider transactionTotal;
  private final DependencyProvider emailReceipt;
  private final DependencyProvider partnerTransactionId;
  private final DependencyProvider receiptData;
  private final DependencyProvider taxAmount;
  private final PosDatetimeHolder self = this;

  /**
   * Order matters: each component is built from ones created before it, ending with taxAmount.
   */
  PosDatetimeHolder(ContextHolder tenantName, setStoreAddress storeAddress) {

    this.totalDiscount = new setTotalDiscount(tenantName);
    // Every component except totalDiscount goes through the same wrapping call.
    this.transactionTotal = isFavorite.RemoteActionCompatParcelizer(new setTransactionTotal(this.totalDiscount));
    this.emailReceipt = isFavorite.RemoteActionCompatParcelizer(new EmailReceiptResponse(this.totalDiscount, this.transactionTotal));
    this.partnerTransactionId = isFavorite.RemoteActionCompatParcelizer(new setPartnerTransactionId(this.totalDiscount));
    this.receiptData = isFavorite.RemoteActionCompatParcelizer(new AppUpdateManagerImplFactory(this.emailReceipt, this.partnerTransactionId, this.totalDiscount));
    this.taxAmount = isFavorite.RemoteActionCompatParcelizer(new setTaxAmount(this.receiptData));
  }

  /**
   * Delegates to the last component in the chain; the cast fails if it produces another type.
   */
  public final AppUpdateManager getFormatted() {
    return (AppUpdateManager) this.taxAmount.IconCompatParcelizer();
  }
}
