/*
 * Represents an XDR discriminated union for one XML export item: an int tag followed by the arm it
 * selects, either a class item or an attribute item. The tag-taking constructor, getElement,
 * xdrEncode and xdrDecode all branch on the same tag values, so a new arm has to be added to all
 * four together. Tags other than 1 and 2, including the default 0, carry no arm on the wire and
 * make getElement return null.
 */
package com.zaldetra.cmdb.cmdbrpc;

import java.io.IOException;
import java.io.Serializable;

import org.acplt.oncrpc.OncRpcException;
import org.acplt.oncrpc.XdrAble;
import org.acplt.oncrpc.XdrDecodingStream;
import org.acplt.oncrpc.XdrEncodingStream;

public class CmdbXmlExportItemTypeInfo3 implements XdrAble, Serializable{
   private static final long serialVersionUID = 657339282448441357L;
   // itemType 1 selects classItem, 2 selects attributeItem
   public int itemType;
   public CmdbItemTypeClassStruct3 classItem;
   public CmdbItemTypeAttributeStruct3 attributeItem;

   public CmdbXmlExportItemTypeInfo3 (
      final int newItemType, final Object newElement)
   {
      super();
itemType = newItemType;
switch (newItemType) {
   case 1:
      // newElement must be of the arm's type or the cast throws ClassCastException; for any other
      // tag it is ignored.
      classItem = (CmdbItemTypeClassStruct3)newElement;
      break;
   case 2:
      attributeItem = (CmdbItemTypeAttributeStruct3)newElement;
      break;
}
   }

   public CmdbXmlExportItemTypeInfo3 () {
      super();
   }

   /**
    * get the value of attribute itemType
    * @return value of attribute itemType as int
    */
   public int getItemType() {
      return (itemType);
   }

   /**
    * get the value of attribute element
    * @return value of attribute element as Object
    */
   public Object getElement() {
      // Returns only the field that matches the current tag, so a value left in the other field is
      // never handed out.
      switch (itemType) {
         case 0:
            return (null);
         case 1:
            return (classItem);
         case 2:
            return (attributeItem);
         default:
            return (null);
      }
   }

   public CmdbXmlExportItemTypeInfo3 (final XdrDecodingStream xdr)
          throws OncRpcException, IOException {
      super();
      xdrDecode(xdr);
   }

   public void xdrEncode(final XdrEncodingStream xdr)
          throws OncRpcException, IOException {
      xdr.xdrEncodeInt(itemType);

      // With tag 2 the stream receives the int 2 followed by the attribute item's encoding; with
      // tag 0 it receives only the int 0.
      switch (itemType) {
         case 1:
            classItem.xdrEncode(xdr);
            break;
         case 2:
            attributeItem.xdrEncode(xdr);
            break;
      }
   }

   public void xdrDecode(final XdrDecodingStream xdr)
          throws OncRpcException, IOException {
      // The field of the arm not selected keeps whatever it held before; getElement ignores it
      // because it switches on itemType.
      itemType=xdr.xdrDecodeInt();

   switch (itemType) {
      case 1:
         classItem = new CmdbItemTypeClassStruct3 (xdr);
         break;
      case 2:
         attributeItem = new CmdbItemTypeAttributeStruct3 (xdr);
         break;
   }
   }

}
// End of CmdbXmlExportItemTypeInfo3.java
