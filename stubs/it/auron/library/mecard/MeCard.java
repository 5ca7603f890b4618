// Replacement for the MeCardParser library's MeCard (not served): the fields the app reads.
package it.auron.library.mecard;

import java.util.ArrayList;
import java.util.List;

public class MeCard {
    private String name;
    private String email;
    private String address;
    private final List<String> telephones = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getTelephones() {
        return telephones;
    }

    void set(String key, String value) {
        switch (key) {
            case "N":
                name = value;
                break;
            case "EMAIL":
                if (email == null) email = value;
                break;
            case "ADR":
                address = value;
                break;
            case "TEL":
                telephones.add(value);
                break;
            default:
                break;
        }
    }
}
