/*
 * Turns wire bytes into AR API values. toValue decodes a byte range into a string and then routes
 * it by field type to a helper. Real numbers arrive as base64 text holding an XDR double.
 * Currency, attachment and byte-list values are delimiter-separated text, and diary text is tried
 * as a diary list first. Each helper parses its own layout and uses defaults when trailing parts
 * are absent. Outside toRealField, a malformed number token surfaces as NumberFormatException
 * rather than ARException.
 */
package com.zaldetra.cmdb.apitransport;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.AttachmentValue;
import com.zaldetra.arsys.api.ByteListValue;
import com.zaldetra.arsys.api.CurrencyValue;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.DiaryListValue;
import com.zaldetra.arsys.api.FuncCurrencyInfo;
import com.zaldetra.arsys.api.OutputInteger;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.utils.StringByteUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.acplt.oncrpc.XdrBufferDecodingStream;

class ARDeserializer {

    /**
     * Decodes length bytes from offset with the given charset, or utf-8 when encoding is null.
     * When realLength is supplied, it receives the decoded character count, not the byte count. An
     * unknown charset name becomes an ARException before any field-type handling.
     */
    static Value toValue(byte[] src, int offset, int length, int fieldType, String encoding ,OutputInteger realLength) throws ARException {
        Value val = null;
        String tempStr = null;
        String fromCode = (encoding == null)?"utf-8":encoding;
        try {
            tempStr = new String(src, offset, length,fromCode);
            // For EUC_JP, the decoded text is encoded again as SJIS and decoded as windows-31j, so
            // its characters pass through that code page before parsing.
            if(fromCode.equals("EUC_JP")) {
                tempStr = new String(tempStr.getBytes("SJIS") , "windows-31j");
            }
            if (realLength != null) {
                realLength.setValue(tempStr.length());
            }
        } catch (UnsupportedEncodingException e) {
            throw new ARException(2, 9062, e.getMessage());
        }
        // Codes 3, 5, 9, 11 and 12 get parsed values. Every other code keeps the decoded text
        // unchanged, typed through DataType.toDataType.
        switch (fieldType) {
            case 3: // real
                 val = new Value(Double.valueOf(toRealField(tempStr)), DataType.toDataType(fieldType));
                 break;
            case 5: // diary
                 //if string is string diary list format, there is Diary ends in separator. So there must at least one Diary item
                 try {
                     // Text that does not decode as a diary list is kept raw with DIARY type
                     // instead of failing.
                     val = new Value(DiaryListValue.decode(tempStr));
                 } catch (ARException e) {
                     val = new Value((Object) tempStr, DataType.DIARY);
                 }                 
                 break;
            case 9: // byte list
                 val = new Value(toByteListValue(tempStr));
                 break;
            case 11: // attachment
                 val = new Value(toAttachmentValue(tempStr), DataType.toDataType(fieldType));
                break;
            case 12: // currency
                 val = new Value(toCurrencyValue(tempStr), DataType.toDataType(fieldType));
                break;            	
            default: 
            	val = new Value(tempStr, DataType.toDataType(fieldType));
        }
        return val;
    }

