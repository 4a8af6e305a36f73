// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.api;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Parses qualification text into a {@link QualifierInfo} tree, resolving field names through a
 * label map. The grammar, loosest binding first:
 * <pre>
 * qual    := and (("OR" | "||") and)*
 * and     := not (("AND" | "&amp;&amp;") not)*
 * not     := ("NOT" | "!") not | rel
 * rel     := sum (("=" | "==" | "!=" | "&lt;" | "&lt;=" | "&gt;" | "&gt;=" | "LIKE") sum)?
 * sum     := product (("+" | "-") product)*
 * product := unary (("*" | "/" | "%") unary)*
 * unary   := "-" unary | "(" qual ")" | 'field' | $field$ | "text" | number | NULL | $NULL$
 * </pre>
 * A field is a number (its id) or a name from the label map; 'field' is the field's value and
 * $field$ its transaction value. Text doubles an embedded quote (""). Words are case-blind.
 */
public class ARQualifierHelper {
    /** Message number of a qualification that does not parse (the number the CMDB code uses for a bad qualifier). */
    public static final int MSG_BAD_QUALIFICATION = 201;

    private HashMap<String, Integer> labelMap = new HashMap<>();

    public ARQualifierHelper() {
    }

    /**
     * Sets the names that fields may be referred to by.
     *
     * @param labelMap field id by name or label
     * @param vuiId the view the labels come from (not used)
     */
    public void setLocalFieldLabelMap(HashMap<String, Integer> labelMap, int vuiId) {
        this.labelMap = labelMap == null ? new HashMap<>() : labelMap;
    }

    /**
     * Parses the qualification.
     *
     * @param formName the form the qualification is for (used in messages only)
     * @return the tree, or null for empty text (which matches everything)
     * @throws ARException when the text does not parse or names an unknown field
     */
    public QualifierInfo parseQualification(String formName, String text) throws ARException {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        Parser p = new Parser(formName, text);
        Node n = p.or();
        if (p.pos < p.tokens.size()) {
            throw p.error("unexpected '" + p.tokens.get(p.pos).text + "'");
        }
        return p.toQualifier(n);
    }

    /** A token: its kind and text (without quotes for fields and text). */
    private static final class Token {
        final char kind; // 'o' operator, 'w' word, 'f' 'field', 't' $field$, 's' "text", 'n' number
        final String text;

        Token(char kind, String text) {
            this.kind = kind;
            this.text = text;
        }
    }

    /** A parse tree node: logical, relational or arithmetic operation, or an operand. */
    private static final class Node {
        final char kind; // 'l' AND/OR, '!' NOT, 'r' relational, 'a' arithmetic, 'v' operand
        final int op;
        final Node left;
        final Node right;
        final ArithmeticOrRelationalOperand operand;

        Node(char kind, int op, Node left, Node right, ArithmeticOrRelationalOperand operand) {
            this.kind = kind;
            this.op = op;
            this.left = left;
            this.right = right;
            this.operand = operand;
        }
    }

    private final class Parser {
        final String formName;
        final String text;
        final List<Token> tokens = new ArrayList<>();
        int pos;

        Parser(String formName, String text) throws ARException {
            this.formName = formName;
            this.text = text;
            tokenize();
        }

        ARException error(String what) {
            return new ARException(Constants.AR_RETURN_ERROR, MSG_BAD_QUALIFICATION,
                    "Bad qualification" + (formName == null || formName.isEmpty() ? "" : " for form " + formName)
                            + ": " + what + " in: " + text);
        }

