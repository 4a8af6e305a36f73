/*
 * Translates between the RPC structures exchanged with the AR System server and the API's Java
 * objects. It covers field values, qualifier trees, operands, bulk-entry results and import
 * buffers. Qualifier conversion is mutually recursive in both directions: a qualifier holds
 * relational operations, whose operands can hold values, arithmetic operations or queries, and a
 * query holds another qualifier. Attachments are inflated on read and deflated on write. The only
 * per-instance state is serverCharSet, fixed at construction and used by the string conversions
 * that encode or decode through it.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ARServerUser;
import com.zaldetra.arsys.api.ArithmeticOperationInfo;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.AttachmentValue;
import com.zaldetra.arsys.api.BulkEntryReturn;
import com.zaldetra.arsys.api.ByteListValue;
import com.zaldetra.arsys.api.CoordinateInfo;
import com.zaldetra.arsys.api.CurrencyPartInfo;
import com.zaldetra.arsys.api.CurrencyValue;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.DateInfo;
import com.zaldetra.arsys.api.DiaryListValue;
import com.zaldetra.arsys.api.FuncCurrencyInfo;
import com.zaldetra.arsys.api.Keyword;
import com.zaldetra.arsys.api.OperandType;
import com.zaldetra.arsys.api.QualifierFromFieldInfo;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.QueryInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.StatusHistoryValueIndicator;
import com.zaldetra.arsys.api.StatusInfo;
import com.zaldetra.arsys.api.Time;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;
import com.zaldetra.arsys.api.internal.ConversionUtil;
import com.zaldetra.arsys.apitransport.session.ArStatusInfo;
import com.zaldetra.arsys.arcompress.ARCompressor;
import com.zaldetra.arsys.arcompress.ARDecompressor;
import com.zaldetra.arsys.arrpc.ArAndOrStruct8;
import com.zaldetra.arsys.arrpc.ArArithOpStruct8;
import com.zaldetra.arsys.arrpc.ArAttachStruct6;
import com.zaldetra.arsys.arrpc.ArAttachStruct8;
import com.zaldetra.arsys.arrpc.ArBufStruct8;
import com.zaldetra.arsys.arrpc.ArBulkEntryReturn12;
import com.zaldetra.arsys.arrpc.ArCoordList;
import com.zaldetra.arsys.arrpc.ArCoordStruct;
import com.zaldetra.arsys.arrpc.ArCreateEntry12Out;
import com.zaldetra.arsys.arrpc.ArCurrencyCodeType;
import com.zaldetra.arsys.arrpc.ArCurrencyPartStruct;
import com.zaldetra.arsys.arrpc.ArFieldValueOrArithStruct8;
import com.zaldetra.arsys.arrpc.ArFuncCurrencyStruct;
import com.zaldetra.arsys.arrpc.ArInternalId;
import com.zaldetra.arsys.arrpc.ArLocStruct8;
import com.zaldetra.arsys.arrpc.ArNameType8;
import com.zaldetra.arsys.arrpc.ArQualifierStruct8;
import com.zaldetra.arsys.arrpc.ArQueryValueStruct8;
import com.zaldetra.arsys.arrpc.ArRelOpStruct8;
import com.zaldetra.arsys.arrpc.ArStatHistoryValue;
import com.zaldetra.arsys.arrpc.ArStatusList6;
import com.zaldetra.arsys.arrpc.ArStatusOnly12Out;
import com.zaldetra.arsys.arrpc.ArStatusStruct6;
import com.zaldetra.arsys.arrpc.ArTimestamp;
import com.zaldetra.arsys.arrpc.ArValueList;
import com.zaldetra.arsys.arrpc.ArValueStruct;
import com.zaldetra.arsys.arrpc.ArXmlCreateEntry12Out;
import com.zaldetra.arsys.arrpc.ArXmlDeleteEntry12Out;
import com.zaldetra.arsys.arrpc.ArXmlSetEntry12Out;
import com.zaldetra.arsys.utils.ARFileHandler;
import com.zaldetra.arsys.utils.StringByteUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DataFormatException;

import org.apache.log4j.Logger;

/**
 * Converts between RPC objects and plain Java objects.
 */
public class RpcHandConverter extends RpcConverter
{

  /**
   * Character set of the AR System server, used to convert between Java
   * strings and the bytes sent to or received from the server.
   */
  private String serverCharSet = "utf-8";
  
  /**
   * One logger shared by all instances; each encoding or decompression exception is logged here
   * before it is rethrown wrapped in an ARException.
   */
  private static Logger logger = Logger.getLogger(RpcHandConverter.class);
  /**
   * Default constructor using UTF-8 as the server character set.
   */
  public RpcHandConverter()
  {
    // Delegates to the one-argument constructor, so both construction paths share the same null
    // handling.
    this("utf-8");
  }

  /**
   * Constructor for specifying a server character set as a specific Java representation.
   * 
   * @param chartSet: character set of the AR System server; ignored if null
   */
  public RpcHandConverter(String chartSet)
  {
    // A null argument leaves the "utf-8" default in place, so within this class serverCharSet is
    // only ever assigned non-null names.
    if (chartSet != null)
    {
      this.serverCharSet = chartSet;
    }
  }


