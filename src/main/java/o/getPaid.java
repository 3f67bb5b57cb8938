package o;

public interface getPaid {
  setWallets<getSalesTax> IconCompatParcelizer();

  getSubmitTimeStamp read();
}
