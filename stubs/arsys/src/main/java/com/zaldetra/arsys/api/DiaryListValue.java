// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The entries of a diary field, plus text to append to it.
 * <p>
 * Text form (this stand-in's own): every entry is "time" SEP_FIELD "user" SEP_FIELD "text" and
 * ends with SEP_ENTRY; time is in seconds since 1970-01-01 UTC. {@link #decode} reads it and
 * {@link #toString} writes it.
 */
public class DiaryListValue implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Separates the fields of one entry. */
    public static final char SEP_FIELD = '\u0004';
    /** Ends each entry. */
    public static final char SEP_ENTRY = '\u0003';

    /** One diary entry. */
    public static class Item implements Serializable {
        private static final long serialVersionUID = 1L;

        private final Timestamp time;
        private final String user;
        private final String text;

        public Item(Timestamp time, String user, String text) {
            this.time = time;
            this.user = user;
            this.text = text;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Item && Objects.equals(((Item) o).time, time)
                    && Objects.equals(((Item) o).user, user) && Objects.equals(((Item) o).text, text);
        }

        @Override
        public int hashCode() {
            return Objects.hash(time, user, text);
        }
    }

    private final List<Item> items;
    private String appendedText;

    private DiaryListValue(List<Item> items) {
        this.items = items;
    }

    /**
     * Reads the text form.
     *
     * @throws ARException when the text is not a list of entries, each ended by SEP_ENTRY
     */
    public static DiaryListValue decode(String text) throws ARException {
        if (text == null || text.isEmpty() || text.charAt(text.length() - 1) != SEP_ENTRY) {
            throw new ARException(Constants.AR_RETURN_ERROR, 9061, "not a diary list");
        }
        List<Item> items = new ArrayList<>();
        for (String entry : text.substring(0, text.length() - 1).split(String.valueOf(SEP_ENTRY), -1)) {
            String[] parts = entry.split(String.valueOf(SEP_FIELD), 3);
            if (parts.length != 3) {
                throw new ARException(Constants.AR_RETURN_ERROR, 9061, "bad diary entry");
            }
            try {
                items.add(new Item(new Timestamp(Long.parseLong(parts[0])), parts[1], parts[2]));
            } catch (NumberFormatException e) {
                throw new ARException(Constants.AR_RETURN_ERROR, 9061, "bad diary time: " + parts[0]);
            }
        }
        return new DiaryListValue(items);
    }

    /** Text to add to the diary as a new entry; null when there is none. */
    public String getAppendedText() {
        return appendedText;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DiaryListValue && ((DiaryListValue) o).items.equals(items)
                && Objects.equals(((DiaryListValue) o).appendedText, appendedText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, appendedText);
    }

    /** The text form that {@link #decode} reads. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Item i : items) {
            sb.append(i.time.getValue()).append(SEP_FIELD).append(i.user).append(SEP_FIELD)
                    .append(i.text).append(SEP_ENTRY);
        }
        return sb.toString();
    }
}