  /**
   * Converts the stream of bytes to a String.
   * 
   * @param value
   *            stream of bytes
   * @return string
   */
  @Override
  protected String byteArrayToString(byte[] value) throws ARException
  {
    try
    {
      // Decoding uses the configured serverCharSet. An unrecognised charset name surfaces here as
      // UnsupportedEncodingException rather than at construction time.
      return StringByteUtil.createNullTerminatedString(value, serverCharSet);
    } catch (UnsupportedEncodingException e)
    {
      logger.error(e);
      // Decoding failures use error number 9061, while the encoding methods below use 9062, so a
      // caller can tell which direction failed.
      throw new ARException(2, 9061, e.getLocalizedMessage());
    }
  }

  /**
   * Converts the string to byteArray.
   * 
   * @param value
   *            string to convert
   * @return stream of bytes
   */
  @Override
  protected byte[] stringToByteArray(String value) throws ARException
  {
    try
    {
      // The limit passed on is one more than the encoded length of the whole string. For example,
      // "abc" encodes to 3 UTF-8 bytes, so 4 is passed, and the string is never cut short by this
      // limit.
      int maxLength = value.getBytes(serverCharSet).length + 1;
      return StringByteUtil.stringToMaxByteArray(value, serverCharSet,
               maxLength);
    } catch (UnsupportedEncodingException e)
    {
      logger.error(e);
      throw new ARException(2, 9062, e.getMessage());
    }
  }

  /**
   * Names pass 255 as the maximum length to StringByteUtil before being wrapped in ArNameType8.
   */
  @Override
  public ArNameType8 toRpcArNameType8(String value) throws ARException
  {
    try
    {
      byte[] arg = StringByteUtil.stringToMaxByteArray(value, serverCharSet,
          255);
      return new ArNameType8(arg);
    } catch (UnsupportedEncodingException e)
    {
      logger.error(e);
      throw new ARException(2, 9062, e.getMessage());
    }
  }

  @Override
  protected byte[] toRpcArServerNameType2(String value) throws ARException
  {
    try
    {
      // Server names pass 65 as the maximum length; the byte array is returned without any wrapper
      // structure.
      return StringByteUtil.stringToMaxByteArray(value, serverCharSet,
          65);
    } catch (UnsupportedEncodingException e)
    {
      logger.error(e);
      throw new ARException(2, 9062, e.getMessage());
    }
  }

  @Override
  protected ArCurrencyCodeType
      toRpcArCurrencyCodeType(String arCurrencyCode) throws ARException
  {
    try
    {
      // Currency codes pass 4 as the maximum length before being wrapped in ArCurrencyCodeType.
      return new ArCurrencyCodeType(StringByteUtil.stringToMaxByteArray(arCurrencyCode, serverCharSet, 
          4));
    } catch (UnsupportedEncodingException e)
    {
      logger.error(e);
      throw new ARException(2, 9062, e.getMessage());
    }
  }

  /**
   * Converts from RPCArAttachStruct value to AttachmentValue.
   * 
   * @param value
   *            RPCArAttachStruct value
   * @return AttachmentValue
   */
  private AttachmentValue fromRpcArAttachStruct(ArAttachStruct6 value)
      throws ARException
  {
    // Inflates the compressed buffer held in the struct's location. The sizes are copied from the
    // struct as received rather than recomputed from the inflated content, so they report what the
    // server sent.
    byte[] content = null;
    byte[] bytes = value.getLoc().buf.getBuffer();
    ARDecompressor gzDecompresser = null;
    try
    {
      gzDecompresser = new ARDecompressor();
      gzDecompresser.setInput(bytes);
      content = gzDecompresser.inflate();
      AttachmentValue attachmentValue = new AttachmentValue(value.getName(),
          content);
      attachmentValue.setCompressedSize(value.getCompSize());
      attachmentValue.setOriginalSize(value.getOrigSize());
      return attachmentValue;
    } catch (DataFormatException e)
    {
      logger.error(e);
      // DataFormatException is raised when the buffer is not valid compressed data; it is rethrown
      // as an ARException with number 160.
      throw new ARException(2, 160, e.getMessage());
    } finally
    {
      gzDecompresser = null;
      value = null;
      bytes = null;
    }
  }