        private void tokenize() throws ARException {
            int i = 0;
            int n = text.length();
            while (i < n) {
                char c = text.charAt(i);
                if (Character.isWhitespace(c)) {
                    i++;
                } else if (c == '\'' || c == '"') {
                    StringBuilder sb = new StringBuilder();
                    int j = i + 1;
                    while (true) {
                        if (j >= n) {
                            throw error("unclosed " + c);
                        }
                        char d = text.charAt(j);
                        if (d == c) {
                            if (j + 1 < n && text.charAt(j + 1) == c) {
                                sb.append(c);
                                j += 2;
                                continue;
                            }
                            break;
                        }
                        sb.append(d);
                        j++;
                    }
                    tokens.add(new Token(c == '\'' ? 'f' : 's', sb.toString()));
                    i = j + 1;
                } else if (c == '$') {
                    int j = text.indexOf('$', i + 1);
                    if (j < 0) {
                        throw error("unclosed $");
                    }
                    tokens.add(new Token('t', text.substring(i + 1, j)));
                    i = j + 1;
                } else if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(text.charAt(i + 1)))) {
                    int j = i;
                    while (j < n && (Character.isDigit(text.charAt(j)) || text.charAt(j) == '.')) {
                        j++;
                    }
                    tokens.add(new Token('n', text.substring(i, j)));
                    i = j;
                } else if (Character.isLetter(c) || c == '_') {
                    int j = i;
                    while (j < n && (Character.isLetterOrDigit(text.charAt(j)) || text.charAt(j) == '_')) {
                        j++;
                    }
                    tokens.add(new Token('w', text.substring(i, j).toUpperCase(Locale.ROOT)));
                    i = j;
                } else {
                    String two = i + 1 < n ? text.substring(i, i + 2) : "";
                    if (two.equals("==") || two.equals("!=") || two.equals("<=") || two.equals(">=")
                            || two.equals("&&") || two.equals("||")) {
                        tokens.add(new Token('o', two));
                        i += 2;
                    } else if ("=<>!+-*/%()".indexOf(c) >= 0) {
                        tokens.add(new Token('o', String.valueOf(c)));
                        i++;
                    } else {
                        throw error("unexpected character '" + c + "'");
                    }
                }
            }
        }

        private boolean accept(char kind, String... texts) {
            if (pos < tokens.size() && tokens.get(pos).kind == kind) {
                for (String t : texts) {
                    if (tokens.get(pos).text.equals(t)) {
                        pos++;
                        return true;
                    }
                }
            }
            return false;
        }

        private String peekOperator(String... texts) {
            if (pos < tokens.size()) {
                Token t = tokens.get(pos);
                for (String s : texts) {
                    if ((t.kind == 'o' || t.kind == 'w') && t.text.equals(s)) {
                        return s;
                    }
                }
            }
            return null;
        }

        Node or() throws ARException {
            Node n = and();
            while (accept('w', "OR") || accept('o', "||")) {
                n = new Node('l', QualifierInfo.AR_COND_OP_OR, n, and(), null);
            }
            return n;
        }

        Node and() throws ARException {
            Node n = not();
            while (accept('w', "AND") || accept('o', "&&")) {
                n = new Node('l', QualifierInfo.AR_COND_OP_AND, n, not(), null);
            }
            return n;
        }

        Node not() throws ARException {
            if (accept('w', "NOT") || accept('o', "!")) {
                return new Node('!', QualifierInfo.AR_COND_OP_NOT, not(), null, null);
            }
            return rel();
        }

        Node rel() throws ARException {
            Node n = sum();
            String op = peekOperator("=", "==", "!=", "<", "<=", ">", ">=", "LIKE");
            if (op == null) {
                return n;
            }
            pos++;
            int code;
            switch (op) {
            case "!=":
                code = RelationalOperationInfo.AR_REL_OP_NOT_EQUAL;
                break;
            case "<":
                code = RelationalOperationInfo.AR_REL_OP_LESS;
                break;
            case "<=":
                code = RelationalOperationInfo.AR_REL_OP_LESS_EQUAL;
                break;
            case ">":
                code = RelationalOperationInfo.AR_REL_OP_GREATER;
                break;
            case ">=":
                code = RelationalOperationInfo.AR_REL_OP_GREATER_EQUAL;
                break;
            case "LIKE":
                code = RelationalOperationInfo.AR_REL_OP_LIKE;
                break;
            default:
                code = RelationalOperationInfo.AR_REL_OP_EQUAL;
            }
            return new Node('r', code, n, sum(), null);
        }

        Node sum() throws ARException {
            Node n = product();
            String op;
            while ((op = peekOperator("+", "-")) != null) {
                pos++;
                n = new Node('a', op.equals("+") ? ArithmeticOperationInfo.AR_ARITH_OP_ADD
                        : ArithmeticOperationInfo.AR_ARITH_OP_SUBTRACT, n, product(), null);
            }
            return n;
        }

        Node product() throws ARException {
            Node n = unary();
            String op;
            while ((op = peekOperator("*", "/", "%")) != null) {
                pos++;
                int code = op.equals("*") ? ArithmeticOperationInfo.AR_ARITH_OP_MULTIPLY
                        : op.equals("/") ? ArithmeticOperationInfo.AR_ARITH_OP_DIVIDE
                        : ArithmeticOperationInfo.AR_ARITH_OP_MODULO;
                n = new Node('a', code, n, unary(), null);
            }
            return n;
        }

        Node unary() throws ARException {
            if (accept('o', "-")) {
                if (pos < tokens.size() && tokens.get(pos).kind == 'n') {
                    return operand(new ArithmeticOrRelationalOperand(number("-" + tokens.get(pos++).text)));
                }
                return new Node('a', ArithmeticOperationInfo.AR_ARITH_OP_NEGATE, null, unary(), null);
            }
            if (accept('o', "(")) {
                Node n = or();
                if (!accept('o', ")")) {
                    throw error("missing )");
                }
                return n;
            }
            if (pos >= tokens.size()) {
                throw error("unexpected end");
            }
            Token t = tokens.get(pos++);
            switch (t.kind) {
            case 'f':
                return operand(new ArithmeticOrRelationalOperand(OperandType.FIELDID, fieldId(t.text)));
            case 't':
                if (t.text.equals("NULL") || t.text.equals("\\NULL")) {
                    return operand(new ArithmeticOrRelationalOperand(new Value()));
                }
                return operand(new ArithmeticOrRelationalOperand(OperandType.FIELDID_TRANSACTION, fieldId(t.text)));
            case 's':
                return operand(new ArithmeticOrRelationalOperand(new Value(t.text)));
            case 'n':
                return operand(new ArithmeticOrRelationalOperand(number(t.text)));
            case 'w':
                if (t.text.equals("NULL")) {
                    return operand(new ArithmeticOrRelationalOperand(new Value()));
                }
                throw error("unexpected word " + t.text);
            default:
                throw error("unexpected '" + t.text + "'");
            }
        }

        private Node operand(ArithmeticOrRelationalOperand o) {
            return new Node('v', 0, null, null, o);
        }

        /** An INTEGER for whole numbers that fit in an int, else a DECIMAL. */
        private Value number(String s) throws ARException {
            try {
                BigDecimal d = new BigDecimal(s);
                if (s.indexOf('.') < 0 && d.compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) <= 0
                        && d.compareTo(BigDecimal.valueOf(Integer.MIN_VALUE)) >= 0) {
                    return new Value(d.intValue());
                }
                return new Value(d);
            } catch (NumberFormatException e) {
                throw error("bad number " + s);
            }
        }

        private int fieldId(String name) throws ARException {
            Integer id = labelMap.get(name);
            if (id != null) {
                return id;
            }
            try {
                return Integer.parseInt(name.trim());
            } catch (NumberFormatException e) {
                throw error("unknown field '" + name + "'");
            }
        }

        QualifierInfo toQualifier(Node n) throws ARException {
            switch (n.kind) {
            case 'l':
                return new QualifierInfo(n.op, toQualifier(n.left), toQualifier(n.right));
            case '!':
                return new QualifierInfo(QualifierInfo.AR_COND_OP_NOT, toQualifier(n.left), null);
            case 'r':
                return new QualifierInfo(new RelationalOperationInfo(n.op, toOperand(n.left), toOperand(n.right)));
            default:
                throw error("a condition is expected where there is a value");
            }
        }

        ArithmeticOrRelationalOperand toOperand(Node n) throws ARException {
            switch (n.kind) {
            case 'v':
                return n.operand;
            case 'a':
                return new ArithmeticOrRelationalOperand(new ArithmeticOperationInfo(n.op,
                        n.left == null ? null : toOperand(n.left), toOperand(n.right)));
            default:
                throw error("a value is expected where there is a condition");
            }
        }
    }
}
