// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * An operand of a relational or arithmetic operation: its tag, then the field of that tag.
 * Tags: 0 none, 1 field (fieldId), 2 value (value), 3 arithmetic operation (arithOp),
 * 4 status history (statHistory), 5 value set (valueSet), 6 currency field (currencyField),
 * 50 transaction field (fieldIdTran), 51 database field (fieldIdDB), 52 local variable
 * (variable), 53 query (queryValue), 54, 55, 56 transaction, database and current currency
 * field (currencyFieldTran, currencyFieldDB, currencyFieldCurrent), 99 current field
 * (placeholder).
 */
public class ArFieldValueOrArithStruct8 implements XdrAble, Serializable {
    public int tag;

    public ArInternalId fieldId;

    public ArValueStruct value;

    public ArArithOpStruct8 arithOp;

    public ArStatHistoryValue statHistory;

    public ArValueList valueSet;

    public ArCurrencyPartStruct currencyField;

    public ArInternalId fieldIdTran;

    public ArInternalId fieldIdDB;

    public int variable;

    public ArQueryValueStruct8 queryValue;

    public ArCurrencyPartStruct currencyFieldTran;

    public ArCurrencyPartStruct currencyFieldDB;

    public ArCurrencyPartStruct currencyFieldCurrent;

    public ArInternalId placeholder;

    /** An empty operand (tag 0). */
    public ArFieldValueOrArithStruct8() {
    }

    /**
     * An operand of the given tag; the operand is the struct of the tag's field (an ArInternalId
     * for the local variable, 52). Unknown tags take no operand.
     */
    public ArFieldValueOrArithStruct8(int tag, Object operand) {
        this.tag = tag;
        switch (tag) {
        case 1:
            fieldId = (ArInternalId) operand;
            break;
        case 2:
            value = (ArValueStruct) operand;
            break;
        case 3:
            arithOp = (ArArithOpStruct8) operand;
            break;
        case 4:
            statHistory = (ArStatHistoryValue) operand;
            break;
        case 5:
            valueSet = (ArValueList) operand;
            break;
        case 6:
            currencyField = (ArCurrencyPartStruct) operand;
            break;
        case 50:
            fieldIdTran = (ArInternalId) operand;
            break;
        case 51:
            fieldIdDB = (ArInternalId) operand;
            break;
        case 52:
            variable = ((ArInternalId) operand).value;
            break;
        case 53:
            queryValue = (ArQueryValueStruct8) operand;
            break;
        case 54:
            currencyFieldTran = (ArCurrencyPartStruct) operand;
            break;
        case 55:
            currencyFieldDB = (ArCurrencyPartStruct) operand;
            break;
        case 56:
            currencyFieldCurrent = (ArCurrencyPartStruct) operand;
            break;
        case 99:
            placeholder = (ArInternalId) operand;
            break;
        default:
            break;
        }
    }

    public ArFieldValueOrArithStruct8(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        xdr.xdrEncodeInt(tag);
        switch (tag) {
        case 1:
            id(fieldId).xdrEncode(xdr);
            break;
        case 2:
            (value == null ? new ArValueStruct() : value).xdrEncode(xdr);
            break;
        case 3:
            (arithOp == null ? new ArArithOpStruct8() : arithOp).xdrEncode(xdr);
            break;
        case 4:
            (statHistory == null ? new ArStatHistoryValue() : statHistory).xdrEncode(xdr);
            break;
        case 5:
            (valueSet == null ? new ArValueList() : valueSet).xdrEncode(xdr);
            break;
        case 6:
            part(currencyField).xdrEncode(xdr);
            break;
        case 50:
            id(fieldIdTran).xdrEncode(xdr);
            break;
        case 51:
            id(fieldIdDB).xdrEncode(xdr);
            break;
        case 52:
            xdr.xdrEncodeInt(variable);
            break;
        case 53:
            (queryValue == null ? new ArQueryValueStruct8() : queryValue).xdrEncode(xdr);
            break;
        case 54:
            part(currencyFieldTran).xdrEncode(xdr);
            break;
        case 55:
            part(currencyFieldDB).xdrEncode(xdr);
            break;
        case 56:
            part(currencyFieldCurrent).xdrEncode(xdr);
            break;
        case 99:
            id(placeholder).xdrEncode(xdr);
            break;
        default:
            break;
        }
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        tag = xdr.xdrDecodeInt();
        switch (tag) {
        case 1:
            fieldId = new ArInternalId(xdr);
            break;
        case 2:
            value = new ArValueStruct(xdr);
            break;
        case 3:
            arithOp = new ArArithOpStruct8(xdr);
            break;
        case 4:
            statHistory = new ArStatHistoryValue(xdr);
            break;
        case 5:
            valueSet = new ArValueList(xdr);
            break;
        case 6:
            currencyField = new ArCurrencyPartStruct(xdr);
            break;
        case 50:
            fieldIdTran = new ArInternalId(xdr);
            break;
        case 51:
            fieldIdDB = new ArInternalId(xdr);
            break;
        case 52:
            variable = xdr.xdrDecodeInt();
            break;
        case 53:
            queryValue = new ArQueryValueStruct8(xdr);
            break;
        case 54:
            currencyFieldTran = new ArCurrencyPartStruct(xdr);
            break;
        case 55:
            currencyFieldDB = new ArCurrencyPartStruct(xdr);
            break;
        case 56:
            currencyFieldCurrent = new ArCurrencyPartStruct(xdr);
            break;
        case 99:
            placeholder = new ArInternalId(xdr);
            break;
        default:
            break;
        }
    }

    private static ArInternalId id(ArInternalId id) {
        return (id == null) ? new ArInternalId() : id;
    }

    private static ArCurrencyPartStruct part(ArCurrencyPartStruct part) {
        return (part == null) ? new ArCurrencyPartStruct() : part;
    }
}
