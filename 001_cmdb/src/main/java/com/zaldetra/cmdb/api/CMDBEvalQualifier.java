/*
 * Evaluates a qualifier tree in memory and returns whether it holds. All methods are static and
 * keep no state. CMDBQualifyQualifierStruct walks the boolean nodes and hands each relational node
 * to CMDBQualifyRelOpStruct. That method resolves both operands through
 * CMDBQualifyFieldValueOrArith, which returns literals directly and recurses into
 * CMDBQualifyArithOpStruct for arithmetic, so operand and arithmetic evaluation call each other
 * down the tree. PerformArithOp and PerformRelOp first bring their two values to a shared type
 * with UpgradeDataForOp, which relies on ARDecMathConvert for decimals.
 */
package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.ArithmeticOperationInfo;
import com.zaldetra.arsys.api.ArithmeticOrRelationalOperand;
import com.zaldetra.arsys.api.DataType;
import com.zaldetra.arsys.api.DateInfo;
import com.zaldetra.arsys.api.DiaryListValue;
import com.zaldetra.arsys.api.QualifierInfo;
import com.zaldetra.arsys.api.RelationalOperationInfo;
import com.zaldetra.arsys.api.Time;
import com.zaldetra.arsys.api.Timestamp;
import com.zaldetra.arsys.api.Value;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public class CMDBEvalQualifier { 
  /**
   * Evaluates one node: operation 0 is true, 1 is AND, 2 is OR, 3 negates its operand and 4
   * compares. A null node and any other operation code yield true, so an empty qualifier matches
   * everything.
   */
  public static boolean CMDBQualifyQualifierStruct(QualifierInfo queryStruct) throws ARException { boolean bQualify = true;
    if (queryStruct == null) {
      return bQualify;
    }
    switch (queryStruct.getOperation()) { case 0:
      bQualify = true; break;
    case 1:
      // The right side of an AND runs only when the left is true, so false AND anything returns
      // false without touching the right subtree.
      bQualify = CMDBQualifyQualifierStruct(queryStruct.getLeftOperand());
      if (bQualify) {
        bQualify = CMDBQualifyQualifierStruct(queryStruct.getRightOperand());
      }
      break;
    case 2:
      // OR mirrors AND: the right side is evaluated only when the left is false.
      bQualify = CMDBQualifyQualifierStruct(queryStruct.getLeftOperand());
      if (!bQualify) {
        bQualify = CMDBQualifyQualifierStruct(queryStruct.getRightOperand());
      }
      break;
    case 3:
      bQualify = !CMDBQualifyQualifierStruct(queryStruct.getNotOperand());
      break;
    case 4:
      bQualify = CMDBQualifyRelOpStruct(queryStruct.getRelationalOperationInfo());
    }
    
    return bQualify; }
  
  protected static boolean CMDBQualifyRelOpStruct(RelationalOperationInfo relOp) throws ARException
  {
    boolean bQualify = true;
    // Both sides are resolved before comparing, and nothing here catches ARException, so an
    // unsupported operand on either side aborts the whole evaluation.
    Value lft = CMDBQualifyFieldValueOrArith(relOp.getLeftOperand());
    Value rgt = CMDBQualifyFieldValueOrArith(relOp.getRightOperand());
    bQualify = PerformRelOp(relOp.getOperation(), lft, rgt);
    return bQualify;
  }
  
  /**
   * Turns an operand into a Value. A null result, including the null that PerformArithOp returns
   * when a side is NULL, is replaced by a default-constructed Value, so callers never receive
   * null.
   */
  protected static Value CMDBQualifyFieldValueOrArith(ArithmeticOrRelationalOperand relOpOperand)
    throws ARException
  {
    Value mResultValue = null;
    
    // Only type 2, a literal value, and 3, nested arithmetic, yield a value; the listed other
    // types yield a NULL value, and 7 or unknown types raise 201.
    switch (relOpOperand.getType().toInt()) {
    case 2: 
      // The payload is cast straight to Value, so a type-2 operand carrying anything else throws
      // ClassCastException.
      mResultValue = (Value)relOpOperand.getValue();
      break;
    case 3: 
      mResultValue = CMDBQualifyArithOpStruct((ArithmeticOperationInfo)relOpOperand.getValue());
      break;
    case 1: 
    case 4: 
    case 5: 
    case 6: 
    case 50: 
    case 51: 
    case 52: 
    case 53: 
    case 54: 
    case 55: 
    case 56: 
    case 99: 
      break;
    case 7: default: 
      throw new ARException(2, 201);
    }
    if (mResultValue == null) {
      mResultValue = new Value();
    }
    return mResultValue;
  }
  
  /**
   * Each side may itself be nested arithmetic, so this recurses through
   * CMDBQualifyFieldValueOrArith until it reaches literal values.
   */
  protected static Value CMDBQualifyArithOpStruct(ArithmeticOperationInfo info) throws ARException
  {
    Value lft = CMDBQualifyFieldValueOrArith(info.getLeftOperand()); Value rgt = 
      CMDBQualifyFieldValueOrArith(info.getRightOperand());
    
    Value result = PerformArithOp(info.getOperation(), lft, rgt);
    return result;
  }
  
  /**
   * Applies operator opCode: 1 add, 2 subtract, 3 multiply, 4 divide, 5 remainder and 6 negate the
   * right side. The branch is picked in order: timestamp, date, time of day, then the result type
   * for integer, real and decimal, then string types, which are concatenated. Returns null rather
   * than a Value when either side is NULL.
   */
  protected static Value PerformArithOp(int opCode, Value lft, Value rgt) throws ARException
  {
    Value mResultValue = new Value();
    if ((lft.getDataType() == DataType.NULL) || 
      (rgt.getDataType() == DataType.NULL)) {
      return null;
    }
    
    // Negation uses only the right side, so it skips the upgrade and takes the right side's type;
    // every other operator upgrades both sides and takes the upgraded left type as the result
    // type.
    if (opCode == 6) {
      mResultValue = new Value(null, rgt.getDataType());
    } else {
      Value[] values = { lft, rgt };
      
      values = UpgradeDataForOp(lft, rgt);
      lft = values[0];
      rgt = values[1];
      mResultValue = new Value(null, lft.getDataType());
    }
    
    // Timestamps support only add and subtract; any other operator raises 312. Adding offsets the
    // left timestamp by the right side's integer value, e.g. 1000 plus 60 gives Timestamp 1060.
    if ((lft.getDataType() == DataType.TIME) || (rgt.getDataType() == DataType.TIME)) {
      if (opCode == 1) {
        long tl = ((Timestamp)lft.getValue()).getValue();
        mResultValue = new Value(new Timestamp(tl + rgt.getIntValue()));
      }
      else if (opCode == 2) {
        // When the right side's type code is 7, the two raw timestamp values subtract to a plain
        // number, e.g. 1060 minus 1000 gives 60; an integer or real right side instead moves the
        // timestamp back, a real being truncated by the long cast.
        if (rgt.getDataType().toInt() == 7) {
          long tl = ((Timestamp)lft.getValue()).getValue();
          long tr = ((Timestamp)rgt.getValue()).getValue();
          mResultValue = new Value(tl - tr);
        }
        else if (rgt.getDataType() == DataType.INTEGER) {
          long tl = ((Timestamp)lft.getValue()).getValue();
          mResultValue = new Value(new Timestamp(tl - rgt.getIntValue()));
        } else {
          long tl = ((Timestamp)lft.getValue()).getValue();
          mResultValue = new Value(new Timestamp((long)(tl - rgt.getDoubleValue())));
        }
      } else {
        throw new ARException(2, 312);
      }
    } else if ((lft.getDataType() == DataType.DATE) || (rgt.getDataType() == DataType.DATE))
    {
      // Dates follow the timestamp rules on their int values: adding 5 to DateInfo 100 gives 105,
      // and two dates subtract to their difference as a plain integer.
      if (opCode == 1) {
        int tl = ((DateInfo)lft.getValue()).getValue();
        mResultValue = new Value(new DateInfo(tl + rgt.getIntValue()));
      }
      else if (opCode == 2) {
        if (rgt.getDataType() == DataType.DATE) {
          int tl = ((DateInfo)lft.getValue()).getValue();
          int tr = ((DateInfo)rgt.getValue()).getValue();
          mResultValue = new Value(tl - tr);
        }
        else if (rgt.getDataType() == DataType.INTEGER) {
          DateInfo currentDate = new DateInfo(((DateInfo)lft.getValue()).getValue() - rgt.getIntValue());
          mResultValue = new Value(currentDate);
        }
        else {
          int tl = ((DateInfo)lft.getValue()).getValue();
          mResultValue = new Value(new DateInfo((int)(tl - rgt.getDoubleValue())));
        }
      } else {
        throw new ARException(2, 312);
      }
    } else if ((lft.getDataType() == DataType.TIME_OF_DAY) || (rgt.getDataType() == DataType.TIME_OF_DAY))
    {
      // Times of day mirror the timestamp case, working on the long value held by Time.
      if (opCode == 1) {
        long tl = ((Time)lft.getValue()).getValue();
        mResultValue = new Value(new Time(tl + rgt.getIntValue()));
      }
      else if (opCode == 2) {
        if (rgt.getDataType() == DataType.TIME_OF_DAY) {
          long tl = ((Time)lft.getValue()).getValue();
          long tr = ((Time)rgt.getValue()).getValue();
          mResultValue = new Value(tl - tr);
        }
        else if (rgt.getDataType() == DataType.INTEGER) {
          long tl = ((Time)lft.getValue()).getValue();
          mResultValue = new Value(new Time(tl - rgt.getIntValue()));
        } else {
          long tl = ((Time)lft.getValue()).getValue();
          mResultValue = new Value(new Time((long)(tl - rgt.getDoubleValue())));
        }
      } else {
        throw new ARException(2, 312);
      }
    } else if (mResultValue.getDataType() == DataType.INTEGER) {
      switch (opCode) {
      case 1: 
        mResultValue = new Value(lft.getIntValue() + rgt.getIntValue());
        break;
      case 2: 
        mResultValue = new Value(lft.getIntValue() - rgt.getIntValue());
        break;
      case 3: 
        mResultValue = new Value(lft.getIntValue() * rgt.getIntValue());
        break;
      case 4: 
        if (rgt.getIntValue() == 0) {
          throw new ARException(2, 350);
        }
        // integer division yields a real result
        mResultValue = new Value((double) lft.getIntValue() / rgt.getIntValue());
        break;
      case 5: 
        if (rgt.getIntValue() == 0) {
          throw new ARException(2, 350);
        }
        mResultValue = new Value(lft.getIntValue() % rgt.getIntValue());
        break;
      case 6: 
        // The left side's value is ignored here: operator 6 on a right side of 5 gives -5.
        mResultValue = new Value(-rgt.getIntValue());
        break;
      default: 
        throw new ARException(2, 312);
      }
    }
    else if (mResultValue.getDataType() == DataType.REAL) {
      switch (opCode) {
      case 1: 
        mResultValue = new Value(lft.getDoubleValue() + rgt.getDoubleValue());
        break;
      case 2: 
        mResultValue = new Value(lft.getDoubleValue() - rgt.getDoubleValue());
        break;
      case 3: 
        mResultValue = new Value(lft.getDoubleValue() * rgt.getDoubleValue());
        break;
      case 4: 
        // Only an exact 0.0 divisor is rejected; a tiny nonzero divisor still divides and can
        // produce an infinite result.
        if (rgt.getDoubleValue() == 0.0D) {
          throw new ARException(2, 350);
        }
        mResultValue = new Value(lft.getDoubleValue() / rgt.getDoubleValue());
        break;
      case 6: 
        mResultValue = new Value(-rgt.getDoubleValue());
        break;
      default: 
        throw new ARException(2, 312);
      }
    }
    else if (mResultValue.getDataType() == DataType.DECIMAL) {
      switch (opCode) {
      case 1: 
        mResultValue = new Value(((BigDecimal)lft.getValue()).add((BigDecimal)rgt.getValue()));
        break;
      case 2: 
        mResultValue = new Value(((BigDecimal)lft.getValue()).subtract((BigDecimal)rgt.getValue()));
        break;
      case 3: 
        mResultValue = new Value(((BigDecimal)lft.getValue()).multiply((BigDecimal)rgt.getValue()));
        break;
      case 4: 
        // A zero divisor raises 350; a quotient that does not terminate, as with 1 divided by 3,
        // is rounded.
        if (((BigDecimal)rgt.getValue()).signum() == 0) {
          throw new ARException(2, 350);
        }
        // DECIMAL128 keeps 34 significant digits, so 1 divided by 3 gives 0.333… with 34 threes.
        mResultValue = new Value(((BigDecimal)lft.getValue()).divide((BigDecimal)rgt.getValue(), MathContext.DECIMAL128));
        break;
      case 6: 
        mResultValue = new Value(((BigDecimal)rgt.getValue()).negate());
        break;
      default: 
        throw new ARException(2, 312);
      }
    }
    else if (mResultValue.getDataType() == DataType.CURRENCY) {}
    else if ((rgt.getDataType() == DataType.CHAR) || 
      (rgt.getDataType() == DataType.DIARY) || 
      (rgt.getDataType() == DataType.VIEW) || 
      (rgt.getDataType() == DataType.DISPLAY)) {
      if (rgt.getValue() == null) {
        rgt = new Value("");
      }
      if (lft.getValue() == null)
        lft = new Value("");
      mResultValue = new Value((String)lft.getValue() + (String)rgt.getValue());
    }
    else {
      // Any other pair, such as a character left side with an integer right side, which the
      // upgrade leaves unchanged, raises 326.
      throw new ARException(2, 326);
    }
    return mResultValue;
  }
  
  /**
   * Compares two values with operator opCode: 1 equal, 2 greater, 3 greater or equal, 4 less, 5
   * less or equal, 6 not equal and, for strings only, 7 regular-expression match. Unknown codes
   * return false.
   */
  protected static boolean PerformRelOp(int opCode, Value lft, Value rgt) throws ARException
  {
    boolean result = false;
    
    // Upgrading first means a mixed pair such as INTEGER 3 and REAL 3.0 is compared as 3.0 against
    // 3.0, so equality holds.
    Value[] values = UpgradeDataForOp(lft, rgt);
    lft = values[0];
    rgt = values[1];
    
    // a NULL operand is moved to the left side
    if ((lft.getDataType() != DataType.NULL) && 
      (rgt.getDataType() == DataType.NULL)) {
      Value t = lft;
      lft = rgt;
      rgt = t;
    } else if ((lft.getDataType() != DataType.NULL) && 
      (lft.getDataType() == DataType.CURRENCY) && 
      (rgt.getDataType() == DataType.CURRENCY))
    {
      Value t = lft;
      lft = rgt;
      rgt = t;
    }
    
    // With NULL on the left only equality and inequality can be true: NULL equals NULL is true,
    // NULL not equal 5 is true, while NULL less than 5 and NULL equals 5 are false.
    if (lft.getDataType() == DataType.NULL) {
      switch (opCode) {
      case 1: 
        result = rgt.getDataType() == DataType.NULL;
        break;
      case 6: 
        result = rgt.getDataType() != DataType.NULL;
        break;
      default: 
        result = false;
      }
    } else if ((lft.getDataType() == DataType.INTEGER) || 
      (lft.getDataType() == DataType.ENUM) || 
      (lft.getDataType() == DataType.DATE) || 
      (lft.getDataType() == DataType.TIME) || 
      (lft.getDataType() == DataType.TIME_OF_DAY))
    {
      // The integer-like types are widened to long so one comparison switch serves all five. Both
      // sides are read through the left side's type, so this relies on the upgrade having made the
      // types match.
      long lVal = 0L;
      long rVal = 0L;
      if (lft.getDataType() == DataType.TIME) {
        lVal = ((Timestamp)lft.getValue()).getValue();
        rVal = ((Timestamp)rgt.getValue()).getValue();
      }
      else if (lft.getDataType() == DataType.TIME_OF_DAY) {
        lVal = ((Time)lft.getValue()).getValue();
        rVal = ((Time)rgt.getValue()).getValue();
      }
      else if (lft.getDataType() == DataType.DATE) {
        lVal = ((DateInfo)lft.getValue()).getValue();
        rVal = ((DateInfo)rgt.getValue()).getValue();
      }
      else if ((lft.getDataType() == DataType.INTEGER) || 
        (lft.getDataType() == DataType.ENUM)) {
        lVal = lft.getIntValue();
        rVal = rgt.getIntValue();
      }
      
      switch (opCode) {
      case 1: 
        result = lVal == rVal;
        break;
      case 2: 
        result = lVal > rVal;
        break;
      case 3: 
        result = lVal >= rVal;
        break;
      case 4: 
        result = lVal < rVal;
        break;
      case 5: 
        result = lVal <= rVal;
        break;
      case 6: 
        result = lVal != rVal;
        break;
      default: 
        result = false;
      }
      
    }
    else if (lft.getDataType() == DataType.REAL) {
      double lVal = lft.getDoubleValue();
      double rVal = rgt.getDoubleValue();
      switch (opCode) {
      case 1: 
        result = lVal == rVal;
        break;
      case 2: 
        result = lVal > rVal;
        break;
      case 3: 
        result = lVal >= rVal;
        break;
      case 4: 
        result = lVal < rVal;
        break;
      case 5: 
        result = lVal <= rVal;
        break;
      case 6: 
        result = lVal != rVal;
        break;
      default: 
        result = false;
      }
      
    } else if (lft.getDataType() == DataType.CURRENCY) {}
    else
    {
      // compareTo ignores scale, so decimal 2.0 equals 2.00 here.
      if (lft.getDataType() == DataType.DECIMAL) {
        int cmpVal = ((BigDecimal)lft.getValue()).compareTo((BigDecimal)rgt.getValue());
        switch (opCode) {
        case 1: 
          result = cmpVal == 0;
          break;
        case 2: 
          result = cmpVal > 0;
          break;
        case 3: 
          result = cmpVal >= 0;
          break;
        case 4: 
          result = cmpVal < 0;
          break;
        case 5: 
          result = cmpVal <= 0;
          break;
        case 6: 
          result = cmpVal != 0;
          break;
        default: 
          result = false;
        }
        
      } else if ((lft.getDataType() == DataType.CHAR) || 
        (lft.getDataType() == DataType.DIARY) || 
        (lft.getDataType() == DataType.VIEW) || 
        (lft.getDataType() == DataType.DISPLAY)) {
        // A string compared with a non-string type gives false for every operator, inequality
        // included.
        if ((rgt.getDataType() != DataType.CHAR) && 
          (rgt.getDataType() != DataType.DIARY) && 
          (rgt.getDataType() != DataType.VIEW) && 
          (rgt.getDataType() != DataType.DISPLAY)) {
          result = false;
        } else {
          String lVal = "";String rVal = "";
          // Diary values are compared through their toString form.
          if (lft.getDataType() == DataType.DIARY) {
            lVal = ((DiaryListValue)lft.getValue()).toString();
          }
          else {
            lVal = (String)lft.getValue();
          }if (rgt.getDataType() == DataType.DIARY) {
            rVal = ((DiaryListValue)rgt.getValue()).toString();
          }
          else {
            rVal = (String)rgt.getValue();
          }
          // compareTo orders by UTF-16 code units and is case-sensitive, so "B" is less than "a".
          int cmpVal = lVal.compareTo(rVal);
          
          switch (opCode) {
          case 1: 
            result = cmpVal == 0;
            break;
          case 2: 
            result = cmpVal > 0;
            break;
          case 3: 
            result = cmpVal >= 0;
            break;
          case 4: 
            result = cmpVal < 0;
            break;
          case 5: 
            result = cmpVal <= 0;
            break;
          case 6: 
            result = cmpVal != 0;
            break;
          // Pattern.matches needs the whole left string to match, so "abc" against "b" is false
          // but against ".*b.*" is true. An invalid pattern throws PatternSyntaxException.
          case 7: 
            // the right operand is used as a regular expression
            result = Pattern.matches(rVal, lVal);
            break;
          default: 
            result = false;
          }
        }
      }
    }
    
    return result;
  }
  
  /**
   * Returns a two-element array holding the operands in a common type; converted sides are
   * replaced with new Values rather than changed in place. Pairs with a NULL side or equal types
   * come back unchanged.
   */
  protected static Value[] UpgradeDataForOp(Value lft, Value rgt) throws ARException
  {
    Value[] val = { lft, rgt };
    if ((lft.getDataType() == DataType.NULL) || (rgt.getDataType() == DataType.NULL)) {
      return val;
    }
    
    if (lft.getDataType() == rgt.getDataType()) {
      return val;
    }
    
    // The target type goes by precedence: DATE over TIME over DECIMAL over REAL. A TIME_OF_DAY or
    // CURRENCY side wins only when none of those four appear, because the later chain overwrites
    // it. Unlisted pairs, such as INTEGER with CHAR, keep NULL and pass through unconverted.
    DataType resDataType = DataType.NULL;
    
    if ((lft.getDataType() == DataType.CURRENCY) || (rgt.getDataType() == DataType.CURRENCY)) {
      resDataType = DataType.CURRENCY;
    }
    if ((lft.getDataType() == DataType.TIME_OF_DAY) || (rgt.getDataType() == DataType.TIME_OF_DAY)) {
      resDataType = DataType.TIME_OF_DAY;
    }
    if ((lft.getDataType() == DataType.DATE) || (rgt.getDataType() == DataType.DATE)) {
      resDataType = DataType.DATE;
    }
    else if ((lft.getDataType() == DataType.TIME) || (rgt.getDataType() == DataType.TIME)) {
      resDataType = DataType.TIME;
    }
    else if ((lft.getDataType() == DataType.DECIMAL) || (rgt.getDataType() == DataType.DECIMAL)) {
      resDataType = DataType.DECIMAL;
    }
    else if ((lft.getDataType() == DataType.REAL) || (rgt.getDataType() == DataType.REAL)) {
      resDataType = DataType.REAL;
    }
    
    int idx = 0;
    // The non-real side is read as an integer and widened, so INTEGER 3 with REAL 2.5 becomes 3.0
    // and 2.5.
    if (resDataType == DataType.REAL) {
      if (lft.getDataType() != DataType.REAL) {
        val[0] = new Value((double) val[0].getIntValue());
      }
      else
        val[1] = new Value((double) val[1].getIntValue());
    } else {
      // Decimal conversion returns early; ARDecMathConvert turns the other side's raw value into a
      // BigDecimal, e.g. INTEGER 7 becomes 7.
      if (resDataType == DataType.DECIMAL) {
        if (lft.getDataType() != DataType.DECIMAL) {
          val[0] = new Value(ARDecMathConvert(val[0]));
        }
        else
          val[1] = new Value(ARDecMathConvert(val[1]));
        return val;
      }
      // idx marks the side that is not yet a timestamp. A real is truncated, e.g. 12.9 becomes
      // Timestamp 12, and a decimal keeps only its integer part.
      if (resDataType == DataType.TIME) {
        if (lft.getDataType() != DataType.TIME) {
          idx = 0;
        } else
          idx = 1;
        if (val[idx].getDataType() == DataType.REAL) {
          val[idx] = new Value(new Timestamp((long)val[idx].getDoubleValue()));
        }
        else if (val[idx].getDataType() == DataType.DECIMAL) {
          BigDecimal bdValue = (BigDecimal)val[idx].getValue();
          val[idx] = new Value(new Timestamp(bdValue.longValue()));
        }
        else {
          val[idx] = new Value(new Timestamp(val[idx].getIntValue()));
        }
      }
      else if (resDataType == DataType.DATE) {
        if (lft.getDataType() != DataType.DATE) {
          idx = 0;
        } else
          idx = 1;
        if (val[idx].getDataType() == DataType.REAL) {
          val[idx] = new Value(new DateInfo((int)val[idx].getDoubleValue()));
        }
        else if (val[idx].getDataType() == DataType.DECIMAL) {
          BigDecimal bdValue = (BigDecimal)val[idx].getValue();
          val[idx] = new Value(new DateInfo(bdValue.intValue()));
        }
        else if (val[idx].getDataType() == DataType.TIME)
        {
          // The timestamp is multiplied by 1000 because Date takes milliseconds, and Calendar
          // splits it in the default time zone. Fields 1, 2 and 5 are YEAR, MONTH and
          // DAY_OF_MONTH.
          long tsValue = ((Timestamp)val[idx].getValue()).getValue();
          Calendar currentTime = Calendar.getInstance();
          
          currentTime.setTime(new Date(tsValue * 1000L));
          DateInfo dtValue = new DateInfo(currentTime.get(1), currentTime.get(2), currentTime.get(5));
          
          val[idx] = new Value(dtValue);
        }
        else {
          val[idx] = new Value(new DateInfo(val[idx].getIntValue()));
        }
      }
      else if (resDataType == DataType.TIME_OF_DAY) {
        if (lft.getDataType() != DataType.TIME_OF_DAY) {
          idx = 0;
        } else
          idx = 1;
        if (val[idx].getDataType() == DataType.REAL) {
          val[idx] = new Value(new Time((long)val[idx].getDoubleValue()));
        }
        else if (val[idx].getDataType() == DataType.DECIMAL) {
          BigDecimal bdValue = (BigDecimal)val[idx].getValue();
          val[idx] = new Value(new Time(bdValue.longValue()));
        }
        else if (val[idx].getDataType() == DataType.TIME)
        {
          // Date reads the raw value as milliseconds. Calendar fields 11, 12 and 13 are
          // HOUR_OF_DAY, MINUTE and SECOND, combined into seconds since midnight, e.g. 14:05:30
          // gives 14*3600 + 5*60 + 30 = 50730.
          Calendar currentTime = Calendar.getInstance();
          
          currentTime.setTime(new Date(((Time)val[idx].getValue()).getValue()));
          int d = currentTime.get(11);
          int h = currentTime.get(12);
          int m = currentTime.get(13);
          long tVal = d * 3600 + h * 60 + m;
          val[idx] = new Value(new Time(tVal));
        }
        else {
          val[idx] = new Value(new Time(val[idx].getIntValue()));
        }
      }
      else if (resDataType == DataType.CURRENCY) {}
    }
    
    return val;
  }
  
  /**
   * Converts a value's payload to BigDecimal. Character text is parsed and throws
   * NumberFormatException if it is not a number; integer, enum and the temporal types use their
   * stored number. Any other type, DECIMAL included, returns null.
   */
  protected static BigDecimal ARDecMathConvert(Value val) {
    BigDecimal bdValue = null;
    if (val.getDataType() == DataType.CHAR) {
      bdValue = new BigDecimal((String)val.getValue());
    } else if (val.getDataType() == DataType.INTEGER) {
      int tempVal = val.getIntValue();
      bdValue = new BigDecimal(tempVal);
    } else if (val.getDataType() == DataType.TIME) {
      long tempVal = ((Timestamp)val.getValue()).getValue();
      bdValue = new BigDecimal(tempVal);
    } else if (val.getDataType() == DataType.DATE) {
      long tempVal = ((DateInfo)val.getValue()).getValue();
      bdValue = new BigDecimal(tempVal);
    } else if (val.getDataType() == DataType.ENUM) {
      int tempVal = val.getIntValue();
      bdValue = new BigDecimal(tempVal);
    } else if (val.getDataType() == DataType.TIME_OF_DAY) {
      long tempVal = ((Time)val.getValue()).getValue();
      bdValue = new BigDecimal(tempVal);
    } else if (val.getDataType() == DataType.REAL) {
      double tempVal = val.getDoubleValue();
      // BigDecimal.valueOf uses the shortest decimal form of the double, so 0.1 stays 0.1.
      bdValue = BigDecimal.valueOf(tempVal);
    }
    return bdValue;
  }
}