  /**
   * Dispatches on the numeric dataType code, and each code selects one Value constructor. A null
   * struct yields an empty Value. An unknown code throws IllegalArgumentException, which is
   * unchecked, so callers that catch only ARException will not see it.
   */
  @Override
  protected Value fromRpcArValueStruct(ARServerUser context, ArValueStruct value)
      throws ARException
  {
    Value result = null;

    if (value == null)
    {
      // In case no data received
      result = new Value();

      return result;
    }
    switch (value.dataType)
    {
    case 2:
      result = new Value(value.intVal);
      break;
    case 4:
      result = new Value(value.charVal);
      break;
    case 3:
      result = new Value(value.realVal);
      break;
    case 0:
      result = new Value();
      break;
    case 13:
      result = new Value(new DateInfo(value.dateVal));
      break;
    case 5:
      try
      {
        // If the diary text cannot be decoded into entries, the raw string is kept and tagged as
        // DIARY, so the data still reaches the caller undecoded.
        result = new Value(DiaryListValue.decode(value.diaryVal));
      } catch (ARException e)
      {
        // message decode exception, use the origin string
        result = new Value((Object) value.diaryVal, DataType.DIARY);
      }
      break;
    case 11:
      // A missing attachment struct still produces a Value holding an empty AttachmentValue, never
      // a null payload.
      if (value.attachVal != null)
      {
        result = new Value(fromRpcArAttachStruct(value.attachVal));
      } else
      {
        result = new Value(new AttachmentValue());
      }
      break;
    case 7:
      result = new Value(new Timestamp(value.timeVal.getValue()));
      break;
    case 14:
      result = new Value(new Time(value.timeOfDayVal));
      break;
    // Codes 42 and 43 are read from charVal exactly like code 4.
    case 42:
    case 43:
      result = new Value(value.charVal);
      break;
    case 12:
      CurrencyValue curVal = fromRpcArCurrencyStructToCurrencyValue(context,
          value.currencyVal);
      result = new Value(curVal);
      break;
    case 6:
      result = new Value(Integer.valueOf(value.enumVal), DataType.ENUM);
      break;
    case 10:
      result = new Value(new BigDecimal(value.decimalVal));
      break;
    case 8:
      // Codes 8 and 40 both go through uLongToLong and come out as longs. This matches
      // toRpcArValueStruct, which casts the payload to Long for the same two codes.
      result = new Value(StringByteUtil.uLongToLong(value.maskVal));
      break;
    case 40:
      result = new Value(StringByteUtil.uLongToLong(value.ulongVal));
      break;
    case 9:
      // The byte list keeps its type tag alongside the bytes, so both survive the conversion.
      final ByteListValue byteList = new ByteListValue(value.byteListVal.type, value.byteListVal.getBytes());
      final Value byteListValue = new Value(byteList);
      result = byteListValue;
      break;
    case 1:

      result = new Value(Keyword.toKeyword(value.keyNum));
      break;

    case 41:
      result = new Value(fromRpcArCoordList(value.coordListVal));
      break;
    default:
      throw new IllegalArgumentException(
          "datatype not supported by Value, dataType is " + value.dataType);
    }
    return result;
  }

  /**
   * Always returns a list, never null: a null struct or null array gives an empty list. Each
   * element goes through fromRpcArValueStruct, so a null element becomes an empty Value rather
   * than a null entry.
   */
  protected ArrayList<Value> fromRpcArValueList(ARServerUser context,
      ArValueList value) throws ARException
  {
    ArrayList<Value> result = new ArrayList<Value>();
    if (value != null && value.value != null)
    {
      for (int i = 0; i < value.value.length; i++)
      {
        Value tempValue = fromRpcArValueStruct(context, value.value[i]);

        result.add(tempValue);
      }
    }
    return result;
  }

  @Override
  protected ArValueStruct toRpcArValueStruct(Value value) throws ARException
  {

    // A null Value becomes a default ArValueStruct.
    if (value == null)
    {
      return new ArValueStruct();
    }
    ArValueStruct result = new ArValueStruct();
    int dataType = value.getDataType().toInt();
    Object javaValue = value.getValue();
    // For these types a null payload is turned into code 0, so the second switch falls through to
    // its default case and builds ArValueStruct(0, null) instead of casting null. For example, a
    // char Value with no text is sent as code 0. Types not listed here keep their code.
    if (javaValue == null)
    {
      switch (dataType)
      {
      case 4: // char
      case 5: // diary
      case 9: // byte list
      case 10: // decimal
      case 11: // attachment
      case 12: // currency
      case 41: // coordinates
      case 42:
      case 43:
        // set the datatype to null if value is null;
        dataType = 0;
        break;
      default:
        break;
      }
    }

    switch (dataType)
    {
    case 41: // coordinates
      // The payload is cast to a list of CoordinateInfo; every element is converted by
      // toRpcArCoordStruct.
      result = new ArValueStruct(dataType, toRpcArCoordList((List<CoordinateInfo>)javaValue));
      break;
    case 12: // currency
      result =
          new ArValueStruct(dataType, toRpcArCurrencyStruct((CurrencyValue) javaValue));
      break;
    case 14: // time of day
      // The Time value is narrowed to int before it is sent.
      int timeOfDay = (int) ((Time) javaValue).getValue();
      result = new ArValueStruct(dataType, timeOfDay);
      break;
    case 13: // date

      result = new ArValueStruct(dataType, Integer
          .valueOf(((DateInfo) javaValue).getValue()));
      break;
    case 6: // enum
      result = new ArValueStruct(dataType, value.getValue());
      break;
    case 11: // attachment

      // Compresses the attachment content and sends it under code 49 instead of 11. The original
      // size is taken from the attachment as is.
      ARCompressor gzCompresser = null;
      try
      {
        gzCompresser = new ARCompressor();
        AttachmentValue attachValue = (AttachmentValue) javaValue;
        gzCompresser.setInput(attachValue.getContent());
        byte[] compressedBytes = gzCompresser.deflate();
        // This writes the compressed length back onto the caller's AttachmentValue, so after
        // conversion that object reports the size that was actually sent.
        attachValue.setCompressedSize(compressedBytes.length);
        gzCompresser = null;
        ArLocStruct8 locStruct = new ArLocStruct8(2, new ArBufStruct8(compressedBytes));
        
        // sent as attachment pool value
        result = new ArValueStruct(49, new ArAttachStruct8(attachValue
            .getName(), (int) attachValue.getOriginalSize(),
            (int) attachValue.getCompressedSize(), locStruct));
      } finally
      {
        gzCompresser = null;
      }
      break;
    case 7: // time
      // The Timestamp value is narrowed to int before it is wrapped in ArTimestamp.
      final int timeValue = (int) ((Timestamp) javaValue).getValue();
      final ArTimestamp arTimeValue = new ArTimestamp(timeValue);
      result = new ArValueStruct(dataType, arTimeValue);
      break;
    case 9: // byte list
      result = new ArValueStruct(dataType, toRpcArByteList((ByteListValue) javaValue));
      break;
    case 1: // keyword
      result = new ArValueStruct(dataType, Integer
          .valueOf(((Keyword) value.getValue()).toInt())); // keynum
      break;
    case 8: // bitmask
    case 40: // Ulong
      // The payload must be a Long. longToULong maps it back to an int, the reverse of uLongToLong
      // on the read side.
      result = new ArValueStruct(dataType, Integer.valueOf(StringByteUtil
          .longToULong(((Long) javaValue).longValue()))); // masknum
      break;
    case 10: // decimal
      // Decimals are sent as their string form produced by ConversionUtil, not as a numeric type.
      result = new ArValueStruct(dataType,
          ConversionUtil.getStringValue(javaValue));
      break;

    case 5: // diary
      // For a DiaryListValue only the appended text is sent. If that text is null, the empty
      // struct created before the switch is returned unchanged. A String payload is sent as is,
      // and any other non-null payload is sent as an empty string.
      if ((value.getValue()) instanceof DiaryListValue)
      {
        if (((DiaryListValue) value.getValue()).getAppendedText() != null)
        {
          result = new ArValueStruct(dataType, ((DiaryListValue) value
              .getValue()).getAppendedText()); // diaryval
        }
      } else if ((value.getValue()) instanceof String)
      {
        result = new ArValueStruct(dataType, value.getValue());
      } else
      {
        result = new ArValueStruct(dataType, "");
      }
      break;
    default:
      // Any code not matched above, including 0, 2, 3 and 4, sends the payload object unchanged
      // under its own code.
      result = new ArValueStruct(dataType, value.getValue());
    }
    return result;
  }

