package com.zaldetra.re.util;

import com.zaldetra.arsys.api.ARException;
import com.zaldetra.arsys.api.StatusInfo;

import java.util.List;

/**
 * This is an exception wrapper class. This
 * class provides some convenience methods that access information from the
 * actual exception.
 */
public class REException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * The actual underlying ARException
	 */
	private ARException ex_ = null;

	/**
	 * ARException message or status
	 */
	private List<StatusInfo> status_ = null;

	/**
	 * Instantiates a new AR exception from an underlying {@link ARException}
	 * 
	 * @param ex
	 *            the ex_
	 */
	public REException(ARException ex) {
		// Takes its message from the first status entry, so ex must be non-null and have at least
		// one status.
		super(ex.getLastStatus().get(0).getMessageText(), ex);
		ex_ = ex;
		status_ = ex.getLastStatus();
	}

	/**
	 * Instantiates a new REException with the given Message
	 * 
	 * @param message
	 *            Message to hold with this exception
	 */
	public REException(String message) {
		super(message);
		ex_ = null;
	}

	/**
	 * The cause is kept for chaining, but status_ stays null, so the status getters return null or
	 * 0.
	 */
	public REException(String message, Exception e) {
		super(message, e);
		ex_ = null;
	}

	/**
	 * Describes the exception by printing the stack trace.
	 */
	public void describe() {
		// ex_ is set only by the ARException constructor. The message-only constructors leave it
		// null.
		(ex_ != null ? ex_ : this).printStackTrace();
	}

	/**
	 * Gets the text of the message describing this Exception
	 * 
	 * @return String or null if no status was set
	 */
	public String getTextMessage() {
		// Only the ARException constructor fills status_. Exceptions built from a message report
		// null here and 0 from the number and type getters.
		if (status_ == null) {
			return null;
		}
		return status_.get(0).getMessageText();
	}

	/**
	 * Get the Message number for this Exception
	 * 
	 * @return the assigned number or 0 if no status was set
	 */
	public long getMessageNum() {
		if (status_ == null) {
			return 0;
		}
		return status_.get(0).getMessageNum();
	}

	/**
	 * Get the type of message.
	 * 
	 * @return the message type or 0 if no status was set
	 */
	public int getMessageType() {
		if (status_ == null) {
			return 0;
		}
		return status_.get(0).getMessageType();
	}

	/**
	 * Returns a short description of this throwable.
	 * 
	 * @return a String representation of this throwable.
	 */
	public String toString() {
		// Returns just the message, without the class name that Throwable normally prefixes.
		return getMessage();
	}

	/**
	 * Exposes the {@link ARException} that this exception was actually holding
	 * on to
	 * 
	 * @return the AR exception or null, if this exception was created with just
	 *         the message.
	 */
	public ARException getARException() {
		return ex_;
	}
}
