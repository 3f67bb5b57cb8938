/*
 * Pairs a form name with a value; both are set through the only constructor and can later be
 * replaced, including with null.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

public class Form implements Serializable {

    public String formName;
    public String formValue;

        /**
         * Because no no-arg constructor exists, callers must pass both values to create an
         * instance.
         */
        public Form(String form_name, String form_value){
            this.formName = form_name;
            this.formValue = form_value;
        }

    public String getForm_name() {
        return formName;
    }

    public void setForm_name(String formName) {
        this.formName = formName;
    }

    public String getForm_value() {
        return formValue;
    }

    public void setForm_value(String formValue) {
        this.formValue = formValue;
    }

}