  /**
   * Converts from list of<CoordinateInfo> value to ArCoordList
   */
  protected ArCoordList toRpcArCoordList(List<CoordinateInfo> value) throws ARException 
  {
    // A null list yields an ArCoordList holding a zero-length array, never a null array.
    int size = value == null? 0 : value.size();
    ArCoordStruct[] arCoordValue = new ArCoordStruct[size];
    for(int i = 0; i < size; i++)
    {
      arCoordValue[i] = toRpcArCoordStruct(value.get(i));
    }
    return new ArCoordList(arCoordValue);
  }
  
  /**
   * Converts <CoordinateInfo> value to ArCoordinate
   */
  protected ArCoordStruct toRpcArCoordStruct(CoordinateInfo value) throws ARException
  {
    // A null coordinate becomes a default ArCoordStruct, so the array built by toRpcArCoordList
    // has no null slots.
    if(value == null)
      return new ArCoordStruct();
    
    int x = value.getXCoordinate();
    int y = value.getYCoordinate();
    return new ArCoordStruct(x, y);
    
  }

  /**
   * Converts ArCoordList value to List<CoordinateInfo>
   */
  protected List<CoordinateInfo> fromRpcArCoordList(ArCoordList value)
  {
    List<CoordinateInfo> coordList = new ArrayList<CoordinateInfo>();
    
    // A null struct gives an empty list; otherwise every coordinate is copied into a new
    // CoordinateInfo in order.
    if(value != null)
    {
      for(ArCoordStruct c : value.value)
      {
        coordList.add(new CoordinateInfo(c.x, c.y));
      }
    }
    
    return coordList;
  }
  
  /**
   * Converts from RPCArQualifierStruct to QualifierInfo.
   * 
   * @param value -
   *            RPCArQualifierStruct
   * @return - QualifierInfo
   */
  @Override
  protected QualifierInfo fromRpcArQualifierStruct8(ARServerUser context,
      ArQualifierStruct8 value) throws ARException
  {
    // Rebuilds the qualifier tree recursively, one level per nested operation. A null struct gives
    // a QualifierInfo with operation 0, whereas an explicit operation 0 or any unlisted operation
    // returns null. The two kinds of "none" therefore differ.
    QualifierInfo result = null;

    if (value == null)
    {
      // In case no qualifier received
      result = new QualifierInfo();
      result.setOperation(0);
      return result;
    }
    switch (value.getOperation())
    {
    case 1: // and
      result =
          new QualifierInfo(value.operation,
              fromRpcArQualifierStruct8(context, value.andQual.operandLeft),
              fromRpcArQualifierStruct8(context, value.andQual.operandRight));
      break;
    case 2: // or
      result =
          new QualifierInfo(value.operation,
              fromRpcArQualifierStruct8(context, value.orQual.operandLeft),
              fromRpcArQualifierStruct8(context, value.orQual.operandRight));
      break;
    case 3: // not
      // A NOT node carries a single operand, stored on the left with a null right side.
      result =
          new QualifierInfo(value.operation,
              fromRpcArQualifierStruct8(context, value.notQual), null);
      break;
    case 4: // relational operation
      result = new QualifierInfo(fromRpcArRelOpStruct8(context, value
          .relOp));
      break;
    case 5: // from field
    {
      // A from-field qualifier keeps only the field id taken from the struct.
      final QualifierFromFieldInfo fromFieldInfo = new QualifierFromFieldInfo(
          value.fieldId.value);
      result = new QualifierInfo(fromFieldInfo);
      break;
    }
    case 0: // none
    	result = null;
    	break;
    }
    return result;
  }

