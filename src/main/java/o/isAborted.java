/*
 * Mutable holder for five strings with plain setters and no validation, so any field may be null;
 * first can be set here but has no getter, and fourth alone is private.
 */
package o;

public class isAborted {
    String first, second, third, fifth;
    private String fourth;

    public String getThird() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getFifth() {
        return fifth;
    }

    public void setFifth(String fifth) {
        this.fifth = fifth;
    }

    public String getFourth() {
        return fourth;
    }

    public void setFourth(final String fourth) {
        this.fourth = fourth;
    }
}
