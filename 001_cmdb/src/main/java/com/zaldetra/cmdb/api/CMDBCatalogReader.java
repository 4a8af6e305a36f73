package com.zaldetra.cmdb.api;

import com.zaldetra.arsys.log.Logger;
import com.zaldetra.arsys.utils.LocaleUtil;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
* The Catalog reader for retrieving messages from the error message catalog, a
* property file stored as com.zaldetra.cmdb.resources.CMDBErrorMessages.
*/

public final class CMDBCatalogReader
{
    private static Logger log = Logger.getLogger(CMDBCatalogReader.class);

    private static final String DEF_MESSAGE =
        "Message not in catalog; Message number = ";

    /**
     * Read once when the class loads, so a later Locale.setDefault does not change it.
     */
    private static final Locale DEF_LOCALE = Locale.getDefault();


    /**
     *  An overloaded method, the message corresponding to the message number
     *  passed is retrieved and formatted with the locale passed through.
     *
     * @param  msgid  The message number.
     *
     * @param  locale  The locale to use for the formatting.
     *
     * @return The message associated with the message number passed.
     */
    public static String getMessage(int msgid, Locale locale)
    {
        // A null locale falls back to the default captured at class load.
        if(locale == null) {
            locale = DEF_LOCALE;
        }

        String msg = null;

        try
        {
            ResourceBundle msgBundle =
                ResourceBundle.getBundle("com.zaldetra.cmdb.resources.CMDBErrorMessages", locale);
            // Bundle keys are the decimal message number; 120485 is looked up as "120485".
            msg = msgBundle.getString(Integer.toString(msgid));
        } catch (MissingResourceException e)
        {
            // A missing bundle or key is logged only at debug level and falls through to the
            // default text.
            log.debug(e.getMessage());
        }

        /*
         *  Constructs default message if
         *  there is no message for msgId.
         */
        if (msg == null) {
            // Never returns null. An unknown number 42 gives "Message not in catalog; Message
            // number = 42".
            return (new StringBuffer(DEF_MESSAGE + msgid)).toString();
        }

        return msg;
    }


    /**
     *  An overloaded method, the message corresponding to the message number
     *  passed is retrieved and formatted with the locale passed through.
     *
     * @param  msgid  A message number.
     *
     * @param  locale  A String specifying the locale to use for the formatting.
     *
     * @return The message associated with the message number passed.
     */
    public static String getMessage(int msgid, String locale)
    {
        return getMessage(msgid,
            LocaleUtil.parseLocale(locale));
    }


    /**
     *  An overloaded method, the message corresponding to the message number
     *  passed is retrieved and formatted with the default locale.
     *
     * @param  msgid  A message number.
     *
     * @return The message associated with the message number passed.
     */        
    public static String getMessage(int msgid)
    {
        return getMessage(msgid, DEF_LOCALE);
    }
}
