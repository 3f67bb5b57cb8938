/*
 * Groups a position with three strings (delivery instructions, a form name and a field type) into
 * one value with plain accessors and no logic. position defaults to 0, and each string is null
 * until set.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

public class MultiTypeClass {


    public int position;
    public String deliveryInstructions;
    public String formName;
    public String fieldType;


    public String getDeliveryInstructions() {
        return deliveryInstructions;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getFormName() {
        return formName;
    }

    public int getPosition() {
        return position;
    }

    public void setDeliveryInstructions(String deliveryInstructions) {
        this.deliveryInstructions = deliveryInstructions;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setPosition(int position) {
        this.position = position;
    }


}
