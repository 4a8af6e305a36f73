// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads and writes text files (UTF-8) and handles the declaration of XML documents.
 */
public final class ARFileHandler {
    private static final Pattern ENCODING = Pattern.compile("(<\\?xml[^>]*?encoding\\s*=\\s*)([\"'])([^\"']*)\\2");

    private ARFileHandler() {
    }

    /** True when the text starts (after blanks) with an XML declaration. */
    public static boolean isXMLDoc(String text) {
        return text != null && text.trim().startsWith("<?xml");
    }

    /**
     * Replaces the encoding named in the XML declaration.
     *
     * @return the changed document, or null when it has no declaration naming an encoding
     */
    public static String replaceCharSetNameInXMLDoc(String doc, String charSet) {
        if (doc == null) {
            return null;
        }
        Matcher m = ENCODING.matcher(doc);
        if (!m.find()) {
            return null;
        }
        return doc.substring(0, m.start(3)) + charSet + doc.substring(m.end(3));
    }

    public static String readTextFile(String fileName) throws IOException {
        return new String(Files.readAllBytes(Paths.get(fileName)), StandardCharsets.UTF_8);
    }

    /** @param append true to add to the end of an existing file, false to replace it */
    public static void writeTextToFile(String text, String fileName, boolean append) throws IOException {
        if (append) {
            Files.write(Paths.get(fileName), text.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE,
                    StandardOpenOption.APPEND);
        } else {
            Files.write(Paths.get(fileName), text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
