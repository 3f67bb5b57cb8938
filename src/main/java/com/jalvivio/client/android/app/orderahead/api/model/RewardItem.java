/*
 * Carries one reward as plain serializable data with no logic: identifiers, display text, amounts,
 * an image URL and two selection flags. Every field is public, so setters and direct writes reach
 * the same state.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class RewardItem implements Serializable {

    public String key;
    /**
     * reference is a long while key is text; the two are set separately and neither is derived
     * from the other here.
     */
    public long reference;
    public String label;
    public String description;
    public String type;
    /**
     * amount and quantityAvailable are doubles, but quantityRedeemed below is text, so comparing
     * them means parsing quantityRedeemed first and handling text that is not a number.
     */
    public double amount;
    public double quantityAvailable;
    public String quantityRedeemed;
    /**
     * Kept as text exactly as set; nothing here parses or checks the date.
     */
    public String expirationDate;
    public String imageUrl;
    /**
     * Both flags start false, and the class does not tie applied to checked, so keeping them
     * consistent is up to the callers.
     */
    public boolean applied;
    public boolean checked;
    /**
     * These two ids have getters but no setters, so whoever fills them writes the public fields
     * directly; unset they read 0.
     */
    public long membershipId;
    public long rewardId;

    public long getMembershipId() {
        return membershipId;
    }

    public long getRewardId() {
        return rewardId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getReference() {
        return reference;
    }

    public void setReference(long reference) {
        this.reference = reference;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getQuantityAvailable() {
        return quantityAvailable;
    }

    public void setQuantityAvailable(double quantityAvailable) {
        this.quantityAvailable = quantityAvailable;
    }

    public String getQuantityRedeemed() {
        return quantityRedeemed;
    }

    public void setQuantityRedeemed(String quantityRedeemed) {
        this.quantityRedeemed = quantityRedeemed;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
