package o;

class addFieldInto extends addField {

    /**
     * Empty constructor; the only behaviour comes from the static helpers in addField.
     */
    public addFieldInto() {
    }
}
