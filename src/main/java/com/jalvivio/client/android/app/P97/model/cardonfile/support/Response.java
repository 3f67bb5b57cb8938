/*
 * Wraps the "cardTypes" array of a support reply as a list of CardTypesItem, which is null when
 * the key is absent.
 */
package com.jalvivio.client.android.app.P97.model.cardonfile.support;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Response{
	@SerializedName("cardTypes")
	private List<CardTypesItem> cardTypes;

	public void setCardTypes(List<CardTypesItem> cardTypes){
		this.cardTypes = cardTypes;
	}

	public List<CardTypesItem> getCardTypes(){
		return cardTypes;
	}
}