    /**
     * Reads backslash-separated tokens in this order: value flag, value, currency-code flag, code,
     * exchange date, and a count of functional entries. Each functional entry then has a flag and
     * value followed by a flag and code. A flag of zero or less means the item's token is absent,
     * so the next token read is the following flag. StringTokenizer merges repeated backslashes,
     * so empty tokens never appear. Example: 1\12.50\1\USD\1000\1\1\9.80\1\EUR gives value 12.50,
     * code USD, date 1000 and one entry (9.80, EUR). Missing trailing tokens leave value, code and
     * date null and the list empty.
     */
    static CurrencyValue toCurrencyValue(String currencyStr) {
        StringTokenizer st = new StringTokenizer(currencyStr, "\\");
        BigDecimal value = null;
        String currencyType = null;
        Timestamp exchangeDate = null;
        String tempStr = null;
        int numInfo = 0;
        int nullCode = 0;
        
        if (st.hasMoreTokens() && (new Integer(st.nextToken())).intValue() > 0) {
            if(st.hasMoreTokens())
                value = new BigDecimal(st.nextToken());
        }
        
        if (st.hasMoreTokens() && (new Integer(st.nextToken())).intValue() > 0) {
            if(st.hasMoreTokens())
                currencyType = st.nextToken();
        }
        
        if(st.hasMoreTokens()) {
            exchangeDate = new Timestamp((new Long(st.nextToken())).longValue());
        }
        List<FuncCurrencyInfo> funcCurrencyInfo = new ArrayList<FuncCurrencyInfo> ();
        if(st.hasMoreTokens()) {
            numInfo=(new Integer(st.nextToken())).intValue();
            BigDecimal tValue = null;
            String tCurType = null;
            for(int i = 0; i < numInfo; i++) {
                tempStr = null;
                tValue = null;
                tCurType = null;
                if(st.hasMoreTokens())
                    nullCode =(new Integer(st.nextToken())).intValue();
                if(nullCode > 0) {
                    if(st.hasMoreTokens()) {
                        tempStr = st.nextToken();
                        if(tempStr==null)
                            tempStr="";
                        tValue = new BigDecimal(tempStr);
                    }
                }
                if(st.hasMoreTokens())
                    nullCode =(new Integer(st.nextToken())).intValue();
                if(nullCode > 0) {
                    if(st.hasMoreTokens()) {
                        tempStr = st.nextToken();
                        if(tempStr==null)
                            tempStr="";
                        tCurType = tempStr;
                    }
                }
                funcCurrencyInfo.add(new FuncCurrencyInfo(tValue,tCurType));
            }
        }
        return new CurrencyValue(value, currencyType, exchangeDate, funcCurrencyInfo);
    }

    /**
     * Base64-decodes the string's default-charset bytes and reads one XDR double from the result.
     * Any exception while doing so is reported as ARException(2, 110).
     */
    static double toRealField(String realStr) throws ARException {
        try {
            byte[] buff = realStr.getBytes();
            byte[] real = StringByteUtil.base64Decode(buff);
            XdrBufferDecodingStream xdr = null;
            try {
                xdr = new XdrBufferDecodingStream(real, real.length);
                xdr.beginDecoding();
                return xdr.xdrDecodeDouble();
            } finally {
                if (xdr != null) {
                    xdr.close();
                }
            }
        } catch (Exception e) {
            throw new ARException(2, 110);
        }
    }


    /**
     * Expects original;compressed;name. Example: 2048;512;report.txt gives original size 2048,
     * compressed size 512 and name report.txt. With no semicolon, both sizes stay 0. With only one
     * semicolon, just the original size is set. An empty name after the second semicolon leaves
     * the name unset.
     */
    static AttachmentValue toAttachmentValue(String attachStr) {
        AttachmentValue av;
        String fileName = null;
        int original = 0;
        int compressed = 0;
        int endPos = attachStr.indexOf(";");
        if(endPos >= 0 && endPos<attachStr.length()) {
            original=(new Integer(attachStr.substring(0,endPos))).intValue();
            attachStr=attachStr.substring(endPos+1);
            endPos = attachStr.indexOf(";");
            if(endPos >= 0 && endPos<attachStr.length()) {
                compressed=(new Integer(attachStr.substring(0,endPos))).intValue();
                if( (endPos+1) < attachStr.length() )
                    fileName=attachStr.substring(endPos+1);
            }
        }
        av = new AttachmentValue();
        av.setOriginalSize(original);
        av.setCompressedSize(compressed);
        if (fileName != null)
            av.setName(fileName);
        return av;

    }

    /**
     * Expects length;field;data, where the middle field is skipped and the data is converted with
     * the platform default charset. Example: 3;x;abc gives length 3 and the bytes of abc. Without
     * a first semicolon, the length is 0 and the array null. With nothing after the second
     * semicolon, the array is also null.
     */
    static ByteListValue toByteListValue(String byteStr) {
        ByteListValue blv;
        byte[] byteArray = null;
        int len = 0;
        int endPos = byteStr.indexOf(";");
        if(endPos >= 0 && endPos<byteStr.length()) {
        	len=(new Integer(byteStr.substring(0,endPos))).intValue();
        	byteStr=byteStr.substring(endPos+1);
            endPos = byteStr.indexOf(";");
            if(endPos<byteStr.length() && (endPos+1)<byteStr.length()) {
                byteStr=byteStr.substring(endPos+1);
                byteArray = byteStr.getBytes();
            }
        }
        blv = new ByteListValue(len, byteArray);
        return blv;
    }
}