  /**
   * Converts from ArRelOpStruct8 to RelationalOperationInfo.
   * 
   * @param value -
   *            ArRelOpStruct8
   * @return - RelationalOperationInfo
   */
  private RelationalOperationInfo fromRpcArRelOpStruct8(
      ARServerUser context, ArRelOpStruct8 value) throws ARException
  {
    // Both operands go through fromRpcArFieldValueOrArithStruct8; the struct itself must not be
    // null.
    return new RelationalOperationInfo(value.getOperation(),
        fromRpcArFieldValueOrArithStruct8(context, value.getOperandLeft()),
        fromRpcArFieldValueOrArithStruct8(context, value.getOperandRight()));

  }

  /**
   * Converts from RPCArFieldValueOrArithStruct8 to an operand.
   * 
   * @param value -
   *            RPCArFieldValueOrArithStruct8
   * @return - ArithmeticOrRelationalOperand wrapping a field id, value,
   *         arithmetic operation, query, ...
   * @throws ARException -
   *             if can not convert value to specified object
   */
  private ArithmeticOrRelationalOperand fromRpcArFieldValueOrArithStruct8(
      ARServerUser context, ArFieldValueOrArithStruct8 value)
      throws ARException
  {
    ArithmeticOrRelationalOperand result = null;

    // Each tag selects one operand kind. An unlisted tag leaves the result null, and that null
    // becomes the operand of the enclosing relational or arithmetic operation.
    switch (value.tag)
    {
    case 1: // field
      result = new ArithmeticOrRelationalOperand(value.fieldId.value); // field-id
      break;
    case 2: // value
      result = new ArithmeticOrRelationalOperand(fromRpcArValueStruct(context,
          value.value)); // value
      break;
    case 3: // arithmetic operation
      ArithmeticOperationInfo op =
          fromRpcArArithOpStruct8(context, value.arithOp);
      result = new ArithmeticOrRelationalOperand(op);
      break;
    case 4: // status history
    {
      // The struct's user-or-time flag becomes a boolean in fromRpcArStatHistoryValue.
      final StatusHistoryValueIndicator statHistoryObj = fromRpcArStatHistoryValue(value.statHistory);
      result = new ArithmeticOrRelationalOperand(statHistoryObj);
      break;
    }
    case 5: // value set
      // A value set becomes a list with one Value per element, possibly empty.
      result =
          new ArithmeticOrRelationalOperand(fromRpcArValueList(context, value.valueSet));
      break;
    case 6:
      result = new ArithmeticOrRelationalOperand(fromRpcArCurrencyPartStruct(
          value.currencyField)); // Currency field
      break;
    // Transaction, database and current fields use OperandType constants, whereas tags 54 to 56
    // below pass the raw tag number to the constructor.
    case 50: // transaction field
      result = new ArithmeticOrRelationalOperand(
          OperandType.FIELDID_TRANSACTION, value.fieldIdTran.value);
      break;
    case 51: // database field
      result = new ArithmeticOrRelationalOperand(OperandType.FIELDID_DB,
          value.fieldIdDB.value);
      break;
    case 99: // current field
      result = new ArithmeticOrRelationalOperand(
          OperandType.FIELDID_CURRENT, value.placeholder.value); // Place holder
      break;
    case 54: // transaction currency field
      result = new ArithmeticOrRelationalOperand(
          54, fromRpcArCurrencyPartStruct(
              value.currencyFieldTran));
      break;
    case 55: // database currency field
      result = new ArithmeticOrRelationalOperand(
          55, fromRpcArCurrencyPartStruct(
              value.currencyFieldDB));
      break;
    case 56: // current currency field
      result = new ArithmeticOrRelationalOperand(
          56, fromRpcArCurrencyPartStruct(
              value.currencyFieldCurrent));
      break;
    // A local variable is passed as the struct's variable member, without the .value unwrapping
    // the field-id variants use.
    case 52: // local variable
      result = new ArithmeticOrRelationalOperand(
          OperandType.LOCAL_VARIABLE, value.variable);
      break;
    case 53: // query
      // A query operand recurses back into qualifier conversion, closing the cycle qualifier to
      // relational operation to operand to query to qualifier.
      QueryInfo qinfo = fromRpcArQueryValueStruct8(context, value.queryValue);
      result = new ArithmeticOrRelationalOperand(qinfo);
      break;
    default:
      break;
    }

    return result;
  }

