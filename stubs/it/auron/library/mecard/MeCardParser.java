// Replacement for the MeCardParser library (not served): reads a "MECARD:KEY:value;...;;" text,
// honouring backslash escapes, into a MeCard.
package it.auron.library.mecard;

import java.util.Locale;

public final class MeCardParser {
    private static final String PREFIX = "MECARD:";

    private MeCardParser() {
    }

    public static MeCard parse(String text) {
        MeCard meCard = new MeCard();
        if (!text.regionMatches(true, 0, PREFIX, 0, PREFIX.length())) {
            return meCard;
        }
        StringBuilder field = new StringBuilder();
        int colon = -1;
        for (int i = PREFIX.length(); i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                field.append(text.charAt(++i));
            } else if (c == ':' && colon < 0) {
                colon = field.length();
                field.append(c);
            } else if (c == ';') {
                add(meCard, field, colon);
                field.setLength(0);
                colon = -1;
            } else {
                field.append(c);
            }
        }
        add(meCard, field, colon);
        return meCard;
    }

    private static void add(MeCard meCard, StringBuilder field, int colon) {
        if (colon > 0) {
            meCard.set(field.substring(0, colon).trim().toUpperCase(Locale.ROOT), field.substring(colon + 1));
        }
    }
}
