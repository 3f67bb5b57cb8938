package o;

public class getParameters {
	@getDayParts(write = "duration")
	private int duration;

	@getDayParts(write = "success")
	private boolean success;

	@getDayParts(write = "quote_id")
	private int quoteId;

	@getDayParts(write = "fee")
	private double fee;

	@getDayParts(write = "raw")
	private isExternal raw;

	@getDayParts(write = "exp")
	private int exp;

	@Override
	public String toString(){
		return 
			"DeliveryQuote{" + 
			"duration = '" + duration + '\'' + 
			",success = '" + success + '\'' + 
			",quote_id = '" + quoteId + '\'' + 
			",fee = '" + fee + '\'' + 
			",raw = '" + raw + '\'' + 
			",exp = '" + exp + '\'' + 
			"}";
		}
}