  /**
   * Converts from RPCArQueryValueStruct8 to QueryInfo.
   * RPCArQueryValueStruct8 - contains the form name, the
   * qualifier expression, the name of the field to be used to return a value
   * (get field) and the server to search on and value of the first matched
   * entry, for use with arithmetic expressions or as a status history user
   * 
   * @param value -
   *            RPCArQueryValueStruct8
   * @return - QueryInfo
   */
  private QueryInfo fromRpcArQueryValueStruct8(ARServerUser context,
      ArQueryValueStruct8 value) throws ARException
  {

    // The server name and form name are decoded with serverCharSet through byteArrayToString.
    String server = byteArrayToString(value.server);

    String schema = byteArrayToString(value.schema.value);
    QualifierInfo qualifier =
        fromRpcArQualifierStruct8(context, value.qualifier);
    int valueField = value.valueField.value;
    int matchCode = value.multiMatchCode;
    return new QueryInfo(schema, server, qualifier, valueField, matchCode);
  }

  /**
   * Converts from RPCArCurrencyPartStruct to CurrencyPartInfo.
   * 
   * @param value
   *            RPCArCurrencyPartStruct
   * @return - CurrencyPartInfo
   */
  private CurrencyPartInfo fromRpcArCurrencyPartStruct(
      ArCurrencyPartStruct value)
  {
    // new String(byte[]) decodes the currency code with the JVM's default charset, not
    // serverCharSet.
    final String curCode = new String(value.currencyCode.value);
    return new CurrencyPartInfo(value.fieldId.value,
        value.getPartTag(), curCode);
  }

  /**
   * Converts to StatusHistoryValueIndicator value
   */
  protected StatusHistoryValueIndicator fromRpcArStatHistoryValue(
      ArStatHistoryValue value)
  {
    // 1 marks the user part of the status history, anything else the time
    return new StatusHistoryValueIndicator(
        (value.getUserOrTime() == 1),
        value.getEnumVal());
  }

  /**
   * Converts from ArArithOpStruct8 to ArithmeticOperationInfo.
   * 
   * @param value -
   *            ArArithOpStruct8
   * @return - ArithmeticOperationInfo
   */
  private ArithmeticOperationInfo fromRpcArArithOpStruct8(
      ARServerUser context, ArArithOpStruct8 value) throws ARException
  {
    // Both operands recurse through fromRpcArFieldValueOrArithStruct8, so arithmetic can nest to
    // any depth.
    return new ArithmeticOperationInfo(value.getOperation(),
        fromRpcArFieldValueOrArithStruct8(context, value.operandLeft),
        fromRpcArFieldValueOrArithStruct8(context, value.operandRight));
  }

  /**
   * Converts from QualifierInfo to ArQualifierStruct8.
   * 
   * @param value -
   *            QualifierInfo
   * @return - ArQualifierStruct8
   */
  @Override
  protected ArQualifierStruct8 toRpcArQualifierStruct8(QualifierInfo value)
      throws ARException
  {
    // A null qualifier gives a default struct. AND and OR build the same ArAndOrStruct8, and only
    // the operation code passed on to the struct tells them apart. An unlisted operation keeps its
    // code with a null operand.
    if (value == null)
    {
      return new ArQualifierStruct8();
    }
    Object operand = null;
    switch (value.getOperation())
    {
    case 1: // and
      operand = new ArAndOrStruct8(toRpcArQualifierStruct8(value.getLeftOperand()),
          toRpcArQualifierStruct8(value.getRightOperand()));
      break;
    case 2: // or
      operand = new ArAndOrStruct8(toRpcArQualifierStruct8(value.getLeftOperand()),
          toRpcArQualifierStruct8(value.getRightOperand()));
      break;
    case 3: // not
      operand = toRpcArQualifierStruct8(value.getNotOperand());
      break;
    case 4: // relational operation
      operand = toRpcArRelOpStruct8(value.getRelationalOperationInfo());
      break;
    case 5: // from field
      // The from-field case sends only the field id wrapped in ArInternalId.
      operand = new ArInternalId(value.getFromFieldInfo().getValue());
      break;
    default:
      break;
    }
    return new ArQualifierStruct8(value.getOperation(), operand);
  }

  /**
   * Converts from RelationalOperationInfo to ArRelOpStruct8.
   */
  private ArRelOpStruct8 toRpcArRelOpStruct8(RelationalOperationInfo value)
      throws ARException
  {
    // A null relational operation becomes a default ArRelOpStruct8; otherwise both sides go
    // through toRpcArFieldValueOrArithStruct8.
    if (value == null)
    {
      return new ArRelOpStruct8();
    }
    return new ArRelOpStruct8(value.getOperation(),
        toRpcArFieldValueOrArithStruct8(value.getLeftOperand()),
        toRpcArFieldValueOrArithStruct8(value.getRightOperand()));
  }

