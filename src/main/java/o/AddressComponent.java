/*
 * Holds one address component with a short name, a long name and a list of types, where each field
 * carries a JsonFieldName annotation naming a snake_case key.
 */
package o;

import java.util.List;

public class AddressComponent{

	@JsonFieldName(write="short_name")
	private String shortName;

	@JsonFieldName(write="types")
	private List<String> types;

	@JsonFieldName(write="long_name")
	private String longName;

	public List<String> getTypes(){
		return types;
	}

	public String getShortName(){
		return shortName;
	}


	/**
	 * The text is labelled AddressComponentsItem rather than with the class name, and a null field
	 * prints as null inside its quotes.
	 */
	@Override
 	public String toString(){
		return 
			"AddressComponentsItem{" + 
			"types = '" + types + '\'' + 
			",short_name = '" + shortName + '\'' + 
			",long_name = '" + longName + '\'' + 
			"}";
		}
}
