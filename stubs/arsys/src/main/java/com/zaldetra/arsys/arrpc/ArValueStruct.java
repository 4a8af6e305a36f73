// Stand-in for the AR client library, which can't be had: written from this project's callers.
package com.zaldetra.arsys.arrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

/**
 * A value: its data type code, then the field of that type. The codes and their fields:
 * 0 NULL (none), 1 KEYWORD keyNum, 2 INTEGER intVal, 3 REAL realVal, 4 CHAR charVal,
 * 5 DIARY diaryVal, 6 ENUM enumVal, 7 TIME timeVal, 8 BITMASK maskVal, 9 BYTES byteListVal,
 * 10 DECIMAL decimalVal (text), 11 ATTACH attachVal, 12 CURRENCY currencyVal, 13 DATE dateVal,
 * 14 TIME_OF_DAY timeOfDayVal, 40 ULONG ulongVal, 41 COORDS coordListVal, 42 and 43 (view,
 * display) charVal, 49 an attachment as the client sends it (attachVal, an ArAttachStruct8).
 */
public class ArValueStruct implements XdrAble, Serializable {
    public int dataType;

    public int keyNum;

    public int intVal;

    public double realVal;

    public String charVal;

    public String diaryVal;

    public int enumVal;

    public ArTimestamp timeVal;

    public int maskVal;

    public ArByteList byteListVal;

    public String decimalVal;

    public ArAttachStruct6 attachVal;

    public ArCurrencyStruct currencyVal;

    public int dateVal;

    public int timeOfDayVal;

    public int ulongVal;

    public ArCoordList coordListVal;

    /** A NULL value. */
    public ArValueStruct() {
    }

    /** A value of a type whose field is an int (1, 2, 6, 8, 13, 14, 40). */
    public ArValueStruct(int dataType, int value) {
        this.dataType = dataType;
        setInt(value);
    }

    /**
     * A value of any type: a Number for the int types and REAL, a String for CHAR, DIARY,
     * DECIMAL, 42 and 43, else the struct of the type's field.
     */
    public ArValueStruct(int dataType, Object value) {
        this.dataType = dataType;
        switch (dataType) {
        case 0:
            break;
        case 1:
        case 2:
        case 6:
        case 8:
        case 13:
        case 14:
        case 40:
            setInt(((Number) value).intValue());
            break;
        case 3:
            realVal = ((Number) value).doubleValue();
            break;
        case 4:
        case 42:
        case 43:
            charVal = (String) value;
            break;
        case 5:
            diaryVal = (String) value;
            break;
        case 7:
            timeVal = (ArTimestamp) value;
            break;
        case 9:
            byteListVal = (ArByteList) value;
            break;
        case 10:
            decimalVal = (String) value;
            break;
        case 11:
        case 49:
            attachVal = (ArAttachStruct6) value;
            break;
        case 12:
            currencyVal = (ArCurrencyStruct) value;
            break;
        case 41:
            coordListVal = (ArCoordList) value;
            break;
        default:
            throw new IllegalArgumentException("unknown data type " + dataType);
        }
    }

    public ArValueStruct(XdrDecodingStream xdr) throws OncRpcException, IOException {
        xdrDecode(xdr);
    }

    private void setInt(int value) {
        switch (dataType) {
        case 1:
            keyNum = value;
            break;
        case 2:
            intVal = value;
            break;
        case 6:
            enumVal = value;
            break;
        case 8:
            maskVal = value;
            break;
        case 13:
            dateVal = value;
            break;
        case 14:
            timeOfDayVal = value;
            break;
        case 40:
            ulongVal = value;
            break;
        default:
            throw new IllegalArgumentException("data type " + dataType + " has no int value");
        }
    }

    public void xdrEncode(XdrEncodingStream xdr) throws OncRpcException, IOException {
        xdr.xdrEncodeInt(dataType);
        switch (dataType) {
        case 0:
            break;
        case 1:
            xdr.xdrEncodeInt(keyNum);
            break;
        case 2:
            xdr.xdrEncodeInt(intVal);
            break;
        case 3:
            xdr.xdrEncodeDouble(realVal);
            break;
        case 4:
        case 42:
        case 43:
            Xdr.putString(xdr, charVal);
            break;
        case 5:
            Xdr.putString(xdr, diaryVal);
            break;
        case 6:
            xdr.xdrEncodeInt(enumVal);
            break;
        case 7:
            (timeVal == null ? new ArTimestamp() : timeVal).xdrEncode(xdr);
            break;
        case 8:
            xdr.xdrEncodeInt(maskVal);
            break;
        case 9:
            (byteListVal == null ? new ArByteList() : byteListVal).xdrEncode(xdr);
            break;
        case 10:
            Xdr.putString(xdr, decimalVal);
            break;
        case 11:
        case 49:
            (attachVal == null ? new ArAttachStruct6() : attachVal).xdrEncode(xdr);
            break;
        case 12:
            (currencyVal == null ? new ArCurrencyStruct() : currencyVal).xdrEncode(xdr);
            break;
        case 13:
            xdr.xdrEncodeInt(dateVal);
            break;
        case 14:
            xdr.xdrEncodeInt(timeOfDayVal);
            break;
        case 40:
            xdr.xdrEncodeInt(ulongVal);
            break;
        case 41:
            (coordListVal == null ? new ArCoordList() : coordListVal).xdrEncode(xdr);
            break;
        default:
            throw new OncRpcException("ArValueStruct: unknown data type " + dataType);
        }
    }

    public void xdrDecode(XdrDecodingStream xdr) throws OncRpcException, IOException {
        dataType = xdr.xdrDecodeInt();
        switch (dataType) {
        case 0:
            break;
        case 1:
            keyNum = xdr.xdrDecodeInt();
            break;
        case 2:
            intVal = xdr.xdrDecodeInt();
            break;
        case 3:
            realVal = xdr.xdrDecodeDouble();
            break;
        case 4:
        case 42:
        case 43:
            charVal = Xdr.getString(xdr);
            break;
        case 5:
            diaryVal = Xdr.getString(xdr);
            break;
        case 6:
            enumVal = xdr.xdrDecodeInt();
            break;
        case 7:
            timeVal = new ArTimestamp(xdr);
            break;
        case 8:
            maskVal = xdr.xdrDecodeInt();
            break;
        case 9:
            byteListVal = new ArByteList(xdr);
            break;
        case 10:
            decimalVal = Xdr.getString(xdr);
            break;
        case 11:
            attachVal = new ArAttachStruct6(xdr);
            break;
        case 49:
            attachVal = new ArAttachStruct8(xdr);
            break;
        case 12:
            currencyVal = new ArCurrencyStruct(xdr);
            break;
        case 13:
            dateVal = xdr.xdrDecodeInt();
            break;
        case 14:
            timeOfDayVal = xdr.xdrDecodeInt();
            break;
        case 40:
            ulongVal = xdr.xdrDecodeInt();
            break;
        case 41:
            coordListVal = new ArCoordList(xdr);
            break;
        default:
            throw new OncRpcException("ArValueStruct: unknown data type " + dataType);
        }
    }
}