  /**
   * Converts from ArithmeticOrRelationalOperand to ArFieldValueOrArithStruct8.
   * An operand of an unknown type gives an empty structure.
   */
  protected ArFieldValueOrArithStruct8 toRpcArFieldValueOrArithStruct8(
      ArithmeticOrRelationalOperand value) throws ARException
  {
    // A null operand gives a default struct. The five field-like types, including local variables,
    // require an Integer payload, and the four currency variants share one conversion. An unlisted
    // type falls back to an empty structure, and its type code is dropped.
    if (value == null)
    {
      return new ArFieldValueOrArithStruct8();
    }
    Object operand = null;
    int type = value.getType().toInt();
    switch (type)
    {
    case 1: // field
    case 50: // transaction field
    case 51: // database field
    case 52: // local variable
    case 99: // current field
      // The payload is cast to Integer and unboxed, so a null payload here throws
      // NullPointerException.
      operand = new ArInternalId(((Integer) value.getValue()).intValue());
      break;
    case 2: // value
      operand = toRpcArValueStruct((Value) value.getValue());
      break;
    case 3: // arithmetic operation
      operand = toRpcArArithOpStruct8((ArithmeticOperationInfo) value.getValue());
      break;
    case 4: // status history
      operand = toRpcArStatHistoryValue((StatusHistoryValueIndicator) value.getValue());
      break;
    case 5: // value set
      operand = toRpcArValueList((List<Value>) value.getValue());
      break;
    case 6: // currency fields
    case 54:
    case 55:
    case 56:
      operand = toRpcArCurrencyPartStruct((CurrencyPartInfo) value.getValue());
      break;
    case 53: // query
      operand = toRpcArQueryValueStruct8((QueryInfo) value.getValue());
      break;
    default:
      break;
    }
    ArFieldValueOrArithStruct8 result;
    // The helper converters in the listed cases return a new structure even for null input, so
    // operand stays null only for types outside the switch.
    if (operand != null)
    {
      result = new ArFieldValueOrArithStruct8(type, operand);
    } else
    {
      result = new ArFieldValueOrArithStruct8();
    }
    return result;
  }

  /**
   * Converts a list of Value to ArValueList.
   */
  private ArValueList toRpcArValueList(List<Value> value) throws ARException
  {
    // A null list gives a bare ArValueList whose array is not set here; otherwise every element
    // goes through toRpcArValueStruct, so null elements become default structs.
    if (value == null)
    {
      return new ArValueList();
    }
    ArValueList result = new ArValueList();
    if (value != null)
    {
      result.value = new ArValueStruct[value.size()];
      for (int i = 0; i < value.size(); i++)
      {
        result.value[i] = toRpcArValueStruct(value.get(i));
      }
    }
    return result;
  }

  /**
   * Converts StatusHistoryValueIndicator to ArStatHistoryValue.
   */
  private ArStatHistoryValue toRpcArStatHistoryValue(
      StatusHistoryValueIndicator value)
  {
    // A null indicator becomes a default ArStatHistoryValue. On the read side any code other than
    // 1 is treated as time, and here non-user is always written as 2.
    if (value == null)
    {
      return new ArStatHistoryValue();
    }
    ArStatHistoryValue result = null;
    if (value != null)
    {
      // 1 for the user part, 2 for the time part
      result = new ArStatHistoryValue(value.getEnumValue(), value.isUser() ? 1 : 2);
    }
    return result;
  }

  /**
   * Converts CurrencyPartInfo to ArCurrencyPartStruct.
   */
  protected ArCurrencyPartStruct toRpcArCurrencyPartStruct(CurrencyPartInfo value)
      throws ARException
  {
    // A null part gives a default struct. The currency code goes through toRpcArCurrencyCodeType,
    // so it is encoded with serverCharSet under the 4-byte limit.
    if (value == null)
    {
      return new ArCurrencyPartStruct();
    }
    ArInternalId fieldId = new ArInternalId(value.getFieldId());
    int partTag = value.getPartTag();
    ArCurrencyCodeType currencyCode = toRpcArCurrencyCodeType(value.getCurrencyCode());
    return new ArCurrencyPartStruct(fieldId, partTag, currencyCode);
  }

  /**
   * Converts QueryInfo to ArQueryValueStruct8.
   */
  private ArQueryValueStruct8 toRpcArQueryValueStruct8(QueryInfo value)
      throws ARException
  {
    // The form name uses the 255-byte name limit and the server name the 65-byte limit. The
    // qualifier recurses through toRpcArQualifierStruct8.
    if (value == null)
    {
      return new ArQueryValueStruct8();
    }
    return new ArQueryValueStruct8(toRpcArNameType8(value.getFormID()),
        toRpcArServerNameType2(value.getServerName()),
        toRpcArQualifierStruct8(value.getQualifierInfo()),
        new ArInternalId(value.getFieldID()), value.getMatchMode());
  }

  /**
   * Converts ArithmeticOperationInfo to ArArithOpStruct8.
   */
  private ArArithOpStruct8 toRpcArArithOpStruct8(ArithmeticOperationInfo value)
      throws ARException
  {
    // A null operation gives a default struct; otherwise both operands recurse through
    // toRpcArFieldValueOrArithStruct8.
    if (value == null)
    {
      return new ArArithOpStruct8();
    }
    return new ArArithOpStruct8(value.getOperation(),
        toRpcArFieldValueOrArithStruct8(value.getLeftOperand()),
        toRpcArFieldValueOrArithStruct8(value.getRightOperand()));
  }

  /**
   * Converts from ArStatusStruct6 to StatusInfo.
   * 
   * @param value
   *            ArStatusStruct6
   * @return StatusInfo
   */
  protected StatusInfo fromArStatusList6(ArStatusStruct6 value)
  {
    // Copies the four message fields into a new StatusInfo; the struct must not be null.
    final StatusInfo result = new StatusInfo();
    result.setAppendedText(value.getAppendedText());
    result.setMessageNum(value.getMessageNum());
    result.setMessageText(value.getMessageText());
    result.setMessageType(value.getMessageType());
    return result;
  }

