// Replacement for QRGen's VCard scheme (the QRGen android module is not served): the fields the
// app sets, written out as vCard 3.0 text for the code.
package net.glxn.qrgen.core.scheme;

/**
 * Only N, TEL and EMAIL. QRGen's VCard also holds address, company, title and website.
 */
public class VCard {
    private String name;
    private String phoneNumber;
    private String email;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /** The card as vCard text: the fields that are set, each escaped as vCard 3.0 asks. */
    @Override
    public String toString() {
        StringBuilder card = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\n");
        append(card, "N", name);
        append(card, "TEL", phoneNumber);
        append(card, "EMAIL", email);
        return card.append("END:VCARD").toString();
    }

    private static void append(StringBuilder card, String key, String value) {
        if (value == null) {
            return;
        }
        String escaped = value.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\n", "\\n");
        card.append(key).append(':').append(escaped).append('\n');
    }
}
