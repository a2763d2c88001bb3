/*
 * Static helpers that turn numbers, byte sizes and text into display strings with Spanish or
 * default-locale formatting. They also build SQL IN lists and small HTML fragments, and parse and
 * check typed numbers. Several formatters share roundTo, and packString and unpackString are
 * inverses built on XxteaCipher, HexUtils and the same key constant. selectedKey alone reads app
 * state, from the MyApp preferences repository; every other method depends only on its arguments.
 */
package com.fenmelor.pic.util;

import com.fenmelor.pic.model.MyApp;

import app.messages.AppConstants;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NumberUtils {

    public static String formatInteger(Integer valor) {
        String currencyLocal = "es";
        String currencyCountry = "ES";
        // es_ES symbols group thousands with a dot, so 1234567 formats as "1.234.567".
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(new Locale(currencyLocal, currencyCountry));
        DecimalFormat format = new DecimalFormat("###,###,##0", dfs);
        return format.format(valor);
    }

    public static String removeAccents(String input) {
        // NFD splits an accented letter into a base letter and a combining mark, and the regex
        // drops every non-ASCII char. So "canción" becomes "cancion", while a symbol such as "€"
        // is removed outright.
        return Normalizer.normalize(input, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
    }

    public static String replaceAllOccurrences(String string, String token, String replacement) {
        // Does a literal, non-regex replacement, copying the text between matches and appending
        // the replacement at each one. Searching resumes after the token, so inserted text is
        // never rescanned: ("a-b-c", "-", "+") gives "a+b+c".
        String replaced = "";
        int ixSrc = string.indexOf(token);
        if (ixSrc != -1) {
            StringBuffer sb = new StringBuffer();
            int ixOld = 0;
            do {
                sb = sb.append(string.substring(ixOld, ixSrc));
                sb = sb.append(replacement);
                ixOld = ixSrc + token.length();
                ixSrc = string.indexOf(token, ixOld);
            } while (ixSrc != -1);
            sb = sb.append(string.substring(ixOld));
            replaced = sb.toString();
        } else {
            replaced = string;
        }
        return replaced;
    }

    public static String toHtmlText(String text, boolean encuestas) {
        // Angle brackets are replaced before "<br>" is inserted, so the inserted tags survive. In
        // the plain branch both markers become the platform line separator instead.
        if (encuestas) return text.replace("<", "-").replace(">", "-").replace("__", "<br>").replace("{NewLine}", "<br>");
        else return text.replace("<", " - ").replace(">", " - ").replace("{NewLine}", System.getProperty("line.separator")).replace("__", System.getProperty("line.separator"));
    }

    public static double roundTo(double value, int digits) {
        double factor = 0d;
        double scaledValue = 0d;

        // Only 0 to 4 digits are handled; any other count leaves scaledValue at 0, and the method
        // returns 0. For example, roundTo(3.14159, 2) rounds 314.159 to 314 and gives 3.14.
        switch (digits) {
            case 4: {
                factor = 10000d;
                scaledValue = Math.round(value * factor);
                break;
            }
            case 3: {
                factor = 1000d;
                scaledValue = Math.round(value * factor);
                break;
            }
            case 2: {
                factor = 100d;
                scaledValue = Math.round(value * factor);
                break;
            }
            case 1: {
                factor = 10d;
                scaledValue = Math.round(value * factor);
                break;
            }
            case 0: {
                factor = 1d;
                scaledValue = Math.round(value * factor);
                break;
            }
            default:
                scaledValue = 0d;
                break;
        }

        // This returns early for values that round to zero, and it keeps the unset factor of 0
        // from becoming a divisor.
        if (scaledValue == 0d)
            return 0d;

        return scaledValue / factor;
    }

    public static String[] splitByChar(final String string,
                                       final char delim) {
        // Splits at every delimiter without a regex and keeps empty pieces. "a,,b" gives ["a", "",
        // "b"] and "a," gives ["a", ""]; with no delimiter the result is a one-element array
        // holding the input.
        char[] chars = string.toCharArray();
        ArrayList<String> result = null;
        int lastStart = 0;

        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == delim) {
                if (result == null) {
                    result = new ArrayList<String>();
                }

                result.add(new String(chars, lastStart, i - lastStart));
                lastStart = i + 1;
            }
        }

        if (result == null) {
            return new String[]{string};
        }

        result.add(new String(chars, lastStart, chars.length - lastStart));

        return result.toArray(new String[result.size()]);
    }

    public static String toSqlStringList(List<String> strings) {
        // Quotes each value and reuses the "[x, y]" layout of Arrays.toString, swapping the
        // brackets for parentheses. ["a", "b"] becomes "('a', 'b')", and an empty list becomes
        // "()".
        String[] array = new String[strings.size()];
        Iterator<String> stringIterator = strings.iterator();
        for (int x = 0; stringIterator.hasNext(); ++x)
            array[x] = "'" + stringIterator.next() + "'";

        return Arrays.toString(array).replace("[", "(").replace("]", ")");
    }

    public static Double parseRoundedDouble(String input) {
        // Null, empty or unparsable input gives 0.0; otherwise the value is rounded to two places,
        // so "2.567" gives 2.57.
        Double returnValue = 0.0;

        if (input != null && !input.isEmpty() && isParsableDouble(input)) {
            returnValue = roundTo(Double.parseDouble(input), 2);
        }

        return  returnValue;
    }

    public static List<String> splitToList(String text, Character separator) {
        // String.split treats the separator as a regular expression and drops trailing empty
        // strings. The result is copied into an ArrayList so callers can add or remove items.
        String parts[] = text.split(separator.toString());
        List<String> retorno = new ArrayList<>(Arrays.asList(parts));
        return retorno;
    }

    public static String capitalize(String input) {
        // Upper-cases only the first char. An empty input has no index 0 and throws.
        char[] chars = input.toCharArray();
        chars[0] = Character.toUpperCase(chars[0]);
        String output = new String(chars);
        return output;
    }

    public static boolean isNumberText(String text) {
        // Rejects only null, empty text and the partial entries ".", "-" and "-."; any other text
        // passes, including letters.
        if (text == null || text.length() == 0 || text.equals(".") || text.equals("-") || text.equals("-.")) return false;
        return true;
    }

    public static boolean isFractionOnly(String text, boolean isDecimalAllowed) {

        // Returns true when decimals are not allowed, or when the part before the point is not a
        // positive number. A comma counts as the point, so "2,5" gives false while "0.5", ".5" and
        // "5" give true. A parsing error is printed and also yields true.
        if (isDecimalAllowed == false) {
            return true;
        }

        text = text.replace(",", ".");

        try {

            int decimalPointIndex = text.indexOf(".");

            if (!text.startsWith(".") && decimalPointIndex != -1) {

                String split[] = text.split("\\.");

                if (split.length > 0) {

                    if (isParsableDouble(split[0]) && Double.parseDouble(split[0]) > 0) {
                        return false;
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    public static String joinLines(String[] lines) {
        StringBuilder builder = new StringBuilder();

        // Joins lines with "\n" and adds no trailing break. Because the check is on builder
        // length, an empty first line gets no separator after it: ["", "a"] gives "a".
        for (String line : lines) {
            if (builder.length() == 0) {
                builder.append(line);
            } else {
                builder.append("\n");
                builder.append(line);
            }
        }

        return builder.toString();
    }

    // Decodes one-, two- and three-byte UTF-8 sequences
    public static String decodeUtf8(byte[] bytes) {
        // Each sequence yields at most one char, so bytes.length is enough room, and outputIndex
        // trims the unused tail.
        char[] chars = new char[bytes.length];

        int outputIndex = 0;
        int inputIndex = 0;

        while (inputIndex < bytes.length) {
            // key is the high nibble of the lead byte. 0xE0 marks a three-byte sequence, and any
            // other lead byte with its top bit set is decoded as two bytes.
            int key = bytes[inputIndex] & 0xf0;

            if ((bytes[inputIndex] & 0x80) == 0) {
                chars[outputIndex++] = (char) bytes[inputIndex];
            } else {
                switch (key) {
                    case 0xe0:
                        // Takes 4 bits from the lead byte and 6 from each continuation byte.
                        // Skipping 2 here, plus the loop's own increment, moves past all three
                        // bytes, and a sequence cut short at the array end throws.
                        char ch = (char) (((bytes[inputIndex] & 0x0F) << 12)
                                | ((bytes[inputIndex + 1] & 0x3F) << 6)
                                | (bytes[inputIndex + 2] & 0x3F));
                        inputIndex += 2;
                        chars[outputIndex++] = ch;
                        break;
                    default:
                        // Takes 5 bits from the lead byte and 6 from the next one. For C3 A9,
                        // (0x03 << 6) | 0x29 = 0xE9, which is "é".
                        chars[outputIndex++] = (char) (((bytes[inputIndex] & 0x1F) << 6)
                                | bytes[++inputIndex] & 0x3F);
                        break;
                }
            }

            ++inputIndex;
        }

        return new String(chars, 0, outputIndex);
    }

    public static String padLeftZeros(String inputString, int length) {
        try {
            StringBuffer sb = new StringBuffer();
            // ("42", 5) gives "00042". An input already at least length long makes l non-positive
            // and comes back unchanged, and a null input fails inside the try, so null is
            // returned.
            int l = length - inputString.length();
            for (int i = 0; i < l; i++) {
                sb.append("0");
            }
            sb.append(inputString);
            inputString = sb.toString();
        } catch (Exception ex) {
        }
        return inputString;
    }

    public static BultosUnidades divideWithRemainder(int n0, int n1) {

        // n0 is the group size and n1 the total, so (12, 30) gives 2 and 6. A divisor of zero or
        // less skips the division and puts all of n1 in the second value.
        if (n0 > 0) {
            int n0r = n1 / n0;
            int n1r = n1 % n0;
            return new BultosUnidades(n0r, n1r);
        } else {
            return new BultosUnidades(0, n1);
        }
    }

    public static String unpackString(String string) {
        // Inverse of packString: hex text becomes bytes, which are decrypted with the same key and
        // read with the platform default charset that packString encoded with.
        return new String(XxteaCipher.decrypt(HexUtils.fromHex(string), AppConstants.PREFIX_CODE));
    }

    public static String stripDecimals(String text) {
        String retorno = text;

        // Cuts at the first point only, so "12.50" gives "12", while "12,50" is left as is.
        if (text.contains(".")) {
            retorno = text.substring(0, text.indexOf("."));
        }

        return retorno;
    }

    public static String sanitizeText(String text) {
        // Maps commas, line and form feeds and angle brackets to "-", pipes to "#" and the degree
        // sign to ".", so none of those characters remain.
        return text
                .replace(',', '-')
                .replace('|', '#')
                .replace('\n', '-')
                .replace('\f', '-')
                .replace('\r', '-')
                .replace('\r', '-')
                .replace('\n', '-')
                .replace('<', '-')
                .replace('>', '-')
                .replace('°', '.');
    }

    public static String packString(String text) {
        // Encrypts the platform-default bytes of text with the key unpackString uses, and returns
        // the result as hex text.
        String packedString = new String(HexUtils.toHex(XxteaCipher.encrypt(text.getBytes(), AppConstants.PREFIX_CODE)));
        return packedString;
    }

    public static boolean isDigitsOnly(String string) {
        // An empty string passes, since no char fails; signs, points and spaces fail.
        char[] chars = string.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c < '0' || c > '9') {
                return false;
            }
        }

        return true;
    }

    public static boolean isParsableDouble(String value) {
        // Any exception, including the NullPointerException for null, yields false. parseDouble
        // also accepts forms such as "1e3", "NaN" and surrounding spaces.
        try {
            double parsedValue = Double.parseDouble(value);
            return true;
        } catch(Exception parseEx) {
            return false;
        }
    }

    public static String stripSymbols(String string) {
        String retorno = string;

        // Each replace is literal, not a regex. Spaces go too, so "12-34 56" becomes "123456".
        retorno = retorno.replace("-", "");
        retorno = retorno.replace("_", "");
        retorno = retorno.replace("*", "");
        retorno = retorno.replace("/", "");
        retorno = retorno.replace("\\|", "");
        retorno = retorno.replace(":", "");
        retorno = retorno.replace(".", "");
        retorno = retorno.replace(",", "");
        retorno = retorno.replace("?", "");
        retorno = retorno.replace("¿", "");
        retorno = retorno.replace("!", "");
        retorno = retorno.replace("¡", "");
        retorno = retorno.replace(" ", "");

        return retorno;
    }

    public static String toSqlLongList(List<Long> longs) {
        // Uses the same layout as toSqlStringList without quotes: [1, 2] gives "(1, 2)" and an
        // empty list gives "()".
        String[] array = new String[longs.size()];
        Iterator<Long> stringIterator = longs.iterator();
        for (int x = 0; stringIterator.hasNext(); ++x)
            array[x] = String.valueOf(stringIterator.next());

        return Arrays.toString(array).replace("[", "(").replace("]", ")");
    }

    public static String formatCurrency(Double value) {
        return formatCurrencyDigits(value, 2);
    }

    public static String formatCurrencyDigits(Double value, int digits) {
        String currencyLocal = "es";
        String currencyCountry = "ES";
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(new Locale(currencyLocal, currencyCountry));
        // The pattern always prints two decimals with es_ES symbols, so 1234.5 gives "1.234,50".
        // digits only sets the roundTo step beforehand, and a null value prints "0,00".
        DecimalFormat format = new DecimalFormat("###,###,##0.00", dfs);
        String output = null;
        if (value != null) {
            output = format.format(roundTo(value, digits));
        } else {
            output = format.format(roundTo(0, digits));
        }

        return output;
    }

    public static String formatByteSize(long size) {

        long KB = 1024;
        long MB = KB * 1024;
        long GB = MB * 1024;
        long TB = GB * 1024;

        // Sizes below one byte give the fixed text "zip".
        if (size < 1) {
            return "zip";
        }

        long targetUnit = 0;

        long[] units = {TB, GB, MB, KB, 1};
        String[] unitNames = {"TB", "GB", "MB", "KB", "B"};

        // Units are tried from largest down, and the first one not above size wins: 1536 bytes
        // picks KB and formats as "1.5 KB".
        for (int i = 0; i < units.length; i++) {

            if(size >= units[i]) {
                targetUnit = units[i];
                return formatSizeUnit(size, targetUnit, unitNames[i]);
            }
        }

        return null;
    }

    public static String formatSizeUnit(long size, long unit, String unitText) {
        String resultado = "";
        DecimalFormat df = null;
        double temp = 0;

        // Bytes pass through unchanged, while larger units are divided as doubles so fractions
        // survive. "#,##0.#" keeps at most one decimal and uses default-locale symbols.
        if (unit > 1) {
            temp = ((double) size) / unit;
        } else {
            temp = size;
        }

        df = new DecimalFormat("#,##0.#");
        resultado = df.format(temp) + " " + unitText;
        return resultado;
    }

    public static String formatDecimal2(double value) {
        // Always prints two decimals with the default locale's symbols, so 3.5 gives "3.50" in
        // English and "3,50" in Spanish.
        NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);
        return nf.format(value);
    }

    public static String formatDollars(double precio) {
        // String.format uses the default locale, so the decimal separator varies by device.
        return String.format("$%.2f", precio);
    }

    public static int indexOfString(String[] strings, String busqueda) {
        // A value that is not found also gives 0, the same as a match at the first position. A
        // null entry in the array throws.
        int retorno = 0;
        for (int x=0; x<strings.length; x++) {
            if (strings[x].equals(busqueda)) {
                retorno = x;
                break;
            }
        }

        return retorno;
    }

    public static String salesRepTitle(String nombreVendedor) {
        String texto = nombreVendedor.toUpperCase();
        String tituloVendedor = "Enfocado: Vendedor " + texto;
        return tituloVendedor;
    }

    public static String buildAccountHtml(String observaciones, String cuentaCorriente) {
        // Each section is added only when its text is non-empty, so two empty inputs give
        // "<p></p>". Neither argument may be null.
        StringBuilder notaEntrega = new StringBuilder();
        notaEntrega.append("<p>");

        if (!observaciones.isEmpty()) {
            notaEntrega.append("<b>Observaciones:</b><br>");
            notaEntrega.append(observaciones + "<br><br>");
        }


        if (!cuentaCorriente.isEmpty()) {
            notaEntrega.append("<b>Cuenta corriente:</b><br>");
            notaEntrega.append(cuentaCorriente + "<br><br>");
        }

        notaEntrega.append("</p>");

        String output = notaEntrega.toString();

        return output;
    }

    /** The role over the email, for the drawer header; an empty one is left out. */
    public static String getRoleAndEmailForDrawer(String rol, String email) {
        // A null email with no role gives an empty string rather than null.
        if (rol == null || rol.isEmpty()) return email != null ? email : "";
        if (email == null || email.isEmpty()) return rol;
        return rol + "\n" + email;
    }

    public static String buildSellerTitle(String usuario, String nombreVendedor) {

        String usuarioCapital = "";

        if (usuario != null && !usuario.isEmpty()) {
            // Upper-cases only the first letter: ("ana", "luis") gives "Ana - Vendedor LUIS". A
            // null or empty user makes the title start with " - ".
            usuarioCapital =  usuario.substring(0, 1).toUpperCase() + usuario.substring(1, usuario.length());
        }

        return usuarioCapital + " - " +"Vendedor "+ nombreVendedor.toUpperCase();
    }

    public static String selectedKey() {
        // Returns the key of the first true flag in the map's iteration order. It returns "" when
        // the map is null or no flag is set.
        Map<String, Boolean> map = MyApp.getInstance().prefsRepository.getOptionFlags();

        if (map != null) {
            for (Map.Entry<String, Boolean> e : map.entrySet()) {
                if (e.getValue())
                    return e.getKey();
            }
        }

        return "";
    }

    public static String shortNameAndLine(String nombre, String pedidoActualLinea) {
        String nombreShort = "";
        // A name of 13 or more chars keeps only the text from index 12 on, so a 15-char name keeps
        // its last three. A shorter name is kept whole.
        if (nombre.length() >= 13) {
            nombreShort = nombre.substring(12);
        } else {
            nombreShort = nombre;
        }

        return nombreShort+"\n"+pedidoActualLinea;
    }

    public static String shortNameLines(String nombre, String pedidoDecenasActualLinea, String pedidoCajasActualLinea) {
        String nombreShort = "";
        // Uses the same name rule. The first line carries the name and the first value, and the
        // second line the other value.
        if (nombre.length() >= 13) {
            nombreShort = nombre.substring(12);
        } else {
            nombreShort = nombre;
        }

        return nombreShort+" "+pedidoDecenasActualLinea+"\n"+pedidoCajasActualLinea;
    }

    public static String truncate(String string, int largo) {
        // Keeps at most largo chars, so a shorter string comes back whole. A negative largo
        // throws.
        String output = string.substring(0, Math.min(largo, string.length()));
        return output;
    }

}