  /**
   * Converts from ArStatusList6 to List<StatusInfo>
   * 
   * @param statusList -
   *            ArStatusList6
   * @return List<StatusInfo>, or null if the list is empty
   */
  protected List<StatusInfo> fromArStatusList6(ArStatusList6 statusList)
  {
    List<StatusInfo> statusInfoList = null;
    // The list must not be null. Because an empty array yields null, a bulk call with no messages
    // hands null to BulkEntryReturn rather than an empty list.
    if (statusList.getValue().length > 0)
    {
      statusInfoList = new ArrayList<StatusInfo>();
      for (int i = 0; i < statusList.getValue().length; i++)
      {
        statusInfoList.add(fromArStatusList6(statusList.getValue()[i]));
      }
    }
    return statusInfoList;
  }

  @Override
  protected BulkEntryReturn fromRpcArBulkEntryReturn12(ARServerUser context,
      ArBulkEntryReturn12 arBulkEntryReturn) throws ARException
  {
    // A null return and an unlisted call type both produce null.
    if (arBulkEntryReturn == null)
    {
      return null;
    }
    BulkEntryReturn bulkEntryReturn = null;
    // Call types 1 and 4 share the create-entry output, and 2 and 3 the status-only output. The
    // element's runtime class must match its call type, or the cast throws ClassCastException. The
    // XML types 5 to 7 wrap their status in ArStatusInfo instead of converting a status list.
    int entryCallType = arBulkEntryReturn.getEntryCallType();
    switch (entryCallType)
    {
    case 1:
    case 4:
      ArCreateEntry12Out OutElement = (ArCreateEntry12Out) arBulkEntryReturn
          .getElement();
      ArStatusList6 status = OutElement.getStatus();
      bulkEntryReturn =
          new BulkEntryReturn(entryCallType, fromArStatusList6(status));
      break;
    case 2:
    case 3:
      ArStatusOnly12Out outElement =
          (ArStatusOnly12Out) arBulkEntryReturn.getElement();
      status = outElement.getStatus();
      bulkEntryReturn =
          new BulkEntryReturn(entryCallType, fromArStatusList6(status));
      break;
    case 5: // XML create entry
      ArXmlCreateEntry12Out xmlCreateEntryOut =
          (ArXmlCreateEntry12Out) arBulkEntryReturn.getElement();
      bulkEntryReturn = new BulkEntryReturn(entryCallType, new ArStatusInfo(xmlCreateEntryOut.status));
      break;
    case 6: // XML set entry
      ArXmlSetEntry12Out xmlSetEntryOut =
          (ArXmlSetEntry12Out) arBulkEntryReturn.getElement();
      bulkEntryReturn = new BulkEntryReturn(entryCallType, new ArStatusInfo(xmlSetEntryOut.status));
      break;
    case 7: // XML delete entry
      ArXmlDeleteEntry12Out xmlDeleteEntryOut =
          (ArXmlDeleteEntry12Out) arBulkEntryReturn.getElement();
      bulkEntryReturn = new BulkEntryReturn(entryCallType, new ArStatusInfo(xmlDeleteEntryOut.status));
      break;
    default:
      break;
    }
    return bulkEntryReturn;
  }

  @Override
  protected FuncCurrencyInfo fromRpcArFuncCurrencyStruct(
      ARServerUser context, ArFuncCurrencyStruct value) throws ARException
  {
    // The currency amount is normalised by checkDecimalFormat, and the code is decoded with
    // serverCharSet.
    final String formatedCurrencyValue = CurrencyValue.checkDecimalFormat(value.getValue());
    final String currencyCode = byteArrayToString(value.getCurrencyCode().getValue());
    return new FuncCurrencyInfo(formatedCurrencyValue, 
      currencyCode);
  }

  /**
   * Converts string value to byte array
   */
  protected byte[] toRpcArImportBuf(String value) throws ARException
  {
    // A null or empty string gives a zero-length array. Other text is normalised to LF line ends.
    // If its first line marks an XML document, the declared charset name is replaced with
    // serverCharSet so the declaration matches the bytes produced below.
    byte[] result;
    if (value == null || value.length() == 0)
    {
      result = new byte[0];
    } else
    {
      // CRLF is replaced before the line end is searched for, so the header excludes the carriage
      // return. For example, "x\r\ny" becomes "x\ny", and its header is "x".
      value = value.replace("\r\n", "\n");
      int lineEnd = value.indexOf("\n");
      String header = lineEnd < 0 ? value : value.substring(0, lineEnd);
      if (ARFileHandler.isXMLDoc(header))
      {
        value = ARFileHandler.replaceCharSetNameInXMLDoc(value, serverCharSet);
        // A null from the charset replacement aborts the import with ARException 8940 instead of
        // encoding a null string.
        if (value == null)
        {
          throw new ARException(2, 8940);
        }
      }
      // Encoding goes through stringToByteArray, so the length limit is one more than the encoded
      // text, as in that method.
      result = stringToByteArray(value);
    }
    return result;
  }
}
