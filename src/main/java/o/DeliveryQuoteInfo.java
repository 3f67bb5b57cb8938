/*
 * Holds one delivery quote, with JsonFieldName binding each field to a JSON key: duration, success
 * flag, quote id, fee, a raw part and expiry. Its toString, labelled DeliveryQuote, is its only
 * method.
 */
package o;

public class DeliveryQuoteInfo {
	@JsonFieldName(write = "duration")
	private int duration;

	@JsonFieldName(write = "success")
	private boolean success;

	@JsonFieldName(write = "quote_id")
	private int quoteId;

	@JsonFieldName(write = "fee")
	private double fee;

	@JsonFieldName(write = "raw")
	private DeliveryQuoteRaw raw;

	@JsonFieldName(write = "exp")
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
