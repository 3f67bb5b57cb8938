/*
 * Holds a person's name, email and phone, which are set only through setters and rendered as JSON
 * by toString.
 */
package o;

import com.google.gson.Gson;

public class PersonalInfo {
    @JsonExpose
    @JsonFieldName(write = "firstName")
    private String firstName;
    @JsonExpose
    @JsonFieldName(write = "lastName")
    private String lastName;
    @JsonExpose
    @JsonFieldName(write = "email")
    private String email;
    @JsonExpose
    @JsonFieldName(write = "phone")
    private String phone;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String _phone) {
        this.phone = _phone;
    }

    @Override
    public String toString() {
        // A new Gson is built on each call, and with default Gson settings null fields are left
        // out of the output.
        return new Gson().toJson(this);
    }
}
